// Stand-in for the device SDK's log interface (KmLogInf): answers from the jobs the stand-in
// device started for the handle's host has run.
package jp.co.tellatro.hypasw.loginf;

import standin.device.Device;
import standin.device.Job;

/** Searches the device's job log. */
public class KmLogInf {
    private static final int KMLOGINF_RESULT_OK = 0;
    private static final int KMLOGINF_RESULT_NOT_EXIST_ERROR = 1;
    private static final int KMLOGINF_RESULT_CONNECTION_ERROR = 28;
    private static final int KMLOGINF_RESULT_NOT_INITIALIZED_ERROR = -1;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMLOGINF_HANDLE KMLOGINF_Init(String host) {
        return host == null ? null : new KMLOGINF_HANDLE(host);
    }

    /** The log entry of the send or fax job with this number; 0 when found. */
    public static int KMLOGINF_SearchSendJobLogByJobNumber(KMLOGINF_HANDLE handle, int jobNumber, KMLOGINF_SendJobLogEntry entry) {
        if (handle == null) {
            return KMLOGINF_RESULT_NOT_INITIALIZED_ERROR;
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            return KMLOGINF_RESULT_CONNECTION_ERROR;
        }
        Job job = device.job(jobNumber);
        if (job == null || (job.type() != Device.JobType.SEND && job.type() != Device.JobType.FAX)) {
            return KMLOGINF_RESULT_NOT_EXIST_ERROR;
        }
        entry.common = new KMLOGINF_JobLogCommonEntry();
        entry.common.job_result = job.result() == 0 ? KMLOGINF_JOB_RESULT_TYPE.KMLOGINF_JOB_RESULT_TYPE_OK
                : KMLOGINF_JOB_RESULT_TYPE.KMLOGINF_JOB_RESULT_TYPE_ERROR;
        return KMLOGINF_RESULT_OK;
    }
}
