// Stand-in for the device SDK's structure KMBOX_PrepareSendDataRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PrepareSendDataRes_J {
    int operationId;

    public KMBOX_PrepareSendDataRes_J() {
    }

    public int getOperationId() {
        return operationId;
    }
}
