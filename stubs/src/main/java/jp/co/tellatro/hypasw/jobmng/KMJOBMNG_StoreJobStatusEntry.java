// Stand-in for the device SDK's structure KMJOBMNG_StoreJobStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_StoreJobStatusEntry {
    KMJOBMNG_JobStatusCommonEntry common = new KMJOBMNG_JobStatusCommonEntry();
    KMJOBMNG_StoreJobStatusDetailEntry detail = new KMJOBMNG_StoreJobStatusDetailEntry();

    public KMJOBMNG_StoreJobStatusEntry() {
    }

    public KMJOBMNG_JobStatusCommonEntry getCommon() {
        return common;
    }

    public KMJOBMNG_StoreJobStatusDetailEntry getDetail() {
        return detail;
    }
}
