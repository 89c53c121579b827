/*
 * Translates between the view IDs of print option choices and the integer codes kept in a shared
 * ScanSettings. Each setter maps a chosen ID to its code and falls back to a default for any other
 * ID, and each getter maps the stored code back to an ID. getPrintPreferencesOptions builds the
 * option list for one choice screen from a typed array resource laid out in rows of three.
 */
package com.galmerio.externalpanellib.notifications;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.POJO.PrintOption;
import com.galmerio.externalpanellib.R;
import com.galmerio.externalpanellib.ScanSettings;

import java.util.ArrayList;
import java.util.Locale;

/*******************************************************************************
 * Common model for print notifications
 *
 * 
 **/

public class FaxPreviewPrintSettingsModel {

	/**
	 * Shared settings object; every setter writes into it and every getter reads from it.
	 */
	ScanSettings mScanSettings;
	Activity mActivity;
	/**
	 * Each option row in the typed array holds three entries: choice ID, title string, and icon,
	 * which sits at TEXT_COL_NUM + 1.
	 */
	public static final int NUM_ITEMS_PER_ROW = 3;
	public static final int ID_COL_NUM = 0;
	public static final int TEXT_COL_NUM = 1;

	public FaxPreviewPrintSettingsModel(Activity currentActivity,
			ScanSettings scanSettings) {
		mScanSettings = scanSettings;
		mActivity = currentActivity;
	}

	public void setColorSelection(int value) {
		// On a color printer, full color stores code 0 and raises a stored quality code of 0
		// (high) to 1 (normal); mono stores 1 and other IDs store 0. On any other printer the code
		// is always 1, whatever was chosen.
		if (Globals.currentPrinter.isColor()) {
			if (value == R.id.cloud_color_selection_full) {
				if (mScanSettings.getCloudPrintQuality() == 0)
					mScanSettings.setCloudPrintQuality(1);
				mScanSettings.setCloudPrintColor(0);
			} else if (value == R.id.cloud_color_selection_mono) {
				mScanSettings.setCloudPrintColor(1);
			} else {
				mScanSettings.setCloudPrintColor(0);
			}
		} else {
			mScanSettings.setCloudPrintColor(1);
		}
	}

	public void setDuplex(int value) {
		// Off stores 0, short edge 1 and long edge 2; any other ID falls back to off.
		if (value == R.id.cloud_duplex_off) {
			mScanSettings.setCloudPrintDuplex(0);
		} else if (value == R.id.cloud_duplex_short_edge) {
			mScanSettings.setCloudPrintDuplex(1);
		} else if (value == R.id.cloud_duplex_long_edge) {
			mScanSettings.setCloudPrintDuplex(2);
		} else {
			mScanSettings.setCloudPrintDuplex(0);
		}
	}

	public void setPagesPerSheet(int value) {
		// Off stores 0, two per sheet 1 and four per sheet 2; any other ID falls back to off.
		if (value == R.id.cloud_nup_off) {
			mScanSettings.setCloudPrintPagesPerSheet(0);
		} else if (value == R.id.cloud_nup_2persheet) {
			mScanSettings.setCloudPrintPagesPerSheet(1);
		} else if (value == R.id.cloud_nup_4persheet) {
			mScanSettings.setCloudPrintPagesPerSheet(2);
		} else {
			mScanSettings.setCloudPrintPagesPerSheet(0);
		}
	}

	public void setPaperSize(int value) {
		// The locale only matters for an ID outside the ten sizes: an ISO3 country of "USA" gets
		// code 0 (letter), any other country gets 6 (A4).
		Locale country = mActivity.getResources().getConfiguration().locale;

		if (value == R.id.cloud_size_letter) {
			mScanSettings.setCloudPrintPaperSize(0);
		} else if (value == R.id.cloud_size_legal) {
			mScanSettings.setCloudPrintPaperSize(1);
		} else if (value == R.id.cloud_size_ledger) {
			mScanSettings.setCloudPrintPaperSize(2);
		} else if (value == R.id.cloud_size_executive) {
			mScanSettings.setCloudPrintPaperSize(3);
		} else if (value == R.id.cloud_size_statement) {
			mScanSettings.setCloudPrintPaperSize(4);
		} else if (value == R.id.cloud_size_a3) {
			mScanSettings.setCloudPrintPaperSize(5);
		} else if (value == R.id.cloud_size_a4) {
			mScanSettings.setCloudPrintPaperSize(6);
		} else if (value == R.id.cloud_size_a5) {
			mScanSettings.setCloudPrintPaperSize(7);
		} else if (value == R.id.cloud_size_b5) {
			mScanSettings.setCloudPrintPaperSize(8);
		} else if (value == R.id.cloud_size_folio) {
			mScanSettings.setCloudPrintPaperSize(9);
		} else {
			if (country.getISO3Country().equals("USA")) {
				mScanSettings.setCloudPrintPaperSize(0);
			} else {
				mScanSettings.setCloudPrintPaperSize(6);
			}
		}
	}

