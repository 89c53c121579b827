// Stand-in for the device SDK's structure KMJOBMNG_CreateReservationJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateReservationJobStatusEnumRes {
    int enumeration;

    public KMJOBMNG_CreateReservationJobStatusEnumRes() {
    }

    public int getEnumeration() {
        return enumeration;
    }
}
