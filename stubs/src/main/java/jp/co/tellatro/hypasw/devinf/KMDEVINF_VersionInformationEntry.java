// Stand-in for the device SDK's structure KMDEVINF_VersionInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_VersionInformationEntry {
    KMDEVINF_VERSION_INFORMATION_TYPE type = KMDEVINF_VERSION_INFORMATION_TYPE.KMDEVINF_VERSION_INFORMATION_TYPE_A4_BULK_FEEDER;
    String version;

    public KMDEVINF_VersionInformationEntry() {
    }

    public KMDEVINF_VERSION_INFORMATION_TYPE getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