	public void setPrintQuality(int value) {
		// High stores 0, normal 1 and low 2; any other ID falls back to normal.
		if (value == R.id.cloud_quality_high) {
			mScanSettings.setCloudPrintQuality(0);
		} else if (value == R.id.cloud_quality_normal) {
			mScanSettings.setCloudPrintQuality(1);
		} else if (value == R.id.cloud_quality_low) {
			mScanSettings.setCloudPrintQuality(2);
		} else {
			mScanSettings.setCloudPrintQuality(1);
		}
	}

	public void setCollate(int value) {
		// Off stores 0 and on stores 1; any other ID falls back to off.
		if (value == R.id.collate_off) {
			mScanSettings.setCloudPrintCollate(0);
		} else if (value == R.id.collate_on) {
			mScanSettings.setCloudPrintCollate(1);
		} else {
			mScanSettings.setCloudPrintCollate(0);
		}
	}

	public ArrayList<PrintOption> getPrintPreferencesOptions(int arrayID)
			throws Resources.NotFoundException {
		try {
			TypedArray printValues = mActivity.getResources()
					.obtainTypedArray(arrayID);
			ArrayList<PrintOption> arrayList = new ArrayList<PrintOption>();
			// Integer division drops an incomplete trailing row: a 9-entry array gives 3 options,
			// with row 1 reading entries 3, 4 and 5, while an 8-entry array gives only 2.
			int groupCount = printValues.length() / NUM_ITEMS_PER_ROW;
			for (int i = 0; i < groupCount; i++) {
				final PrintOption currentValue = new PrintOption();
				int id = printValues.getResourceId(i * NUM_ITEMS_PER_ROW
						+ ID_COL_NUM, -1);
				int titleID = printValues.getResourceId(i * NUM_ITEMS_PER_ROW
						+ TEXT_COL_NUM, -1);
				int iconID = printValues.getResourceId(i * NUM_ITEMS_PER_ROW
						+ TEXT_COL_NUM + 1, -1);
				currentValue.setId(id);
				// A missing title entry yields -1 here, which getString cannot resolve and so
				// throws Resources.NotFoundException.
				currentValue.setTitle(mActivity.getString(titleID));
				currentValue.setIcon(iconID);
				arrayList.add(currentValue);
			}
			// The typed array is recycled only after every row is read; an exception thrown
			// earlier skips this step.
			printValues.recycle();
			return arrayList;
		} catch (Resources.NotFoundException e) {
			throw e;
		}
	}

	public int getColorSelection() {
		// Getters invert the setters, and any code they don't list maps to a default; for color,
		// any nonzero code reads as mono.
		if (mScanSettings.getCloudPrintColor() == 0) {
			return R.id.cloud_color_selection_full;
		} else {
			return R.id.cloud_color_selection_mono;
		}
	}

	public int getDuplex() {

		if (mScanSettings.getCloudPrintDuplex() == 2) {
			return R.id.cloud_duplex_long_edge;
		} else if (mScanSettings.getCloudPrintDuplex() == 1) {
			return R.id.cloud_duplex_short_edge;
		} else {
			return R.id.cloud_duplex_off;
		}
	}

	public int getPagesPerSheet() {
		if (mScanSettings.getCloudPrintPagesPerSheet() == 1) {
			return R.id.cloud_nup_2persheet;
		} else if (mScanSettings.getCloudPrintPagesPerSheet() == 2) {
			return R.id.cloud_nup_4persheet;
		} else {
			return R.id.cloud_nup_off;
		}
	}

	public int getPaperSize() {
		// Codes 1 to 9 map to their sizes, while 0 or any unknown code, such as 12, reads as
		// letter.
		if (mScanSettings.getCloudPrintPaperSize() == 9) {
			return R.id.cloud_size_folio;
		} else if (mScanSettings.getCloudPrintPaperSize() == 1) {
			return R.id.cloud_size_legal;
		} else if (mScanSettings.getCloudPrintPaperSize() == 2) {
			return R.id.cloud_size_ledger;
		} else if (mScanSettings.getCloudPrintPaperSize() == 3) {
			return R.id.cloud_size_executive;
		} else if (mScanSettings.getCloudPrintPaperSize() == 4) {
			return R.id.cloud_size_statement;
		} else if (mScanSettings.getCloudPrintPaperSize() == 5) {
			return R.id.cloud_size_a3;
		} else if (mScanSettings.getCloudPrintPaperSize() == 6) {
			return R.id.cloud_size_a4;
		} else if (mScanSettings.getCloudPrintPaperSize() == 7) {
			return R.id.cloud_size_a5;
		} else if (mScanSettings.getCloudPrintPaperSize() == 8) {
			return R.id.cloud_size_b5;
		} else {
			return R.id.cloud_size_letter;
		}
	}

	public int getPrintQuality() {
		if (mScanSettings.getCloudPrintQuality() == 0) {
			return R.id.cloud_quality_high;
		} else if (mScanSettings.getCloudPrintQuality() == 2) {
			return R.id.cloud_quality_low;
		} else {
			return R.id.cloud_quality_normal;
		}
	}

	public int getCollate() {
		if (mScanSettings.getCloudPrintCollate() == 1) {
			return R.id.collate_on;
		} else {
			return R.id.collate_off;
		}
	}

	/**
	 * The count goes to the scan settings as given.
	 */
	public void setCopyCount(int printCopies) {
		String newCopiesString = String.format("%04d", printCopies);

		mScanSettings.setCopyCount(printCopies);
	}
}
