// Stand-in for the device SDK's structure KMJOBMNG_GetStoreJobStatusListReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetStoreJobStatusListReq {
    int enumeration;

    public KMJOBMNG_GetStoreJobStatusListReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
