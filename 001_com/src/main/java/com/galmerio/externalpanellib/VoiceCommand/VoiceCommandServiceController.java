/*
 * Starts, stops, binds and unbinds VoiceCommandService for one activity and routes the service's
 * recognition callbacks back to the screen. The usual order is startVoiceCommandService, then
 * bindVoiceCommandService, after which mConnection receives the service and registers this object
 * as its callback. pause and resume work only while connected, and unbindVoiceCommandService
 * clears the callback and releases the binding. Until the connection arrives, mService is null and
 * pause and resume do nothing.
 */
package com.galmerio.externalpanellib.VoiceCommand;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.ToneGenerator;
import android.os.IBinder;

import com.galmerio.externalpanellib.services.VoiceCommandService;
import com.galmerio.externalpanellib.util.AudioUtility;
import com.galmerio.externalpanellib.util.PermissionsUtil;

import edu.cmu.pocketsphinx.Hypothesis;

/**
 * An activity's link to the voice command service. Starting the service needs voice commands
 * switched on and the RECORD_AUDIO permission (asked for with request code 5 when missing). While
 * the activity is bound, recognized commands reach its callback as text; a beep tells that the key
 * phrase was heard, and another tone that the screen did not handle a command.
 */
public class VoiceCommandServiceController implements VoiceCommandController.VoiceCommandCallback {

    public interface VoiceCommandServiceCallback {
        /**
         * Returns false when the screen does not handle the command.
         */
        boolean onCommandResult(String command);
    }

    Activity mActivity;
    VoiceCommandServiceCallback mCallback;
    /**
     * Set only while connected; it is null before connection, after a disconnect and after
     * unbinding.
     */
    VoiceCommandService mService;
    /**
     * Result of bindService. When true, bind does not bind again and unbind knows there is a
     * binding to release.
     */
    boolean mBound = false;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only the service's own local binder carries the service.
            if (binder instanceof VoiceCommandService.VoiceCommandBinder) {
                mService = ((VoiceCommandService.VoiceCommandBinder) binder).getService();
                mService.setCallback(VoiceCommandServiceController.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding itself still stands, so mBound stays true and unbind still releases it.
            mService = null;
        }
    };

    public VoiceCommandServiceController(Activity activity, VoiceCommandServiceCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    public void startVoiceCommandService() {
        if (!VoiceCommandController.isVoiceCommandEnabled(mActivity)) {
            return;
        }
        // startService sits in the callback passed to PermissionsUtil, so it runs only when
        // PermissionsUtil calls allowedFunction.
        PermissionsUtil.requestPermission(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, PermissionsUtil.RECORD_AUDIO, new PermissionsUtil.PermissionFunction() {
            @Override
            public void allowedFunction() {
                mActivity.startService(new Intent(mActivity, VoiceCommandService.class));
            }
        });
    }

    public void stopVoiceCommandService() {
        mActivity.stopService(new Intent(mActivity, VoiceCommandService.class));
    }

    /**
     * Binds without creating the service, so the binding connects once the service runs.
     */
    public void bindVoiceCommandService() {
        if (!mBound) {
            mBound = mActivity.bindService(new Intent(mActivity, VoiceCommandService.class), mConnection, 0);
        }
    }

    public void unbindVoiceCommandService() {
        if (mBound) {
            // The callback is cleared before unbinding so the service no longer calls into this
            // activity.
            if (mService != null) {
                mService.setCallback(null);
                mService = null;
            }
            mActivity.unbindService(mConnection);
            mBound = false;
        }
    }

    /**
     * Stops listening while a job runs; does nothing when no service is connected.
     */
    public void pauseVoiceCommand() {
        if (mService != null) {
            mService.getVoiceController().pauseVoiceCommand();
        }
    }

    public void resumeVoiceCommand() {
        if (mService != null) {
            mService.getVoiceController().resumeVoiceCommand();
        }
    }

    @Override
    public void onCommandResult(Hypothesis hypothesis) {
        // The recognized text goes to the screen. A false answer plays the NACK tone, and a true
        // one plays nothing.
        if (!mCallback.onCommandResult(hypothesis.getHypstr())) {
            AudioUtility.playAudio(mActivity, ToneGenerator.TONE_PROP_NACK);
        }
    }

    @Override
    public void onStartCommand() {
        // Beeps when the service reports that the key phrase started a command.
        AudioUtility.playAudio(mActivity, ToneGenerator.TONE_PROP_BEEP);
    }

    @Override
    public void onTimeout() {
    }
}
