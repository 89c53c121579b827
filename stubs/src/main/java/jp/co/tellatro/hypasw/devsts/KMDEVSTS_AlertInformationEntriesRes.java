// Stand-in for the device SDK's structure KMDEVSTS_AlertInformationEntriesRes (plain Java, no native side).
package jp.co.tellatro.hypasw.devsts;

public class KMDEVSTS_AlertInformationEntriesRes {
    KMDEVSTS_AlertInfoEntry alert_info = new KMDEVSTS_AlertInfoEntry();
    int size;

    public KMDEVSTS_AlertInformationEntriesRes() {
    }

    public KMDEVSTS_AlertInfoEntry getAlert_info() {
        return alert_info;
    }

    public int getSize() {
        return size;
    }
}
