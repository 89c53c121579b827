/*
 * Builds and saves the per-setting choices for a box-send workflow. onCreate restores m_workFlow
 * from saved state and sets isCloud by scanning the current printer's box-send destinations.
 * populateFunctionsList turns the inherited scanSettings into rows of label, display text and
 * saved flag. saveSelectedSettings copies into m_workFlow only the settings whose row is selected
 * in adapter.mWorkflowFunctionsMap; saveAllSettings copies every setting. When isCloud is true,
 * only color mode, file type and the destination list are handled, so both save paths must look up
 * rows by the same resource labels populateFunctionsList uses as keys.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The fields m_workFlow, scanSettings and adapter come from WorkflowSaveTypeFragment; this class
 * reads scanSettings and writes m_workFlow.
 */
public class WorkflowBoxSendSaveTypeFragment extends WorkflowSaveTypeFragment {

	public static final String TAG = "WorkflowBoxSendSaveTypeFragment";

	/*
	 * private members not from android lifecycle
	 */
	private static final String WORKFLOW = "workflow";
	/**
	 * When true, resolution, density, zoom, send size, original image and delete-after-transmitted
	 * are neither listed nor saved.
	 */
	private boolean isCloud = false;

	/*
	 * android lifecycle methods
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The workflow is read back from state only when none is set yet, so a workflow already
		// assigned is kept and not replaced.
		if (savedInstanceState != null) {
			if (m_workFlow == null) {
				m_workFlow = (Workflow) savedInstanceState
						.getSerializable(WORKFLOW);
			}
		}
		// isCloud is set once here from the current printer's box-send destination list. It stays
		// false when there is no current printer or that list is null or empty.
		if (Globals.currentPrinter != null && Globals.currentPrinter.getBoxSendSettings().getDestinationNameList() != null && Globals.currentPrinter.getBoxSendSettings().getDestinationNameList().size() > 0) {
			// The first destination whose type code is 6, 10 or 5 sets the flag and ends the loop;
			// the other destinations are not checked.
			for (Destination destination: Globals.currentPrinter.getBoxSendSettings().getDestinationNameList()) {
				if (destination.getType() == 6 
						|| destination.getType() == 10
						|| destination.getType() == 5) {
					isCloud = true;
					break;
				}
			}
		}
	}

	/**
	 * Defaults are written first (when a printer is current) and then overwritten by each selected
	 * row. For example, if the resolution row is unselected, the workflow keeps 300x300, and that
	 * also holds for every cloud workflow.
	 */
	@Override
	protected void saveSelectedSettings() {
		if (null != Globals.currentPrinter) {
			m_workFlow.getScanSettings().setColor(
					ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY);
			m_workFlow.getScanSettings().setResolution(
					ScanSettings.SCAN_RES_300x300);
			m_workFlow.getScanSettings().setZoom(ScanSettings.SCAN_ZOOM_100);

			// Only the country code is compared: a default locale of en_US gives letter, while
			// en_GB or a locale with no country gives A4.
			if (Locale.getDefault().getCountry()
					.equals(Locale.US.getCountry())) {
				m_workFlow.getScanSettings().setPaperSize(
						ScanSettings.PAPERSIZE_LETTER);
			} else {
				m_workFlow.getScanSettings().setPaperSize(
						ScanSettings.PAPERSIZE_A4);
			}
		}

		// Duplicate destinations are removed while first-seen order is kept, using Destination's
		// equals and hashCode. For example, [A, B, A] becomes [A, B]. The list object returned by
		// scanSettings is cleared and refilled, and that same object is then handed to the
		// workflow.
		Set<Destination> mValuesAsSet = new LinkedHashSet<Destination>();

		ArrayList<Destination> mToBeSaved;
		mToBeSaved = scanSettings.getDestinationNameList();

		mValuesAsSet.addAll(mToBeSaved);
		mToBeSaved.clear();
		mToBeSaved.addAll(mValuesAsSet);

		m_workFlow.getScanSettings().setDestinationNameList(mToBeSaved);
		m_workFlow.getScanSettings().set_lastKnownDestinationType(scanSettings.get_lastKnownDestinationType());
		Resources resources = getActivity().getApplicationContext()
				.getResources();

		if (!isCloud) {
			// Each lookup key must be the same resource string populateFunctionsList used for that
			// row. A null result means the row does not exist, and then neither the save flag nor
			// the value is touched.
			WorkflowFunctions resolution = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.scan_resolution));
			// The save flag records the selection either way, but the value is copied only when
			// the row is selected, so an unselected resolution keeps the default set above.
			if (resolution != null) {
				m_workFlow.setScanResSave(resolution.isSelected());
				if (resolution.isSelected())
					m_workFlow.getScanSettings().setResolution(
							scanSettings.getResolution());
			}

