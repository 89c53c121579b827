// Stand-in for the device SDK's structure KMJOBMNG_CreateStoreJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateStoreJobStatusEnumReq {
    int number;

    public KMJOBMNG_CreateStoreJobStatusEnumReq() {
    }

    public void setNumber(int value) {
        number = value;
    }
}
