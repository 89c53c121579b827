// Stand-in for the device SDK's structure KMBOX_BoxSendSettingEntry_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_BoxSendSettingEntry_J {
    Vector_KMBOX_ScanSettingEntry_J scan = new Vector_KMBOX_ScanSettingEntry_J();
    Vector_KMBOX_SendSettingEntry_J send = new Vector_KMBOX_SendSettingEntry_J();
    KMBOX_ON_OFF autoFileDeletion;
    Vector_KMBOX_FileSettingEntry_J fileSet;
    KMBOX_JobChildElementSettingEntry_J jobChildElement;
    KMBOX_SENDING_REPORT_TYPE reportType;
    Vector_KMBOX_UseFileSettingForSendingEntry_J useFile;

    public KMBOX_BoxSendSettingEntry_J() {
    }

    public Vector_KMBOX_ScanSettingEntry_J getScan() {
        return scan;
    }

    public void setScan(Vector_KMBOX_ScanSettingEntry_J value) {
        scan = value;
    }

    public Vector_KMBOX_SendSettingEntry_J getSend() {
        return send;
    }

    public void setSend(Vector_KMBOX_SendSettingEntry_J value) {
        send = value;
    }

    public void setAutoFileDeletion(KMBOX_ON_OFF value) {
        autoFileDeletion = value;
    }

    public void setFileSet(Vector_KMBOX_FileSettingEntry_J value) {
        fileSet = value;
    }

    public void setJobChildElement(KMBOX_JobChildElementSettingEntry_J value) {
        jobChildElement = value;
    }

    public void setReportType(KMBOX_SENDING_REPORT_TYPE value) {
        reportType = value;
    }

    public void setUseFile(Vector_KMBOX_UseFileSettingForSendingEntry_J value) {
        useFile = value;
    }
}
