package com.galmerio.externalpanellib.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.ScanSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The SMB folder jobs against the share "scans" that samba serves on 127.0.0.1 (stubs/samba). */
@RunWith(RobolectricTestRunner.class)
public class SmbFolderTest {
    private static final File SHARE = new File("/tmp/standin-smb/scans");
    @Rule
    public TemporaryFolder scans = new TemporaryFolder();

    private static class Browse implements SmbBrowseFolderTask.SmbBrowseFolderListener {
        ArrayList<String> folders;
        boolean complete;
        boolean connectionFailed;

        public void onGetFolderStarted() {
        }

        public void onGetFoldersComplete(ArrayList<String> folders) {
            complete = true;
            this.folders = folders;
        }

        public void onConnectionFailed() {
            connectionFailed = true;
        }
    }

    private Browse browse(String password, String path) throws Exception {
        Browse listener = new Browse();
        new SmbBrowseFolderTask("scan", password, "WORKGROUP", path, "127.0.0.1", listener).execute().get(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    @Test
    public void browseListsTheSharesFolders() throws Exception {
        Browse listener = browse("scan-pass", "scans");
        assertTrue(listener.complete);
        assertTrue(listener.folders.contains("Documents"));
    }

    /** A refused login is a folder that cannot be opened (null), not an empty one or a lost host. */
    @Test
    public void wrongPasswordGivesNoFolderList() throws Exception {
        Browse listener = browse("wrong", "scans");
        assertTrue(listener.complete);
        assertNull(listener.folders);
    }

    @Test
    public void sendToFolderUploadsTheScanToTheShare() throws Exception {
        File scan = scans.newFile("scan-" + System.nanoTime() + ".pdf");
        Files.write(scan.toPath(), "%PDF-1.4 page".getBytes());
        Destination folder = new Destination();
        folder.setType(4);
        folder.setSmbHost("127.0.0.1");
        folder.setSmbPath("scans\\Documents");
        folder.setSmbUsername("scan");
        folder.setSmbPassword("scan-pass");
        folder.setDomain("WORKGROUP");
        ScanSettings settings = new ScanSettings();
        settings.setDestinationNameList(new ArrayList<>(Arrays.asList(folder)));
        settings.setSendFileNames(new ArrayList<>(Arrays.asList(scan.getPath())));
        final boolean[] finished = {false};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new SendToFolderTask(activity, settings, () -> finished[0] = true).execute().get(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        File uploaded = new File(SHARE, "Documents/" + scan.getName());
        assertTrue(finished[0]);
        assertEquals("%PDF-1.4 page", new String(Files.readAllBytes(uploaded.toPath())));
        uploaded.delete();
    }
}
