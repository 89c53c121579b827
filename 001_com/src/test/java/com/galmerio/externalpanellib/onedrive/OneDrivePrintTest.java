/*
 * Walks the OneDrive browser from end to end. A temporary drive holding a folder and a PDF is
 * listed, and the PDF is opened in the viewer. The print settings screen is run by hand and its
 * result handed back, after which the device behind the PrintTarget rule must receive one print
 * job. waitFor polls because listing, loading and printing do not finish within a single call.
 */
package com.galmerio.externalpanellib.onedrive;

import static com.galmerio.externalpanellib.PrintTarget.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galmerio.externalpanellib.CloudPrintFragmentActivity;
import com.galmerio.externalpanellib.KyoExternalPanel;
import com.galmerio.externalpanellib.PrintTarget;
import com.galmerio.externalpanellib.R;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.qoppa.viewer.QPDFViewerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.device.Device;

/** OneDrive files listed from the drive folder and one printed to the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class OneDrivePrintTest {
    @Rule
    public TemporaryFolder drive = new TemporaryFolder();
    /**
     * Supplies the device the job is sent to; the test reads that device's received jobs at the
     * end.
     */
    @Rule
    public PrintTarget printer = new PrintTarget();

    @After
    public void forgetDrive() {
        System.clearProperty(OneDriveClient.FOLDER_PROPERTY);
    }

    @Test
    public void listedFileIsPreviewedAndPrinted() throws Exception {
        // Pointed at the temporary folder before the activity starts, so the listing reads it.
        System.setProperty(OneDriveClient.FOLDER_PROPERTY, drive.getRoot().getPath());
        drive.newFolder("Documents");
        Files.write(drive.newFile("report.pdf").toPath(), PrintTarget.pdf(""));
        KyoExternalPanel.oneDriveController = null; // a fresh start of the app signs in anew
        // With getFiles true, files are listed as well as folders, which is what lets report.pdf
        // be picked.
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), OneDriveMainFragmentActivity.class).putExtra("getFiles", true);
        OneDriveMainFragmentActivity activity = Robolectric.buildActivity(OneDriveMainFragmentActivity.class, browse).setup().get();

        ListView list = activity.findViewById(R.id.dropboxListView);
        // The adapter is filled later, so the test waits for both entries instead of checking
        // once.
        waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2);
        ListAdapter items = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++)
            names.add(((OneDriveEntry) items.getItem(i)).getFilename());
        assertEquals(List.of("Documents", "report.pdf"), names);

        // Position 1 is report.pdf, since the check above put Documents at position 0.
        list.performItemClick(null, 1, 1);
        waitFor(() -> activity.findViewById(R.id.scrollview) != null
                && ((QPDFViewerView) activity.findViewById(R.id.scrollview)).getDocument() != null);
        activity.findViewById(R.id.printLabel).performClick();
        // The print button started the settings screen for a result. The test builds that screen
        // from the same intent and presses start. It then returns the screen's result code and
        // intent to the browser, as the system would.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        CloudPrintFragmentActivity screen = Robolectric.buildActivity(CloudPrintFragmentActivity.class, settings.intent).setup().get();
        screen.findViewById(R.id.start).performClick();
        shadowOf(activity).receiveResult(settings.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == 1);
        // The report is printed as a single page.
        assertEquals(1, printer.device.jobs(Device.JobType.PRINT).get(0).pages());
    }
}
