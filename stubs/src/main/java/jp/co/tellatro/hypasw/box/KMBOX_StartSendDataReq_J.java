// Stand-in for the device SDK's structure KMBOX_StartSendDataReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_StartSendDataReq_J {
    int operationId;

    public KMBOX_StartSendDataReq_J() {
    }

    public void setOperationId(int value) {
        operationId = value;
    }
}
