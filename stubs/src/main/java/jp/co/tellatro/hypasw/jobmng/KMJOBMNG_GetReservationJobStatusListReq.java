// Stand-in for the device SDK's structure KMJOBMNG_GetReservationJobStatusListReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetReservationJobStatusListReq {
    int enumeration;

    public KMJOBMNG_GetReservationJobStatusListReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
