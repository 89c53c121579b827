// Stand-in for the device SDK's structure KMBOX_CancelPrintDataReq_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_CancelPrintDataReq_J {
    int operationId;

    public KMBOX_CancelPrintDataReq_J() {
    }

    public void setOperationId(int value) {
        operationId = value;
    }
}
