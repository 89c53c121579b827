// Stand-in for the device SDK's structure KMDEVINF_GetDeviceIdentInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceIdentInfoRes {
    KMDEVINF_UniqueInformationEntry uniqueInformationEntry = new KMDEVINF_UniqueInformationEntry();
    int versionInformationEntryNum;

    public KMDEVINF_GetDeviceIdentInfoRes() {
    }

    public KMDEVINF_UniqueInformationEntry getUniqueInformationEntry() {
        return uniqueInformationEntry;
    }

    public int getVersionInformationEntryNum() {
        return versionInformationEntryNum;
    }
}
