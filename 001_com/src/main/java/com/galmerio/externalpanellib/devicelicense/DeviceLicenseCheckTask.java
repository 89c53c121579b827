/*
 * Checks a Printer's device license off the UI thread and reports the outcome to an optional
 * listener. The static helpers decide whether to start a task: performCheck starts one only when
 * the printer has not been checked yet, while performForceCheck always starts one. The task calls
 * onCheckPreExecute before the background step. When the task is done, it stores the boolean
 * verdict on the printer before passing verdict and reason to onCheckPostExecute, so a listener
 * that reads isLicensed sees the new value.
 */
package com.galmerio.externalpanellib.devicelicense;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.galmerio.externalpanellib.Printer;

public class DeviceLicenseCheckTask extends AsyncTask<Void, Void, Pair<Boolean, String>>
{

  public static final int LICENSE_CHEKC_24_HOUR_TIMER_TICK = 1000;
  // 86400000ms = 1440 minutes = 24 hours
  public static final int LICENSE_CHECK_24_HOUR_INTERVAL = 86400000;
  public static final String TAG = "DeviceLicenseCheckTask";
  private Context context;
  private DeviceLicenseCheckListener listener;
  private Printer mPrinter;

  public interface DeviceLicenseCheckListener
  {
    public void onCheckPreExecute();

    public void onCheckPostExecute(boolean isLicensed, String reason);
  }


  public static void performForceCheck(Context context, Printer printer,
      DeviceLicenseCheckListener changeListener)
  {
    new DeviceLicenseCheckTask(context, printer, changeListener).execute();
  }

  /**
   * Does nothing for a null printer or for one already checked; otherwise it behaves like
   * performForceCheck.
   */
  public static void performCheck(Context context, Printer printer, DeviceLicenseCheckListener changeListener)
  {
    if(printer == null)
    {
      return;
    }

    if(!printer.isLicenseChecked())
    {
      performForceCheck(context, printer, changeListener);
      return;
    }
  }

  /**
   * A null printer counts as unlicensed.
   */
  public static boolean isLicensed(Printer printer)
  {
    if(printer == null)
    {
      return false;
    }

    return printer.isLicenseValid();
  }

  public static void updateLicense(Printer printer, boolean licensed)
  {
    printer.setLicenseValid(licensed);
  }

  /**
   * The listener may be null; both callbacks check for it.
   */
  public DeviceLicenseCheckTask(Context context, Printer printer, DeviceLicenseCheckListener changeListener)
  {
    this.listener = changeListener;
    this.context = context;
    this.mPrinter = printer;
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    if(listener != null)
    {
      listener.onCheckPreExecute();
    }
  }

  @Override
  protected void onPostExecute(Pair<Boolean, String> result)
  {
    super.onPostExecute(result);
    updateLicense(mPrinter, result.first);
    if(listener != null)
    {
      listener.onCheckPostExecute(result.first, result.second);
    }
  }

  @Override
  protected Pair<Boolean, String> doInBackground(Void... paramArrayOfVoid)
  {
    return null;
  }

}
