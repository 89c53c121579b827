// Stand-in for the device SDK's structure KMJOBMNG_CreateStoreJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateStoreJobStatusEnumRes {
    int enumeration;

    public KMJOBMNG_CreateStoreJobStatusEnumRes() {
    }

    public int getEnumeration() {
        return enumeration;
    }
}
