// Stand-in for the device SDK's structure KMBOX_PrepareSendDataReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PrepareSendDataReq_J {
    String fileName;
    KMBOX_HostInformationEntry_J hostInformation;
    KMBOX_BoxIdentificationInfoEntry_J idEntry;
    KMBOX_BoxSendSettingEntry_J sendEntry;

    public KMBOX_PrepareSendDataReq_J() {
    }

    public void setFileName(String value) {
        fileName = value;
    }

    public void setHostInformation(KMBOX_HostInformationEntry_J value) {
        hostInformation = value;
    }

    public void setIdEntry(KMBOX_BoxIdentificationInfoEntry_J value) {
        idEntry = value;
    }

    public void setSendEntry(KMBOX_BoxSendSettingEntry_J value) {
        sendEntry = value;
    }
}
