// Stand-in for the device SDK's structure KMLOGINF_JobLogCommonEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.loginf;

public class KMLOGINF_JobLogCommonEntry {
    KMLOGINF_JOB_RESULT_TYPE job_result = KMLOGINF_JOB_RESULT_TYPE.KMLOGINF_JOB_RESULT_TYPE_OK;

    public KMLOGINF_JobLogCommonEntry() {
    }

    public KMLOGINF_JOB_RESULT_TYPE getJob_result() {
        return job_result;
    }
}
