// Stand-in for the device SDK's structure KMJOBMNG_ReservationJobStatusEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_ReservationJobStatusEntry {
    KMJOBMNG_JobStatusCommonEntry common = new KMJOBMNG_JobStatusCommonEntry();
    KMJOBMNG_ReservationJobStatusDetailEntry detail = new KMJOBMNG_ReservationJobStatusDetailEntry();

    public KMJOBMNG_ReservationJobStatusEntry() {
    }

    public KMJOBMNG_JobStatusCommonEntry getCommon() {
        return common;
    }

    public KMJOBMNG_ReservationJobStatusDetailEntry getDetail() {
        return detail;
    }
}
