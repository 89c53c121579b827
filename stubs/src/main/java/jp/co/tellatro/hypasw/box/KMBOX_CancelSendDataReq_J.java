// Stand-in for the device SDK's structure KMBOX_CancelSendDataReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_CancelSendDataReq_J {
    int operationId;

    public KMBOX_CancelSendDataReq_J() {
    }

    public void setOperationId(int value) {
        operationId = value;
    }
}
