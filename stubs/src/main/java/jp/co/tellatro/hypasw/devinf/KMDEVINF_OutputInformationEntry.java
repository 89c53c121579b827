// Stand-in for the device SDK's structure KMDEVINF_OutputInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_OutputInformationEntry {
    KMDEVINF_FUNCTION_STATUS punchFunctionStatus = KMDEVINF_FUNCTION_STATUS.KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED;
    KMDEVINF_FUNCTION_STATUS stapleFunctionStatus = KMDEVINF_FUNCTION_STATUS.KMDEVINF_FUNCTION_STATUS_NOT_INSTALLED;

    public KMDEVINF_OutputInformationEntry() {
    }

    public KMDEVINF_FUNCTION_STATUS getPunchFunctionStatus() {
        return punchFunctionStatus;
    }

    public KMDEVINF_FUNCTION_STATUS getStapleFunctionStatus() {
        return stapleFunctionStatus;
    }
}
