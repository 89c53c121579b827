/*
 * AsyncTask typed to finish with a boolean paired with an arbitrary object result.
 */
package com.galmerio.externalpanellib.devicelicense;

import android.os.AsyncTask;
import android.util.Pair;

public class DeviceLicenseLoginUserTask extends AsyncTask<Void, Void, Pair<Boolean, Object>>
{

  @Override
  protected Pair<Boolean, Object> doInBackground(Void... paramArrayOfVoid)
  {
    return null;
  }

}
