/*
 * Opens the home screen and taps the QR code tile. The dialog must already hold the current
 * device's model and address and show a code. The model is then edited, the code created again and
 * printed, and the PrintTarget device must receive a one-page job.
 */
package com.galmerio.externalpanellib.qr;

import static com.galmerio.externalpanellib.PrintTarget.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galmerio.externalpanel.KyoExternalPanelKM;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.HomeFragment;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.PrintTarget;
import com.galmerio.externalpanellib.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import standin.device.Device;

/** Home's "Create QR Code": the current device's model and address as a QR code, edited and printed. */
@RunWith(RobolectricTestRunner.class)
public class QrCodePrintTest {
    @Rule
    public PrintTarget printer = new PrintTarget();

    @Test
    public void deviceCodeIsShownEditedAndPrinted() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        new File(app.getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile(); // accepted on an earlier start
        // The printer is held before the home screen is built and put back right after. That way
        // the dialog reads the rule's device, whatever setup left in Globals.currentPrinter.
        Printer device = Globals.currentPrinter;
        KyoExternalPanelKM home = Robolectric.buildActivity(KyoExternalPanelKM.class).setup().get();
        Globals.currentPrinter = device; // the device chosen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps less than 1 s apart are ignored
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeMenu);
        View grid = fragment.getView().findViewById(R.id.gridviewHomeBasic);
        // Tiles are matched by their label text rather than by position. Cells without an
        // iconLabel are skipped.
        for (int i = 0; i < ((android.view.ViewGroup) grid).getChildCount(); i++) {
            View item = ((android.view.ViewGroup) grid).getChildAt(i);
            TextView label = item.findViewById(R.id.iconLabel);
            if (label != null && label.getText().toString().equals(home.getString(R.string.qr_code)))
                item.performClick();
        }

        // The tile opens a GenerateQrCodeDialog, so the latest dialog is cast to it.
        GenerateQrCodeDialog dialog = (GenerateQrCodeDialog) ShadowDialog.getLatestDialog();
        EditText model = dialog.findViewById(R.id.modelName);
        EditText address = dialog.findViewById(R.id.ipAddress);
        assertEquals(printer.device.profile().model(), model.getText().toString());
        // The address must be the loopback one, which is the current device's address.
        assertEquals("127.0.0.1", address.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.qrCodeImage).getVisibility());
        // Only the model is changed. Create is pressed before print, so the printed code is the
        // one made from the edited text.
        model.setText("Front desk MFP");
        dialog.findViewById(R.id.create).performClick();
        dialog.findViewById(R.id.print).performClick();

        waitFor(() -> printer.device.jobs(Device.JobType.PRINT).size() == 1);
        assertEquals(1, printer.device.jobs(Device.JobType.PRINT).get(0).pages());
    }
}
