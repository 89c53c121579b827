// Stand-in for the device SDK's job management interface (KmJobMng): lists the jobs the stand-in
// device started for the handle's host has run.
package jp.co.tellatro.hypasw.jobmng;

import java.util.Calendar;
import java.util.List;
import standin.device.Constants;
import standin.device.Device;
import standin.device.Job;

/**
 * Job status lists: count, create an enumeration, list it (one call gives ALL_GET_COMPLETE), read
 * its entries with Next (0 while there is one) and their destinations, destroy it. Send lists hold
 * send and fax jobs; with authentication on, only a logged-in session reads them. Failed calls
 * throw KmJobMngException with the result number (28 when no device answers for the host, -6 for
 * no session).
 */
public class KmJobMng {
    public static final int KMJOBMNG_RESULT_OK = 0;
    private static final int KMJOBMNG_RESULT_NG = -1;
    private static final int KMJOBMNG_RESULT_NO_VALUE = -5;
    private static final int KMJOBMNG_RESULT_AUTH_ERROR = -6;
    private static final int KMJOBMNG_RESULT_CONNECTION_ERROR = 28;

    /** A handle for a host (a bare address or an https URL); null for a null host. */
    public static KMJOBMNG_HANDLE KMJOBMNG_Init(String host) {
        return host == null ? null : new KMJOBMNG_HANDLE(host);
    }

    public static int KMJOBMNG_Exit(KMJOBMNG_HANDLE handle) {
        if (handle == null) {
            return KMJOBMNG_RESULT_NG;
        }
        handle.enumerations.clear();
        return KMJOBMNG_RESULT_OK;
    }

