/*
 * Covers fax notifications in two ways. The first test feeds MyStartServiceReceiver a NEW_FAX
 * broadcast while no task runs, and checks the text built from the current printer's polled list.
 * The second starts a device holding a two-page fax and sets up FaxPollingService with
 * notifications on and a launcher in front. It then steps the poll by hand through reflection: it
 * takes the poll's AsyncTask from the queued background work, runs FaxBoxModel's polling on a new
 * box session, stores the result in the service and calls onPostExecute. The notification then
 * opens NotificationsActivity, whose list, preview and print lead to a job on the device.
 */
package com.galmerio.externalpanellib.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.services.FaxPollingService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jp.co.tellatro.hypasw.box.KmBox;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import standin.device.Device;
import standin.device.Document;
import standin.device.Job;

/**
 * A fax arriving in the stand-in device's fax box (127.0.0.1): polled, notified, listed, previewed
 * and printed. FaxBoxModel's licence check refuses, so the test gives each model the box session
 * the code right after the check opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FaxArrivalTest {
    private static final String HOST = "127.0.0.1";
    /**
     * AsyncTask work queued by the overridden executor; runBackground runs it in order on the test
     * thread.
     */
    private final List<Runnable> background = new ArrayList<>();

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /**
     * Writes a private field declared on target's own class; getDeclaredField does not find a
     * field inherited from a superclass and throws NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /**
     * Runs queued work one item at a time, idling the main looper after each, so work that a
     * posted result queues is also run until none is left.
     */
    private void runBackground() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!background.isEmpty()) {
            background.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aNewFaxIsNotifiedWhileTheAppHasNoTask() {
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        FaxDoc fax = new FaxDoc();
        fax.setDocName("Fax 0003");
        // The receiver names this fax in the notification text checked below.
        Globals.currentPrinter.getPolledFaxList().add(fax);
        Context context = RuntimeEnvironment.getApplication();
        // no running task at all: the app runs only its polling service
        new MyStartServiceReceiver().onReceive(context, new Intent().putExtra("NEW_FAX", 1));

        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.fax_received) + " Fax 0003", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aFaxNewlyInTheFaxBoxIsNotifiedListedPreviewedAndPrinted() throws Exception {
        Device device = Device.start(HOST);
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        // Queues AsyncTask work instead of running it, so the test can pull out the poll's task
        // and run everything else at points it chooses.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        FaxPollingService service = Robolectric.setupService(FaxPollingService.class);
        // Notifications are switched on in the default preferences before the poll ends.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("faxNotificationSwitch", true).commit();
        // Fax 0002 with 2 pages arrives at the device; the print job at the end must carry both
        // the name and the page count.
        device.receiveFax(1, Document.blank("Fax 0002", 2));

        // another app is in front, so the receiver will post a notification
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.android.launcher", "Home");
        shadowOf((ActivityManager) service.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(launcher));

        // The service starts polling the device; the poll's work is done from just behind
        // FaxBoxModel's licence check, then the poll ends as the service's own task ends it.
        Method start = FaxPollingService.class.getDeclaredMethod("onHandleWork", Intent.class);
        start.setAccessible(true);
        // Starts a poll of HOST as a work request would; its AsyncTask work lands in background.
        start.invoke(service, new Intent().putExtra(FaxPollingService.IP_ADDRESS, HOST));
        shadowOf(Looper.getMainLooper()).idle();
        // The queued runnable refers to its AsyncTask through its this$0 field; removing the
        // runnable from the queue means the poll's own background work never runs.
        Field outer = background.get(0).getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        AsyncTask<?, ?, ?> poll = (AsyncTask<?, ?, ?>) outer.get(background.remove(0));
        FaxBoxModel model = new FaxBoxModel();
        model.initBox(HOST, service);
        // The new model gets a box session from KmBox.Init before it polls HOST's fax boxes.
        model.mHandle = KmBox.Init(HOST);
        ArrayList<FaxDoc> faxes = model.pollFaxBoxes();
        // Drops faxes recorded as deleted; the list savePolledFaxList returns for these faxes is
        // then put in the service's mNewFax for the poll's end to use.
        FaxBoxModel.removeDeletedFaxes(faxes);
        set(service, "mNewFax", FaxBoxModel.savePolledFaxList(service, faxes));
        set(poll, "resultCode", 0);
        Method end = poll.getClass().getDeclaredMethod("onPostExecute", Void.class);
        end.setAccessible(true);
        // Calls onPostExecute directly, ending the poll as its task would after its background
        // work.
        end.invoke(poll, (Void) null);
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The title starts with 2, the number of new faxes the poll found.
        assertEquals("2 " + service.getString(R.string.fax_notifications_received), notification.extras.getString(Notification.EXTRA_TITLE));
        // The text names the last of the new faxes in the polled list (newest first, dated to the second).
        String last = ((FaxDoc) FaxBoxModel.getPolledFaxList().get(1)).getDocName();
        assertEquals(service.getString(R.string.fax_received) + " " + last, notification.extras.getString(Notification.EXTRA_TEXT));
        // Opens the screen from the intent the notification's PendingIntent carries, as a tap
        // would.
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        ListView list = activity.findViewById(R.id.faxNotificationList);
        assertEquals(2, list.getAdapter().getCount());
        // Row order is not fixed by this test, so it looks up the row holding Fax 0002.
        int position = ((FaxDoc) list.getAdapter().getItem(0)).getDocName().equals("Fax 0002") ? 0 : 1;
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        FaxPreviewFragment preview = (FaxPreviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The preview's own model also needs an open box session before its background work loads
        // the pages.
        preview.mPresenter.mModel.mHandle = KmBox.Init(HOST);
        runBackground();
        // One pager page per fax page, so 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.image_pager)).getAdapter().getCount());

        // Print from the menu, then Start in the action bar's custom view submits the job.
        shadowOf(activity).clickMenuItem(R.id.print);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        // Runs the print's queued background work, so the job reaches the device.
        runBackground();
        Job job = device.jobs(Device.JobType.PRINT).get(0);
        assertEquals("Fax 0002", job.name());
        assertEquals(2, job.pages());
    }
}
