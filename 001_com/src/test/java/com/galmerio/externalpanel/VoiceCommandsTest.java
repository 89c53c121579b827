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

import com.galmerio.externalpanellib.HelpActivity;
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

/**
 * Voice commands on the home screen: with the switch on, the app starts and binds the voice command
 * service; what the recognizer hears after the key phrase opens, runs or deletes what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsTest {

    static void say(String words) {
        SpeechRecognizer.hear(words);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phrasesOpenOrDeleteWhatTheyNameAndAnUnknownOneDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("voiceCommandSwitch", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ServiceController<VoiceCommandService> service = Robolectric.buildService(VoiceCommandService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, VoiceCommandService.class),
                new ComponentName(app, VoiceCommandService.class), service.get().onBind(null));

        ActivityController<KyoExternalPanelKM> home = HomeScreenStartTest.start();
        assertEquals(VoiceCommandService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        service.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home.get()).clearNextStartedActivities();

        say("hello my panel");
        say("open help");
        assertEquals(HelpActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        String copy = home.get().getString(R.string.copy);
        say("hello my panel");
        say("delete copy");
        assertFalse(HomeScreenStartTest.gridLabels(home.get()).contains(copy));

        int shown = HomeScreenStartTest.gridLabels(home.get()).size();
        say("hello my panel");
        say("open printers");
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertEquals(shown, HomeScreenStartTest.gridLabels(home.get()).size());
        service.destroy();
    }
}
