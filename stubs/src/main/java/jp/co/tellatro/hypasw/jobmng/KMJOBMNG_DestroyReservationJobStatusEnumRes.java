// Stand-in for the device SDK's structure KMJOBMNG_DestroyReservationJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyReservationJobStatusEnumRes {
    public KMJOBMNG_DestroyReservationJobStatusEnumRes() {
    }
}
