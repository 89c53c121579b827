// Stand-in for the device SDK's structure KMJOBMNG_GetSendJobStatusCountReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetSendJobStatusCountReq {
    public KMJOBMNG_GetSendJobStatusCountReq() {
    }
}
