package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.galmerio.externalpanellib.copy.OptionsListActivity;
import com.galmerio.externalpanellib.send.DeviceAddressBookActivity;
import com.galmerio.externalpanellib.send.NewEmailActivity;
import com.galmerio.externalpanellib.send.SelectDestinationListActivity;
import com.galmerio.externalpanellib.send.SendDrawerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

/** Scan to e-mail from the send screen (handheld), the stand-in device at 127.0.0.1 sending the mail. */
@RunWith(RobolectricTestRunner.class)
public class ScanToEmailTest {
    static final String HOST = "127.0.0.1";

    /** The phone's contacts: one person, carol, with one e-mail address. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {Email.DATA, Email.TYPE});
            cursor.addRow(new Object[] {"carol@mail.localhost", Email.TYPE_WORK});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that {@code from} started for a result, lets the user act on it, and hands its result back. */
    static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> user) {
        idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        user.accept(screen);
        idle();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps the row of a list screen whose id is {@code id}. */
    static void choose(Activity screen, int id) {
        ListView list = screen.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItemId(i) == id) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, id);
                return;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** Waits for the device to run its jobs and the screen to show the toast that ends them. */
    static void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private SendDestinationFragment openSendScreen() {
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, false);
        SendMainFragmentActivity activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        idle();
        return (SendDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDestinationFragment");
    }

    private void typeAddress(SendDestinationFragment destinations, String address) {
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(destinations.getActivity(), SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestNewEmail);
            pick(select, NewEmailActivity.class, email -> {
                ((EditText) email.findViewById(R.id.emailAddress)).setText(address);
                email.findViewById(R.id.footerBarDone).performClick();
            });
        });
    }

    @Test
    public void typedContactAndDeviceBookAddressesGetTheScanWithTheChosenSettings() throws Exception {
        Device device = Device.start(HOST, Profile.load().with("address.1.email", "alice@mail.localhost"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        SendDestinationFragment destinations = openSendScreen();
        SendMainFragmentActivity activity = (SendMainFragmentActivity) destinations.getActivity();

        typeAddress(destinations, "bob@mail.localhost");
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFromMobileAddrBook);
            idle();
            ShadowActivity.IntentForResult contacts = shadowOf(select).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, contacts.intent.getAction());
            shadowOf(select).receiveResult(contacts.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        });
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFromDeviceAddrBook);
            for (int i = 0; i < 200 && shadowOf(select).peekNextStartedActivityForResult() == null; i++) {
                try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
                idle();
            }
            pick(select, DeviceAddressBookActivity.class, book -> {
                ListView emails = book.findViewById(R.id.emailListView);
                ((CheckBox) emails.getAdapter().getView(0, null, emails).findViewById(R.id.listItemCheckBox)).performClick();
                book.findViewById(R.id.footerBarDone).performClick();
            });
        });

        // Functions: 600 x 600 dpi, full colour.
        SendDrawerFragment drawer = (SendDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDrawerFragment");
        drawer.openDrawer(false, R.id.sendFunctionsId, 1);
        idle();
        SendFunctionsFragment functions = (SendFunctionsFragment) activity.getSupportFragmentManager().findFragmentByTag("SendFunctionsFragment");
        functions.getView().findViewById(R.id.resLayout).performClick();
        pick(activity, OptionsListActivity.class, list -> choose(list, R.id.scan_600x600));
        functions.getView().findViewById(R.id.colorLayout).performClick();
        pick(activity, OptionsListActivity.class, list -> choose(list, R.id.color_copy_full));
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        waitForToast(activity.getString(R.string.file_send_ok));

        Job mail = device.jobs(Device.JobType.SEND).get(0);
        List<String> to = new ArrayList<>();
        for (Job.Destination d : mail.destinations())
            to.add(d.address());
        assertEquals(List.of("bob@mail.localhost", "carol@mail.localhost", "alice@mail.localhost"), to);
        assertEquals("600X600", mail.setting("scanResolution"));
        assertEquals("FULL_COLOR", mail.setting("colorSelection"));
        assertTrue(mail.data().length > 0);
    }

    /** The send screen's own check: an empty or malformed typed address is not added. */
    @Test
    public void anEmptyOrMalformedTypedAddressIsRefused() {
        Device.start(HOST);
        SendDestinationFragment destinations = openSendScreen();
        for (String address : new String[] {"", "bob@"}) {
            ShadowToast.reset();
            typeAddress(destinations, address);
            assertEquals(destinations.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(Globals.currentPrinter.getSendSettings().getDestinationNameList().isEmpty());
    }
}
