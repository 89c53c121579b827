// Stand-in for the device SDK's structure KMDEVINF_InputInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_InputInformationEntry {
    int max_capacity;
    KMDEVINF_MEDIA_TYPE media_type = KMDEVINF_MEDIA_TYPE.KMDEVINF_MEDIA_TYPE_BOND;
    KMDEVINF_MEDIA_SIZE_TYPE meidaSizeType = KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A3;
    String name;
    KMDEVINF_PaperRemainStatusEntry paperRemainStatus = new KMDEVINF_PaperRemainStatusEntry();

    public KMDEVINF_InputInformationEntry() {
    }

    public int getMax_capacity() {
        return max_capacity;
    }

    public KMDEVINF_MEDIA_TYPE getMedia_type() {
        return media_type;
    }

    public KMDEVINF_MEDIA_SIZE_TYPE getMeidaSizeType() {
        return meidaSizeType;
    }

    public String getName() {
        return name;
    }

    public KMDEVINF_PaperRemainStatusEntry getPaperRemainStatus() {
        return paperRemainStatus;
    }
}
