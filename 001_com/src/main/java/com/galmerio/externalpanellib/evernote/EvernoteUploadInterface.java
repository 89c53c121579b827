/*
 * Extends the scan-to-cloud upload callbacks with one that delivers the task key and the Note that
 * Evernote created.
 */
package com.galmerio.externalpanellib.evernote;

import com.evernote.edam.type.Note;
import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;

public interface EvernoteUploadInterface extends ScanToCloudUploadTask.ScanToCloudUploadInterface {
    void onEvernoteUploadSuccess(int key, Note result);
}
