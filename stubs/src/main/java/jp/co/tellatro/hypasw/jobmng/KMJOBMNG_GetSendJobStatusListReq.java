// Stand-in for the device SDK's structure KMJOBMNG_GetSendJobStatusListReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetSendJobStatusListReq {
    int enumeration;

    public KMJOBMNG_GetSendJobStatusListReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
