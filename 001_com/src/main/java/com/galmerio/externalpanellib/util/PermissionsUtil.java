/*
 * Requests at runtime only those permissions not yet granted, or runs a callback straight away
 * when every one is already granted. The constants serve as request codes, which Android hands
 * back together with the permission result.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {
    // Constants that can be used when checking permissions
    public static final int SCAN_QR_CAMERA_ACCESS = 0;
    public static final int DESTINATION_CONTACTS_ACCESS = 1;
    public static final int DESTINATION_FRAGMENT_CONTACTS_ACCESS = 2;
    public static final int CONTACTS_ACCESS = 3;
    public static final int STORAGE_ACCESS = 4;
    public static final int RECORD_AUDIO = 5;
    public static final int SCAN_SAVE_STORAGE_ACCESS = 6;
    public static final int DISCOVERY_ADDQR_CAMERA_ACCESS = 10;
    public static final int DISCOVERY_CREATEQR_STORAGE_ACCESS = 11;
    public static final int LOCATION_ACCESS = 12;

    /**
     * Work to run once all requested permissions are already held.
     */
    public interface PermissionFunction
    {
        public void allowedFunction();
    }

    /**
     * When anything is missing the callback is not run here; the outcome arrives asynchronously in
     * the activity's onRequestPermissionsResult, with REQUEST_PERMISSIONS as its request code.
     */
    public static void requestPermission(Activity context, String [] permissions, int REQUEST_PERMISSIONS, PermissionFunction okFunction) {

        List<String> permissionList = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }

        // An empty permissions array leaves the list empty, so okFunction runs.
        if (!permissionList.isEmpty()) {
            // Request permissions
            ActivityCompat.requestPermissions(context,
                    permissionList.toArray(new String[permissionList.size()]),
                    REQUEST_PERMISSIONS);
        }
        else
        {
            okFunction.allowedFunction();
        }
    }
}
