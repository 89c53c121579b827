/*
 * Checks scan-to-folder from the handheld send screen: two SMB destinations are added and the PDF
 * must show up in the local directory behind the share. The first destination is typed into
 * SmbActivity and extended by browsing into a subfolder; the second is ticked in the device
 * address book. After Start, the task is caught through its progress dialog, and the test waits
 * for its refusal and then runs the scan in the task's place through Screens.scanBehindTheCheck.
 * The same file name is then expected under both folders.
 */
package com.galmerio.externalpanellib;

import static com.galmerio.externalpanellib.Screens.HOST;
import static com.galmerio.externalpanellib.Screens.choose;
import static com.galmerio.externalpanellib.Screens.idle;
import static com.galmerio.externalpanellib.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.galmerio.externalpanellib.send.DeviceAddressBookActivity;
import com.galmerio.externalpanellib.send.SelectDestinationListActivity;
import com.galmerio.externalpanellib.send.SmbActivity;
import com.galmerio.externalpanellib.send.SmbBrowseFolderActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import standin.device.Device;
import standin.device.Profile;

/** Scan to SMB folders from the send screen (handheld): the pages land in samba's share "scans" on 127.0.0.1 (stubs/samba). */
@RunWith(RobolectricTestRunner.class)
public class ScanToFolderTest {
    /**
     * The directory the share maps to on this machine; the test reads the delivered files here and
     * deletes them.
     */
    private static final File SHARE = new File("/tmp/standin-smb/scans");
    /**
     * Holds the PDF the test writes in the task's place; JUnit removes the folder after the test.
     */
    @Rule
    public TemporaryFolder pages = new TemporaryFolder();

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /**
     * The form's fields are ClearableEditText wrappers, so the text goes into the EditText inside.
     */
    private static void type(SmbActivity form, int field, String text) {
        ((ClearableEditText) form.findViewById(field)).getEditText().setText(text);
    }

    @Test
    public void aTypedBrowsedFolderAndADeviceBookFolderGetTheScannedPages() throws Exception {
        // Gives the device's address entry 2 the same SMB login and password the form is given
        // below.
        Device.start(HOST, Profile.load().with("address.2.smb.login", "scan").with("address.2.smb.password", "scan-pass"));
        Screens.onWifiWithLocation();
        Globals.currentPrinter = new Printer("CS 3500ci", "", HOST, true, true, false, false, false, false);
        SendMainFragmentActivity activity = Robolectric.setupActivity(SendMainFragmentActivity.class);
        idle();
        SendDestinationFragment destinations = (SendDestinationFragment) activity.getSupportFragmentManager().findFragmentByTag("SendDestinationFragment");

        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFolder);
            pick(select, SmbActivity.class, form -> {
                type(form, R.id.hostname, HOST);
                type(form, R.id.path, "scans");
                type(form, R.id.username, "scan");
                type(form, R.id.password, "scan-pass");
                type(form, R.id.domain, "WORKGROUP");
                // Browsing lists the share's folders; selecting the first row and tapping add-path
                // moves the typed destination into that subfolder, which is why one copy is
                // expected under it.
                form.findViewById(R.id.smb_browse_folder).performClick();
                pick(form, SmbBrowseFolderActivity.class, browse -> {
                    ListView folders = browse.findViewById(R.id.browseFolderListView);
                    assertEquals("Documents", folders.getAdapter().getItem(0));
                    folders.getAdapter().getView(0, null, folders).findViewById(R.id.listItemRadioButton).performClick();
                    browse.findViewById(R.id.smbAddPathBtn).performClick();
                });
                form.findViewById(R.id.footerBarDone).performClick();
            });
        });
        destinations.getView().findViewById(R.id.destAddIcon).performClick();
        pick(activity, SelectDestinationListActivity.class, select -> {
            choose(select, R.id.sendDestFromDeviceAddrBook);
            pick(select, DeviceAddressBookActivity.class, book -> {
                Screens.tickFirst(book, R.id.smbContactsListView);
                book.findViewById(R.id.footerBarDone).performClick();
            });
        });
        activity.getSupportActionBar().getCustomView().findViewById(R.id.start).performClick();

        // The latest dialog is the progress dialog Start opened, and its cancel button leads back
        // to the running ScanTask.
        Dialog progress = ShadowDialog.getLatestDialog();
        ScanTask task = Screens.scanTaskOf(progress);
        // Waiting for the error toast ensures the task has ended before the test does the scan
        // itself, so the two never overlap.
        Screens.waitForToast(activity.getString(R.string.file_send_error));
        Screens.scanBehindTheCheck(task, pages.getRoot());
        Screens.waitForToast(activity.getString(R.string.file_send_ok));

        // The send list holds the PDF path added in the task's place; the file keeps its own name
        // on the share.
        File scan = new File(task.scanSettings.getSendFileNames().get(0));
        // The browsed destination lands in the subfolder and the device-book folder at the share's
        // root.
        for (File landed : new File[] {new File(SHARE, "Documents/" + scan.getName()), new File(SHARE, scan.getName())}) {
            assertTrue(landed + " missing", landed.exists());
            // ISO-8859-1 maps each byte to exactly one char, so the binary file's header can be
            // compared as text.
            assertTrue(new String(Files.readAllBytes(landed.toPath()), "ISO-8859-1").startsWith("%PDF"));
            // Deleting the files keeps a later run from passing on files left by this one.
            landed.delete();
        }
    }
}
