/*
 * Works out which scan resolution buttons to disable for the current printer. retrieveRestrictions
 * opens a device job-setting handle and lets the listener authenticate into a login response. It
 * then reads the job-setting capability, retrying once with a fresh handle, and compares the
 * reported fax-send resolutions with six known ones. Each resolution not reported adds its view id
 * to the caller's list, which reaches the listener through onPostExecute; when the query fails, a
 * fixed fallback set is used instead. The capability query blocks the calling thread, while the
 * resolution check runs on an RxJava io thread and its result is delivered on the Android main
 * thread.
 */
package com.galmerio.externalpanellib.Task;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import jp.co.tellatro.hypasw.auth.KMAUTH_LoginReq;
import jp.co.tellatro.hypasw.auth.KMAUTH_LoginRes;
import jp.co.tellatro.hypasw.devset.jobset.KMDEVJOBSET_HANDLE;
import jp.co.tellatro.hypasw.devset.jobset.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE;
import jp.co.tellatro.hypasw.devset.jobset.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array;
import jp.co.tellatro.hypasw.devset.jobset.KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE;
import jp.co.tellatro.hypasw.devset.jobset.KMDEVJOBSET_JobSettingCapabilityEntryCont;
import jp.co.tellatro.hypasw.devset.jobset.KmDevJobSet;

/**
 * Async task to handle the printer scan resolution
 */
public class GetScanResolutionTask {

    // Added ids of views that needs to be disabled
    private final List<Integer> mDisableIds;

    /**
     * May be null; every forwarding method below checks it, so the task then runs without any
     * callbacks.
     */
    private final SetScanResolutionConstraintTaskListener mListener;

    /**
     * Owned by the caller; the resolution subscription is added to it, so disposing it stops the
     * main-thread callbacks.
     */
    private final CompositeDisposable mCompositeDisposable;

    public GetScanResolutionTask(List<Integer> ids, SetScanResolutionConstraintTaskListener listener,
                                 CompositeDisposable compositeDisposable) {
        this.mListener = listener;
        this.mDisableIds = ids;
        this.mCompositeDisposable = compositeDisposable;

    }

    /**
     * Only forwards to the listener; retrieveRestrictions does not call it, so the caller decides
     * when it runs.
     */
    public void onPreExecute() {
        if(this.mListener != null) mListener.onPreExecute();

    }

    /**
     * Runs synchronously inside retrieveRestrictions. The token later set on the handle is
     * whatever the listener leaves in mLoginRes, and a null token is passed on as null.
     */
    public void onAuthentication(Printer mCurrentPrinter, KMAUTH_LoginReq sLoginReq, KMAUTH_LoginRes mLoginRes) {
        if(this.mListener != null) mListener.onAuthentication(mCurrentPrinter, sLoginReq, mLoginRes);
    }
    public void onError(int resId) {
        if(this.mListener != null) mListener.onError(resId);

    }

    public void onPostExecute(List<Integer> disableIds) {
        if(this.mListener != null) mListener.onPostExecute(disableIds);
    }

