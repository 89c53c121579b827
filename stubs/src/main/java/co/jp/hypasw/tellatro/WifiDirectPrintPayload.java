// Stand-in for the device SDK's WifiDirectPrintPayload: the Wi-Fi Direct record of the device's
// NFC tag, the SSID of the device's Wi-Fi Direct network and its key, "" when the tag gives none.
package co.jp.hypasw.tellatro;

public class WifiDirectPrintPayload {
    private String ssidValue = "";
    private String networkKey = "";

    void set(String ssidValue, String networkKey) {
        this.ssidValue = ssidValue;
        this.networkKey = networkKey;
    }

    public String getSsidValue() {
        return ssidValue;
    }

    public String getNetworkKey() {
        return networkKey;
    }
}
