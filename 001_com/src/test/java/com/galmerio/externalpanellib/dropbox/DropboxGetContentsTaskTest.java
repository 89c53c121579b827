package com.galmerio.externalpanellib.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.users.FullAccount;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.cloud.DropboxServer;

/** Dropbox browsing against the stand-in of Dropbox's servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DropboxGetContentsTaskTest {
    @Rule
    public TemporaryFolder dropbox = new TemporaryFolder();
    private DropboxServer server;

    @After
    public void stop() {
        AuthActivity.result = null;
        server.stop();
    }

    @Test
    public void signedInUserSeesTheTopFolder() throws Exception {
        dropbox.newFolder("Documents");
        dropbox.newFile("scan.pdf");
        server = new DropboxServer(dropbox.getRoot());
        server.start();
        DropboxServer.signIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropboxControllerV2 controller = new DropboxControllerV2(activity);
        assertNotNull(controller.saveToken());

        final List<String> seen = new ArrayList<>();
        controller.getPathAndUserContent(DropboxControllerV2.ROOT_DIR, new DropboxGetContentsTask.DropboxGetContentsListener() {
            public void onPreExecute() {
            }

            public void onGetFolderSuccess(ListFolderResult result) {
                for (Metadata entry : result.getEntries())
                    seen.add(entry.getName());
            }

            public void onGetFolderFailed(Exception e) {
                seen.add("failed: " + e);
            }

            @Override
            public void onGetUserAccountSuccess(FullAccount account) {
                seen.add(account.getName().getDisplayName());
            }
        }).get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Stand-in User", "Documents", "scan.pdf"), seen);
    }
}
