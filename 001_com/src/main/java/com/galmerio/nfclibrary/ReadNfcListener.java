/*
 * Callbacks for one tag read: the dialog is shown, then dismissed, then either success with the
 * records or failure with the caught exception.
 */
package com.galmerio.nfclibrary;

import co.jp.hypasw.tellatro.KMNFC_NdefRecords;

/**
 * Told by NFCLibrary how reading a tag goes. All calls come on the main thread: the progress
 * dialog is shown before the read and dismissed before the result.
 */
public interface ReadNfcListener {
    void showReadNfcProgressDialog();

    void dismissReadNfcProgressDialog();

    void onReadNfcSuccess(KMNFC_NdefRecords ndefRecords);

    void onReadNfcFailed(Throwable throwable);
}
