package com.galmerio.externalpanellib.jobstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import jp.co.tellatro.hypasw.auth.KMAUTH_AUTHENTICATION_TYPE;
import jp.co.tellatro.hypasw.auth.KmAuthException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.device.Device;

/** The device login of JobMngModel and the errors it reports, against a stand-in device at 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class JobMngModelTest {
    private static final String HOST = "127.0.0.1";
    private static final KMAUTH_AUTHENTICATION_TYPE LOCAL = KMAUTH_AUTHENTICATION_TYPE.KMAUTH_AUTHENTICATION_TYPE_LOCAL;

    @After
    public void stopDevice() {
        Device.stopAll();
    }

    @Test
    public void aHostWithoutADeviceGivesTheConnectionError() {
        try {
            // This test never calls Device.start, so nothing listens at HOST.
            new JobMngModel(HOST, LOCAL, "", "").init();
            fail("no device answers at " + HOST);
        } catch (KmAuthException e) {
            assertEquals("KMAUTH_RESULT_CONNECTION_ERROR", JobMngModel.getErrorMessage(e));
        }
    }
}
