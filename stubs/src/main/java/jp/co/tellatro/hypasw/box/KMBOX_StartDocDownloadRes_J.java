// Stand-in for the device SDK's structure KMBOX_StartDocDownloadRes_J (plain Java, no native side).
package jp.co.tellatro.hypasw.box;

public class KMBOX_StartDocDownloadRes_J {
    KMBOX_BinaryDocEntry_J binaryEntry = new KMBOX_BinaryDocEntry_J();

    public KMBOX_StartDocDownloadRes_J() {
    }

    public KMBOX_BinaryDocEntry_J getBinaryEntry() {
        return binaryEntry;
    }
}
