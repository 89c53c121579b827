/*
 * Application subclass that adds only two public string constants for property IDs, default and
 * OEM.
 */
package com.galmerio.externalpanellib;

import android.app.Application;

public class GoogleAnalyticsApplication extends Application {

    public static final String PROPERTY_ID = "YOUR_GA_PROPERTY_ID";
    public static final String PROPERTY_ID_OEM = "YOUR_GA_PROPERTY_ID_OEM";
}
