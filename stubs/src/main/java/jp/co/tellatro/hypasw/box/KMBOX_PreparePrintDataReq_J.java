// Stand-in for the device SDK's structure KMBOX_PreparePrintDataReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PreparePrintDataReq_J {
    KMBOX_BoxIdentificationInfoEntry_J idEntry = new KMBOX_BoxIdentificationInfoEntry_J();
    String fileName;
    KMBOX_HostInformationEntry_J hostInformation;
    KMBOX_BoxPrintSettingEntry_J printEntry;

    public KMBOX_PreparePrintDataReq_J() {
    }

    public KMBOX_BoxIdentificationInfoEntry_J getIdEntry() {
        return idEntry;
    }

    public void setFileName(String value) {
        fileName = value;
    }

    public void setHostInformation(KMBOX_HostInformationEntry_J value) {
        hostInformation = value;
    }

    public void setPrintEntry(KMBOX_BoxPrintSettingEntry_J value) {
        printEntry = value;
    }
}
