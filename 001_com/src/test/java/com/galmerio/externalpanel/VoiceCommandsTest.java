/*
 * Drives voice commands end to end under Robolectric. The stored switch makes the home screen
 * start the voice command service. The service's binder is wired in by hand so the home screen can
 * bind it. Each command is two calls of say: the key phrase, then the command itself. The main
 * looper is drained after each call so the recognizer's callbacks reach whichever screen is in
 * front. Pausing and resuming moves the listening screen from home to the copy screen and back,
 * and the Device's recorded print jobs show the copy ran.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.galmerio.externalpanellib.CopyMainFragmentActivity;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.services.VoiceCommandService;

import edu.cmu.pocketsphinx.SpeechRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.device.Device;

/**
 * Voice commands: with the switch on, the app starts and binds the voice command service; what the
 * recognizer hears after the key phrase opens the copy screen, runs a copy there and deletes the
 * home's copy icon; an unknown phrase does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsTest {

    /**
     * Feeds words to the recognizer, then runs everything posted to the main looper, so any
     * activity start or grid change they cause is visible to the next assertion.
     */
    static void say(String words) {
        SpeechRecognizer.hear(words);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phrasesOpenRunOrDeleteWhatTheyNameAndAnUnknownOneDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the home screen already reads the switch as on when it
        // starts below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("voiceCommandSwitch", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // AsyncTasks then run on the calling thread, so their results are ready without waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ServiceController<VoiceCommandService> service = Robolectric.buildService(VoiceCommandService.class);
        // Robolectric does not bind real services; this makes bindService for this intent receive
        // the binder of the service built above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, VoiceCommandService.class),
                new ComponentName(app, VoiceCommandService.class), service.get().onBind(null));

        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        // Starting home must have requested the service; create and startCommand then run it as
        // the framework would.
        assertEquals(VoiceCommandService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        service.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started so far, so getNextStartedActivity later returns only one that a
        // command started.
        shadowOf(home.get()).clearNextStartedActivities();

        Device device = Device.start(HomeScreenStartTest.HOST);
        Globals.currentPrinter = new Printer(device.profile().model(), "", HomeScreenStartTest.HOST, true, true, false, false, false, true);
        say("hello my panel");
        say("open copy");
        Intent copy = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CopyMainFragmentActivity.class.getName(), copy.getComponent().getClassName());
        // With home paused and the copy screen built from the captured intent, the copy screen is
        // the one in front for start copy.
        home.pause();
        ActivityController<CopyMainFragmentActivity> copyScreen = Robolectric.buildActivity(CopyMainFragmentActivity.class, copy).setup();
        say("hello my panel");
        say("start copy");
        assertEquals(1, device.jobs(Device.JobType.PRINT).size());
        copyScreen.pause();
        home.resume();

        String copyLabel = home.get().getString(R.string.copy);
        say("hello my panel");
        say("delete copy");
        assertFalse(HomeScreenStartTest.gridLabels(home.get()).contains(copyLabel));

        int shown = HomeScreenStartTest.gridLabels(home.get()).size();
        say("hello my panel");
        say("open printers");
        // An unknown phrase must start no activity and leave the grid's icon count as it was.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(shown, HomeScreenStartTest.gridLabels(home.get()).size());
        service.destroy();
        Device.stopAll();
    }
}
