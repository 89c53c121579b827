// Stand-in for the device SDK's structure KMJOBMNG_GetReservationJobStatusCountRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetReservationJobStatusCountRes {
    int count;

    public KMJOBMNG_GetReservationJobStatusCountRes() {
    }

    public int getCount() {
        return count;
    }
}
