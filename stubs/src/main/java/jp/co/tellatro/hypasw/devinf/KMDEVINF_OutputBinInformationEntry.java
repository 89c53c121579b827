// Stand-in for the device SDK's structure KMDEVINF_OutputBinInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_OutputBinInformationEntry {
    KMDEVINF_OUTPUT_BIN_TYPE outputBin = KMDEVINF_OUTPUT_BIN_TYPE.KMDEVINF_OUTPUT_BIN_TYPE_JOB_SEPARATOR_FACE_DOWN;

    public KMDEVINF_OutputBinInformationEntry() {
    }

    public KMDEVINF_OUTPUT_BIN_TYPE getOutputBin() {
        return outputBin;
    }
}
