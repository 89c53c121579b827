// Stand-in for the device SDK's structure KMCMN_DeviceInfo (plain Java, no native side).
package jp.co.tellatro.hypasw.common;

public class KMCMN_DeviceInfo {
    String ipAddress;
    String modelName;
    String printerName;

    public KMCMN_DeviceInfo() {
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPrinterName() {
        return printerName;
    }
}
