// Stand-in for the device SDK's structure KMDEVINF_ScannerInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_ScannerInformationEntry {
    String absolute_name;
    String name;

    public KMDEVINF_ScannerInformationEntry() {
    }

    public String getAbsolute_name() {
        return absolute_name;
    }

    public String getName() {
        return name;
    }
}
