/*
 * Reads the fax print settings from the current printer and pushes them to a
 * FaxPreviewPreferencesListener. It resets them through a FaxPreviewPrintSettingsModel built over
 * the same printer settings and starts printing with BoxPrintTask, acting as that task's listener.
 * On success it removes the fax from the list, sets the activity's mFromPrint flag and pops two
 * back stack entries, leaving both the preferences and the preview screens.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.Activity;

import com.galmerio.externalpanellib.BoxPrintTask;
import com.galmerio.externalpanellib.Common;
import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.FaxDoc;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;

import java.util.Locale;

public class FaxPreviewPreferencesPresenter implements BoxPrintTask.BoxPrintListener {

  Activity mActivity;
  FaxPreviewPreferencesListener mListener;
  FaxPreviewPrintSettingsModel mModel;
  FaxDoc mDoc;
  ScanSettings mFaxSettings;
  /**
   * The locale is captured once at construction; its country picks the default paper size in both
   * loadPrintSettings and resetPrintSettings.
   */
  Locale mCurrent;

  public FaxPreviewPreferencesPresenter(Activity activity, FaxPreviewPreferencesListener listener,
      FaxDoc doc) {
    mActivity = activity;
    mListener = listener;
    mFaxSettings = Globals.currentPrinter.getFaxPreviewSettings();
    mDoc = doc;

    mModel = new FaxPreviewPrintSettingsModel(mActivity,
        Globals.currentPrinter.getFaxPreviewSettings());
    mCurrent = mActivity.getResources().getConfiguration().locale;
  }

  /**
   * Each setting goes to the listener with a second number: 0 for most, 1 for quality, and 0 or 6
   * for paper size by locale. A monochrome printer gets the fixed color values 1 and 1 with the
   * selection disabled.
   */
  public void loadPrintSettings() {
    /*
    * Color Selection
    * */
    if (Globals.currentPrinter.isColor())
      mListener.loadColorSelection(mFaxSettings.getCloudPrintColor(), 0, false);
    else mListener.loadColorSelection(1, 1, true);

    /*
    * Duplex
    * */
    mListener.loadDuplex(mFaxSettings.getCloudPrintDuplex(), 0);

    /*
    * Pages Per Sheet
    * */
    mListener.loadPagesPerSheet(mFaxSettings.getCloudPrintPagesPerSheet(), 0);

    /*
    * Print Quality
    * */
    mListener.loadPrintQuality(mFaxSettings.getCloudPrintQuality(), 1);

    /*
    * Paper Size
    * */
    int paperSize;
    // The US country code picks 0; every other locale, including one without a country, picks 6.
    if (mCurrent.getCountry().equals(Locale.US.getCountry())) {
      paperSize = 0;
    } else {
      paperSize = 6;
    }
    mListener.loadPaperSize(mFaxSettings.getCloudPrintPaperSize(), paperSize);

    /*
    * Collate
    * */
    mListener.loadCollate(mFaxSettings.getCloudPrintCollate(), 0);

    /*
    * Copy Count
    * */
    String handheldCopyCount = String.format("%04d", mFaxSettings.getCopyCount());
    // The copy count is zero-padded to four digits, so 3 is shown as "0003".
    mListener.loadCopyCount(handheldCopyCount);
  }

  /**
   * Writes the defaults into the model: full color, duplex, collate and pages per sheet off,
   * normal quality, Letter on a US locale or A4 otherwise, and one copy.
   */
  public void resetPrintSettings() {
    mModel.setColorSelection(R.id.cloud_color_selection_full);
    mModel.setDuplex(R.id.cloud_duplex_off);
    mModel.setCollate(R.id.collate_off);
    mModel.setPagesPerSheet(R.id.cloud_nup_off);
    mModel.setPrintQuality(R.id.cloud_quality_normal);
    if (mCurrent.getCountry().equals(Locale.US.getCountry())) {
      mModel.setPaperSize(R.id.cloud_size_letter);
    } else {
      mModel.setPaperSize(R.id.cloud_size_a4);
    }
    mModel.setCopyCount(1);
  }

  public void print() {
    // Runs asynchronously; the outcome arrives in onPrintSuccess or onPrintFailed.
    BoxPrintTask task = new BoxPrintTask(mActivity, mFaxSettings, false, mDoc);
    task.setBoxPrintListener(this);
    task.execute();
  }

  public void setCopyCount(String copyCount) {
    int copy;
    // Empty input or zero becomes 1, and larger values are capped at Common.MAX_COPY_COUNT. For
    // example, "" gives 1 and "0001", and "12" gives 12 and "0012".
    if (copyCount.length() != 0 && Integer.valueOf(copyCount.toString()) != 0) {
      copy = Integer.valueOf(copyCount.toString());
      if (copy > Common.MAX_COPY_COUNT) copy = Common.MAX_COPY_COUNT;
    } else {
      copy = 1;
    }
    String value = String.format("%04d", copy);
    mListener.loadCopyCount(value);

    mModel.setCopyCount(Integer.valueOf(copy));
  }

  @Override public void onPrintSuccess(boolean success) {
    if (success) {
      // Two pops close this preferences screen and then the preview. mFromPrint stops the preview
      // from reloading while it is briefly recreated.
      FaxBoxModel.deleteFaxFromList(mDoc);
      if (mActivity instanceof NotificationsActivity)
        ((NotificationsActivity) mActivity).mFromPrint = true;
      ((NotificationsActivity) mActivity).getSupportFragmentManager().popBackStack();
      ((NotificationsActivity) mActivity).getSupportFragmentManager().popBackStack();
    }
  }

  /**
   * A failed print leaves the settings screen open with no message.
   */
  @Override public void onPrintFailed(int code) {

  }
}