    /** Sets (or, with null, clears) the login token of the session. */
    public static int KMJOBMNG_SetToken(KMJOBMNG_HANDLE handle, String token) {
        device(handle);
        handle.token = token;
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_GetServiceInfo(KMJOBMNG_HANDLE handle, KMJOBMNG_GetServiceInfoReq req, KMJOBMNG_GetServiceInfoRes res) {
        device(handle);
        return KMJOBMNG_RESULT_OK;
    }

    private static Device device(KMJOBMNG_HANDLE handle) {
        if (handle == null) {
            throw new KmJobMngException(KMJOBMNG_RESULT_NG);
        }
        Device device = Device.lookup(handle.host);
        if (device == null) {
            throw new KmJobMngException(KMJOBMNG_RESULT_CONNECTION_ERROR);
        }
        return device;
    }

    private static List<Job> jobs(KMJOBMNG_HANDLE handle, Device.JobType type) {
        Device device = device(handle);
        if (!device.authMode().equals("OFF") && device.user(handle.token) == null) {
            throw new KmJobMngException(KMJOBMNG_RESULT_AUTH_ERROR);
        }
        List<Job> jobs = device.jobs(type);
        if (type == Device.JobType.SEND) {
            jobs.addAll(device.jobs(Device.JobType.FAX));
            jobs.sort((a, b) -> Long.compare(a.number(), b.number()));
        }
        return jobs;
    }

    private static int create(KMJOBMNG_HANDLE handle, Device.JobType type) {
        List<Job> jobs = jobs(handle, type);
        int enumeration = handle.nextEnumeration++;
        handle.enumerations.put(enumeration, jobs);
        return enumeration;
    }

    /** Lists an enumeration for the Next calls of its kind: ALL_GET_COMPLETE, or NOT_EXIST_ERROR for an unknown one. */
    private static String list(KMJOBMNG_HANDLE handle, Device.JobType type, int enumeration, int[] count) {
        device(handle);
        List<Job> jobs = handle.enumerations.get(enumeration);
        if (jobs == null) {
            return "NOT_EXIST_ERROR";
        }
        handle.listed.put(type, jobs);
        handle.next.put(type, 0);
        count[0] = jobs.size();
        return "ALL_GET_COMPLETE";
    }

    /** The next listed job of a kind, or null; its destinations become the ones to read next. */
    private static Job next(KMJOBMNG_HANDLE handle, Device.JobType type) {
        device(handle);
        List<Job> jobs = handle.listed.getOrDefault(type, List.of());
        int index = handle.next.getOrDefault(type, 0);
        if (index >= jobs.size()) {
            return null;
        }
        handle.next.put(type, index + 1);
        Job job = jobs.get(index);
        handle.destinations = job.destinations();
        handle.nextDestination = 0;
        return job;
    }

    private static int nextDestination(KMJOBMNG_HANDLE handle, KMJOBMNG_DestinationEntry entry) {
        device(handle);
        if (handle.nextDestination >= handle.destinations.size()) {
            return KMJOBMNG_RESULT_NO_VALUE;
        }
        fill(entry, handle.destinations.get(handle.nextDestination++));
        return KMJOBMNG_RESULT_OK;
    }

    private static void fill(KMJOBMNG_DestinationEntry entry, Job.Destination destination) {
        entry.address_kind = kind(KMJOBMNG_JOB_ADDRESS_KIND_TYPE.class, destination.kind(),
                KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_UNKNOWN);
        entry.destination = destination.address();
    }

    /** The first destination of a job (an empty entry for none). */
    private static KMJOBMNG_DestinationEntry firstDestination(Job job) {
        KMJOBMNG_DestinationEntry entry = new KMJOBMNG_DestinationEntry();
        if (!job.destinations().isEmpty()) {
            fill(entry, job.destinations().get(0));
        }
        return entry;
    }

    private static <T> T kind(Class<T> type, String name, T unknown) {
        T value = Constants.of(type, name);
        return value == null ? unknown : value;
    }

    private static KMJOBMNG_JobStatusCommonEntry common(Job job) {
        KMJOBMNG_JobStatusCommonEntry c = new KMJOBMNG_JobStatusCommonEntry();
        c.job_number = job.number();
        c.job_name = job.name();
        c.job_kind = kind(KMJOBMNG_JOB_KIND_TYPE.class, job.kind(), KMJOBMNG_JOB_KIND_TYPE.KMJOBMNG_JOB_KIND_TYPE_UNKNOWN);
        c.status = kind(KMJOBMNG_JOB_STATUS_TYPE.class, job.status(), KMJOBMNG_JOB_STATUS_TYPE.KMJOBMNG_JOB_STATUS_TYPE_NO_SETUP);
        c.job_status_detail = kind(KMJOBMNG_JOB_STATUS_DETAIL_TYPE.class, job.statusDetail(),
                KMJOBMNG_JOB_STATUS_DETAIL_TYPE.KMJOBMNG_JOB_STATUS_DETAIL_TYPE_NO_SETUP);
        c.priority = kind(KMJOBMNG_JOB_PRIORITY_TYPE.class, job.priority(), KMJOBMNG_JOB_PRIORITY_TYPE.KMJOBMNG_JOB_PRIORITY_TYPE_NO_SETUP);
        c.user_name = job.user();
        c.login_id = job.loginId();
        c.domain_name = job.domain();
        c.account_code = job.accountCode();
        c.account_name = job.accountName();
        c.pages = job.pages();
        c.job_reference_id = String.valueOf(job.number());
        c.job_status_filter_id = job.type().name();
        c.start_time = dateTime(job.startTime());
        return c;
    }

    /** The year counts from 1900 and the month from 0; the time zone is hours and minutes (900 for +09:00). */
    private static KMJOBMNG_DateTimeEntry dateTime(Calendar time) {
        KMJOBMNG_DateTimeEntry d = new KMJOBMNG_DateTimeEntry();
        d.year = time.get(Calendar.YEAR) - 1900;
        d.month = time.get(Calendar.MONTH);
        d.day = time.get(Calendar.DAY_OF_MONTH);
        d.hour = time.get(Calendar.HOUR_OF_DAY);
        d.minute = time.get(Calendar.MINUTE);
        d.second = time.get(Calendar.SECOND);
        int offsetMinutes = (time.get(Calendar.ZONE_OFFSET) + time.get(Calendar.DST_OFFSET)) / 60000;
        d.time_zone = offsetMinutes / 60 * 100 + offsetMinutes % 60;
        return d;
    }

    private static KMJOBMNG_JOB_COLOR_MODE_TYPE color(Job job) {
        return kind(KMJOBMNG_JOB_COLOR_MODE_TYPE.class, job.colorMode(), KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_NO_SETUP);
    }

    // ---- print jobs

    public static int KMJOBMNG_GetPrintJobStatusCount(KMJOBMNG_HANDLE handle, KMJOBMNG_GetPrintJobStatusCountReq req,
            KMJOBMNG_GetPrintJobStatusCountRes res) {
        res.count = jobs(handle, Device.JobType.PRINT).size();
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_CreatePrintJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_CreatePrintJobStatusEnumReq req,
            KMJOBMNG_CreatePrintJobStatusEnumRes res) {
        res.enumeration = create(handle, Device.JobType.PRINT);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_GetPrintJobStatusList(KMJOBMNG_HANDLE handle, KMJOBMNG_GetPrintJobStatusListReq req,
            KMJOBMNG_GetPrintJobStatusListRes res) {
        int[] count = new int[1];
        res.result = list(handle, Device.JobType.PRINT, req.enumeration, count);
        res.jobStatusEntryNum = count[0];
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextPrintJobStatusEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_PrintJobStatusEntry entry) {
        Job job = next(handle, Device.JobType.PRINT);
        if (job == null) {
            return KMJOBMNG_RESULT_NO_VALUE;
        }
        entry.common = common(job);
        entry.detail = new KMJOBMNG_PrintJobStatusDetailEntry();
        entry.detail.copies = job.copies();
        entry.detail.complete_pages = job.completedPages();
        entry.detail.complete_copies = job.completedCopies();
        entry.detail.print_color_mode = color(job);
        entry.detail.receive_information_num = job.destinations().size();
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextPrintJobStatusDestinationEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_DestinationEntry entry) {
        return nextDestination(handle, entry);
    }

    public static int KMJOBMNG_DestroyPrintJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_DestroyPrintJobStatusEnumReq req,
            KMJOBMNG_DestroyPrintJobStatusEnumRes res) {
        device(handle);
        handle.enumerations.remove(req.enumeration);
        return KMJOBMNG_RESULT_OK;
    }

    // ---- send jobs (send and fax)

    public static int KMJOBMNG_GetSendJobStatusCount(KMJOBMNG_HANDLE handle, KMJOBMNG_GetSendJobStatusCountReq req,
            KMJOBMNG_GetSendJobStatusCountRes res) {
        res.count = jobs(handle, Device.JobType.SEND).size();
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_CreateSendJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_CreateSendJobStatusEnumReq req,
            KMJOBMNG_CreateSendJobStatusEnumRes res) {
        res.enumeration = create(handle, Device.JobType.SEND);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_GetSendJobStatusList(KMJOBMNG_HANDLE handle, KMJOBMNG_GetSendJobStatusListReq req,
            KMJOBMNG_GetSendJobStatusListRes res) {
        int[] count = new int[1];
        res.result = list(handle, Device.JobType.SEND, req.enumeration, count);
        res.jobStatusEntryNum = count[0];
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextSendJobStatusEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_SendJobStatusEntry entry) {
        Job job = next(handle, Device.JobType.SEND);
        if (job == null) {
            return KMJOBMNG_RESULT_NO_VALUE;
        }
        entry.common = common(job);
        entry.detail = new KMJOBMNG_SendJobStatusDetailEntry();
        entry.detail.scan_color_mode = color(job);
        entry.detail.destination_infomation_num = job.destinations().size();
        entry.detail.receive_information = firstDestination(job);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextSendJobStatusDestinatonEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_DestinationEntry entry) {
        return nextDestination(handle, entry);
    }

    public static int KMJOBMNG_DestroySendJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_DestroySendJobStatusEnumReq req,
            KMJOBMNG_DestroySendJobStatusEnumRes res) {
        device(handle);
        handle.enumerations.remove(req.enumeration);
        return KMJOBMNG_RESULT_OK;
    }

    // ---- store jobs

    public static int KMJOBMNG_GetStoreJobStatusCount(KMJOBMNG_HANDLE handle, KMJOBMNG_GetStoreJobStatusCountReq req,
            KMJOBMNG_GetStoreJobStatusCountRes res) {
        res.count = jobs(handle, Device.JobType.STORE).size();
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_CreateStoreJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_CreateStoreJobStatusEnumReq req,
            KMJOBMNG_CreateStoreJobStatusEnumRes res) {
        res.enumeration = create(handle, Device.JobType.STORE);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_GetStoreJobStatusList(KMJOBMNG_HANDLE handle, KMJOBMNG_GetStoreJobStatusListReq req,
            KMJOBMNG_GetStoreJobStatusListRes res) {
        int[] count = new int[1];
        res.result = list(handle, Device.JobType.STORE, req.enumeration, count);
        res.jobStatusEntryNum = count[0];
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextStoreJobStatusEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_StoreJobStatusEntry entry) {
        Job job = next(handle, Device.JobType.STORE);
        if (job == null) {
            return KMJOBMNG_RESULT_NO_VALUE;
        }
        entry.common = common(job);
        entry.detail = new KMJOBMNG_StoreJobStatusDetailEntry();
        entry.detail.box_type = kind(KMJOBMNG_JOB_BOX_KIND_TYPE.class, job.boxKind(), KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_NO_SETUP);
        entry.detail.scan_color_mode = color(job);
        entry.detail.receive_information = firstDestination(job);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_DestroyStoreJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_DestroyStoreJobStatusEnumReq req,
            KMJOBMNG_DestroyStoreJobStatusEnumRes res) {
        device(handle);
        handle.enumerations.remove(req.enumeration);
        return KMJOBMNG_RESULT_OK;
    }

    // ---- reservation jobs

    /** The request of this call is never given (the app passes null), so it has no type of its own. */
    public static int KMJOBMNG_GetReservationJobStatusCount(KMJOBMNG_HANDLE handle, Object req, KMJOBMNG_GetReservationJobStatusCountRes res) {
        res.count = jobs(handle, Device.JobType.RESERVATION).size();
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_CreateReservationJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_CreateReservationJobStatusEnumReq req,
            KMJOBMNG_CreateReservationJobStatusEnumRes res) {
        res.enumeration = create(handle, Device.JobType.RESERVATION);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_GetReservationJobStatusList(KMJOBMNG_HANDLE handle, KMJOBMNG_GetReservationJobStatusListReq req,
            KMJOBMNG_GetReservationJobStatusListRes res) {
        int[] count = new int[1];
        res.result = list(handle, Device.JobType.RESERVATION, req.enumeration, count);
        res.jobStatusEntryNum = count[0];
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextReservationJobStatusEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_ReservationJobStatusEntry entry) {
        Job job = next(handle, Device.JobType.RESERVATION);
        if (job == null) {
            return KMJOBMNG_RESULT_NO_VALUE;
        }
        entry.common = common(job);
        entry.detail = new KMJOBMNG_ReservationJobStatusDetailEntry();
        entry.detail.reservation_start = job.reservationStart();
        entry.detail.reservation_type = KMJOBMNG_JOB_RESERVATION_TYPE.KMJOBMNG_JOB_RESERVATION_TYPE_NO_SETUP;
        entry.detail.destination_infomation_num = job.destinations().size();
        entry.detail.receive_information = firstDestination(job);
        return KMJOBMNG_RESULT_OK;
    }

    public static int KMJOBMNG_NextReservationJobStatusDestinatonEntry(KMJOBMNG_HANDLE handle, KMJOBMNG_DestinationEntry entry) {
        return nextDestination(handle, entry);
    }

    public static int KMJOBMNG_DestroyReservationJobStatusEnum(KMJOBMNG_HANDLE handle, KMJOBMNG_DestroyReservationJobStatusEnumReq req,
            KMJOBMNG_DestroyReservationJobStatusEnumRes res) {
        device(handle);
        handle.enumerations.remove(req.enumeration);
        return KMJOBMNG_RESULT_OK;
    }
}
