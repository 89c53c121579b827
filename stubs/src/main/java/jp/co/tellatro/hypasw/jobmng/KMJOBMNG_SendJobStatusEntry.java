// Stand-in for the device SDK's structure KMJOBMNG_SendJobStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_SendJobStatusEntry {
    KMJOBMNG_JobStatusCommonEntry common = new KMJOBMNG_JobStatusCommonEntry();
    KMJOBMNG_SendJobStatusDetailEntry detail = new KMJOBMNG_SendJobStatusDetailEntry();

    public KMJOBMNG_SendJobStatusEntry() {
    }

    public KMJOBMNG_JobStatusCommonEntry getCommon() {
        return common;
    }

    public KMJOBMNG_SendJobStatusDetailEntry getDetail() {
        return detail;
    }
}
