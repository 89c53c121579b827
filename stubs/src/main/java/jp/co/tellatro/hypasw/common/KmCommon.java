// Stand-in for the device SDK's common interface (KmCommon): device discovery answers with the
// stand-in devices now started (all on this machine).
package jp.co.tellatro.hypasw.common;

import standin.device.Device;

/** Discovers the devices on the network: here, the stand-in devices now started. */
public class KmCommon {

    public static KMCMN_HANDLE KMCMNDV_Init() {
        return new KMCMN_HANDLE();
    }

    public static void KMCMNDV_Exit(KMCMN_HANDLE handle) {
        if (handle != null) {
            handle.found.clear();
        }
    }

    /** Finds the started devices; the timeout and interface are not needed for that. */
    public static int KMCMNDV_DiscoverDevice(KMCMN_HANDLE handle, KMCMNDV_DiscoverDeviceReq req, KMCMNDV_DiscoverDeviceRes res) {
        if (handle == null) {
            return -1;
        }
        handle.found.clear();
        handle.found.addAll(Device.all());
        handle.next = 0;
        res.numDeviceInfo = handle.found.size();
        return 0;
    }

    /** The number of devices found and not yet read. */
    public static int KMCMNDV_HasNext(KMCMN_HANDLE handle) {
        return handle == null ? 0 : handle.found.size() - handle.next;
    }

    /** Fills the next device found; 1 when one was read, 0 when none is left. */
    public static int KMCMNDV_Next(KMCMN_HANDLE handle, KMCMN_DeviceInfo info) {
        if (KMCMNDV_HasNext(handle) <= 0) {
            return 0;
        }
        Device device = handle.found.get(handle.next++);
        info.modelName = device.profile().model();
        info.ipAddress = device.host();
        info.printerName = device.profile().printerName();
        return 1;
    }
}
