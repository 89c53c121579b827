// Stand-in for the device SDK's structure KMDEVINF_ScannerCoverInformaionEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_ScannerCoverInformaionEntry {
    KMDEVINF_SCANNER_COVER_TYPE scannerCover; // none until a Next call fills it

    public KMDEVINF_ScannerCoverInformaionEntry() {
    }

    public KMDEVINF_SCANNER_COVER_TYPE getScannerCover() {
        return scannerCover;
    }
}
