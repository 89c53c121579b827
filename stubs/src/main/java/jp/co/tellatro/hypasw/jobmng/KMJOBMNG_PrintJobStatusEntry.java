// Stand-in for the device SDK's structure KMJOBMNG_PrintJobStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_PrintJobStatusEntry {
    KMJOBMNG_JobStatusCommonEntry common = new KMJOBMNG_JobStatusCommonEntry();
    KMJOBMNG_PrintJobStatusDetailEntry detail = new KMJOBMNG_PrintJobStatusDetailEntry();

    public KMJOBMNG_PrintJobStatusEntry() {
    }

    public KMJOBMNG_JobStatusCommonEntry getCommon() {
        return common;
    }

    public KMJOBMNG_PrintJobStatusDetailEntry getDetail() {
        return detail;
    }
}
