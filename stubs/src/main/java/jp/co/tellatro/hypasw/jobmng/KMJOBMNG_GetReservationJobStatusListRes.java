// Stand-in for the device SDK's structure KMJOBMNG_GetReservationJobStatusListRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetReservationJobStatusListRes {
    int jobStatusEntryNum;
    String result;

    public KMJOBMNG_GetReservationJobStatusListRes() {
    }

    public int getJobStatusEntryNum() {
        return jobStatusEntryNum;
    }

    public String getResult() {
        return result;
    }
}
