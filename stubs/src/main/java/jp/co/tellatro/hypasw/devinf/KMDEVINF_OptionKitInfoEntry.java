// Stand-in for the device SDK's structure KMDEVINF_OptionKitInfoEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_OptionKitInfoEntry {
    KMDEVINF_OPTION_KIT_TYPE optionKit = KMDEVINF_OPTION_KIT_TYPE.KMDEVINF_OPTION_KIT_TYPE_DOCUMENT_GUARD_KIT;
    KMDEVINF_OPTION_KIT_STATUS_TYPE optionKitStatus = KMDEVINF_OPTION_KIT_STATUS_TYPE.KMDEVINF_OPTION_KIT_STATUS_TYPE_INSTALLED;

    public KMDEVINF_OptionKitInfoEntry() {
    }

    public KMDEVINF_OPTION_KIT_TYPE getOptionKit() {
        return optionKit;
    }

    public KMDEVINF_OPTION_KIT_STATUS_TYPE getOptionKitStatus() {
        return optionKitStatus;
    }
}
