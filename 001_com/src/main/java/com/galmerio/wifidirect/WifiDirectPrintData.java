/*
 * Holds the two strings read for a printer's Wi-Fi Direct network, set and read through plain
 * getters and setters with no checks; either may be null until set.
 */
package com.galmerio.wifidirect;

/**
 * The printer's Wi-Fi Direct network as its NFC tag gives it: SSID and network key.
 */
public class WifiDirectPrintData {
    private String networkKey;
    private String ssidValue;

    public String getNetworkKey() {
        return networkKey;
    }

    public void setNetworkKey(String networkKey) {
        this.networkKey = networkKey;
    }

    public String getSsidValue() {
        return ssidValue;
    }

    public void setSsidValue(String ssidValue) {
        this.ssidValue = ssidValue;
    }
}
