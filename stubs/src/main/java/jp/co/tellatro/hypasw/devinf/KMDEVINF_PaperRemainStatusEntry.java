// Stand-in for the device SDK's structure KMDEVINF_PaperRemainStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_PaperRemainStatusEntry {
    int level;
    KMDEVINF_PAPER_REMAIN_EXIST_TYPE paperRemainExist = KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY;

    public KMDEVINF_PaperRemainStatusEntry() {
    }

    public int getLevel() {
        return level;
    }

    public KMDEVINF_PAPER_REMAIN_EXIST_TYPE getPaperRemainExist() {
        return paperRemainExist;
    }
}
