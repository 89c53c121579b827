// Stand-in for the device SDK's structure KMJOBMNG_CreateSendJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateSendJobStatusEnumReq {
    int number;

    public KMJOBMNG_CreateSendJobStatusEnumReq() {
    }

    public void setNumber(int value) {
        number = value;
    }
}
