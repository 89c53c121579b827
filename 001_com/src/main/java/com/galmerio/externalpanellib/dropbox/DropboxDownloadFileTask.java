/*
 * Downloads one Dropbox file into a temp file in the app cache dir off the UI thread. The listener
 * hears onDownloadStarted first, then either onDownloadFinished with the local file or
 * onDownloadFailed with the caught exception. A partly written temp file is deleted on failure.
 */
package com.galmerio.externalpanellib.dropbox;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DropboxDownloadFileTask extends AsyncTask<Void, Long, Exception>
{

  private Context mContext;
  DbxClientV2 client;
  FileMetadata fileMetadata;
  DropboxDownloadListener listener;
  File localFile;

  public interface DropboxDownloadListener
  {
    public void onDownloadStarted();

    public void onDownloadFinished(File result);

    public void onDownloadFailed(Exception e);
  }

  public DropboxDownloadFileTask(Context context, DbxClientV2 DbxClientV2, FileMetadata fileMetadata,
      DropboxDownloadListener listener)
  {
    this.listener = listener;
    client = DbxClientV2;
    this.fileMetadata = fileMetadata;
    // Keeps the application context so the task does not hold a reference to the calling activity
    // while it runs.
    mContext = context.getApplicationContext();
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    // The listener is called without a null check, so it must be non-null.
    listener.onDownloadStarted();
  }

  @Override
  protected Exception doInBackground(Void... params)
  {
    Exception exception = null;
    try
    {
      File dir = mContext.getCacheDir();
      // Splits the name at its last dot: "scan.pdf" gives prefix "scan" and suffix ".pdf". A name
      // without a dot makes substring throw IndexOutOfBoundsException. A prefix shorter than three
      // characters, as in "ab.pdf", makes createTempFile throw IllegalArgumentException. Both
      // exceptions are caught below.
      String filename = fileMetadata.getName().substring(0, fileMetadata.getName().lastIndexOf("."));
      String extension = fileMetadata.getName().substring(fileMetadata.getName().lastIndexOf("."),
          fileMetadata.getName().length());
      localFile = File.createTempFile(filename, extension, dir);

      // Download the Dropbox file into the local temp file
      FileOutputStream stream = new FileOutputStream(new File(localFile.getAbsolutePath().toString()), true);
      // Asks for the exact revision named in the metadata, not whatever is newest at that path.
      client.files().download(fileMetadata.getPathLower(), fileMetadata.getRev()).download(stream);
      stream.close();
    }
    catch(final FileNotFoundException e)
    {
      e.printStackTrace();
      exception = e;
    }
    catch(final DbxException e)
    {
      e.printStackTrace();
      exception = e;
    }
    catch(final IOException e)
    {
      e.printStackTrace();
      exception = e;
    }
    catch(final IndexOutOfBoundsException | IllegalArgumentException e)
    {
      e.printStackTrace();
      exception = e;
    }
    // localFile is cleared whether or not the delete succeeds, so onPostExecute sees null after
    // any failure.
    if((exception != null) && (localFile != null) && localFile.exists())
    {
      boolean deleted = localFile.delete();
      if(deleted)
      {
        System.out.println("File Deleted :" + localFile.getAbsolutePath());
        localFile = null;
      }
      else
      {
        System.out.println("File not Deleted :" + localFile.getAbsolutePath());
        localFile = null;
      }
    }
    return exception;
  }

  @Override
  protected void onPostExecute(Exception errorMsg)
  {
    if((errorMsg != null) && ((localFile == null) || !localFile.exists()))
    {
      listener.onDownloadFailed(errorMsg);
    }
    else
    {
      listener.onDownloadFinished(localFile);
    }
  }

  private void showToast(String result)
  {
    Toast.makeText(this.mContext, result, Toast.LENGTH_LONG).show();

  }

}
