// Stand-in for the device SDK's structure KMJOBMNG_DestroyStoreJobStatusEnumReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyStoreJobStatusEnumReq {
    int enumeration;

    public KMJOBMNG_DestroyStoreJobStatusEnumReq() {
    }

    public void setEnumeration(int value) {
        enumeration = value;
    }
}
