// Stand-in for the device SDK's KMNFC_NdefRecords: the print records of the device's NFC tag, read
// from its NDEF message. Here the tag holds NFC Forum external-type records of the domain
// "hypasw.tellatro": "wiredprint" and "wifiprint" with the payload "<IPv4>\n<IPv6 link-local>",
// "wifidirectprint" with "<SSID>\n<network key>" (UTF-8). A record the tag lacks reads as empty.
package co.jp.hypasw.tellatro;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.StandardCharsets;

public class KMNFC_NdefRecords {
    static final String DOMAIN = "hypasw.tellatro:";

    private final NfcPrintPayload wiredPrint = new NfcPrintPayload();
    private final NfcPrintPayload wifiPrint = new NfcPrintPayload();
    private final WifiDirectPrintPayload wifiDirectPrint = new WifiDirectPrintPayload();

    /** Reads the print records; a message holding none of them is not the device's tag. */
    public KMNFC_NdefRecords(NdefMessage message) {
        boolean found = false;
        for (NdefRecord record : message.getRecords()) {
            if (record.getTnf() != NdefRecord.TNF_EXTERNAL_TYPE) {
                continue;
            }
            String type = new String(record.getType(), StandardCharsets.US_ASCII);
            String[] lines = (new String(record.getPayload(), StandardCharsets.UTF_8) + "\n").split("\n", -1);
            if (type.equals(DOMAIN + "wiredprint")) {
                wiredPrint.getIpAddress().set(lines[0], lines[1]);
            } else if (type.equals(DOMAIN + "wifiprint")) {
                wifiPrint.getIpAddress().set(lines[0], lines[1]);
            } else if (type.equals(DOMAIN + "wifidirectprint")) {
                wifiDirectPrint.set(lines[0], lines[1]);
            } else {
                continue;
            }
            found = true;
        }
        if (!found) {
            throw new IllegalArgumentException("no print record on the tag");
        }
    }

    public NfcPrintPayload getWiredPrint() {
        return wiredPrint;
    }

    public NfcPrintPayload getWifiPrint() {
        return wifiPrint;
    }

    public WifiDirectPrintPayload getWifiDirectPrint() {
        return wifiDirectPrint;
    }
}
