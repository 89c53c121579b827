// Stand-in for the device SDK's structure KMDEVINF_FinisherCoverInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_FinisherCoverInformationEntry {
    KMDEVINF_FINISHER_COVER_TYPE finisherCover; // none until a Next call fills it

    public KMDEVINF_FinisherCoverInformationEntry() {
    }

    public KMDEVINF_FINISHER_COVER_TYPE getFinisherCover() {
        return finisherCover;
    }
}
