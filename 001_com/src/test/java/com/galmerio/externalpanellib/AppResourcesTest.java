package com.galmerio.externalpanellib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void appStartsWithItsApplicationAndBothRClassesResolve() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GoogleAnalyticsApplication);
        assertEquals(app.getString(com.galmerio.externalpanel.R.string.app_name),
                app.getString(R.string.app_name));
    }
}
