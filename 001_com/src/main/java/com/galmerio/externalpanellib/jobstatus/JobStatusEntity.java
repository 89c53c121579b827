/*
 * Holds a snapshot of one job's status, copied field by field from a
 * KMJOBMNG_JobStatusCommonEntry, and turns its native enum values into string and drawable
 * resource ids for display. The start time is converted once, in the constructor, from the entry's
 * separate date-time parts into epoch milliseconds, and the formatting getters render that stored
 * value. Instances are passed between Android components as Parcelables, so writeToParcel and the
 * Parcel constructor must handle the same fields in the same order.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.galmerio.externalpanellib.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_DateTimeEntry;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_PRIORITY_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_STATUS_DETAIL_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_STATUS_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JobStatusCommonEntry;

/**
 * Job Status Entity class.
 * Each instance of this class holds job status information,
 * specifies access methods for job status information and
 * maps the native job status values to string and drawable
 * resources.
 */
public abstract class JobStatusEntity implements JobStatusListItem, Parcelable {

    /**
     * Log tag used by convertToLong for its debug trace of the built date string.
     */
    public static final String TAG = "JobStatusEntity";

    /** Job number. */
    private long jobNumber;
    /** Job name. */
    private String jobName;
    /** User name. */
    private String user;
    /** Job type */
    private KMJOBMNG_JOB_KIND_TYPE jobType;
    /** Job status. */
    private KMJOBMNG_JOB_STATUS_TYPE jobStatus;
    /** Job timestamp.  */
    private long time;
    /** Account name. */
    private  String accountName;
    /** Account code. */
    private String accountCode;
    /** Number of pages. */
    private int pages;
    /** Job priority. */
    private KMJOBMNG_JOB_PRIORITY_TYPE priority;
    /** Job status detail. */
    private KMJOBMNG_JOB_STATUS_DETAIL_TYPE jobStatusDetail;
    /** Job filter id. */
    private String jobStatusFilterId;
    /** Job reference id. */
    private String jobReferenceId;
    /** Login id. */
    private String loginId;
    /** Domain name. */
    private String domainName;

    /**
     * Copies every field out of the entry so the entity keeps no reference to it afterwards. The
     * entry and its start time must be non-null, because both are dereferenced here and in
     * convertToLong; a start time that cannot be parsed is stored as 0.
     */
    public JobStatusEntity(KMJOBMNG_JobStatusCommonEntry jobEntry) {

        this.jobNumber = jobEntry.getJob_number();
        this.jobType = jobEntry.getJob_kind();
        this.jobName = jobEntry.getJob_name();
        this.jobStatus = jobEntry.getStatus();
        this.user = jobEntry.getUser_name();
        this.time = convertToLong(jobEntry.getStart_time());
        this.accountName = jobEntry.getAccount_name();
        this.accountCode = jobEntry.getAccount_code();
        this.pages = jobEntry.getPages();
        this.priority = jobEntry.getPriority();
        this.jobStatusDetail = jobEntry.getJob_status_detail();
        this.jobStatusFilterId = jobEntry.getJob_status_filter_id();
        this.jobReferenceId = jobEntry.getJob_reference_id();
        this.loginId = jobEntry.getLogin_id();
        this.domainName = jobEntry.getDomain_name();
    }

    /**
     * Get job number.
     * @return Job number.
     */
    public long getJobNumber() {
        return jobNumber;
    }

    /**
     * Get job name.
     * @return Job name.
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Get user name.
     * @return User name.
     */
    public String getUser() {
        return user;
    }

    /**
     * Get job type.
     * @return Job type.
     */
    public KMJOBMNG_JOB_KIND_TYPE getJobType() { return  jobType; }

