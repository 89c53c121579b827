/*
 * Builds the launcher on a fresh install and declines both first-run dialogs. It then starts again
 * through HomeScreenStartTest.start, which accepts them, and checks that a third start shows none.
 * Globals.bGetAnalytics records the analytics answer between the steps.
 */
package com.galmerio.externalpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.galmerio.externalpanellib.Globals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The first-run dialogs: analytics consent under the EULA; declining the EULA closes the app. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void decliningTheEulaClosesTheAppAndAcceptingItIsRemembered() {
        ActivityController<KyoExternalPanelKM> first = Robolectric.buildActivity(KyoExternalPanelKM.class).setup();
        // The analytics dialog is shown first and the EULA after it, on top.
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        AlertDialog analytics = (AlertDialog) dialogs.get(0);
        AlertDialog eula = (AlertDialog) dialogs.get(1);
        assertEquals(first.get().getString(R.string.data_collection), shadowOf(analytics).getTitle());
        assertEquals(first.get().getString(R.string.legal), shadowOf(eula).getTitle());
        // The EULA, being on top, is declined first, then the analytics consent.
        eula.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        analytics.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.get().isFinishing());
        assertFalse(Globals.bGetAnalytics);
        first.pause().stop().destroy();

        // start accepts both dialogs, and its screen is closed at once.
        HomeScreenStartTest.start().pause().stop().destroy();
        assertTrue(Globals.bGetAnalytics);
        // Clears the record of shown dialogs, so the next check sees only the dialogs of the third
        // start.
        ShadowDialog.reset();
        ActivityController<KyoExternalPanelKM> again = Robolectric.buildActivity(KyoExternalPanelKM.class).setup();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(again.get().isFinishing());
    }
}
