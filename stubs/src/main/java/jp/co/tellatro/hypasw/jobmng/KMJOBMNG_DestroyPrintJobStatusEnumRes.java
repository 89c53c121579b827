// Stand-in for the device SDK's structure KMJOBMNG_DestroyPrintJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyPrintJobStatusEnumRes {
    public KMJOBMNG_DestroyPrintJobStatusEnumRes() {
    }
}