    /**
     * Get job type resource mapping.
     * @return Job type string resource.
     */
    public int getJobTypeStringRes() {

        // A null kind is shown as unknown rather than failing the comparisons below.
        if (jobType == null) return R.string.unknown;

        /** JOB_KIND_TYPE. */

        if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_APPLICATION ){
            return R.string.job_type_application;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_BOX ){
            return R.string.job_type_box;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_COPY ){
            return R.string.copy;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_COPY_BOX_DOCUMENTS ){
            // Several kinds, such as box-document copy, FTP, SMB and multi, have no label of their
            // own and share the unknown text, even though getJobTypeImageRes gives most of them a
            // distinct icon.
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_DIRECT_SMTP ){
            return R.string.job_type_direct_smtp;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_EMAIL ){
            return R.string.job_type_email;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_EXTRA_MEDIA ){
            return R.string.removable_memory;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_FAX ){
            return R.string.fax;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_FTP ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_IFAX ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_JOIN_BOX_DOCUMENTS ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_MULTI ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_NO_SETUP ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_PRINTER ){
            return R.string.printer;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_REPORT ){
            return R.string.job_type_report;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_SCAN ){
            return R.string.scan;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_SMB ){
            return R.string.unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_UNKNOWN ){
            return R.string.unknown;
        }

