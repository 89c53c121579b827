// Stand-in for the device SDK's structure KMJOBMNG_DestroyStoreJobStatusEnumRes (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_DestroyStoreJobStatusEnumRes {
    public KMJOBMNG_DestroyStoreJobStatusEnumRes() {
    }
}
