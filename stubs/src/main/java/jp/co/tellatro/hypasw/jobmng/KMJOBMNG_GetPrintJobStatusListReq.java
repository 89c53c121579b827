// Stand-in for the device SDK's structure KMJOBMNG_GetPrintJobStatusListReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetPrintJobStatusListReq {
    int enumeration;

    public KMJOBMNG_GetPrintJobStatusListReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
