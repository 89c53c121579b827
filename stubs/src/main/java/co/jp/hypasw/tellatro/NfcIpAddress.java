// Stand-in for the device SDK's address of a print record on the device's NFC tag (the SDK's own
// name for it is not known here): IPv4 and IPv6 link-local, "" when the tag gives none.
package co.jp.hypasw.tellatro;

public class NfcIpAddress {
    private String ipV4 = "";
    private String ipV6LinkLocal = "";

    void set(String ipV4, String ipV6LinkLocal) {
        this.ipV4 = ipV4;
        this.ipV6LinkLocal = ipV6LinkLocal;
    }

    public String getIpV4() {
        return ipV4;
    }

    public String getIpV6LinkLocal() {
        return ipV6LinkLocal;
    }
}
