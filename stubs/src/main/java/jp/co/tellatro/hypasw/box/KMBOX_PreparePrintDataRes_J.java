// Stand-in for the device SDK's structure KMBOX_PreparePrintDataRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PreparePrintDataRes_J {
    int operationId;

    public KMBOX_PreparePrintDataRes_J() {
    }

    public int getOperationId() {
        return operationId;
    }
}
