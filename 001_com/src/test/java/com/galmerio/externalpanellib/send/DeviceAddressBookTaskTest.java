package com.galmerio.externalpanellib.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.AsyncTask;
import android.os.Looper;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.SendDestinationFragment;
import com.galmerio.externalpanellib.SendMainFragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.FutureTask;

import standin.device.Device;

@RunWith(RobolectricTestRunner.class)
public class DeviceAddressBookTaskTest {
    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /**
     * Polls every 10 ms until the task reports FINISHED or 5000 ms pass, and returns in either
     * case; idling on each pass runs the work the task posts to the main thread.
     */
    private static void run(DeviceAddressBookTask task) throws InterruptedException {
        task.execute();
        for (long end = System.currentTimeMillis() + 5000; task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withoutADeviceTheListIsNotShownAndAnErrorIsToasted() throws Exception {
        Globals.currentPrinter = new Printer("CS 3500ci", "", "127.0.0.1", true, true, false, false, false, false);
        SendMainFragmentActivity activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        SendDestinationFragment fragment = new SendDestinationFragment();
        // commitNow attaches the fragment at once, so the task gets an attached fragment.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "dest").commitNow();

        run(new DeviceAddressBookTask(activity, fragment));

        // The latest alert dialog must not contain the email list view.
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.emailListView));
        assertEquals(activity.getString(R.string.error_getting_contacts), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedAuthServiceQueryDuringTheBackgroundLoginIsToasted() throws Exception {
        Globals.currentPrinter = new Printer("CS 3500ci", "", "127.0.0.1", true, true, false, false, false, false);
        SendMainFragmentActivity activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        // logIn is called directly with a null fragment, and its Integer result is carried by the
        // FutureTask.
        FutureTask<Integer> login = new FutureTask<>(() -> new DeviceAddressBookTask(activity, null).logIn(Globals.currentPrinter));

        new Thread(login).start();
        // get() blocks until logIn returns on the other thread and rethrows anything it threw; the
        // idle that follows then shows the toast it posted to the main thread.
        login.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.error_getting_contacts), ShadowToast.getTextOfLatestToast());
    }
}
