// Stand-in for the device SDK's structure KMDEVINF_PrintInformationEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devinf;

public class KMDEVINF_PrintInformationEntry {
    int print_speed;

    public KMDEVINF_PrintInformationEntry() {
    }

    public int getPrint_speed() {
        return print_speed;
    }
}
