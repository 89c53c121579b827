// Stand-in for the device SDK's device status interface (KmDevSts): answers from the stand-in
// device started for the handle's host.
package jp.co.tellatro.hypasw.devsts;

import java.util.List;
import standin.device.Device;

/** Reads the alerts the device has raised. */
public class KmDevSts {
    public static final int KMDEVSTS_STATUS_SUCCESS = 0;
    private static final int KMDEVSTS_STATUS_CONNECTION_ERROR = 28;
    private static final int KMDEVSTS_STATUS_NOT_INITIALIZED_ERROR = -1;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMDEVSTS_HANDLE KMDEVSTS_Init(String host) {
        return host == null ? null : new KMDEVSTS_HANDLE(host);
    }

    public static int KMDEVSTS_Exit(KMDEVSTS_HANDLE handle) {
        return handle == null ? KMDEVSTS_STATUS_NOT_INITIALIZED_ERROR : KMDEVSTS_STATUS_SUCCESS;
    }

    /** The number of alerts raised and the last one of them. */
    public static int KMDEVSTS_GetAlertInformation(KMDEVSTS_HANDLE handle, KMDEVSTS_AlertInformationEntriesRes res) {
        if (handle == null) {
            return KMDEVSTS_STATUS_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMDEVSTS_STATUS_CONNECTION_ERROR;
        }
        List<String> alerts = device.alerts();
        res.size = alerts.size();
        res.alert_info = new KMDEVSTS_AlertInfoEntry();
        if (!alerts.isEmpty()) {
            res.alert_info.status_identifier = alerts.get(alerts.size() - 1);
        }
        return KMDEVSTS_STATUS_SUCCESS;
    }
}
