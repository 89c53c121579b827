/*
 * Gives the fax notification list screen the polled fax list by delegating to FaxBoxModel's static
 * getter, which returns the list held by Globals.currentPrinter; the constructor keeps a new model
 * in mModel, and onReceive does nothing.
 */
package com.galmerio.externalpanellib.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galmerio.externalpanellib.POJO.FaxDoc;

import java.util.ArrayList;

public class FaxNotificationListPresenter extends BroadcastReceiver {
    FaxBoxModel mModel;

    FaxNotificationListPresenter(Context context) {
        try {
            mModel = new FaxBoxModel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public ArrayList<FaxDoc> getPolledFaxList() {
        return FaxBoxModel.getPolledFaxList();
    }
}
