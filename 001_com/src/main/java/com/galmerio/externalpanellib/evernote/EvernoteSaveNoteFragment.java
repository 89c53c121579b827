/*
 * Builds one Evernote note from the files listed in the current printer's send settings, uploads
 * it as soon as the hosting activity is created and then closes that activity. The destination at
 * m_dstIndex supplies the target notebook GUID in its extra value; a destination of any other type
 * is skipped without closing the activity. Each file is hashed and wrapped as a Resource with a
 * MIME type chosen from its kind, and its en-media tag is appended to the ENML body, so tags and
 * resources stay in the same order. The upload goes through the session's note store client;
 * success, upload failure or client failure each show a toast and finish the activity.
 */
package com.galmerio.externalpanellib.evernote;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.evernote.client.android.EvernoteUtil;
import com.evernote.client.android.OnClientCallback;
import com.evernote.client.conn.mobile.FileData;
import com.evernote.edam.type.Note;
import com.evernote.edam.type.Resource;
import com.evernote.edam.type.ResourceAttributes;
import com.evernote.thrift.transport.TTransportException;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class EvernoteSaveNoteFragment extends EvernoteBaseFragment {
  protected static final String TAG = "EvernoteSaveNoteFragment";
  ListView m_notebooksListView;
  View root;
  int mSelectedPos;
  EvernoteNotebooksListAdapter m_notebooksAdapter;
  ArrayList<String> m_noteNamesByNotebook = new ArrayList<String>();
  /**
   * Must be set through setDestinationIndex before onActivityCreated, because saveNote reads it
   * there; it defaults to the first destination.
   */
  int m_dstIndex = 0;

  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // No view is needed; the whole save starts here.
    saveNote();
  }

  private void saveNote() {
    final String noteTitle = getActivity().getResources().getString(R.string.create_note_title);
    ScanSettings settings = Globals.currentPrinter.getSendSettings();
    // An index beyond the end of the destination list throws here.
    Destination dst = settings.getDestinationNameList().get(m_dstIndex);
    // only Evernote destinations (type 5) are saved here
    if (dst.getType() != 5) {
      return;
    }

    Note note = new Note();
    note.setTitle(noteTitle);
    note.setNotebookGuid(dst.getExtra());

    // The body is built by string concatenation and closed after the loop; with no send files the
    // note has an empty en-note body and is still uploaded.
    String enmlString = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE en-note SYSTEM \"http://xml.evernote.com/pub/enml2.dtd\"><en-note>";
    for (int i = 0; i < settings.getSendFileNames().size(); i++) {
      String filePath = settings.getSendFileNames().get(i);

      try {
        // The stream is read only to compute the content hash and is closed right after; FileData
        // receives the File itself.
        InputStream in = new BufferedInputStream(new FileInputStream(filePath));
        File fileToAttach = new File(filePath);
        FileData data =
            new FileData(EvernoteUtil.hash(in), fileToAttach);
        in.close();

        Resource resource = new Resource();
        resource.setData(data);

        // The kinds are tested in this order, so a file that matches none gets no MIME type.
        if (Common.IsPDFFile(fileToAttach.getAbsolutePath()))
          resource.setMime("application/pdf");
        else if (Common.IsTIFFFile(fileToAttach.getAbsolutePath()))
          resource.setMime("image/tiff");
        else if (Common.IsImageFile(fileToAttach.getAbsolutePath())) {
          resource.setMime("image/jpeg");
        }

        ResourceAttributes resourceAttributes =
            new ResourceAttributes();
        resourceAttributes.setFileName(fileToAttach.getName());
        resource.setAttributes(resourceAttributes);

        enmlString += EvernoteUtil.createEnMediaTag(resource);
        note.addToResources(resource);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        Toast
            .makeText(
                getActivity(),
                getActivity().getResources()
                    .getString(R.string.error_file_not_found),
                Toast.LENGTH_LONG).show();
        getActivity().finish();
        return;
      } catch (IOException e) {
        e.printStackTrace();
        getActivity().finish();
        return;
      }
    }

    enmlString += "</en-note>";
    note.setContent(enmlString);

    // This toast is shown before the request; the result arrives later through the callback.
    Toast.makeText(getActivity(),
        getActivity().getResources().getString(R.string.uploading),
        Toast.LENGTH_LONG).show();
    try {
      mEvernoteSession.getClientFactory().createNoteStoreClient()
          .createNote(note, new OnClientCallback<Note>() {
            @Override
            public void onSuccess(Note data) {
              Toast.makeText(
                  getActivity(),
                  getActivity().getResources().getString(R.string.note_saved),
                  Toast.LENGTH_SHORT).show();
              getActivity().finish();
            }

            @Override
            public void onException(Exception exception) {
              exception.printStackTrace();
              Log.e(TAG, "Error saving note", exception);
              Toast.makeText(
                  getActivity(),
                  getActivity().getResources().getString(
                      R.string.error_saving_note), Toast.LENGTH_LONG).show();
              getActivity().finish();
            }
          });
    } catch (TTransportException exception) {
      exception.printStackTrace();
      Log.e(TAG, "Error creating notestore", exception);
      Toast
          .makeText(
              getActivity(),
              getActivity().getResources().getString(
                  R.string.error_creating_notestore), Toast.LENGTH_LONG)
          .show();
      getActivity().finish();
    }
  }

  /**
   * Selects which entry of the destination list saveNote uses.
   */
  public void setDestinationIndex(int idx) {
    m_dstIndex = idx;
  }
}
