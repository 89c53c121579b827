/*
 * Dialog button listener that, when clicked, asks the system for the stored permissions, using
 * accessType as the request code.
 */
package com.galmerio.externalpanellib.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.List;

class PermissionsUtilClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    /**
     * Raw list that must hold only Strings, since it is copied into a String array.
     */
    final List permissionList;
    final int accessType;

    PermissionsUtilClickListener(Activity activity, List permissionList, int accessType){
        this.activity = activity;
        this.permissionList = permissionList;
        this.accessType = accessType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // User pressed OK button.  Ask for Permission
        ActivityCompat.requestPermissions(activity,
                (String[])permissionList.toArray( new String[ permissionList.size() ] ),
                accessType);
    }
};
