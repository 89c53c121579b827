// Stand-in for the device SDK's structure KMJOBMNG_GetStoreJobStatusCountReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetStoreJobStatusCountReq {
    public KMJOBMNG_GetStoreJobStatusCountReq() {
    }
}
