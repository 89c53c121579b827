// Stand-in for the device SDK's structure KMDEVINF_GetDeviceConstInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_GetDeviceConstInfoRes {
    KMDEVINF_ConstitutionInformationEntry constInfoEntry = new KMDEVINF_ConstitutionInformationEntry();

    public KMDEVINF_GetDeviceConstInfoRes() {
    }

    public KMDEVINF_ConstitutionInformationEntry getConstInfoEntry() {
        return constInfoEntry;
    }
}