			WorkflowFunctions density = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.density));
			if (density != null) {
				m_workFlow.setDensitySave(density.isSelected());
				if (density.isSelected())
					m_workFlow.getScanSettings().setDensityLevel(
							scanSettings.getDensityLevel());
			}

			WorkflowFunctions zoom = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.zoom));
			if (zoom != null) {
				m_workFlow.setZoomSave(zoom.isSelected());
				if (zoom.isSelected())
					m_workFlow.getScanSettings()
							.setZoom(scanSettings.getZoom());
			}

			WorkflowFunctions sendSize = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.send_size));
			if (sendSize != null) {
				m_workFlow.setSendSizeSave(sendSize.isSelected());
				if (sendSize.isSelected()) {
					m_workFlow.getScanSettings().setSendSize(
							scanSettings.getSendSize());
				}
			}

			WorkflowFunctions quality = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.original_image));
			if (quality != null) {
				m_workFlow.setOriginalImageSave(quality.isSelected());
				if (quality.isSelected()) {
					m_workFlow.getScanSettings().setQuality(
							scanSettings.getQuality());

				}
			}

			WorkflowFunctions deleteAfterPrint = adapter.mWorkflowFunctionsMap
					.get(resources.getString(R.string.delete_after_transmitted));
			if (deleteAfterPrint != null) {
				m_workFlow.setDeleteAfterPrintSave(deleteAfterPrint
						.isSelected());
				if (deleteAfterPrint.isSelected()) {
					m_workFlow.getScanSettings().setDeleteAfterPrint(
							scanSettings.isDeleteAfterPrintOn());
				}
			}
		}

		// File type and color mode are handled for cloud and non-cloud alike, matching the two
		// rows populateFunctionsList always adds.
		WorkflowFunctions fileType = adapter.mWorkflowFunctionsMap
				.get(resources.getString(R.string.file_format));
		if (fileType != null) {
			m_workFlow.setFileTypeSave(fileType.isSelected());
			if (fileType.isSelected())
				m_workFlow.getScanSettings().setFileType(
						scanSettings.getFileType());
		}

		// If selected, this overrides the automatic-gray default written at the start; if not,
		// that default stays in the workflow.
		WorkflowFunctions scanColor = adapter.mWorkflowFunctionsMap
				.get(resources.getString(R.string.color_selection));
		if (scanColor != null) {
			m_workFlow.setColorSave(scanColor.isSelected());
			if (scanColor.isSelected())
				m_workFlow.getScanSettings().setColor(scanSettings.getColor());
		}
	}

	/*
	 * @see com.galmerio.externalpanellib.WorkflowSaveTypeFragment#saveAllSettings
	 * ()
	 */
	@Override
	protected void saveAllSettings() {
		// Same destination de-duplication as in saveSelectedSettings. It writes no defaults and
		// needs no current printer, and it marks every applicable setting as saved whatever the
		// row selection.
		Set<Destination> mValuesAsSet = new LinkedHashSet<Destination>();

		ArrayList<Destination> mToBeSaved;
		mToBeSaved = scanSettings.getDestinationNameList();

		mValuesAsSet.addAll(mToBeSaved);
		mToBeSaved.clear();
		mToBeSaved.addAll(mValuesAsSet);

		m_workFlow.getScanSettings().setDestinationNameList(mToBeSaved);
		m_workFlow.getScanSettings().set_lastKnownDestinationType(scanSettings.get_lastKnownDestinationType());
		
		// For cloud destinations the workflow's save flags for these six settings are left as they
		// were.
		if (!isCloud) {
			m_workFlow.setScanResSave(true);
			m_workFlow.getScanSettings().setResolution(
					scanSettings.getResolution());

			m_workFlow.setDensitySave(true);
			m_workFlow.getScanSettings().setDensityLevel(
					scanSettings.getDensityLevel());

			m_workFlow.setZoomSave(true);
			m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());

			m_workFlow.setSendSizeSave(true);
			m_workFlow.getScanSettings()
					.setSendSize(scanSettings.getSendSize());

			m_workFlow.setOriginalImageSave(true);
			m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());

			m_workFlow.setDeleteAfterPrintSave(true);
			m_workFlow
					.getScanSettings()
					.setDeleteAfterPrint(scanSettings.isDeleteAfterPrintOn());
		}

		// Always saved, because these two rows exist in both cloud and non-cloud lists.
		m_workFlow.setFileTypeSave(true);
		m_workFlow.getScanSettings().setFileType(scanSettings.getFileType());

		m_workFlow.setColorSave(true);
		m_workFlow.getScanSettings().setColor(scanSettings.getColor());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.galmerio.externalpanellib.WorkflowSaveTypeFragment#populateFunctionsList
	 * ()
	 */
	@Override
	protected ArrayList<WorkflowFunctions> populateFunctionsList() {

		// Returns null, not an empty list, when there is no current printer or no scanSettings.
		// Non-cloud order is resolution, color, file type, zoom, send size, density, original
		// image, delete-after-transmitted. Each row's selected state comes from the workflow's
		// matching is…Saved flag.
		ArrayList<WorkflowFunctions> functionsList = new ArrayList<WorkflowFunctions>();

		Resources resources = getActivity().getApplicationContext()
				.getResources();

		Printer printer = Globals.currentPrinter;

		if (printer == null || scanSettings == null)
			return null;

		// A fresh workflow is created here so the is…Saved calls below have an object to read,
		// even when nothing was restored in onCreate.
		if (m_workFlow == null)
			m_workFlow = new Workflow();

		// shared by the settings below; an unmatched setting keeps the previous text
		String value = "";

		//
		// resolution
		//
		//
		if (!isCloud) {
			String key = resources.getString(R.string.scan_resolution);

			// A resolution outside these six constants leaves value unchanged, so the row shows
			// whatever text an earlier setting left, which is empty here since this is the first
			// row.
			if (scanSettings.getResolution() == ScanSettings.SCAN_RES_200x100) {
				value = resources.getString(R.string.scan_200x100);
			} else if (scanSettings.getResolution() == ScanSettings.SCAN_RES_200x200) {
				value = resources.getString(R.string.scan_200x200);
			} else if (scanSettings.getResolution() == ScanSettings.SCAN_RES_200x400) {
				value = resources.getString(R.string.scan_200x400);
			} else if (scanSettings.getResolution() == ScanSettings.SCAN_RES_300x300) {
				value = resources.getString(R.string.scan_300x300);
			} else if (scanSettings.getResolution() == ScanSettings.SCAN_RES_400x400) {
				value = resources.getString(R.string.scan_400x400);
			} else if (scanSettings.getResolution() == ScanSettings.SCAN_RES_600x600) {
				value = resources.getString(R.string.scan_600x600);
			}
			functionsList.add(new WorkflowFunctions(key, value, m_workFlow
					.isScanResSaved()));
		}

		//
		// color mode
		//
		{
			String key = resources.getString(R.string.color_selection);

			// In a cloud list this is the first row, so an unmatched color mode shows empty text.
			if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_BW) {
				value = resources.getString(R.string.color_auto_bw);
			} else if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY) {
				value = resources.getString(R.string.color_auto_gray);
			} else if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_BW) {
				value = resources.getString(R.string.black_white);
			} else if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_FULL) {
				value = resources.getString(R.string.full_color);
			} else if (scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE) {
				value = resources.getString(R.string.scan_color_gray);
			}

			functionsList.add(new WorkflowFunctions(key, value, m_workFlow
					.isColorSaved()));
		}

		//
		// file type
		//
		//
		{
			String key = resources.getString(R.string.file_format);

			// An unmatched file type repeats the color-mode text held in value.
			if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG) {
				value = resources.getString(R.string.filetype_jpg);
			} else if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF) {
				value = resources.getString(R.string.filetype_pdf);
			} else if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF) {
				value = resources.getString(R.string.filetype_tif);
			} else if (scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS) {
				value = resources.getString(R.string.filetype_xps);
			}
			functionsList.add(new WorkflowFunctions(key, value, m_workFlow
					.isFileTypeSaved()));
		}

		// The entries below are added only for non-cloud destinations. Otherwise the list holds
		// exactly color mode and file type, in that order.
		if (!isCloud) {
			//
			// zoom
			//
			//
			{
				String key = resources.getString(R.string.zoom);

				// Only 100% and automatic zoom have labels; any other zoom shows the file-type
				// text left in value.
				if (scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_100) {
					value = resources.getString(R.string.zoom_def);
				} else if (scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO) {
					value = resources.getString(R.string.auto);
				}
				functionsList.add(new WorkflowFunctions(key, value, m_workFlow
						.isZoomSaved()));
			}

			//
			// send size
			//
			//
			{
				String key = resources.getString(R.string.send_size);

				if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_A4) {
					value = resources.getString(R.string.paper_size_a4);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_A5) {
					value = resources.getString(R.string.paper_size_a5);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_A6) {
					value = resources.getString(R.string.paper_size_a6);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_B5) {
					value = resources.getString(R.string.paper_size_b5);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_B6) {
					value = resources.getString(R.string.paper_size_b6);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE) {
					value = resources.getString(R.string.paper_size_executive);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_LETTER) {
					value = resources.getString(R.string.paper_size_letter);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_SAME_AS_ORIG) {
					value = resources.getString(R.string.same_as_original);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_STATEMENT) {
					value = resources.getString(R.string.paper_size_statement);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_FOLIO) {
					value = resources.getString(R.string.paper_size_folio);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_A3) {
					value = resources.getString(R.string.paper_size_a3);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEDGER) {
					value = resources.getString(R.string.paper_size_ledger);
				} else if (scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEGAL) {
					value = resources.getString(R.string.paper_size_legal);
				}
				functionsList.add(new WorkflowFunctions(key, value, m_workFlow
						.isSendSizeSaved()));
			}

			//
			// exposure
			//
			//
			{
				String key = resources.getString(R.string.density);
				// The displayed density is taken from the printer's box-send settings, while both
				// save methods copy scanSettings.getDensityLevel().
				String densityValue = String.valueOf(printer.getBoxSendSettings()
						.getDensityLevel());

				functionsList.add(new WorkflowFunctions(key, densityValue, m_workFlow
						.isDensitySaved()));
			}

			//
			// original image
			//
			//
			{
				String key = resources.getString(R.string.original_image);

				if (scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO) {
					value = resources.getString(R.string.scan_quality_photo);
				} else if (scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT) {
					value = resources.getString(R.string.scan_quality_text);
				}

				// This separate check is the third case of the chain above. An unmatched quality
				// keeps the send-size text left in value.
				if (scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO) {
					value = resources
							.getString(R.string.scan_quality_text_photo);
				}

				functionsList.add(new WorkflowFunctions(key, value, m_workFlow
						.isOriginalImageSaved()));
			}

			// delete after transmitted
			//
			//
			{
				String key = resources
						.getString(R.string.delete_after_transmitted);

				// Always sets value, so this row never inherits text from earlier rows.
				if (scanSettings.isDeleteAfterPrintOn()) {
					value = resources.getString(R.string.on);
				} else {
					value = resources.getString(R.string.off);
				}

				functionsList.add(new WorkflowFunctions(key, value, m_workFlow
						.isDeleteAfterPrintSaved()));
			}

		}

		// For a cloud destination this holds two rows; otherwise it holds eight.
		return functionsList;
	}

}
