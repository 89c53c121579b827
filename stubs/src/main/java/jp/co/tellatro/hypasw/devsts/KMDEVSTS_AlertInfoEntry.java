// Stand-in for the device SDK's structure KMDEVSTS_AlertInfoEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.devsts;

public class KMDEVSTS_AlertInfoEntry {
    String status_identifier;

    public KMDEVSTS_AlertInfoEntry() {
    }

    public String getStatus_identifier() {
        return status_identifier;
    }
}
