// Stand-in for the device SDK's structure KMJOBMNG_GetStoreJobStatusListRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetStoreJobStatusListRes {
    int jobStatusEntryNum;
    String result;

    public KMJOBMNG_GetStoreJobStatusListRes() {
    }

    public int getJobStatusEntryNum() {
        return jobStatusEntryNum;
    }

    public String getResult() {
        return result;
    }
}
