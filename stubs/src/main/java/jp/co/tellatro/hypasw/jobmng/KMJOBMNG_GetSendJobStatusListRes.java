// Stand-in for the device SDK's structure KMJOBMNG_GetSendJobStatusListRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetSendJobStatusListRes {
    int jobStatusEntryNum;
    String result;

    public KMJOBMNG_GetSendJobStatusListRes() {
    }

    public int getJobStatusEntryNum() {
        return jobStatusEntryNum;
    }

    public String getResult() {
        return result;
    }
}
