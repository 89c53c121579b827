// Stand-in for the device SDK's structure KMDEVINF_TonerInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_TonerInformationEntry {
    int max_capacity;
    String name;
    KMDEVINF_TONER_TYPE toner;
    KMDEVINF_TonerStatusEntry tonerStatusEntry = new KMDEVINF_TonerStatusEntry();

    public KMDEVINF_TonerInformationEntry() {
    }

    public int getMax_capacity() {
        return max_capacity;
    }

    public String getName() {
        return name;
    }

    public KMDEVINF_TONER_TYPE getToner() {
        return toner;
    }

    public KMDEVINF_TonerStatusEntry getTonerStatusEntry() {
        return tonerStatusEntry;
    }
}
