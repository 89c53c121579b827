// Stand-in for the device SDK's structure KMDEVINF_TonerStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_TonerStatusEntry {
    int level;

    public KMDEVINF_TonerStatusEntry() {
    }

    public int getLevel() {
        return level;
    }
}