    /**
     * Ids are appended to the list given to the constructor, which is never cleared here, so a
     * second call adds the same ids again.
     */
    public void retrieveRestrictions() {

        final Printer mCurrentPrinter = Globals.currentPrinter;

        // With no printer selected it returns before any handle is opened, and the listener gets
        // no callback.
        if (null == mCurrentPrinter) return;

        KMDEVJOBSET_HANDLE mKmdevjobsetHandle = KmDevJobSet.KMDEVJOBSET_Init("https://" + mCurrentPrinter.getIP());

        KMAUTH_LoginReq sLoginReq = new KMAUTH_LoginReq();
        KMAUTH_LoginRes mLoginRes = new KMAUTH_LoginRes();

        onAuthentication(mCurrentPrinter, sLoginReq, mLoginRes);

        KMDEVJOBSET_JobSettingCapabilityEntryCont cont = new KMDEVJOBSET_JobSettingCapabilityEntryCont();

        KmDevJobSet.KMDEVJOBSET_SetToken(mKmdevjobsetHandle, mLoginRes.getToken() == null ? null : mLoginRes.getToken());

        int mKMDEVJOBSET_STATUS = KmDevJobSet.KMDEVJOBSET_GetJobSettingCapability(
                mKmdevjobsetHandle, KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE.KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE_ALL, cont);

        // Try again
        if (KmDevJobSet.KMDEVJOBSET_STATUS_OK != mKMDEVJOBSET_STATUS) {
            // The failed handle is closed and a new handle and container are built, so the second
            // query starts clean; only one retry is made, and its status decides the outcome.
            KmDevJobSet.KMDEVJOBSET_Exit(mKmdevjobsetHandle);
            mKmdevjobsetHandle = KmDevJobSet.KMDEVJOBSET_Init("https://" + mCurrentPrinter.getIP());
            cont = new KMDEVJOBSET_JobSettingCapabilityEntryCont();
            KmDevJobSet.KMDEVJOBSET_SetToken(mKmdevjobsetHandle, mLoginRes.getToken() == null ? null : mLoginRes.getToken());
            mKMDEVJOBSET_STATUS = KmDevJobSet.KMDEVJOBSET_GetJobSettingCapability(
                    mKmdevjobsetHandle, KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE.KMDEVJOBSET_JOB_SETTING_ENTRY_TYPE_ALL, cont);
        }

        if (KmDevJobSet.KMDEVJOBSET_STATUS_OK == mKMDEVJOBSET_STATUS) {

            // Number of resolution entries the device reported; when it is zero or less nothing is
            // queued, no ids are added and onPostExecute is not called.
            final int sizeScanResolution = cont.getJob_setting_capability().getSend_setting_entry().getI_fax_send_resolution().getI_fax_send_resolution_arrsize().value();

            // Check scan resolutions
            final boolean[] has_200x100 = {false};
            // One-element arrays let the lambda below set these flags, since locals captured by a
            // lambda must be effectively final.
            final boolean[] has_200x200 = {false};
            final boolean[] has_200x400 = {false};
            // Unlike the others this is a constant false that no device value is compared with, so
            // scan_300x300 is added on every path that reports a result.
            final boolean has_300x300 = false;
            final boolean[] has_400x400 = {false};
            final boolean[] has_600x600 = {false};

            if (sizeScanResolution > 0) {

                // Wraps the native array pointer from the capability container so entries can be
                // read with getitem for indexes 0 to sizeScanResolution - 1.
                final KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array resolutions = KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array.frompointer(cont.
                        getJob_setting_capability().getSend_setting_entry().getI_fax_send_resolution().getI_fax_send_resolution());

                // fromArray with the single wrapper emits one item, so the flatMap body runs once,
                // on an io thread.
                mCompositeDisposable.add(Observable.fromArray(resolutions).flatMap((Function<KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_Array, ObservableSource<List<Integer>>>) arrayInCond -> {

                    // Values other than the five listed are skipped, and a repeated value just
                    // sets the same flag again.
                    for (int j = 0; j < sizeScanResolution; j++) {
                        if (resolutions.getitem(j) == KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_RESOLUTION_200X100)
                            has_200x100[0] = true;
                        else if (resolutions.getitem(j) == KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_RESOLUTION_200X200)
                            has_200x200[0] = true;
                        else if (resolutions.getitem(j) == KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_RESOLUTION_200X400)
                            has_200x400[0] = true;
                        else if (resolutions.getitem(j) == KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_RESOLUTION_400X400)
                            has_400x400[0] = true;
                        else if (resolutions.getitem(j) == KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE.KMDEVJOBSET_I_FAX_SEND_RESOLUTION_TYPE_RESOLUTION_600X600)
                            has_600x600[0] = true;
                    }

                    // Example: a device reporting only 200x200 and 400x400 leaves 200x100,
                    // 200x400, 300x300 and 600x600 in the list, in that order.
                    if (!has_200x100[0]) {
                        mDisableIds.add(R.id.scan_200x100);
                    }

                    if (!has_200x200[0]) {
                        mDisableIds.add(R.id.scan_200x200);
                    }

                    if (!has_200x400[0]) {
                        mDisableIds.add(R.id.scan_200x400);
                    }

                    if (!has_300x300) {
                        mDisableIds.add(R.id.scan_300x300);
                    }

                    if (!has_400x400[0]) {
                        mDisableIds.add(R.id.scan_400x400);
                    }

                    if (!has_600x600[0]) {
                        mDisableIds.add(R.id.scan_600x600);
                    }

                    // Emits the same list instance once, and onNext then passes it on.
                    return Observable.fromArray(mDisableIds);

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<List<Integer>>() {
                            @Override
                            public void onNext(@NonNull List<Integer> result) {
                                // mDisableIds is the same object as result.
                                onPostExecute(mDisableIds);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // As a connection error below: the error, then the fallback set,
                                // so the caller's progress ends.
                                GetScanResolutionTask.this.onError(R.string.device_connect_error);
                                mDisableIds.add(R.id.scan_200x400);
                                mDisableIds.add(R.id.scan_300x300);
                                mDisableIds.add(R.id.scan_600x600);
                                onPostExecute(mDisableIds);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
            }
        } else {

            // Only a connection error is reported to the listener. Both branches then disable
            // 200x400, 300x300 and 600x600, leaving 200x100, 200x200 and 400x400 enabled.
            if (KmDevJobSet.KMDEVJOBSET_STATUS_CONNECTION_ERROR == mKMDEVJOBSET_STATUS) {
                onError(R.string.device_connect_error);

                mDisableIds.add(R.id.scan_200x400);
                mDisableIds.add(R.id.scan_300x300);
                mDisableIds.add(R.id.scan_600x600);
                onPostExecute(mDisableIds);
            } else {
                mDisableIds.add(R.id.scan_200x400);
                mDisableIds.add(R.id.scan_300x300);
                mDisableIds.add(R.id.scan_600x600);
                onPostExecute(mDisableIds);
            }
        }

        // Closes whichever handle is current, which is the retry handle when a retry happened.
        KmDevJobSet.KMDEVJOBSET_Exit(mKmdevjobsetHandle);
    }

    /**
     * Callback order: onAuthentication during retrieveRestrictions, then onError on the error
     * paths, then onPostExecute with the view ids to disable.
     */
    public interface SetScanResolutionConstraintTaskListener {
        void onPreExecute();
        void onAuthentication(Printer mCurrentPrinter, KMAUTH_LoginReq sLoginReq, KMAUTH_LoginRes mLoginRes);
        void onError(int resId);
        void onPostExecute(List<Integer> disableIds);
    }
}
