// Stand-in for the device SDK's structure KMJOBMNG_CreateReservationJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateReservationJobStatusEnumReq {
    int number;

    public KMJOBMNG_CreateReservationJobStatusEnumReq() {
    }

    public void setNumber(int value) {
        number = value;
    }
}
