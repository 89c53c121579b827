// Stand-in for the device SDK's structure KMBOX_PrepareDocDownloadReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PrepareDocDownloadReq_J {
    KMBOX_BoxIdentificationInfoEntry_J idEntry = new KMBOX_BoxIdentificationInfoEntry_J();
    Vector_KMBOX_BatesStampEntry_J batesStampEntry;
    KMBOX_COLOR_SELECTION_TYPE colorType;
    String fileName;
    KMBOX_FILE_SEPARATION_TYPE fileSeparationType;
    KMBOX_FILE_TYPE fileType;
    KMBOX_HostInformationEntry_J hostInformation;
    int imageCompressLevel;

    public KMBOX_PrepareDocDownloadReq_J() {
    }

    public KMBOX_BoxIdentificationInfoEntry_J getIdEntry() {
        return idEntry;
    }

    public void setIdEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        idEntry = value;
    }

    public void setBatesStampEntry(Vector_KMBOX_BatesStampEntry_J value) {
        batesStampEntry = value;
    }

    public void setColorType(KMBOX_COLOR_SELECTION_TYPE value) {
        colorType = value;
    }

    public void setFileName(String value) {
        fileName = value;
    }

    public void setFileSeparationType(KMBOX_FILE_SEPARATION_TYPE value) {
        fileSeparationType = value;
    }

    public void setFileType(KMBOX_FILE_TYPE value) {
        fileType = value;
    }

    public void setHostInformation(KMBOX_HostInformationEntry_J value) {
        hostInformation = value;
    }

    public void setImageCompressLevel(int value) {
        imageCompressLevel = value;
    }
}
