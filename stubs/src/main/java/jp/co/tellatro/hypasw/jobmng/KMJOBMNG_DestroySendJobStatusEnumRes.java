// Stand-in for the device SDK's structure KMJOBMNG_DestroySendJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroySendJobStatusEnumRes {
    public KMJOBMNG_DestroySendJobStatusEnumRes() {
    }
}
