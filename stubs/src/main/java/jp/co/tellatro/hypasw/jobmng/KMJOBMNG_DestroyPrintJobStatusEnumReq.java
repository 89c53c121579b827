// Stand-in for the device SDK's structure KMJOBMNG_DestroyPrintJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyPrintJobStatusEnumReq {
    int enumeration;

    public KMJOBMNG_DestroyPrintJobStatusEnumReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
