/*
 * Loads job lists from a device and turns them into list rows and detail rows for two bound views.
 * A view calls bindJobStatusView or bindJobInfoView first, which stores the Context and the view
 * that later callbacks use. displayJobStatusList runs one background task that connects, reads
 * print, send and store jobs in that order and disconnects. Errors reach the UI thread through
 * progress updates, and the finished list through onPostExecute. displayDetailedJobInfo works
 * synchronously: it turns one selected entity into key/value rows, using the private helpers to
 * map library enum values and error numbers to string resources.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.galmerio.externalpanellib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_ADDRESS_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_BOX_KIND_TYPE;
import jp.co.tellatro.hypasw.jobmng.KMJOBMNG_JOB_COLOR_MODE_TYPE;
import jp.co.tellatro.hypasw.jobmng.KmJobMngException;

/**
 * Holds a single shared Context for both views, so whichever bind method runs last decides the
 * Context used for every string lookup.
 */
public class JobMngPresenter {
    private static final String TAG = "JobMngPresenter";
    /**
     * Process-wide instance that getInstance creates on first use; later calls return the same
     * object and its bound views.
     */
    private static JobMngPresenter instance;
    private Context context;
    private JobStatusListView jobStatusView;
    private JobInfoView jobInfoView;
    /**
     * The running list task, or null when none is active; displayJobStatusList uses it to refuse a
     * second concurrent load.
     */
    private AsyncTask<Void, Object, List<JobStatusListItem>> jobStatusListTask = null;

