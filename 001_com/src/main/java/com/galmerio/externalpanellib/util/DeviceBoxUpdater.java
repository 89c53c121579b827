/*
 * Holds a single Resources field, set to null, and has no methods.
 */
package com.galmerio.externalpanellib.util;

import android.content.res.Resources;

public class DeviceBoxUpdater {
	Resources res = null;
}
