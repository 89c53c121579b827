package com.galmerio.externalpanellib;

import static org.junit.Assert.assertTrue;

import com.galmerio.externalpanel.KyoExternalPanelKM;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LicenceAtStartTest {
    @Test
    public void theLicenceCheckRefusesAndTheAppLogsIt() throws Exception {
        // a later launch: the EULA was accepted before
        new File(RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath() + "km_eula_accepted").createNewFile();
        Robolectric.buildActivity(KyoExternalPanelKM.class).create();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg.equals("HCL license check failed!!! = KMLCHK_RESULT_NG_FILE_NOT_FOUND");
        }
        assertTrue(logged);
    }
}
