// Stand-in for the device SDK's structure KMJOBMNG_GetPrintJobStatusCountRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetPrintJobStatusCountRes {
    int count;

    public KMJOBMNG_GetPrintJobStatusCountRes() {
    }

    public int getCount() {
        return count;
    }
}
