/*
 * Runs offline speech recognition through a VoiceCommandController in a sticky service and passes
 * the recognizer's events on to one client-set callback. The controller is built in onCreate with
 * this service as both context and callback, is started in the device's default language on each
 * start command, and is stopped in onDestroy. Bound clients get the service from the binder,
 * register with setCallback and receive onCommandResult, onStartCommand and onTimeout.
 */
package com.galmerio.externalpanellib.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.galmerio.externalpanellib.VoiceCommand.VoiceCommandController;

import edu.cmu.pocketsphinx.Hypothesis;

import java.util.Locale;

public class VoiceCommandService extends Service implements VoiceCommandController.VoiceCommandCallback {

    VoiceCommandBinder mBinder = new VoiceCommandBinder();
    VoiceCommandController mController;
    VoiceCommandController.VoiceCommandCallback callback;

    @Override
    public void onCreate() {
        super.onCreate();
        mController = new VoiceCommandController(this,this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("VoiceCommand","Service Start Command");
        // Just the language code of the default locale, for example "en" for English (US).
        String lang = Locale.getDefault().getLanguage();
        mController.startVoiceCommand(lang);
        Log.d("VoiceCommand","Service started");
        // START_STICKY asks the system to recreate the service after it is killed, which starts
        // recognition again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("VoiceCommand","Service Stopped");
        mController.stopVoiceCommand();
        super.onDestroy();
    }

    @Override
    public VoiceCommandBinder onBind(Intent arg0) {
        return mBinder;
    }

    /**
     * With no callback set, the hypothesis is dropped; the same holds for the other two forwarded
     * events.
     */
    @Override
    public void onCommandResult(Hypothesis obj) {
        if (callback!=null) {
            getCallback().onCommandResult(obj);
        }
    }

    @Override
    public void onStartCommand() {
        if (callback!=null) {
            getCallback().onStartCommand();
        }
    }

    @Override
    public void onTimeout() {
        if (callback!=null) {
            getCallback().onTimeout();
        }
    }

    public class VoiceCommandBinder extends Binder {
    	public VoiceCommandService getService() {
            return VoiceCommandService.this;
        }
    }

    public VoiceCommandController.VoiceCommandCallback getCallback() {
        return callback;
    }

    public void setCallback(VoiceCommandController.VoiceCommandCallback callback) {
        this.callback = callback;
    }

	public VoiceCommandController getVoiceController() {
		return mController;
	}

}
