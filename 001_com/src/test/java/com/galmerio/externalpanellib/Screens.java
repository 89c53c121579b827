/*
 * Shared helpers that let the job tests act on Robolectric screens as a user would and wait for
 * work done on other threads. idle drains the main looper, and waitUntil polls a condition while
 * draining, which pick and waitForToast build on. pick takes the intent a screen started for a
 * result, builds the target activity from it, runs the caller's actions and feeds the result back,
 * so nested picks mirror nested screens. Contacts and onWifiWithLocation prepare the phone's
 * state, and scanTaskOf with scanBehindTheCheck reach into a running ScanTask and complete its
 * scan by direct calls.
 */
package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import jp.co.tellatro.hypasw.scan.KMSCN_RESULT;
import jp.co.tellatro.hypasw.scan.KmScn;
import jp.co.tellatro.hypasw.scan.StartScanReq_J;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the job tests do on the screens as a user would: pick on a screen opened for a result, tap a row, wait. */
final class Screens {
    /**
     * The one host every test gives to Printer, Device.start and the folder form.
     */
    static final String HOST = "127.0.0.1";

    /** The phone's contacts: one person with one e-mail address or phone number ("data1", with its type in "data2"). */
    public static class Contacts extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; tests set it before
         * registering the provider.
         */
        static String value;

        public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection and always returns the same single row, so any
         * contact lookup yields value.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"data1", "data2"});
            cursor.addRow(new Object[] {value, 3});
            return cursor;
        }
        /**
         * The remaining operations do nothing; only query is used.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The phone as the folder form wants it: on Wi-Fi, with location on and allowed. */
    static void onWifiWithLocation() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Runs every task due on the main looper now, including ones those tasks post.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until a condition holds (background tasks on other threads), at most 10 s. */
    static void waitUntil(BooleanSupplier condition) {
        // 400 rounds of 25 ms give the 10 s limit; a timeout returns quietly, so callers check the
        // condition again afterwards.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt during the wait fails the test instead of being lost.
                throw new AssertionError(e);
            }
            // Draining after each sleep delivers what background threads posted to the main
            // thread, which is what the condition usually waits on.
            idle();
        }
    }

    static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Repeats the check so a 10 s timeout fails with the expected and actual toast text.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen that {@code from} started for a result, lets the user act on it, and hands its result back. */
    static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> user) {
        // The screen may be started from a background callback, hence the wait instead of a direct
        // read.
        waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Fails at once if a different screen was opened than the one the test expects.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The screen is built from the very intent that was started, so it sees the same extras
        // the app sent.
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        user.accept(screen);
        idle();
        // Hands back whatever result code and intent the screen set, as if it finished and
        // returned to the caller; the idle afterwards lets the caller's result handling run.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the row of a list screen whose id is {@code id}. */
    static void choose(Activity screen, int id) {
        // Rows are matched by adapter item id, which list screens set to the row's view id; the
        // click passes that id on as onItemClick would receive it.
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, id);
                return;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Ticks the first entry of a list of the device address book screen. */
    static void tickFirst(Activity book, int listId) {
        ListView list = book.findViewById(listId);
        // Builds row 0 afresh and taps its checkbox, relying on the click handling the adapter
        // sets on each row view it builds.
        list.getAdapter().getView(0, null, list).findViewById(R.id.listItemCheckBox).performClick();
    }

    /** The ScanTask a screen started, found through the cancel button of its progress dialog. */
    static ScanTask scanTaskOf(Dialog progress) throws ReflectiveOperationException {
        // this$0 is the field an inner class uses for its enclosing instance, so this works only
        // while the cancel listener is a non-static inner class of ScanTask.
        Object cancel = shadowOf((android.view.View) progress.findViewById(R.id.cancelButton)).getOnClickListener();
        Field task = cancel.getClass().getDeclaredField("this$0");
        task.setAccessible(true);
        return (ScanTask) task.get(cancel);
    }

    /**
     * The licence check refuses before ScanTask scans; the test goes on behind it by its own calls:
     * the scan the task makes next (a session on the device, its default request, the pages as one
     * PDF in the send list), then the task's end as after a good scan.
     */
    static void scanBehindTheCheck(ScanTask task, File folder) throws IOException {
        // Sets the task's own handle, request and send list so that onPostExecute sees the state a
        // real scan would have left.
        int ok = KMSCN_RESULT.KMSCN_RESULT_OK.value();
        task.scanHandle = KmScn.Init("https://" + HOST);
        assertEquals(ok, task.m_scanController.openSession(task.scanHandle));
        task.m_scanReq = new StartScanReq_J();
        KmScn.GetDefaultConfiguration(task.scanHandle, task.m_scanReq);
        assertEquals(ok, KmScn.StartScan(task.scanHandle, task.m_scanReq));
        // Retrieve must report KMSCN_RESULT_ALL_GET_COMPLETE before GetImage is read.
        assertEquals(KMSCN_RESULT.KMSCN_RESULT_ALL_GET_COMPLETE.value(), KmScn.Retrieve(task.scanHandle));
        // The timestamp keeps repeated runs from reusing one file name.
        File pdf = new File(folder, "doc" + System.currentTimeMillis() + ".pdf");
        Files.write(pdf.toPath(), KmScn.GetImage(task.scanHandle));
        task.scanSettings.getSendFileNames().add(pdf.getPath());
        // Called directly on the test thread with the OK code, ending the task as after a good
        // scan, which starts the send.
        task.onPostExecute(ok);
    }
}