    /**
     * Sorts entries by getTime in ascending order, so the oldest job comes first within each
     * section; plain comparisons avoid a subtraction whose sign could flip on overflow.
     */
    private Comparator<JobStatusEntity> acceptedTimeComparator = new Comparator<JobStatusEntity>() {
        @Override
        public int compare(JobStatusEntity lhs, JobStatusEntity rhs) {
            // 昇順ソート
            if (lhs.getTime() < rhs.getTime()) {
                return -1;
            } else if (lhs.getTime() > rhs.getTime()) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Library set-up runs on every construction, so callers that go through getInstance trigger it
     * only once.
     */
    public JobMngPresenter(){
        JobMngModel.initHclLibs();
    }

    public static JobMngPresenter getInstance() {
        if (instance == null) {
            instance = new JobMngPresenter();
        }
        return instance;
    }

    /**
     * Must run before displayJobStatusList: the task reads context on its worker thread to build
     * section headers.
     */
    public void bindJobStatusView(Context context, JobStatusListView jobStatusView){
        this.context = context;
        this.jobStatusView = jobStatusView;
    }

    /**
     * Must run before displayDetailedJobInfo, which reads context for every label.
     */
    public void bindJobInfoView(Context context, JobInfoView jobInfoView){
        this.context = context;
        this.jobInfoView = jobInfoView;
    }

    /**
     * Passing true lets AsyncTask interrupt the worker thread; doInBackground also checks
     * isCancelled before each fetch, and onCancelled replaces onPostExecute.
     */
    public void cancelJobStatusList(){
        if(this.jobStatusListTask != null){
            this.jobStatusListTask.cancel(true);
        }
    }

    /**
     * Credentials go to a new model built inside the task, so each call opens and closes its own
     * session.
     */
    public void displayJobStatusList(final String hostname,
                                     final KMAUTH_AUTHENTICATION_TYPE authType,
                                     final String userId,
                                     final String password) {

        // A task that is still set and not cancelled makes this call return without doing
        // anything; the reference is cleared in onPostExecute, or in onCancelled when a view is
        // bound.
        if (this.jobStatusListTask != null && this.jobStatusListTask.isCancelled() == false){
            return;
        }
        jobStatusListTask = new AsyncTask<Void, Object, List<JobStatusListItem>>(){

            @Override
            protected List<JobStatusListItem> doInBackground(Void... params) {
                // Rows are a flat list: a header item followed by that section's sorted entities,
                // repeated for print, send and store.
                List<JobStatusListItem> displayItemList = new ArrayList<>();
                JobMngModel jobMngModel = new JobMngModel(hostname, authType, userId, password);

                // hostname must be non-null; an empty one returns an empty list without headers,
                // and init and exit are never called.
                if(hostname.isEmpty()){
                    return displayItemList;
                }
                try {
                    // A failed login is dropped here; the fetches below still run, and any failure
                    // they hit comes back as KmJobMngException.
                    jobMngModel.init();
                }catch(KmAuthException e){
                    // 例外は無視する
                }

                // Set when an earlier fetch fails, so later sections are skipped while their
                // headers are still added; the store fetch is last and does not set it.
                boolean exceptionOccured = false;

                // Print job status
                displayItemList.add(new JobStatusListItemHeader(context.getString(R.string.print_job_status)));

                // After cancellation the fetch is skipped but the header stays, so a cancelled run
                // still returns all three headers.
                try{
                    if(!isCancelled()){
                        List<PrintJobInfoEntity> printJobStatusEntityList = jobMngModel.getPrintJobStatus();
                        Collections.sort(printJobStatusEntityList, acceptedTimeComparator);
                        displayItemList.addAll(printJobStatusEntityList);
                    }
                }catch(KmJobMngException e){
                    Log.e(TAG, "KmJobMngException : " + JobMngModel.getErrorMessage(e));
                    // Passes the exception to onProgressUpdate on the UI thread, because the view
                    // cannot be called from this worker thread.
                    publishProgress(e);
                    exceptionOccured = true;
                }

                // Send job status
                displayItemList.add(new JobStatusListItemHeader(context.getString(R.string.send_job_status)));
                // Skipped when the print fetch failed, so one connection error gives one error
                // callback instead of three.
                try{
                    if(!isCancelled()){
                        if(!exceptionOccured){
                            List<SendJobInfoEntity> sendJobStatusEntityList = jobMngModel.getSendJobStatus();
                            Collections.sort(sendJobStatusEntityList, acceptedTimeComparator);
                            displayItemList.addAll(sendJobStatusEntityList);
                        }
                    }
                }catch(KmJobMngException e) {
                    Log.e(TAG, "KmJobMngException : " + JobMngModel.getErrorMessage(e));
                    publishProgress(e);
                    exceptionOccured = true;
                }

                // Store job status
                displayItemList.add(new JobStatusListItemHeader(context.getString(R.string.store_job_status)));
                // Runs only if both earlier fetches succeeded; its own failure is reported but
                // nothing after it depends on the flag.
                try{
                    if(!isCancelled()){
                        if(!exceptionOccured){
                            List<StoreJobInfoEntity> storeJobStatusEntityList = jobMngModel.getStoreJobStatus();
                            // Comparatorによるソート
                            Collections.sort(storeJobStatusEntityList, acceptedTimeComparator);
                            displayItemList.addAll(storeJobStatusEntityList);
                        }
                    }
                }catch(KmJobMngException e) {
                    Log.e(TAG, "KmJobMngException : " + JobMngModel.getErrorMessage(e));
                    publishProgress(e);
                }

                try {
                    // Runs whatever happened above, including cancellation and fetch errors, so
                    // the session opened by init is closed.
                    jobMngModel.exit();
                } catch (KmAuthException e) {
                    Log.e(TAG, "KmJobMngException : " + JobMngModel.getErrorMessage(e));
                }

                return displayItemList;
            }

            @Override
            protected void onProgressUpdate(Object... values) {
                // Ignores anything that is not a Throwable in the first slot, and drops errors
                // when no list view is bound.
                if(!(values != null)
                        || values.length == 0
                        || !(values[0] != null)
                        || !(values[0] instanceof Throwable)
                        || jobStatusView == null){
                    return;
                }
                Throwable throwable = (Throwable)values[0];
                // For example, a KmJobMngException with number -8 maps to device_not_supported and
                // is not shown, while 28 maps to scan_err_connection_fail and is passed to the
                // view.
                int messageStringId = getErrorMessageStringRes(throwable);
                if (messageStringId != R.string.device_not_supported){
                    jobStatusView.onJobStatusListError(context.getString(messageStringId), throwable);
                }
            }

            @Override
            protected void onPostExecute(List<JobStatusListItem> list) {
                // The list can hold headers only (fetches skipped or failed) or be empty (empty
                // hostname); the view receives it either way.
                if(jobStatusView != null){
                    jobStatusView.onJobStatusListResult(list);
                }
                // Clearing the reference lets the next displayJobStatusList call start a new
                // task, whether or not a view is bound.
                jobStatusListTask = null;
            }

            // After cancel(true) AsyncTask calls this instead of onPostExecute, with whatever
            // doInBackground returned.
            @Override
            protected void onCancelled(List<JobStatusListItem> list) {
                super.onCancelled(list);
                if(jobStatusView != null){
                    jobStatusView.onJobStatusListCancelled();
                    jobStatusListTask = null;
                }
            }
        };
        // AsyncTask.execute must be called on the UI thread; the background work then runs on
        // AsyncTask's executor.
        jobStatusListTask.execute();
    }

    /**
     * Builds rows on the calling thread, so it suits the small in-memory entity; labels come from
     * context and the values from the entity.
     */
    public void displayDetailedJobInfo(JobStatusEntity jobinfo){
        List<JobInfoView.JobInfoItem> displayItemList = new LinkedList<>();
        // Number values are turned into text by string concatenation; text values are passed
        // through as returned.
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.job_no_prompt), "" + jobinfo.getJobNumber()));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.job_status_prompt), context.getString(jobinfo.getJobStatusStringRes())));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.job_type_prompt), context.getString(jobinfo.getJobTypeStringRes())));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.job_name_prompt), jobinfo.getJobName()));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.username_prompt), jobinfo.getUser()));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.accepted_time_prompt), jobinfo.getTimeAndDateString()));
        displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.original_pages_prompt), "" + jobinfo.getPages()));

        // The first matching instanceof branch adds the type-specific rows after the seven shared
        // ones; an entity matching none gets only the shared rows.
        if(jobinfo instanceof PrintJobInfoEntity){
            PrintJobInfoEntity printJobInfo = (PrintJobInfoEntity)jobinfo;
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.copies_prompt), "" + printJobInfo.getCopies()));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.printed_pages_prompt), "" + printJobInfo.getCompletePages()));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.color_mode_prompt), context.getString(getColorModeStringRes(printJobInfo.getColorMode()))));
        }else if(jobinfo instanceof ReservationJobInfoEntity){
            //特筆すべき項目なし
        }else if(jobinfo instanceof SendJobInfoEntity){
            SendJobInfoEntity sendJobInfo = (SendJobInfoEntity)jobinfo;
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.color_mode_prompt), context.getString(getColorModeStringRes(sendJobInfo.getColorMode()))));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.receive_address_type_prompt), context.getString(getAddressTypeStringRes(sendJobInfo.getReceiveAddressType()))));
            // Shows how many destinations there are, not the addresses themselves.
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.destinations_prompt), "" + sendJobInfo.getSendDestinations().size()));
        }else if(jobinfo instanceof StoreJobInfoEntity){
            StoreJobInfoEntity storeJobInfo = (StoreJobInfoEntity)jobinfo;
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.box_type_prompt), context.getString(getBoxTypeStringRes(storeJobInfo.getBoxType()))));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.color_mode_prompt), context.getString(getColorModeStringRes(storeJobInfo.getColorMode()))));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.receive_address_type_prompt), context.getString(getAddressTypeStringRes(storeJobInfo.getReceiveAddressType()))));
            displayItemList.add(new JobInfoView.JobInfoItemKeyValue(context.getString(R.string.receive_destination_prompt), storeJobInfo.getReceiveDestination()));
        }

        // Rows are built even without a bound view; they are only delivered when one is set.
        if(this.jobInfoView != null) {
            jobInfoView.onDisplayDetailedJobInfo(displayItemList);
        }
    }
    /**
     * Matches by comparing sValue() with each known constant; null, NO_SETUP and any value not
     * listed all give hyphen.
     */
    private int getColorModeStringRes(KMJOBMNG_JOB_COLOR_MODE_TYPE colorMode) {
        int colorModeId = R.string.hyphen;
        if (colorMode == null) {
            return colorModeId;
        }
        if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR.sValue()) {
            colorModeId = R.string.auto_color;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR_BLACK_AND_WHITE.sValue()) {
            colorModeId = R.string.color_auto_bw;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_AUTO_COLOR_GRAYSCALE.sValue()) {
            colorModeId = R.string.color_auto_gray;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_BLACK_AND_WHITE.sValue()) {
            colorModeId = R.string.scan_color_bw;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_FULL_COLOR.sValue()) {
            colorModeId = R.string.full_color;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_GRAYSCALE.sValue()) {
            colorModeId = R.string.scan_color_gray;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_MIXED.sValue()) {
            colorModeId = R.string.scan_color_mixed;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_NO_SETUP.sValue()) {
            colorModeId = R.string.hyphen;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_ONE_WAY_COLOR.sValue()) {
            colorModeId = R.string.one_way_color;
        } else if (colorMode.sValue() == KMJOBMNG_JOB_COLOR_MODE_TYPE.KMJOBMNG_JOB_COLOR_MODE_TYPE_TWO_WAY_COLOR.sValue()) {
            colorModeId = R.string.two_way_color;
        }
        return colorModeId;
    }

    /**
     * null and values not listed give hyphen, while NO_SETUP and UNKNOWN both show unknown, so an
     * unset address type looks different from a missing one.
     */
    private int getAddressTypeStringRes(KMJOBMNG_JOB_ADDRESS_KIND_TYPE addressKindType) {
        int addressTypeId = R.string.hyphen;
        if(addressKindType == null){
            return addressTypeId;
        }
        if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_EMAIL_ADDRESS.sValue()) {
            addressTypeId = R.string.email_address;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_FAX_NUMBER.sValue()) {
            addressTypeId = R.string.fax_number;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_FTP.sValue()) {
            addressTypeId = R.string.ftp;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_HOST_NAME.sValue()) {
            addressTypeId = R.string.hostname;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_IFAX_ADDRESS.sValue()) {
            addressTypeId = R.string.ifax_address;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_NO_SETUP.sValue()) {
            addressTypeId = R.string.unknown;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_SMB.sValue()) {
            addressTypeId = R.string.smb;
        } else if (addressKindType.sValue() == KMJOBMNG_JOB_ADDRESS_KIND_TYPE.KMJOBMNG_JOB_ADDRESS_KIND_TYPE_UNKNOWN.sValue()) {
            addressTypeId = R.string.unknown;
        }
        return addressTypeId;
    }

    /**
     * Same lookup pattern as the colour mode: null, NO_SETUP and values not listed all show
     * hyphen.
     */
    private int getBoxTypeStringRes(KMJOBMNG_JOB_BOX_KIND_TYPE boxKindType) {
        int boxTypeId = R.string.hyphen;
        if (boxKindType == null){
            return boxTypeId;
        }
        if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_CF_BACKUP_BOX.sValue()) {
            boxTypeId = R.string.cf_backup_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_COPY_MEMORY_BOX.sValue()) {
            boxTypeId = R.string.copy_memory_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_FAX_BOX.sValue()) {
            boxTypeId = R.string.fax_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_FAX_POLLING_BOX.sValue()) {
            boxTypeId = R.string.fax_polling_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_FAX_RESERVATION_BOX.sValue()) {
            boxTypeId = R.string.fax_reservation_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_FAX_RX_BOX.sValue()) {
            boxTypeId = R.string.fax_rx_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_JOB_RETENTION_BOX.sValue()) {
            boxTypeId = R.string.job_retention_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_NO_SETUP.sValue()) {
            boxTypeId = R.string.hyphen;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_OVERLAY_BOX.sValue()) {
            boxTypeId = R.string.overlay_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_RE_COPY_BOX.sValue()) {
            boxTypeId = R.string.recopy_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_USB_BOX.sValue()) {
            boxTypeId = R.string.usb_box;
        } else if (boxKindType.sValue() == KMJOBMNG_JOB_BOX_KIND_TYPE.KMJOBMNG_JOB_BOX_KIND_TYPE_USER_BOX.sValue()) {
            boxTypeId = R.string.user_box;
        }
        return boxTypeId;
    }

    // エラー時のメッセージ出力
    private int getErrorMessageStringRes(Throwable e){
        // Error numbers 0 give -1 rather than a string resource; any number not listed maps to
        // scan_err_http.
        if (e instanceof KmJobMngException) {
            int errno = ((KmJobMngException)e).getErrorNumber();
            switch (errno) {
                case 0:
                    return -1;
                case 28:
                    return R.string.scan_err_connection_fail;
                // These HTTP status values all share one generic HTTP message.
                case 201: // HTTP Reason 201
                case 307: // HTTP Reason 307
                case 401: // HTTP Reason 401
                case 403: // HTTP Reason 403
                case 505: // HTTP Reason 505
                    return R.string.scan_err_http;
                // Negative numbers are library result codes: several configuration codes share
                // scan_err_config, -6 is authentication and -8 marks an unsupported device, which
                // onProgressUpdate drops.
                case -2:
                    return R.string.scan_err_host_internal;
                case -3:
                case -1:
                    return R.string.scan_err_config;
                case -5:
                    return R.string.scan_err_config;
                case -9:
                    return R.string.scan_err_deep_sleep;
                case -7:
                    return R.string.scan_err_config;
                case -4:
                    return R.string.scan_err_config;
                case -6:
                    return R.string.error_auth;
                case -8:
                    return R.string.device_not_supported;
                default:
                    return R.string.scan_err_http;
            }
        }else if(e instanceof KmAuthException){
            // Authentication errors use their own numbering: for example 1016 gives
            // scan_err_session_timeout and 1008 gives scan_err_host_internal.
            int errno = ((KmAuthException) e).getErrorNumber();
            switch(errno){
                case 0:
                    return -1;
                case 28:
                    return R.string.scan_err_connection_fail;
                case 201: // HTTP Reason 201
                case 505: // HTTP Reason 505
                    return R.string.scan_err_http;
                // 1000 and 1007 both mean the login step failed and share scan_err_login.
                case 1007:
                case 1000:
                    return R.string.scan_err_login;
                case 1001:
                case 1016:
                    return R.string.scan_err_session_timeout;
                case 1002:
                case 1009:
                case 1015:
                    return R.string.error_auth;
                case 1003:
                case 1004:
                case 1005:
                case 1006:
                case 1010:
                case 1011:
                case 1012:
                case 1013:
                    return R.string.scan_err_config;
                case 1014:
                    return R.string.scan_err_deep_sleep;
                case 1008:
                    return R.string.scan_err_host_internal;
                default:
                    return R.string.scan_err_http;
            }
        }
        // Any other Throwable type falls back to the generic HTTP message, so callers always get a
        // string id.
        return R.string.scan_err_http;
    }
}
