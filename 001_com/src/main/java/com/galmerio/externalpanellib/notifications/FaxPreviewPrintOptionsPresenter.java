/*
 * Links an option type, given as an array resource id, to the matching setting in a
 * FaxPreviewPrintSettingsModel built over the current printer's fax preview settings. For the
 * options screen it provides the option list, the stored choice and the disabled choices. It also
 * writes a new choice and then closes that screen by popping the back stack.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.Activity;
import android.content.res.Resources;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.PrintOption;
import com.galmerio.externalpanellib.R;

import java.util.ArrayList;

public class FaxPreviewPrintOptionsPresenter {

  FaxPreviewPrintSettingsModel mFaxPreviewPrintOptionsModel;
  int mOptionType;
  NotificationsActivity mActivity;

  public FaxPreviewPrintOptionsPresenter(Activity activity, int optionType) {
    mOptionType = optionType;
    // The host must be a NotificationsActivity, since the cast fails for any other activity.
    mActivity = (NotificationsActivity) activity;
    mFaxPreviewPrintOptionsModel = new FaxPreviewPrintSettingsModel(activity,
        Globals.currentPrinter.getFaxPreviewSettings());
  }

  /**
   * An unknown option type writes nothing but still pops the back stack.
   */
  public void setFaxPrintOption(int option) {
    if (mOptionType == R.array.cloudPrintColorSelectionOptions) {
      mFaxPreviewPrintOptionsModel.setColorSelection(option);
    } else if (mOptionType == R.array.cloudPrintDuplexOptions) {
      mFaxPreviewPrintOptionsModel.setDuplex(option);
    } else if (mOptionType == R.array.cloudPrintPagesPerSheetOptions) {
      mFaxPreviewPrintOptionsModel.setPagesPerSheet(option);
    } else if (mOptionType == R.array.cloudPrintQualityOptions) {
      mFaxPreviewPrintOptionsModel.setPrintQuality(option);
    } else if (mOptionType == R.array.cloudPrintPaperSizeOptions) {
      mFaxPreviewPrintOptionsModel.setPaperSize(option);
    } else if (mOptionType == R.array.cloudPrintCollateOptions) {
      mFaxPreviewPrintOptionsModel.setCollate(option);
    }
    mActivity.getSupportFragmentManager().popBackStack();
  }

  /**
   * Returns the stored id of the setting, or 0 for an unknown type such as -1.
   */
  protected int getSelectedIndex() {
    int checkedOptionID;
    switch (mOptionType) {
      case R.array.cloudPrintQualityOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getPrintQuality();
        break;
      case R.array.cloudPrintColorSelectionOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getColorSelection();
        break;
      case R.array.cloudPrintDuplexOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getDuplex();
        break;
      case R.array.cloudPrintCollateOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getCollate();
        break;
      case R.array.cloudPrintPagesPerSheetOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getPagesPerSheet();
        break;
      case R.array.cloudPrintPaperSizeOptions:
        checkedOptionID = mFaxPreviewPrintOptionsModel.getPaperSize();
        break;
      default:
        checkedOptionID = 0;
        break;
    }
    return checkedOptionID;
  }

  public ArrayList<PrintOption> getPrintOptions(int optionType) {

    // Stays null if the model throws Resources.NotFoundException for this type.
    ArrayList<PrintOption> optionArray = null;
    try {
      optionArray = mFaxPreviewPrintOptionsModel.getPrintPreferencesOptions(optionType);
    } catch (Resources.NotFoundException nfe) {
      // A missing option resource leaves the result null
    }
    return optionArray;
  }

  public ArrayList<Integer> getDisabledIDs(int optionType) {
    ArrayList<Integer> disabledIDs = new ArrayList<Integer>();
    // High quality is always disabled. For paper size, A4 devices disable Ledger and A3 and other
    // devices disable Executive. Every other type returns null rather than an empty list.
    if (optionType == R.array.cloudPrintQualityOptions) {
      disabledIDs.add(Integer.valueOf(R.id.cloud_quality_high));
    } else if (optionType == R.array.cloudPrintPaperSizeOptions) {
      if (Globals.currentPrinter.isA4Device()) {
        disabledIDs.add(Integer.valueOf(R.id.cloud_size_ledger));
        disabledIDs.add(Integer.valueOf(R.id.cloud_size_a3));
      } else {
        disabledIDs.add(Integer.valueOf(R.id.cloud_size_executive));
      }
    } else {
      disabledIDs = null;
    }
    return disabledIDs;
  }

}
