// Stand-in for the device SDK's structure KMJOBMNG_CreatePrintJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_CreatePrintJobStatusEnumRes {
    int enumeration;

    public KMJOBMNG_CreatePrintJobStatusEnumRes() {
    }

    public int getEnumeration() {
        return enumeration;
    }
}
