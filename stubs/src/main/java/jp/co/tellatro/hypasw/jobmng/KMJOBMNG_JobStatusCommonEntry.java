// Stand-in for the device SDK's structure KMJOBMNG_JobStatusCommonEntry (plain Java, no native side).
package jp.co.tellatro.hypasw.jobmng;

public class KMJOBMNG_JobStatusCommonEntry {
    String account_code;
    String account_name;
    String domain_name;
    KMJOBMNG_JOB_KIND_TYPE job_kind = KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_APPLICATION;
    String job_name;
    long job_number;
    String job_reference_id;
    KMJOBMNG_JOB_STATUS_DETAIL_TYPE job_status_detail = KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_IMMEDIATE_TX_WAIT;
    String job_status_filter_id;
    String login_id;
    int pages;
    KMJOBMNG_JOB_PRIORITY_TYPE priority = KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_HIGH;
    KMJOBMNG_DateTimeEntry start_time = new KMJOBMNG_DateTimeEntry();
    KMJOBMNG_JOB_STATUS_TYPE status = KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_CANCELING;
    String user_name;

    public KMJOBMNG_JobStatusCommonEntry() {
    }

    public String getAccount_code() {
        return account_code;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getDomain_name() {
        return domain_name;
    }

    public KMJOBMNG_JOB_KIND_TYPE getJob_kind() {
        return job_kind;
    }

    public String getJob_name() {
        return job_name;
    }

    public long getJob_number() {
        return job_number;
    }

    public String getJob_reference_id() {
        return job_reference_id;
    }

    public KMJOBMNG_JOB_STATUS_DETAIL_TYPE getJob_status_detail() {
        return job_status_detail;
    }

    public String getJob_status_filter_id() {
        return job_status_filter_id;
    }

    public String getLogin_id() {
        return login_id;
    }

    public int getPages() {
        return pages;
    }

    public KMJOBMNG_JOB_PRIORITY_TYPE getPriority() {
        return priority;
    }

    public KMJOBMNG_DateTimeEntry getStart_time() {
        return start_time;
    }

    public KMJOBMNG_JOB_STATUS_TYPE getStatus() {
        return status;
    }

    public String getUser_name() {
        return user_name;
    }
}
