// Stand-in for the device SDK's structure KMJOBMNG_GetSendJobStatusCountRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetSendJobStatusCountRes {
    int count;

    public KMJOBMNG_GetSendJobStatusCountRes() {
    }

    public int getCount() {
        return count;
    }
}
