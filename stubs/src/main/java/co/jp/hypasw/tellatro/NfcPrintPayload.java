// Stand-in for the device SDK's payload of a wired or Wi-Fi print record on the device's NFC tag
// (the SDK's own name for it is not known here): the device's address.
package co.jp.hypasw.tellatro;

public class NfcPrintPayload {
    private final NfcIpAddress ipAddress = new NfcIpAddress();

    public NfcIpAddress getIpAddress() {
        return ipAddress;
    }
}
