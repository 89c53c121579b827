/*
 * Uploads scanned files as attachments of one new Evernote note in the notebook whose GUID is the
 * destination's extra value. upload takes the file list from the listener's scan settings, reports
 * the start, builds the ENML body with one Resource per file, then sends the note through a note
 * store client from the session made in the constructor. Success reaches the listener through
 * onEvernoteUploadSuccess with the stored key, and each failure through onUploadException with a
 * string naming the step that failed.
 */
package com.galmerio.externalpanellib.evernote;

import android.util.Log;

import com.evernote.client.android.EvernoteSession;
import com.evernote.client.android.EvernoteUtil;
import com.evernote.client.android.OnClientCallback;
import com.evernote.client.conn.mobile.FileData;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Resource;
import com.evernote.edam.type.ResourceAttributes;
import com.evernote.thrift.transport.TTransportException;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;
import com.galmerio.externalpanellib.send.ScanToCloudUploadTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class EvernoteUploadTask extends ScanToCloudUploadTask {

    private EvernoteUploadInterface listener;
    private int key;
    private EvernoteSession mEvernoteSession;
    private String TAG = "EvernoteUploadTask";

    public EvernoteUploadTask(int key, EvernoteUploadInterface listener) {
        super(key, listener);
        this.listener = listener;
        this.key = key;
        mEvernoteSession = EvernoteSession.getInstance(
                listener.getApplicationContext(),
                "YOUR_CONSUMER_KEY",
                "YOUR_CONSUMER_SECRET",
                EvernoteBaseFragmentActivity.EVERNOTE_SERVICE,
                false);
    }

    /**
     * Does nothing, so a started upload runs until it succeeds or fails.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void upload(Destination destination) {
        ScanSettings settings = listener.getScanSettings();

        // Called before the type check, so a destination whose type is not 5 still gets the
        // pre-execute call but no later success or error callback.
        listener.onUploadPreExecute(key);

        // only Evernote destinations are handled here
        if (destination.getType() != 5) {
            return;
        }

        Note note = new Note();
        note.setTitle(listener.getApplicationContext().getString(R.string.create_note_title));
        note.setNotebookGuid(destination.getExtra());

        // Necessary first step to building a note is to create the ENML
        // body. This is what Evernote uses instead of HTML or other markup for clear rendering.
        StringBuilder fullRefContent = new StringBuilder();
        fullRefContent.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        fullRefContent.append("<!DOCTYPE en-note SYSTEM \"http://xml.evernote.com/pub/enml2.dtd\">");
        fullRefContent.append("<en-note>");

        // Files embedded as resources
        Log.d(TAG, "Send File Names Count: " +settings.getSendFileNames().size());

        int count = 0;
        for (String fileName : settings.getSendFileNames()) {
            Log.d(TAG, "UPLOAD START count = " + count + " size = " +settings.getSendFileNames().size());
            Log.d(TAG, "Saving Note: " + fileName);

            // name runs from the last '/' to the end, slash included: '/scans/a.pdf' gives
            // '/a.pdf'; a path with no '/' makes lastIndexOf return -1 and substring throw.
            String name = fileName.substring(fileName.lastIndexOf("/"), fileName.length());
            String filePath = destination.getExtra() + File.separator;

            try {
                // The stream is read once to hash the file's bytes and then closed; the hash links
                // the resource to its en-media tag, while FileData keeps the File for the body.
                final InputStream input = new BufferedInputStream(new FileInputStream(fileName));
                File attachment = new File(fileName);
                final FileData data = new FileData(EvernoteUtil.hash(input), attachment);
                input.close();

                final Resource resource = new Resource();
                resource.setData(data);

                // Checks run in order PDF, TIFF, other image; a file matching none is attached
                // with no MIME type set.
                if (Common.IsPDFFile(attachment.getAbsolutePath()))
                    resource.setMime("application/pdf");
                else if (Common.IsTIFFFile(attachment.getAbsolutePath()))
                    resource.setMime("image/tiff");
                else if (Common.IsImageFile(attachment.getAbsolutePath()))
                    resource.setMime("image/jpeg"); // set correct MIME type

                ResourceAttributes attributes = new ResourceAttributes();
                attributes.setFileName(attachment.getName());
                resource.setAttributes(attributes);

                fullRefContent.append(EvernoteUtil.createEnMediaTag(resource));

                note.addToResources(resource);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // A file that fails is reported, and no note is created.
                listener.onUploadException(key, R.string.error_file_not_found, e);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                listener.onUploadException(key, R.string.error_file_upload, e);
                return;
            }finally {
                Log.d(TAG, "Send File Names List Size - " +settings.getSendFileNames().size());
            }

            count++;
        }

        // With an empty file list the body is an empty en-note and a note with no attachments is
        // still sent.
        fullRefContent.append("</en-note>");
        note.setContent(fullRefContent.toString());

        try {
            // createNote returns before the result is known; success or failure arrives later on
            // this callback.
            mEvernoteSession.getClientFactory().createNoteStoreClient().createNote(note, new OnClientCallback<Note>() {
                @Override
                public void onSuccess(Note data) {
                    listener.onEvernoteUploadSuccess(key, data);
                }

                @Override
                public void onException(Exception exception) {
                    exception.printStackTrace();
                    listener.onUploadException(key, R.string.error_saving_note, exception);
                }
            });
        } catch (TTransportException exception) {
            exception.printStackTrace();
            listener.onUploadException(key, R.string.error_creating_notestore, exception);
            Log.e(TAG, "Error creating notestore", exception);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            listener.onUploadException(key, R.string.error_creating_notestore, ise);
            Log.e(TAG, "Error creating notestore", ise);
        }
    }

}