        // default
        return R.string.unknown;
    }

    /**
     * Get job type image res.
     * @return ICO status types drawable image resource.
     */
    public int getJobTypeImageRes() {

        // Mirrors getJobTypeStringRes, but the icon table groups kinds differently: FTP and SMB
        // share the folder icon, DIRECT_SMTP and IFAX share the ifax icon, and the three box kinds
        // share the box icon.
        if (jobType == null) return R.drawable.ico_status_types_unknown;

        if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_APPLICATION ){
            return R.drawable.ico_status_types_application;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_BOX ){
            return R.drawable.ico_status_types_box;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_COPY ){
            return R.drawable.ico_status_types_copy;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_COPY_BOX_DOCUMENTS ){
            return R.drawable.ico_status_types_box;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_DIRECT_SMTP ){
            return R.drawable.ico_status_types_ifax;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_EMAIL ){
            return R.drawable.ico_status_types_email;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_EXTRA_MEDIA ){
            return R.drawable.ico_status_types_usb;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_FAX ){
            return R.drawable.ico_status_types_fax;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_FTP ){
            return R.drawable.ico_status_types_folder;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_IFAX ){
            return R.drawable.ico_status_types_ifax;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_JOIN_BOX_DOCUMENTS ){
            return R.drawable.ico_status_types_box;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_MULTI ){
            return R.drawable.ico_status_types_multi;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_NO_SETUP ){
            return R.drawable.ico_status_types_unknown;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_PRINTER ){
            return R.drawable.ico_status_types_printer;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_REPORT ){
            return R.drawable.ico_status_types_report;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_SCAN ){
            return R.drawable.ico_status_types_scanner;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_SMB ){
            return R.drawable.ico_status_types_folder;
        }
        else if ( jobType == KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_UNKNOWN ){
            return R.drawable.ico_status_types_unknown;
        }

        // default
        return R.drawable.ico_status_types_unknown;
    }

    /**
     * Get job status.
     * @return Job status.
     */
    public KMJOBMNG_JOB_STATUS_TYPE getJobStatus() {
        return jobStatus;
    }

    /**
     * Get job status resource mapping.
     * @return Job status string resource.
     */
    public  int getJobStatusStringRes() {

        // Unlike the kind mapping, status, priority and detail are matched by comparing sValue()
        // codes rather than by reference, and anything null, NO_SETUP or unmatched shows a hyphen.
        if (jobStatus == null) return R.string.hyphen;

        /** JOB_STATUS_TYPE. */
        if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_CANCELING.sValue()) {
            return R.string.job_status_canceling;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_INTERRUPTED.sValue()) {
            return R.string.job_status_interrupted;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP.sValue()) {
            return R.string.hyphen;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_PROCESSING.sValue()) {
            return R.string.job_status_processing;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_RUNNING.sValue()) {
            return R.string.job_status_running;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_SUSPENDING.sValue()) {
            // The SUSPENDING status is shown with the paused label.
            return R.string.job_status_paused;
        } else if (jobStatus.sValue() == KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_WAITING.sValue()) {
            return R.string.job_status_waiting;
        }
        // default
        return R.string.hyphen;
    }

    /**
     * Get job timestamp.
     * @return Job timestamp.
     */
    public long getTime() {
        return time;
    }

    /**
     * Get time string.
     * @return Time string.
     */
    public String getTimeString() {
        // Renders the stored epoch milliseconds as hours and minutes in the device's default time
        // zone. A new formatter is built on each call because SimpleDateFormat instances keep
        // mutable state and must not be shared between threads. A time of 0, left by a failed
        // parse, renders as the epoch in local time.
        Date date = new Date(time);
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    /**
     * Get time and date string.
     * @return Date string.
     */
    public String getTimeAndDateString() {
        // Same conversion as getTimeString with a month/day/year date in front; Locale.US keeps
        // the digits and separators fixed whatever the device language.
        Date date = new Date(time);
        return new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US).format(date);
    }

    /**
     * Get account name.
     * @return Account name.
     */
    public String getAccountName() { return accountName; }

    /**
     * Get account code.
     * @return Account code.
     */
    public String getAccountCode() { return accountCode; }

    /**
     * Get number of job pages.
     * @return Number of pages.
     */
    public int getPages() {
        return pages;
    }

    /**
     * Get job priority.
     * @return Job priority.
     */
    public KMJOBMNG_JOB_PRIORITY_TYPE getPriority() { return priority; }

    /**
     * Get job priority resource mapping.
     * @return Job priority string resource.
     */
    public int getPriorityStringRes() {

        // A null priority and the NO_SETUP code both fall through to the hyphen.
        if (priority == null) return R.string.hyphen;

        if (priority.sValue() == KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_HIGH.sValue()) {
            return R.string.high;
        } else if (priority.sValue() == KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_INTERRUPTION.sValue()) {
            return R.string.interruption;
        } else if (priority.sValue() == KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP.sValue()) {
            return R.string.hyphen;
        } else if (priority.sValue() == KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_NORMAL.sValue()) {
            return R.string.normal;
        }

        // default
        return R.string.hyphen;
    }

    /**
     * Get job status details.
     * @return Job status details.
     */
    public KMJOBMNG_JOB_STATUS_DETAIL_TYPE getJobStatusDetail() { return jobStatusDetail; }

    /**
     * Get job status detail resource mapping.
     * @return Job status detail string resource.
     */
    public int getJobStatusDetailStringRes() {

        // Maps the detail code to its label; NO_SETUP, null and any code not listed show a hyphen,
        // while NONE has its own "none" text.
        if (jobStatusDetail == null) return R.string.hyphen;

        if (jobStatusDetail.sValue() == KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_IMMEDIATE_TX_WAIT.sValue()) {
            return R.string.immediate_tx_wait;
        } else if (jobStatusDetail.sValue() == KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP.sValue()) {
            return R.string.hyphen;
        } else if (jobStatusDetail.sValue() == KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NONE.sValue()) {
            return R.string.none;
        } else if (jobStatusDetail.sValue() == KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_SKIPPED.sValue()) {
            return R.string.skipped;
        }

        // default
        return R.string.hyphen;
    }

    /**
     * Get job status filter id.
     * @return Job status filter id.
     */
    public String getJobStatusFilterId() {
        return jobStatusFilterId;
    }

    /**
     * Get job reference id.
     * @return Job reference id.
     */
    public String getJobReferenceId() { return jobReferenceId; }

    /**
     * Get login id.
     * @return Job login id.
     */
    public String getLoginId() { return loginId; }

    /**
     * Get domain name.
     * @return Job domain name.
     */
    public String getDomainName() { return domainName; }

    /**
     * Builds "yyyy-MM-dd HH:mm:ss" text from the entry's parts and parses it to epoch
     * milliseconds. The year is offset by 1900 and the month by 1, so year 124, month 2, day 5,
     * 9:07:03 gives "2024-03-05 09:07:03". Any ParseException is swallowed and 0 is returned
     * instead.
     */
    private long convertToLong(KMJOBMNG_DateTimeEntry dateTime) {

        StringBuilder buf = new StringBuilder();
        int month = dateTime.getMonth() + 1;
        int day = dateTime.getDay();
        int hour = dateTime.getHour();
        int minute = dateTime.getMinute();
        int second = dateTime.getSecond();
        int timeZone = dateTime.getTime_zone();

        // Construct ISO 8601 date format.
        buf.append(dateTime.getYear() + 1900);
        buf.append("-");
        // Each part below 10 gets a leading zero so every field has two digits, as the parse
        // pattern expects: month 3 becomes "03".
        buf.append(month < 10 ? "0" + month : month);
        buf.append("-");
        buf.append(day < 10 ? "0" + day : day);
        buf.append(" ");
        buf.append(hour < 10 ? "0" + hour : hour);
        buf.append(":");
        buf.append(minute < 10 ? "0" + minute : minute);
        buf.append(":");
        buf.append(second < 10 ? "0" + second : second);
        buf.append(" ");
        // The zone value is written as a signed four-digit suffix: 0 gives "+0", 900 gives
        // "+0900", -500 gives "-0500", and -1100 keeps its own sign as "-1100".
        if (timeZone == 0) {
            buf.append("+0");
        } else {
            if (timeZone > 0) {
                buf.append(timeZone < 1000 ? "+0" + timeZone : "+" + timeZone);
            } else {
                buf.append(timeZone > -1000 ? "-0" + (timeZone * -1) : "" + timeZone);
            }
        }

        // Debug trace of the full string, zone suffix included, before parsing.
        Log.d(TAG, "time: " + buf.toString());

        try {
            String dateTimeStr = buf.toString();
            // Locale.ENGLISH fixes how the numeric fields are read regardless of the device
            // locale.
            SimpleDateFormat iso8601Format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = iso8601Format.parse(dateTimeStr);
            return date.getTime();

        } catch (ParseException pe) {
            pe.printStackTrace();
            return 0L;
        }
    }

    /**
     * Restore this Entity from a Parcel.
     *
     * @param in Parcel to read the entity from.
     */
    public JobStatusEntity(Parcel in) {

        // Reads back in exactly the order writeToParcel writes; adding, removing or reordering a
        // field on one side without the other corrupts every later field.
        jobNumber = in.readLong();
        jobName = in.readString();
        user = in.readString();
        // The kind travels as value() and is restored with valueToEnum, while status, priority and
        // detail use sValue() and sToEnum; each pair must stay matched with its counterpart in
        // writeToParcel.
        jobType = KMJOBMNG_JOB_KIND_TYPE.valueToEnum(in.readInt());
        jobStatus = KMJOBMNG_JOB_STATUS_TYPE.sToEnum(in.readInt());
        time = in.readLong();
        accountName = in.readString();
        accountCode = in.readString();
        pages = in.readInt();
        priority = KMJOBMNG_JOB_PRIORITY_TYPE.sToEnum(in.readInt());
        jobStatusDetail = KMJOBMNG_JOB_STATUS_DETAIL_TYPE.sToEnum(in.readInt());
        jobStatusFilterId = in.readString();
        jobReferenceId = in.readString();
        loginId = in.readString();
        domainName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeLong(jobNumber);
        dest.writeString(jobName);
        dest.writeString(user);
        // A null kind, status, priority or detail is written as its NO_SETUP value, which the
        // resource getters show the same way as null.
        dest.writeInt(jobType != null ? jobType.value()
                : KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_NO_SETUP.value());
        dest.writeInt(jobStatus != null ? jobStatus.sValue()
                : KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP.sValue());
        dest.writeLong(time);
        dest.writeString(accountName);
        dest.writeString(accountCode);
        dest.writeInt(pages);
        dest.writeInt(priority != null ? priority.sValue()
                : KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP.sValue());
        dest.writeInt(jobStatusDetail != null ? jobStatusDetail.sValue()
                : KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP.sValue());
        dest.writeString(jobStatusFilterId);
        dest.writeString(jobReferenceId);
        dest.writeString(loginId);
        dest.writeString(domainName);
    }
}
