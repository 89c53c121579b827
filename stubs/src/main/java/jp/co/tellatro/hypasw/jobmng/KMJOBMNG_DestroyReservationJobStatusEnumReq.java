// Stand-in for the device SDK's structure KMJOBMNG_DestroyReservationJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyReservationJobStatusEnumReq {
    int enumeration;

    public KMJOBMNG_DestroyReservationJobStatusEnumReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
