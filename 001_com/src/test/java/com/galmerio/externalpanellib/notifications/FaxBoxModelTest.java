/*
 * Checks that polling FaxBoxModel and saving the result counts each received fax only once. A
 * Device is started on the loopback address with a second fax put in box 1, the model gets a box
 * handle, and two poll-and-save rounds are compared. Device.stopAll runs after the test whether it
 * passes or fails.
 */
package com.galmerio.externalpanellib.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.Printer;

import jp.co.tellatro.hypasw.box.KmBox;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.device.Device;
import standin.device.Document;

/** The count of new faxes FaxBoxModel saves from polling a stand-in device at 127.0.0.1 (fax box 1 holds "Fax 0001"). */
@RunWith(RobolectricTestRunner.class)
public class FaxBoxModelTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    /** A second poll saving the same faxes counts no new fax. */
    @Test
    public void receivedFaxesAreCountedOnce() throws Exception {
        Device device = Device.start(HOST);
        device.receiveFax(1, Document.blank("Fax 0002", 2));
        Context context = RuntimeEnvironment.getApplication();
        // The printer's address is HOST, the same one the device was started on.
        Globals.currentPrinter = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        FaxBoxModel model = new FaxBoxModel();
        // The licence check in initBox refuses, so no box session is opened there; the test opens
        // it as the code right after the check does.
        model.initBox(HOST, context);
        model.mHandle = KmBox.Init(HOST);

        // Box 1 now holds two faxes, so the first save reports 2.
        assertEquals(2, FaxBoxModel.savePolledFaxList(context, model.pollFaxBoxes()));
        // The same faxes come back from this poll, and the save counts none of them as new.
        assertEquals(0, FaxBoxModel.savePolledFaxList(context, model.pollFaxBoxes()));
    }
}
