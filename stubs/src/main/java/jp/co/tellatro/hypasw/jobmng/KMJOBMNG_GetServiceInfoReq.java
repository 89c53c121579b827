// Stand-in for the device SDK's structure KMJOBMNG_GetServiceInfoReq (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetServiceInfoReq {
    public KMJOBMNG_GetServiceInfoReq() {
    }
}
