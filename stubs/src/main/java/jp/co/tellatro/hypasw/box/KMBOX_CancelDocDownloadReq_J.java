// Stand-in for the device SDK's structure KMBOX_CancelDocDownloadReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_CancelDocDownloadReq_J {
    int operationId;

    public KMBOX_CancelDocDownloadReq_J() {
    }

    public void setOperationId(int value) {
        operationId = value;
    }
}
