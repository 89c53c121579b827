/*
 * Drives the handheld fax screen with the shared Screens helpers against a test Device on the
 * loopback host. The first test builds a destination list from three sources: a typed number with
 * a subaddress, an entry from the device's address book, and a phone contact. It then chooses a
 * resolution, sends, and checks the fax job the device recorded. AsyncTasks are not held back
 * here, so waitForToast is what waits for the send to finish. The second test checks how the
 * number field treats pasted text.
 */
package com.galmerio.externalpanellib;

import static com.galmerio.externalpanellib.Screens.HOST;
import static com.galmerio.externalpanellib.Screens.choose;
import static com.galmerio.externalpanellib.Screens.idle;
import static com.galmerio.externalpanellib.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.galmerio.externalpanellib.copy.OptionsListActivity;
import com.galmerio.externalpanellib.fax.FaxDrawerFragment;
import com.galmerio.externalpanellib.fax.FaxSelectDestinationListActivity;
import com.galmerio.externalpanellib.send.DeviceAddressBookActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.device.Device;
import standin.device.Job;
import standin.device.Profile;

/** Sending a fax from the fax screen (handheld) through the stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FaxJobTest {
    @After
    public void stopDevice() {
        // Stops the Device each test starts.
        Device.stopAll();
    }

    @Test
    public void typedDeviceBookAndContactNumbersAreFaxedAtTheChosenResolution() {
        // Adds address-book entry 3 with a fax number and subaddress 12 to the profile. This is
        // the entry ticked in the device address book below.
        Device device = Device.start(HOST, Profile.load().with("address.3.name", "Dora")
                .with("address.3.fax", "0387654321").with("address.3.fax.subaddress", "12"));
        // The contacts permission is granted before the screen can ask for it, so no request
        // dialog interrupts the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The number the Contacts provider returns for the picked contact.
        Screens.Contacts.value = "0399998888";
        // Registers Screens.Contacts under the contacts authority, so the contact URI below
        // resolves to it.
        Robolectric.setupContentProvider(Screens.Contacts.class, ContactsContract.AUTHORITY);
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, true);
        FaxMainFragmentActivity activity = Robolectric.setupActivity(FaxMainFragmentActivity.class);
        idle();
        FaxDestinationFragment destinations = (FaxDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("FaxDestinationFragment");

        ((EditText) destinations.getView().findViewById(R.id.destinationName)).setText("0311112222");
        ((EditText) destinations.getView().findViewById(R.id.subAddressBoxNumber)).setText("34");
        // The first click adds the typed number with subaddress 34. The second starts the
        // destination source list that pick then handles.
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, FaxSelectDestinationListActivity.class, select -> {
            choose(select, R.id.faxDestFromDeviceAddrBook);
            // The device address book is picked from inside the source list, so its result comes
            // back through that list.
            pick(select, DeviceAddressBookActivity.class, book -> {
                // Ticks the first row of the device address book before Done.
                Screens.tickFirst(book, R.id.faxListView);
                book.findViewById(R.id.footerBarDone).performClick();
            });
        });
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, FaxSelectDestinationListActivity.class, select -> {
            choose(select, R.id.faxDestFromMobileAddrBook);
            idle();
            // Choosing the phone address book starts the contacts picker for a result. The
            // picker's result is a contact URI that Screens.Contacts resolves.
            Intent contacts = shadowOf(select).getNextStartedActivityForResult().intent;
            shadowOf(select).receiveResult(contacts, Activity.RESULT_OK,
                    new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        });

        // Functions: the resolutions the device offers for fax, 400 x 400 dpi chosen.
        ((FaxDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag("FaxDrawerFragment"))
                .openDrawer(false, R.id.faxFunctionsId, 1);
        // Lets the drawer show the Functions page before its fragment is looked up by tag.
        idle();
        FaxFunctionsFragment functions = (FaxFunctionsFragment) activity.getSupportFragmentManager().findFragmentByTag("FaxFunctionsFragment");
        functions.getView().findViewById(R.id.resLayout).performClick();
        // Moves the main looper's clock on 1.5 s, so work posted with a delay up to then runs
        // before the resolution list is handled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        pick(activity, OptionsListActivity.class, list -> choose(list, R.id.scan_400x400));
        // Start sits in the action bar's custom view. The next line confirms the send dialog it
        // raises.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The send runs on its own, so the test waits for the success toast before reading the
        // job.
        Screens.waitForToast(activity.getString(R.string.file_send_ok));

        Job fax = device.jobs(Device.JobType.FAX).get(0);
        List<String> to = new ArrayList<>();
        for (Job.Destination d : fax.destinations())
            to.add(d.address());
        // Destinations keep the order they were added, with a subaddress shown in brackets; the
        // contact had none.
        assertEquals(List.of("0311112222 (34)", "0387654321 (12)", "0399998888"), to);
        // The device records the resolution chosen as scan_400x400.
        assertEquals("400X400", fax.setting("fax_tx_resolution"));

        // No to the after-job prompt, the Functions page showing: the fax screen stays, with no destination.
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the screen finish handling the answer before the asserts.
        idle();
        assertFalse(activity.isFinishing());
        // The destination list is emptied after the job even though the screen stays open.
        assertEquals(List.of(), activity.getScanSettings().getDestinationNameList());
    }

    @Test
    public void aNumberPastedWithSpacesNearTheLengthLimitIsTrimmedToFit() {
        Device.start(HOST);
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, true);
        FaxMainFragmentActivity activity = Robolectric.setupActivity(FaxMainFragmentActivity.class);
        idle();
        FaxDestinationFragment destinations = (FaxDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("FaxDestinationFragment");
        EditText number = destinations.getView().findViewById(R.id.destinationName);

        // A 30-digit number.
        number.setText("031111222233334444555566667777");
        // Appends a digit surrounded by spaces, as pasted text might carry.
        number.getText().append(" 8  ");

        // The spaces are dropped and all 31 digits are kept.
        assertEquals("0311112222333344445555666677778", number.getText().toString());
    }
}
