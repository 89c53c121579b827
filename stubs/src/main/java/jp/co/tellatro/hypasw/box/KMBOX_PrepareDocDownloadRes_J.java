// Stand-in for the device SDK's structure KMBOX_PrepareDocDownloadRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_PrepareDocDownloadRes_J {
    int operationId;

    public KMBOX_PrepareDocDownloadRes_J() {
    }

    public int getOperationId() {
        return operationId;
    }
}
