/*
 * Drives the handheld send screen end to end against a Device running on HOST and checks what that
 * device receives. openSendScreen and typeAddress are shared steps: the first sets
 * Globals.currentPrinter and builds the send activity, and the second walks the add-destination,
 * new e-mail and Done screens through Screens.pick. The first test adds three destinations in turn
 * (a typed address, a phone contact and a device address-book entry), sets resolution and colour,
 * starts the job and then reads the recorded SEND job. The second test types bad addresses and
 * expects the invalid-address toast and an empty destination list.
 */
package com.galmerio.externalpanellib;

import static com.galmerio.externalpanellib.Screens.HOST;
import static com.galmerio.externalpanellib.Screens.choose;
import static com.galmerio.externalpanellib.Screens.idle;
import static com.galmerio.externalpanellib.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

/** Scan to e-mail from the send screen (handheld), the stand-in device at 127.0.0.1 sending the mail. */
@RunWith(RobolectricTestRunner.class)
public class ScanToEmailTest {
    /**
     * Stops every Device a test started, so a device from one test never answers the next.
     */
    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /**
     * The printer is assigned before the activity is built, so it is already in place when the
     * send screen is created; the fragment is then found by its tag.
     */
    private SendDestinationFragment openSendScreen() {
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, false);
        SendMainFragmentActivity activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        // Fragment transactions are posted to the main looper, so without draining it the tag
        // lookup below could find nothing.
        idle();
        return (SendDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDestinationFragment");
    }

    /**
     * Nested picks close from the inside out: the new e-mail screen's result reaches the select
     * screen before the select screen's own result reaches the send screen.
     */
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
    public void typedContactAndDeviceBookAddressesGetTheScanWithTheChosenSettings() {
        // Gives the device an address-book e-mail entry; it is the one ticked from the device book
        // further down.
        Device device = Device.start(HOST, Profile.load().with("address.1.email", "alice@mail.localhost"));
        // Without this permission the contacts lookup would be denied, so no contact address would
        // be added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Set before the provider is registered, because the provider's query reads this static
        // field.
        Screens.Contacts.value = "carol@mail.localhost";
        Robolectric.setupContentProvider(Screens.Contacts.class, ContactsContract.AUTHORITY);
        SendDestinationFragment destinations = openSendScreen();
        SendMainFragmentActivity activity = (SendMainFragmentActivity) destinations.getActivity();

        typeAddress(destinations, "bob@mail.localhost");
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFromMobileAddrBook);
            // Lets the select screen start the phone's contact picker before the test looks for
            // that intent.
            idle();
            // The contact picker is not one of this app's screens, so pick cannot build it; the
            // test checks its intent and hands back a contact URI (id 7) itself.
            Intent contacts = shadowOf(select).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, contacts.getAction());
            shadowOf(select).receiveResult(contacts, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        });
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFromDeviceAddrBook);
            pick(select, DeviceAddressBookActivity.class, book -> {
                Screens.tickFirst(book, R.id.emailListView);
                book.findViewById(R.id.footerBarDone).performClick();
            });
        });

        // Functions: 600 x 600 dpi, full colour.
        ((SendDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDrawerFragment"))
                .openDrawer(false, R.id.sendFunctionsId, 1);
        // Lets the drawer's fragment transaction finish so the functions fragment can be found by
        // tag.
        idle();
        SendFunctionsFragment functions = (SendFunctionsFragment) activity.getSupportFragmentManager().findFragmentByTag("SendFunctionsFragment");
        functions.getView().findViewById(R.id.resLayout).performClick();
        pick(activity, OptionsListActivity.class, list -> choose(list, R.id.scan_600x600));
        functions.getView().findViewById(R.id.colorLayout).performClick();
        pick(activity, OptionsListActivity.class, list -> choose(list, R.id.color_copy_full));
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        // The send runs off the main thread; waitForToast keeps draining the looper for up to 10 s
        // until the success toast appears.
        Screens.waitForToast(activity.getString(R.string.file_send_ok));

        Job mail = device.jobs(Device.JobType.SEND).get(0);
        List<String> to = new ArrayList<>();
        for (Job.Destination d : mail.destinations())
            to.add(d.address());
        // The expected order is the order the destinations were added: typed, then phone contact,
        // then device book.
        assertEquals(List.of("bob@mail.localhost", "carol@mail.localhost", "alice@mail.localhost"), to);
        assertEquals("600X600", mail.setting("scanResolution"));
        assertEquals("FULL_COLOR", mail.setting("colorSelection"));
        // A non-empty body shows the scanned pages were sent with the mail.
        assertTrue(mail.data().length > 0);
    }

    /** The send screen's own check: an empty or malformed typed address is not added. */
    @Test
    public void anEmptyOrMalformedTypedAddressIsRefused() {
        // No profile entries are needed, since no address is ever accepted.
        Device.start(HOST);
        SendDestinationFragment destinations = openSendScreen();
        // One address is empty and one has nothing after the at sign; both must be refused.
        for (String address : new String[] {"", "bob@"}) {
            // Clearing the toasts stops the previous round's toast from satisfying this round's
            // check.
            ShadowToast.reset();
            typeAddress(destinations, address);
            assertEquals(destinations.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(Globals.currentPrinter.getSendSettings().getDestinationNameList().isEmpty());
    }
}
