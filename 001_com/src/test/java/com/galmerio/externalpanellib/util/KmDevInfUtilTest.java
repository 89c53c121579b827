package com.galmerio.externalpanellib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.PaperSelection;
import com.galmerio.externalpanellib.Printer;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.TonerLevel;

import jp.co.tellatro.hypasw.devinf.KMDEVINF_MEDIA_SIZE_TYPE;
import jp.co.tellatro.hypasw.devinf.KMDEVINF_PAPER_REMAIN_EXIST_TYPE;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.device.Device;

/**
 * Trays, toners and options of a stand-in device at 127.0.0.1 (default profile: cassette 1 A4 at
 * 80 %, cassette 2 empty, the MP tray; five toners; fax firmware; punch and staple) through
 * KmDevInfUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class KmDevInfUtilTest {
    private static final String HOST = "127.0.0.1";

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void readsTheTraysTonersAndOptionsOfTheDevice() {
        Device.start(HOST);
        Context context = RuntimeEnvironment.getApplication();
        Printer printer = new Printer("CS Loopback MFP", "loopback", HOST, true, true, false, false, false, true);
        // Set as well as passed in, for the calls below that take no printer.
        Globals.currentPrinter = printer;

        KmDevInfUtil.getPaperSelectionOptions(printer, context);
        // Three sources, with cassette 1 first and cassette 2 second.
        assertEquals(3, printer.getPaperSelectionList().size());
        PaperSelection cassette1 = printer.getPaperSelectionList().get(0);
        assertEquals(context.getString(R.string.casette1), cassette1.get_outputBin());
        assertEquals(KMDEVINF_MEDIA_SIZE_TYPE.KMDEVINF_MEDIA_SIZE_TYPE_A4.value(), cassette1.get_mediaSize());
        assertEquals(80, cassette1.get_level());
        // Cassette 2 being empty shows in its auto-detect value, not in its level.
        assertEquals(KMDEVINF_PAPER_REMAIN_EXIST_TYPE.KMDEVINF_PAPER_REMAIN_EXIST_TYPE_EMPTY.value(),
                printer.getPaperSelectionList().get(1).get_autoDetect());

        KmDevInfUtil.getTonerLevels(printer);
        assertEquals(5, printer.getTonerLevelList().size());
        // Black toner sits at index 3 of the five.
        TonerLevel black = printer.getTonerLevelList().get(3);
        assertEquals(Globals.BLACK, black.getType());
        assertEquals(40, black.getLevel());

        assertTrue(KmDevInfUtil.isFaxSupported());
        // Both answers are true, so the check holds whichever order the two come in.
        assertArrayEquals(new Boolean[] {true, true}, KmDevInfUtil.isStaplePunchSupported());
    }
}
