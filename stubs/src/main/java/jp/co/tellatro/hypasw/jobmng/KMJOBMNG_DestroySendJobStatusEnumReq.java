// Stand-in for the device SDK's structure KMJOBMNG_DestroySendJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroySendJobStatusEnumReq {
    int enumeration;

    public KMJOBMNG_DestroySendJobStatusEnumReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
