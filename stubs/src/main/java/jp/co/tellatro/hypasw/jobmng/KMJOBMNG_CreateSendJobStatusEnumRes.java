// Stand-in for the device SDK's structure KMJOBMNG_CreateSendJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreateSendJobStatusEnumRes {
    int enumeration;

    public KMJOBMNG_CreateSendJobStatusEnumRes() {
    }

    public int getEnumeration() {
        return enumeration;
    }
}
