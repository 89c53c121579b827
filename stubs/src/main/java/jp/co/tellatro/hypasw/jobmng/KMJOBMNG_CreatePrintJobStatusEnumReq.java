// Stand-in for the device SDK's structure KMJOBMNG_CreatePrintJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreatePrintJobStatusEnumReq {
    int number;

    public KMJOBMNG_CreatePrintJobStatusEnumReq() {
    }

    public void setNumber(int value) {
        number = value;
    }
}
