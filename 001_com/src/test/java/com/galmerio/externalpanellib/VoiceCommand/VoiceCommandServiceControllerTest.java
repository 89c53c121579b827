/*
 * Checks that a screen's VoiceCommandServiceController receives recognised commands only while it
 * is bound and not paused. The test creates the service, routes bindService for its intent to the
 * service's binder, binds the controller and then calls the service's recognition controller
 * directly with three results. The first comes while paused, the second after resuming and the
 * third after unbinding, so only the second may reach the listener.
 */
package com.galmerio.externalpanellib.VoiceCommand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.galmerio.externalpanellib.services.VoiceCommandService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import edu.cmu.pocketsphinx.Hypothesis;

/** A screen's controller bound to the voice command service gets the commands it recognizes. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandServiceControllerTest {

    /**
     * Hypothesis has no public constructor, so it is built reflectively with the recognised words
     * as its text.
     */
    private static Hypothesis heard(String words) throws Exception {
        Constructor<Hypothesis> hypothesis = Hypothesis.class.getDeclaredConstructor(String.class);
        hypothesis.setAccessible(true);
        return hypothesis.newInstance(words);
    }

    @Test
    public void boundScreenGetsCommandsExceptWhilePausedOrUnbound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Created and started first so that onBind returns the binder the bind below is wired to.
        VoiceCommandService service = Robolectric.buildService(VoiceCommandService.class).create().startCommand(0, 1).get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, VoiceCommandService.class),
                new ComponentName(app, VoiceCommandService.class), service.onBind(null));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> commands = new ArrayList<>();
        VoiceCommandServiceController controller = new VoiceCommandServiceController(screen, command -> commands.add(command));
        controller.bindVoiceCommandService();
        // The service connection is delivered through the main looper, so the controller is not
        // bound until this runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Results are passed straight to the service's recognition controller, as the recogniser
        // would pass them.
        VoiceCommandController recognition = service.getVoiceController();

        controller.pauseVoiceCommand();
        recognition.onResult(heard("OPEN HELP"));
        controller.resumeVoiceCommand();
        recognition.onResult(heard("OPEN COPY"));
        controller.unbindVoiceCommandService();
        recognition.onResult(heard("OPEN SEND"));

        assertEquals(Arrays.asList("OPEN COPY"), commands);
    }
}
