// Stand-in for the device SDK's job setting interface (KmDevJobSet): answers from the stand-in
// device started for the handle's host.
package jp.co.tellatro.hypasw.devset.jobset;

import java.util.List;
import standin.device.Constants;
import standin.device.Device;

/** Reads the job setting capabilities (the i-fax send resolutions) of the device. */
public class KmDevJobSet {
    public static final int KMDEVJOBSET_STATUS_OK = 0;
    public static final int KMDEVJOBSET_STATUS_CONNECTION_ERROR = 28;
    private static final int KMDEVJOBSET_STATUS_NOT_INITIALIZED_ERROR = -1;
    private static final int KMDEVJOBSET_STATUS_AUTHENTICATION_ERROR = 1000;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMDEVJOBSET_HANDLE KMDEVJOBSET_Init(String host) {
        return host == null ? null : new KMDEVJOBSET_HANDLE(host);
    }

    public static int KMDEVJOBSET_Exit(KMDEVJOBSET_HANDLE handle) {
        return handle == null ? KMDEVJOBSET_STATUS_NOT_INITIALIZED_ERROR : KMDEVJOBSET_STATUS_OK;
    }

    /** Sets (or, with null, clears) the login token the later calls run under. */
    public static int KMDEVJOBSET_SetToken(KMDEVJOBSET_HANDLE handle, String token) {
        if (handle == null) {
            return KMDEVJOBSET_STATUS_NOT_INITIALIZED_ERROR;
        }
        handle.token = token;
        return KMDEVJOBSET_STATUS_OK;
    }

    /**
     * Fills the i-fax send resolutions of the profile. A device with authentication on answers
     * only a handle carrying a valid token.
     */
    public static int KMDEVJOBSET_GetJobSettingCapability(KMDEVJOBSET_HANDLE handle, KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE type,
            KMDEVJOBSET_JobSettingCapabilityEntryCont cont) {
        if (handle == null) {
            return KMDEVJOBSET_STATUS_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMDEVJOBSET_STATUS_CONNECTION_ERROR;
        }
        if (!device.authMode().equals("OFF") && device.user(handle.token) == null) {
            return KMDEVJOBSET_STATUS_AUTHENTICATION_ERROR;
        }
        List<String> resolutions = device.profile().ifaxResolutions();
        KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE[] items = new KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE[resolutions.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = Constants.of(KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.class, "RESOLUTION_" + resolutions.get(i));
        }
        KMDEVJOBSET_IFaxSendResolutionCapabilityEntry cap = cont.job_setting_capability.send_setting_entry.i_fax_send_resolution;
        cap.i_fax_send_resolution.items = items;
        cap.i_fax_send_resolution_arrsize.value = items.length;
        return KMDEVJOBSET_STATUS_OK;
    }
}
