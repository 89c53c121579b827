// Stand-in for the device SDK's structure KMJOBMNG_GetPrintJobStatusListRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetPrintJobStatusListRes {
    int jobStatusEntryNum;
    String result;

    public KMJOBMNG_GetPrintJobStatusListRes() {
    }

    public int getJobStatusEntryNum() {
        return jobStatusEntryNum;
    }

    public String getResult() {
        return result;
    }
}
