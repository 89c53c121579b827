/*
 * Reads the tag with a new AsyncTask on each call. The listener's dialog opens on the main thread.
 * The background step takes the first NDEF message from the intent's extras and builds the records
 * from it. The main thread then closes the dialog and reports either success or the error. The
 * background step returns either the records or the RuntimeException it caught, so one Object
 * result carries both outcomes.
 */
package com.galmerio.nfclibrary;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.util.Log;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

/**
 * Reads the device's print records from the NDEF message of a scanned tag's intent, off the main
 * thread, and hands them to a ReadNfcListener.
 */
public class NFCLibrary {
    private static final String TAG = "NFCLibrary";
    private final Intent intent;

    /** The context is not needed to read the records the intent already holds. */
    public NFCLibrary(Context context, Intent intent) {
        this.intent = intent;
    }

    public void readNFCTag(final ReadNfcListener listener) {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected void onPreExecute() {
                listener.showReadNfcProgressDialog();
            }

            @Override
            protected Object doInBackground(Void... params) {
                // Any RuntimeException becomes the result instead of ending the task. This
                // includes the one thrown for a missing message and a ClassCastException if the
                // extra is not an NdefMessage.
                try {
                    Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
                    if (messages == null || messages.length == 0) {
                        throw new IllegalArgumentException("the tag holds no NDEF message");
                    }
                    // The first message is the one the tag holds; a tag holds only one.
                    return new KMNFC_NdefRecords((NdefMessage) messages[0]);
                } catch (RuntimeException e) {
                    Log.e(TAG, "readNFCTag: " + e);
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                listener.dismissReadNfcProgressDialog();
                // Anything other than the records can only be the caught exception, so the cast to
                // Throwable holds.
                if (result instanceof KMNFC_NdefRecords) {
                    listener.onReadNfcSuccess((KMNFC_NdefRecords) result);
                } else {
                    listener.onReadNfcFailed((Throwable) result);
                }
            }
        }.execute();
    }
}
