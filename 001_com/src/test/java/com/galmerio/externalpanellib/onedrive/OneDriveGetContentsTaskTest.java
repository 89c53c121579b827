/*
 * Checks which entries OneDriveGetContentsTask lists while a save folder is being chosen. Before
 * each test the OneDrive client is pointed at a temporary folder holding a "Documents" folder and
 * a "scan.pdf" file, and the controller signs in. The test then runs the task and turns its first
 * result into names. The system property is cleared after each test, so no later test inherits the
 * folder.
 */
package com.galmerio.externalpanellib.onedrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.onedrive.sdk.extensions.OneDriveClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** OneDrive browsing, the drive being a folder of this machine (the OneDrive stand-in). */
@RunWith(RobolectricTestRunner.class)
public class OneDriveGetContentsTaskTest {
    @Rule
    public TemporaryFolder drive = new TemporaryFolder();
    private OneDriveController controller;
    private Activity activity;

    @Before
    public void signIn() throws Exception {
        // This is set before the controller signs in, so sign-in sees the temporary folder as the
        // drive.
        System.setProperty(OneDriveClient.FOLDER_PROPERTY, drive.getRoot().getPath());
        drive.newFolder("Documents");
        drive.newFile("scan.pdf");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new OneDriveController(activity, true);
        controller.loginOneDriveClient(activity, null);
        // Runs whatever sign-in posted to the main looper before any task is started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetDrive() {
        System.clearProperty(OneDriveClient.FOLDER_PROPERTY);
    }

    /**
     * Runs the task on the drive root and returns the names from the first result. Folders get a
     * trailing "/" so they can be told apart from files of the same name.
     */
    private List<String> list(boolean selectSaveFolder, boolean getFiles) throws Exception {
        // Final and interim results both land here; only the first one is checked.
        final List<OneDriveGetContentsTask.OneDriveGetContentsResult> results = new ArrayList<>();
        OneDriveGetContentsTask.OneDriveGetContentsListener listener = new OneDriveGetContentsTask.OneDriveGetContentsListener() {
            public void onPreExecute() {
            }

            public void onPostExecute(OneDriveGetContentsTask.OneDriveGetContentsResult result) {
                results.add(result);
            }

            public void onCancelled() {
            }

            public void onUpdateResults(OneDriveGetContentsTask.OneDriveGetContentsResult result) {
                results.add(result);
            }
        };
        // get waits up to 10 s for the background part; a timeout throws and fails the test.
        new OneDriveGetContentsTask(activity, listener, controller, OneDriveController.ROOT_DIR, "root",
                selectSaveFolder, getFiles).execute().get(10, TimeUnit.SECONDS);
        // Callbacks reach the listener through the main looper, so they run only once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.get(0).isOk);
        List<String> names = new ArrayList<>();
        for (OneDriveEntry entry : results.get(0).oneDriveEntryList)
            names.add(entry.getFilename() + (entry.isDirectory() ? "/" : ""));
        return names;
    }

    /** Choosing a save folder shows the root itself first, then folders only. */
    @Test
    public void saveFolderChoiceListsRootAndFoldersOnly() throws Exception {
        // With getFiles false, scan.pdf is left out, and the root itself comes first as a folder
        // entry named "root".
        assertEquals(List.of("root/", "Documents/"), list(true, false));
    }
}
