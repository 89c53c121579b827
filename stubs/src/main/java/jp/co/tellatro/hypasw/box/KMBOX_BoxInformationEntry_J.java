// Stand-in for the device SDK's structure KMBOX_BoxInformationEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxInformationEntry_J {
    KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE autoDelete = KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE.KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE_OFF;
    KMBOX_ON_OFF deleteAfterPrinted = KMBOX_ON_OFF.KMBOX_ON_OFF_OFF;
    int quotaSize;
    int storagePeriod;
    int usedSize;
    String boxPassword;
    KMBOX_BoxCommonEntry_J commonEntry;
    KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE overWrite;

    public KMBOX_BoxInformationEntry_J() {
    }

    public KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE getAutoDelete() {
        return autoDelete;
    }

    public void setAutoDelete(KMBOX_BOX_DOCUMENT_AUTO_DELETE_TYPE value) {
        autoDelete = value;
    }

    public KMBOX_ON_OFF getDeleteAfterPrinted() {
        return deleteAfterPrinted;
    }

    public void setDeleteAfterPrinted(KMBOX_ON_OFF value) {
        deleteAfterPrinted = value;
    }

    public int getQuotaSize() {
        return quotaSize;
    }

    public void setQuotaSize(int value) {
        quotaSize = value;
    }

    public int getStoragePeriod() {
        return storagePeriod;
    }

    public void setStoragePeriod(int value) {
        storagePeriod = value;
    }

    public int getUsedSize() {
        return usedSize;
    }

    public void setBoxPassword(String value) {
        boxPassword = value;
    }

    public void setCommonEntry(KMBOX_BoxCommonEntry_J value) {
        commonEntry = value;
    }

    public void setOverWrite(KMBOX_BOX_DOCUMENT_OVER_WRITE_TYPE value) {
        overWrite = value;
    }
}
