// Stand-in for the device SDK's structure KMDEVINF_ConstitutionInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_ConstitutionInformationEntry {
    KMDEVINF_OutputInformationEntry outputInfoEntry = new KMDEVINF_OutputInformationEntry();
    KMDEVINF_PrintInformationEntry printInfoEntry = new KMDEVINF_PrintInformationEntry();

    public KMDEVINF_ConstitutionInformationEntry() {
    }

    public KMDEVINF_OutputInformationEntry getOutputInfoEntry() {
        return outputInfoEntry;
    }

    public KMDEVINF_PrintInformationEntry getPrintInfoEntry() {
        return printInfoEntry;
    }
}
