/*
 * Wraps the Dropbox v2 SDK for one activity: it starts OAuth login, keeps the access token in
 * private shared preferences, and builds a single DbxClientV2 from it. Callers run login, then
 * saveToken once the auth flow returns, and only then use the client for the listing, account,
 * download and upload helpers. Each helper starts an AsyncTask at once and returns it. deleteToken
 * drops both the stored token and the client, so the next saveToken must obtain a fresh token.
 */
package com.galmerio.externalpanellib.dropbox;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.FileMetadata;
import com.galmerio.externalpanellib.Destination;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.ScanSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class DropboxControllerV2
{

  /**
   * Supplies the shared preferences and the auth context, and is handed to the download and upload
   * tasks.
   */
  Activity mActiviy;
  private static final String ACCOUNT_PREFS_NAME = "prefs";

  private static final String APP_KEY = "YOUR_DROPBOX_APP_KEY";

  // app key used when Globals.nType is 2
  private static final String APP_KEY_UTAX = "YOUR_DROPBOX_APP_KEY_UTAX";

  private static final String ACCESS_KEY_NAME = "ACCESS_KEY";
  private static final String ACCESS_TOKEN = "access-token";

  public static final String ROOT_DIR = "";
  public static final String ERROR_TAG = "error";
  public static final String TAG_TAG = ".tag";
  public static final String INVALID_TOKEN_ERROR = "invalid_access_token";
  public static final String DROPBOX_DIR = "dropbox";
  public static final int MAX_COUNT = 1000;


  /**
   * Null until saveToken finds a token, and again after deleteToken; the task helpers pass it on
   * as is.
   */
  DbxClientV2 mDbxClient;

  public DropboxControllerV2(Activity activity)
  {
    mActiviy = activity;

  }

  public void login()
  {
    String key="";
    if(Globals.nType==2)
    {
      key=APP_KEY_UTAX;
    }else {
      key= APP_KEY;
    }
    Auth.startOAuth2Authentication(mActiviy, key);

  }


  /**
   * A stored token wins; otherwise the token from the finished OAuth flow is stored and used.
   * Returns null, and builds no client, when neither exists.
   */
  public String saveToken()
  {

    SharedPreferences prefs = mActiviy.getSharedPreferences(ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
    String accessToken = prefs.getString(ACCESS_TOKEN, null);

    if(accessToken == null)
    {
      accessToken = Auth.getOAuth2Token();
      if(accessToken != null)
      {
        prefs.edit().putString(ACCESS_TOKEN, accessToken).apply();
        initClient(accessToken);
      }
    }
    else
    {
      initClient(accessToken);
    }
    return accessToken;
  }

  /**
   * Builds the client only once, so a later call with a different token keeps the old client until
   * deleteToken clears it.
   */
  private void initClient(String accessToken)
  {
    if(mDbxClient == null)
    {
      DbxRequestConfig requestConfig = DbxRequestConfig.newBuilder("MyPanel/1.4").build();
      mDbxClient = new DbxClientV2(requestConfig, accessToken);
    }
  }

  public DbxClientV2 getClient()
  {
    return mDbxClient;
  }

  /**
   * Gets the access token.
   *
   * @return the access token or null.
   */
  public String getToken()
  {
    SharedPreferences prefs = mActiviy.getSharedPreferences(ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getString(ACCESS_TOKEN, null);
  }

  public void deleteToken()
  {
    SharedPreferences prefs = mActiviy.getSharedPreferences(ACCOUNT_PREFS_NAME, Context.MODE_PRIVATE);
    prefs.edit().remove(ACCESS_TOKEN).apply();
    mDbxClient = null;
  }

  /**
   * The task is started before it is returned; the caller can keep it, for example to cancel it.
   */
  public DropboxGetContentsTask getPathContent(String path,
      DropboxGetContentsTask.DropboxGetContentsListener listener)
  {
    DropboxGetContentsTask task = new DropboxGetContentsTask(listener,
        getClient(), path);
    task.execute();
    return task;

  }

  public DropboxGetContentsTask getPathAndUserContent(String path,
      DropboxGetContentsTask.DropboxGetContentsListener listener)
  {
    DropboxGetContentsTask task = new DropboxGetContentsTask(listener,
        getClient(), path);
    task.setGetUser(true);
    task.execute();
    return task;
  }

  public void getAccountDetails(GetCurrentAccountTask.Callback callback)
  {
    new GetCurrentAccountTask(getClient(), callback).execute();
  }

  /**
   * With null metadata no task starts: the listener, if there is one, gets a FileNotFoundException
   * right away on the calling thread, and null is returned.
   */
  public DropboxDownloadFileTask downloadFile(FileMetadata metadata,
      DropboxDownloadFileTask.DropboxDownloadListener listener)
  {
    if(metadata != null)
    {
      DropboxDownloadFileTask task = new DropboxDownloadFileTask(mActiviy,
          this.getClient(), metadata, listener);
      task.execute();
      return task;
    }
    else if(listener != null)
    {
      listener.onDownloadFailed(new FileNotFoundException("Metadata is null!"));
    }
    return null;
  }

  /**
   * Changes the caller's Destination objects in place, so later reads of their extra see the
   * rewritten value.
   */
  public DropboxUploadFileTask uploadFiles(ScanSettings settings,
      ArrayList<Destination> pathToUpload,
      DropboxUploadFileTask.DropboxUploadFileListener listener)
  {
    // the Dropbox root folder is addressed by an empty path
    for(Destination d : pathToUpload)
    {
      if((d.getType() == 6) && d.getExtra().equals(File.separator))
      {
        d.setExtra(ROOT_DIR);
      }
    }
    DropboxUploadFileTask task = new DropboxUploadFileTask(mActiviy,
        this.mDbxClient, settings, listener, pathToUpload);
    task.execute();
    return task;
  }

  /**
   * Unlike uploadFiles, this rewrites the extra without checking the destination type, and it
   * passes uniqueKey on to the task.
   */
  public DropboxUploadFileTask uploadFile(ScanSettings settings,
      Destination dest, DropboxUploadFileTask.DropboxUploadKeyListener listener, int uniqueKey)
  {

    ArrayList<Destination> pathToUpload = new ArrayList<Destination>();

    // the Dropbox root folder is addressed by an empty path
    if(dest.getExtra().equals(File.separator)) dest.setExtra(ROOT_DIR);

    pathToUpload.add(dest);
    DropboxUploadFileTask task = new DropboxUploadFileTask(mActiviy,
        this.mDbxClient, settings, listener, pathToUpload, uniqueKey);
    task.execute();
    return task;
  }
}
