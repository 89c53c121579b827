// Stand-in for the device SDK's structure KMBOX_StartDocDownloadReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_StartDocDownloadReq_J {
    int operationId;

    public KMBOX_StartDocDownloadReq_J() {
    }

    public void setOperationId(int value) {
        operationId = value;
    }
}
