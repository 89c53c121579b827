// Stand-in for the device SDK's structure KMJOBMNG_GetPrintJobStatusCountReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetPrintJobStatusCountReq {
    public KMJOBMNG_GetPrintJobStatusCountReq() {
    }
}
