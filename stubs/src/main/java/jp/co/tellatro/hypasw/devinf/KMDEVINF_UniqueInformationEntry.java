// Stand-in for the device SDK's structure KMDEVINF_UniqueInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_UniqueInformationEntry {
    String asset__number;
    String host__name;
    String location;
    String mac__address;
    String serial_number;

    public KMDEVINF_UniqueInformationEntry() {
    }

    public String getAsset__number() {
        return asset__number;
    }

    public String getHost__name() {
        return host__name;
    }

    public String getLocation() {
        return location;
    }

    public String getMac__address() {
        return mac__address;
    }

    public String getSerial_number() {
        return serial_number;
    }
}
