package com.galmerio.externalpanellib.send;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The SMB folder jobs against the share "scans" that samba serves on 127.0.0.1 (stubs/samba). */
@RunWith(RobolectricTestRunner.class)
public class SmbFolderTest {
    private static final File SHARE = new File("/tmp/standin-smb/scans");
    @Rule
    public TemporaryFolder scans = new TemporaryFolder();

    /**
     * Records which callback ran; folders stays null unless onGetFoldersComplete hands over a
     * list.
     */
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

    /**
     * Browses as user "scan" in "WORKGROUP". get waits up to 60 s for the background part, and
     * idling the main looper then delivers the listener callbacks.
     */
    private Browse browse(String password, String path) throws Exception {
        Browse listener = new Browse();
        new SmbBrowseFolderTask("scan", password, "WORKGROUP", path, "127.0.0.1", listener).execute().get(60, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return listener;
    }

    /** A refused login is a folder that cannot be opened (null), not an empty one or a lost host. */
    @Test
    public void wrongPasswordGivesNoFolderList() throws Exception {
        Browse listener = browse("wrong", "scans");
        // Completion is reported even though the login failed.
        assertTrue(listener.complete);
        assertNull(listener.folders);
    }

}
