// Stand-in for the device SDK's structure KMJOBMNG_GetServiceInfoRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_GetServiceInfoRes {
    public KMJOBMNG_GetServiceInfoRes() {
    }
}
