// Stand-in for the device SDK's structure KMJOBMNG_GetStoreJobStatusCountRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetStoreJobStatusCountRes {
    int count;

    public KMJOBMNG_GetStoreJobStatusCountRes() {
    }

    public int getCount() {
        return count;
    }
}
