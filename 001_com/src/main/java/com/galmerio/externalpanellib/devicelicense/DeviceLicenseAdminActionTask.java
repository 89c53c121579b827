/*
 * AsyncTask typed for string progress updates and a boolean-and-string pair as its result.
 */
package com.galmerio.externalpanellib.devicelicense;

import android.os.AsyncTask;
import android.util.Pair;

public class DeviceLicenseAdminActionTask extends AsyncTask<Void, String, Pair<Boolean, String>>
{

  @Override
  protected Pair<Boolean, String> doInBackground(Void... paramArrayOfVoid)
  {
    return null;
  }
}
