/*
 * Drives DropboxMainFragmentActivity end to end. Each test writes files into a temporary folder
 * that a DropboxServer serves. It then uses open to tap the file's entry in the list and waits for
 * the matching preview view. Next, print clicks Print, completes the CloudPrintFragmentActivity
 * screen through printSettings, and waits until the PrintTarget device has recorded one more print
 * job. signIn stores the server's token in the "prefs" preferences before any activity is built,
 * and stop shuts the server after every test. The encrypted PDFs from PrintTarget.encryptedPdf go
 * through the password dialog or the refusal toast instead.
 */
package com.galmerio.externalpanellib.dropbox;

import static com.galmerio.externalpanellib.PrintTarget.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.dropbox.core.v2.files.Metadata;
import com.galmerio.externalpanellib.ClearableEditText;
import com.galmerio.externalpanellib.CloudPrintFragmentActivity;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.PrintTarget;
import com.galmerio.externalpanellib.R;
import com.qoppa.viewer.QPDFViewerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.cloud.DropboxServer;
import standin.device.Device;
import standin.device.Job;

/** Dropbox files listed from the stand-in server, previewed, and printed to the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class DropboxPrintTest {
    /**
     * Root folder the DropboxServer serves; JUnit creates it before each test and deletes it
     * after, so every test starts with an empty Dropbox.
     */
    @Rule
    public TemporaryFolder dropbox = new TemporaryFolder();
    /**
     * Holds the device that receives print jobs; tests read printer.device.jobs to see what
     * arrived.
     */
    @Rule
    public PrintTarget printer = new PrintTarget();
    private DropboxServer server;
    private DropboxMainFragmentActivity activity;

    @Before
    public void signIn() throws Exception {
        server = new DropboxServer(dropbox.getRoot());
        server.start();
        // commit writes synchronously, so the token is already stored when a test builds the
        // activity right after this method.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
                .putString("access-token", DropboxServer.TOKEN).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** What home's Dropbox icon starts. */
    private static Intent browse() {
        // Every test builds the activity from this intent, so all of them start from the file
        // list.
        return new Intent(RuntimeEnvironment.getApplication(), DropboxMainFragmentActivity.class).putExtra("getFiles", true);
    }

    /**
     * Taps every list entry whose name equals name; if none matches, nothing is clicked and only
     * the caller's later wait shows it.
     */
    private void open(String name) throws Exception {
        ListView list = activity.findViewById(R.id.dropboxListView);
        // The list is filled from the server's reply, so it waits for at least one entry before
        // scanning.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps less than 1 s apart are ignored
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(((Metadata) list.getAdapter().getItem(i)).getName()))
                list.performItemClick(null, i, i);
        // Runs the main-looper work the click posted, so the preview has started loading before
        // the caller waits on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks Print; where the print settings screen opens, presses its Start and hands its result
     * back. Waits for the job to land, as the user waits for the printing dialog to close.
     */
    private void print() throws InterruptedException {
        // Counts jobs before clicking, so the wait below looks for exactly one new job however
        // many earlier steps printed.
        int jobs = printer.device.jobs(Device.JobType.PRINT).size();
        activity.findViewById(R.id.printLabel).performClick();
        printSettings();
        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == jobs + 1);
    }

    private void printSettings() {
        // Takes the pending startActivityForResult intent; null means Print went ahead without the
        // settings screen, and then this method does nothing.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        if (settings != null) {
            assertEquals(CloudPrintFragmentActivity.class.getName(), settings.intent.getComponent().getClassName());
            // Builds the settings screen from the very intent the Dropbox activity sent, so it
            // sees the same extras.
            CloudPrintFragmentActivity screen = Robolectric.buildActivity(CloudPrintFragmentActivity.class, settings.intent).setup().get();
            screen.findViewById(R.id.start).performClick();
            // Hands the screen's result code and data to the Dropbox activity, as Android would
            // when the screen finishes.
            shadowOf(activity).receiveResult(settings.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
    }

    @Test
    public void listedFilesArePreviewedAndPrinted() throws Exception {
        // One file for each preview kind checked below (PDF, PNG, plain text and TIFF), plus a
        // folder so the list holds an entry that is not a file.
        Files.write(dropbox.newFile("report.pdf").toPath(), PrintTarget.pdf(""));
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", dropbox.newFile("photo.png"));
        File tiff = dropbox.newFile("fax.tif");
        ImageIO.write(image, "tiff", tiff);
        Files.write(dropbox.newFile("notes.txt").toPath(), "Hello printer".getBytes(StandardCharsets.US_ASCII));
        dropbox.newFolder("Documents");
        activity = Robolectric.buildActivity(DropboxMainFragmentActivity.class, browse()).setup().get();

        open("report.pdf");
        QPDFViewerView pdfView = activity.findViewById(R.id.scrollview);
        // The viewer is shown and loaded asynchronously; the page count confirms that
        // PrintTarget.pdf produced a one-page document.
        waitFor(() -> pdfView.getVisibility() == View.VISIBLE && pdfView.getDocument() != null);
        assertEquals(1, pdfView.getDocument().getPageCount());
        print();
        // Back returns to the file list, so the next open can find the next entry.
        activity.onBackPressed();

        open("photo.png");
        ImageView page = activity.findViewById(R.id.page);
        waitFor(() -> page.getVisibility() == View.VISIBLE && page.getDrawable() != null);
        print();
        activity.onBackPressed();

        open("notes.txt");
        WebView text = activity.findViewById(R.id.docs_textWebview);
        waitFor(() -> text.getVisibility() == View.VISIBLE && shadowOf(text).getLastLoadedUrl() != null);
        assertTrue(shadowOf(text).getLastLoadedUrl().endsWith(".txt"));
        print();
        activity.onBackPressed();

        // Granted just before the TIFF, as DropboxTiffPreviewTest also does for its preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        open("fax.tif");
        waitFor(() -> Common.getPrintFileName() != null && Common.getPrintFileName().endsWith(".tif")); // previewed as DropboxTiffPreviewTest shows
        print();

        List<Job> jobs = printer.device.jobs(Device.JobType.PRINT);
        // Jobs 0 to 2 are the PDF, PNG and text file in the order printed; each must print as one
        // page.
        for (int i = 0; i < 3; i++)
            assertEquals(1, jobs.get(i).pages());
        byte[] raw = Files.readAllBytes(tiff.toPath()); // a TIFF file is sent as it is
        // Compares only the first raw.length bytes, so the check holds even if the job data
        // carries more bytes after the file.
        assertArrayEquals(raw, Arrays.copyOf(jobs.get(3).data(), raw.length));
    }

    /** A name too short for a temp file's prefix ends the download (the dialog closes) instead of the app. */
    @Test
    public void fileWithAShortNameEndsItsDownload() throws Exception {
        // File.createTempFile requires a prefix of at least three characters, and ab has two; the
        // test passes once the latest dialog is no longer showing.
        Files.write(dropbox.newFile("ab.pdf").toPath(), PrintTarget.pdf(""));
        activity = Robolectric.buildActivity(DropboxMainFragmentActivity.class, browse()).setup().get();
        open("ab.pdf");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Serves pdf as locked.pdf and waits only for the document to load, not for the viewer to be
     * visible, so callers can click Print at once.
     */
    private void openPdf(byte[] pdf) throws Exception {
        Files.write(dropbox.newFile("locked.pdf").toPath(), pdf);
        activity = Robolectric.buildActivity(DropboxMainFragmentActivity.class, browse()).setup().get();
        open("locked.pdf");
        QPDFViewerView pdfView = activity.findViewById(R.id.scrollview);
        waitFor(() -> pdfView.getDocument() != null);
    }

    /** The password dialog refuses a wrong password; the user password lets the file print. */
    @Test
    public void encryptedPdfAsksForItsPassword() throws Exception {
        // User password user, owner password owner; -4 in binary ends in 100, so the bit of value
        // 4 that the next test clears is set here.
        openPdf(PrintTarget.encryptedPdf("user", "owner", -4));
        // The wrong password goes first; each pass clicks Print again because that click is what
        // shows the password dialog.
        for (String password : new String[] {"wrong", "user"}) {
            activity.findViewById(R.id.printLabel).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((ClearableEditText) dialog.findViewById(R.id.box)).getEditText().setText(password);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (password.equals("wrong"))
                assertEquals(activity.getString(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());
        }
        // Only the accepted password leads on to the settings screen, which is completed here
        // before waiting for the single job.
        printSettings();
        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == 1);
        assertEquals(1, printer.device.jobs(Device.JobType.PRINT).get(0).pages());
    }

    @Test
    public void pdfThatForbidsPrintingIsRefused() throws Exception {
        openPdf(PrintTarget.encryptedPdf("", "owner", -8)); // opens without a password; print bit (4) off
        // -8 in binary ends in 1000, which is why the bit of value 4 is clear; with an empty user
        // password no dialog comes before the refusal.
        activity.findViewById(R.id.printLabel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.not_printable), ShadowToast.getTextOfLatestToast());
        // No settings screen may have been started: the refusal comes before any print intent.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
