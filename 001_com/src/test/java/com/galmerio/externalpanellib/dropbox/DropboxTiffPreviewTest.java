/*
 * Checks how DropboxMainFragmentActivity previews a .tif file. open starts a DropboxServer on the
 * temporary folder, signs in and grants storage reading. It then builds the activity, waits for
 * the list, taps its first entry and returns the page gallery. One test writes a two-page
 * little-endian TIFF by hand and reads pixels back from the TiffGalleryAdapter's bitmaps. The
 * other saves JPEG bytes under a .tif name and expects no adapter, while Common.getPrintFileName
 * still names the downloaded file. stop clears the static AuthActivity.result, so no sign-in
 * result carries over to the next test.
 */
package com.galmerio.externalpanellib.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import com.dropbox.core.android.AuthActivity;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.R;
import com.galmerio.kcl.tiff.TiffGalleryAdapter;
import com.neutobo.timelinesample.view.TimelineGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.DropboxServer;

/** A TIFF opened from Dropbox (job 11) is previewed page by page; a JPEG named .tif is refused. */
@RunWith(RobolectricTestRunner.class)
public class DropboxTiffPreviewTest {
    @Rule
    public TemporaryFolder dropbox = new TemporaryFolder();
    /**
     * Assigned in open; every test calls open, and stop relies on that.
     */
    private DropboxServer server;

    @After
    public void stop() {
        AuthActivity.result = null;
        server.stop();
    }

    /** Opens the only file of the Dropbox and waits for its preview in the page gallery. */
    private TimelineGallery open() throws Exception {
        server = new DropboxServer(dropbox.getRoot());
        server.start();
        DropboxServer.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        DropboxMainFragmentActivity activity = Robolectric.buildActivity(DropboxMainFragmentActivity.class,
                new Intent().putExtra("getFiles", true)).setup().get();
        ListView list = null;
        // Polls up to 200 times, 25 ms apart (about 5 seconds), idling the main looper each time
        // so the adapter can be filled from the server's reply.
        for (int i = 0; i < 200 && (list == null || list.getCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.dropboxListView);
        }
        SystemClock.sleep(1000); // a second tap within a second of the last is ignored
        // Position 0 is the file, since each test puts a single file in the Dropbox.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // There is no condition to wait on here; it gives the download and decoding 100 rounds of
        // 25 ms (about 2.5 seconds), idling the main looper each time.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(R.id.gallery);
    }

    @Test
    public void multiPageTiffIsShownPageByPage() throws Exception {
        // page 1: 8 x 2 bilevel (white is zero), black first row; page 2: 4 x 3 gray, PackBits
        ByteBuffer tiff = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        // Header: byte order II (little-endian), the TIFF magic number 42, then offset 8 of the
        // first directory, right after these eight bytes.
        tiff.put(new byte[] { 'I', 'I', 42, 0 }).putInt(8);
        // One row per page, read by the tag list below as width, height, bits per sample,
        // compression, photometric interpretation, strip offset and strip byte count.
        int[][] pages = { { 8, 2, 1, 1, 0, 230, 2 }, { 4, 3, 8, 32773, 1, 240, 2 } };
        for (int p = 0; p < 2; p++) {
            int[] page = pages[p];
            // Each directory holds 8 entries.
            tiff.putShort((short) 8);
            // Tag 278 (rows per strip) reuses the height, so each page is a single strip.
            int[][] tags = { { 256, page[0] }, { 257, page[1] }, { 258, page[2] }, { 259, page[3] }, { 262, page[4] },
                    { 273, page[5] }, { 278, page[1] }, { 279, page[6] } };
            for (int[] tag : tags) {
                // Each entry is 12 bytes: tag, type 4 (a 32-bit LONG), count 1 and the value
                // itself, which fits in the entry's four value bytes.
                tiff.putShort((short) tag[0]).putShort((short) 4).putInt(1).putInt(tag[1]);
            }
            // Link to the next directory. The first starts at 8, and its count plus 8 entries end
            // at 8 + 2 + 96 = 106, so after this link the second starts at 110. The second ends
            // with 0 (no more pages) at 212, below the strip data at 230 and 240.
            tiff.putInt(p == 0 ? tiff.position() + 4 : 0);
        }
        tiff.position(230);
        // Page 1 strip, one byte per 8-pixel row: 0xff sets all of row 0 and 0 clears row 1, so
        // with white as zero row 0 is black and row 1 white.
        tiff.put(new byte[] { (byte) 0xff, 0 });
        // PackBits: a count byte of -11 repeats the next byte 1 - (-11) = 12 times, exactly the 4
        // x 3 pixels of page 2.
        tiff.position(240);
        tiff.put(new byte[] { (byte) -11, (byte) 128 }); // 12 samples of 128
        try (FileOutputStream out = new FileOutputStream(dropbox.newFile("pages.tif"))) {
            out.write(tiff.array());
        }

        TiffGalleryAdapter adapter = (TiffGalleryAdapter) open().getAdapter();

        assertEquals(2, adapter.getCount());
        Bitmap first = adapter.getBitmapList().get(0);
        assertEquals(0xff000000, first.getPixel(0, 0));
        assertEquals(0xffffffff, first.getPixel(0, 1));
        // Pixel (3, 2) is the last of the 12 samples; gray 128 is 0x80 in each colour channel.
        assertEquals(0xff808080, adapter.getBitmapList().get(1).getPixel(3, 2));
    }

    @Test
    public void jpegNamedTiffIsRefused() throws Exception {
        try (FileOutputStream out = new FileOutputStream(dropbox.newFile("photo.tif"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The refusal shows as a gallery with no adapter.
        assertNull(open().getAdapter());
        assertTrue(new File(Common.getPrintFileName()).getName().matches("photo.*\\.tif")); // downloaded, taken for a TIFF
    }
}
