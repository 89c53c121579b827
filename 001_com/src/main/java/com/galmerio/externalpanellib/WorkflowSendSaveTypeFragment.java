/*
 * Turns the scan settings of a send workflow into labelled entries for display, and writes them
 * back into the workflow when it is saved. populateFunctionsList builds one WorkflowFunctions per
 * setting from the inherited scanSettings, pairing a localized name and a localized value with the
 * workflow's saved flag. saveSelectedSettings looks those entries up in the adapter's map under
 * the same localized names and copies only the selected values, over defaults from
 * setDefaultValues. saveAllSettings copies every value and sets every flag. Both save paths first
 * drop duplicate destinations and copy the destination list and the last known destination type
 * whatever is selected.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Relies on fields inherited from WorkflowSaveTypeFragment: adapter, m_workFlow and scanSettings.
 * scanSettings is always the source of values, and m_workFlow's own ScanSettings is the target
 * they are copied into.
 */
public class WorkflowSendSaveTypeFragment extends WorkflowSaveTypeFragment {

	public static final String TAG = "WorkflowSendSaveTypeFragment";

	/**
	 * Public no-argument constructor, which the Android framework needs in order to recreate the
	 * fragment after its state is restored.
	 */
	public WorkflowSendSaveTypeFragment()
	{
	}

    /**
     * Saves only the settings whose entries are selected in the list.
     */
    @Override
    protected void saveSelectedSettings() {

        // Without the adapter's map there is no record of which entries are selected. The method
        // then writes nothing at all, not even destinations or defaults.
        if(adapter == null || adapter.mWorkflowFunctionsMap == null)
            return;

        // Defaults go in before the per-entry copies, so an unselected color, resolution, zoom,
        // duplex or paper size falls back to the default. Other unselected fields, such as file
        // type or density, keep whatever the workflow already held.
        setDefaultValues(m_workFlow.getScanSettings());

        // Remove duplicate destinations while keeping their order
        Set<Destination>  tempSet = new LinkedHashSet<Destination>();
        ArrayList<Destination> tempArray;

        // The returned list is cleared and refilled in place. The LinkedHashSet keeps the first
        // occurrence of each destination, so [a, b, a] becomes [a, b]. Any holder of that same
        // list sees the shortened contents.
        tempArray = scanSettings.getDestinationNameList();
        tempSet.addAll(tempArray);
        tempArray.clear();
        tempArray.addAll(tempSet);
        // The destination list and last known destination type have no entry in the list. They are
        // copied on every save, whatever the user ticked.
        m_workFlow.getScanSettings().setDestinationNameList(tempArray);
        m_workFlow.getScanSettings().set_lastKnownDestinationType(scanSettings.get_lastKnownDestinationType());

        // Same resource source as populateFunctionsList, so each key below resolves to the same
        // string, in the current locale, that was used as that entry's name.
        Resources res = getActivity().getApplicationContext().getResources();
        WorkflowFunctions tempWF;
        // Each lookup uses the label populateFunctionsList gave the entry. If a resource string is
        // renamed in only one place, or an entry is dropped from the list, get returns null and
        // that setting is skipped entirely, flag included.
        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.scan_resolution));
        if(tempWF != null)
        {
            // The flag is written even when false, so unticking an entry clears a flag saved
            // earlier. The value itself is copied only when ticked.
            m_workFlow.setScanResSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.file_format));
        if(tempWF != null)
        {
            m_workFlow.setFileTypeSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setFileType(scanSettings.getFileType());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.color_selection));
        if(tempWF != null)
        {
            m_workFlow.setColorSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setColor(scanSettings.getColor());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.density));
        if(tempWF != null)
        {
            m_workFlow.setDensitySave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.zoom));
        if(tempWF != null)
        {
            m_workFlow.setZoomSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
        }

        // The orientation entry is stored as the scan position, matching the getScanPosition
        // branches that label it in populateFunctionsList.
        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.original_orientation));
        if(tempWF != null)
        {
            m_workFlow.setOriginalOrientationSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.original_size));
        if(tempWF != null)
        {
            m_workFlow.setOriginalSizeSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.send_size));
        if(tempWF != null)
        {
            m_workFlow.setSendSizeSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setSendSize(scanSettings.getSendSize());
        }


        // The original image entry is stored as scan quality, matching the getQuality branches
        // that build its label.
        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.original_image));
        if(tempWF != null)
        {
            m_workFlow.setOriginalImageSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
        }

        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.continuous_scan));
        if(tempWF != null)
        {
            m_workFlow.setContinuousScanSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
        }

        // Duplex is an integer code. setDefaultValues leaves 0 here when the entry is unticked,
        // and populateFunctionsList shows that as one-sided.
        tempWF = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.duplex));
        if(tempWF != null)
        {
            m_workFlow.setDuplexSave(tempWF.isSelected());
            if(tempWF.isSelected())
                m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());
        }

    }

	/**
	 * Overwrites only color, resolution, zoom, duplex and paper size with fixed values, leaving
	 * every other field of scan as it was. It reads Globals.currentPrinter, so a current printer
	 * must be set before this runs.
	 */
	public void setDefaultValues(ScanSettings scan) {
		// Full color is chosen only when the printer is not a dummy and isSiriusMfpModel accepts
		// its name. Every other case, dummy printers included, gets auto gray.
		if (!Globals.currentPrinter.isDummy()
				&& Globals.isSiriusMfpModel(Globals.currentPrinter.getName()))
			scan.setColor(ScanSettings.SCAN_COLOR_SELECTION_FULL);
		else
			scan.setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);

		scan.setResolution(ScanSettings.SCAN_RES_300x300);
		scan.setZoom(ScanSettings.SCAN_ZOOM_100);
		scan.setDuplex(0);
		// Only country codes are compared. For example, a default locale of en_US or es_US picks a
		// Letter size, while en_GB or de_DE picks an A4 size.
		if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
			// On an A4 device the _R constant is chosen, on other devices the plain one.
			// populateFunctionsList shows both without an orientation word on A4 devices.
			if (Globals.currentPrinter.isA4Device())
				scan.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
			else
				scan.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
		} else {
			if (Globals.currentPrinter.isA4Device())
				scan.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
			else
				scan.setPaperSize(ScanSettings.PAPERSIZE_A4);
		}
	}

    /**
     * Copies all settings into the workflow and marks each of them as saved.
     */
    @Override
    protected void saveAllSettings()
    {
        // Nothing is read from the adapter, so no null check on it is needed here. No defaults are
        // applied first, because every field setDefaultValues would write is overwritten below.
        Set<Destination> tempSet = new LinkedHashSet<Destination>();
        ArrayList<Destination> tempArray;

        // Same in-place deduplication as in saveSelectedSettings, keeping the first occurrence of
        // each destination.
        tempArray = scanSettings.getDestinationNameList();
        tempSet.addAll(tempArray);
        tempArray.clear();
        tempArray.addAll(tempSet);
        m_workFlow.getScanSettings().setDestinationNameList(tempArray);
        m_workFlow.getScanSettings().set_lastKnownDestinationType(scanSettings.get_lastKnownDestinationType());

        // Every one of the eleven flags is set true. A later populateFunctionsList therefore
        // passes true as the saved flag for every entry.
        m_workFlow.setScanResSave(true);
        m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());

        m_workFlow.setFileTypeSave(true);
        m_workFlow.getScanSettings().setFileType(scanSettings.getFileType());

        m_workFlow.setColorSave(true);
        m_workFlow.getScanSettings().setColor(scanSettings.getColor());

        m_workFlow.setDensitySave(true);
        m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());

        m_workFlow.setZoomSave(true);
        m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());

        m_workFlow.setOriginalOrientationSave(true);
        m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());

        m_workFlow.setOriginalSizeSave(true);
        m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());

        m_workFlow.setSendSizeSave(true);
        m_workFlow.getScanSettings().setSendSize(scanSettings.getSendSize());

        m_workFlow.setOriginalImageSave(true);
        m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());

        m_workFlow.setContinuousScanSave(true);
        m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());

        m_workFlow.setDuplexSave(true);
        m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());

    }

    /**
     * Populate list with all the function objects
     * @return the list of functions, or null if there are no scan settings
     */
    @Override
    protected ArrayList<WorkflowFunctions> populateFunctionsList() {
        //This function creates a list of function objects
        ArrayList<WorkflowFunctions> functionsList = new ArrayList<WorkflowFunctions>();

        Resources res = getActivity().getApplicationContext().getResources();
        String functionName;
        // scanSetting is shared by all entries and never reset between them. A value that matches
        // no branch therefore keeps the label of the entry built before it; for the first entry it
        // stays the initial value.
        String scanSetting = "";

        // Null tells the caller there is nothing to show. No Workflow is created in that case, and
        // m_workFlow stays as it was.
        if(scanSettings == null)
            return null;

        // When none was set, a fresh Workflow supplies the saved flags. It stays in m_workFlow,
        // where the save methods later write into it.
        if(m_workFlow == null)
            m_workFlow = new Workflow();

        // Entries are added in a fixed display order that differs from the order
        // saveSelectedSettings reads them. That is harmless, because reads go by name, not by
        // position. Each entry's third argument is the workflow's saved flag for that setting.
        functionName = res.getString(R.string.scan_resolution);
        // Resolution is matched against six constants. The default from setDefaultValues,
        // SCAN_RES_300x300, shows the 300x300 label.
        if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x100)
            scanSetting = res.getString(R.string.scan_200x100);
        else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x200)
            scanSetting = res.getString(R.string.scan_200x200);
        else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x400)
            scanSetting = res.getString(R.string.scan_200x400);
        else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_300x300)
            scanSetting = res.getString(R.string.scan_300x300);
        else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_400x400)
            scanSetting = res.getString(R.string.scan_400x400);
        else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_600x600)
            scanSetting = res.getString(R.string.scan_600x600);


        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isScanResSaved()));

        functionName = res.getString(R.string.color_selection);
        if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW)
            scanSetting = res.getString(R.string.color_auto_bw);
        else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY)
            scanSetting = res.getString(R.string.color_auto_gray);
        else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_BW)
            scanSetting = res.getString(R.string.black_white);
        else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_FULL)
            scanSetting = res.getString(R.string.full_color);
        else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE)
            scanSetting = res.getString(R.string.scan_color_gray);


        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isColorSaved()));

        functionName = res.getString(R.string.original_orientation);
        if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP)
            scanSetting = res.getString(R.string.top_edge_on_top);
        else if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT)
            scanSetting = res.getString(R.string.top_edge_on_left);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isOriginalOrientationSaved()));

        functionName = res.getString(R.string.file_format);
        if(scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_JPG)
            scanSetting = res.getString(R.string.filetype_jpg);
        else if(scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_PDF)
            scanSetting = res.getString(R.string.filetype_pdf);
        else if(scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_TIFF)
            scanSetting = res.getString(R.string.filetype_tif);
        else if(scanSettings.getFileType() == ScanSettings.SCAN_FILE_TYPE_XPS)
            scanSetting = res.getString(R.string.filetype_xps);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isFileTypeSaved()));

        functionName = res.getString(R.string.zoom);
        // Only 100 percent and auto have labels. Any other zoom value keeps the previous entry's
        // text, as noted for scanSetting.
        if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_100)
            scanSetting = res.getString(R.string.zoom_def);
        else if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO)
            scanSetting = res.getString(R.string.auto);


        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isZoomSaved()));

        functionName = res.getString(R.string.send_size);
        // Send size is a separate setting from paper size, with its own constants. It never gets
        // an orientation word appended.
        if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A4)
            scanSetting = res.getString(R.string.paper_size_a4);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A5)
            scanSetting = res.getString(R.string.paper_size_a5);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A6)
            scanSetting = res.getString(R.string.paper_size_a6);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B5)
            scanSetting = res.getString(R.string.paper_size_b5);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B6)
            scanSetting = res.getString(R.string.paper_size_b6);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE)
            scanSetting = res.getString(R.string.paper_size_executive);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LETTER)
            scanSetting = res.getString(R.string.paper_size_letter);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_SAME_AS_ORIG)
            scanSetting = res.getString(R.string.same_as_original);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_STATEMENT)
            scanSetting = res.getString(R.string.paper_size_statement);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_FOLIO)
            scanSetting = res.getString(R.string.paper_size_folio);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A3)
            scanSetting = res.getString(R.string.paper_size_a3);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEDGER)
            scanSetting = res.getString(R.string.paper_size_ledger);
        else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEGAL)
            scanSetting = res.getString(R.string.paper_size_legal);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isSendSizeSaved()));

        functionName = res.getString(R.string.density);
        // Density is shown as its raw number, so level 3 becomes "3". No lookup is involved, so
        // every value gets a label.
        scanSetting = String.valueOf(scanSettings.getDensityLevel());

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isDensitySaved()));

        functionName = res.getString(R.string.original_size);
        // Read once for all the paper size branches below. Orientation words are appended only
        // when this is false, so A4 devices show the bare size name.
        boolean mIsA4Device = Globals.currentPrinter.isA4Device();
        // Example: on a non-A4 device, PAPERSIZE_A4 gives the A4 label, a space and the portrait
        // label, and PAPERSIZE_A4_R gives the A4 label with the landscape label. On an A4 device,
        // both show just the A4 label.
        if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4){
            scanSetting = res.getString(R.string.paper_size_a4);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.portrait);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R){
            scanSetting = res.getString(R.string.paper_size_a4);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5){
            scanSetting = res.getString(R.string.paper_size_a5);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.portrait);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R){
            scanSetting = res.getString(R.string.paper_size_a5);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A6)
            scanSetting = res.getString(R.string.paper_size_a6);
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_AUTO)
            scanSetting = res.getString(R.string.paper_size_auto);
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5){
            scanSetting = res.getString(R.string.paper_size_b5);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.portrait);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R){
            scanSetting = res.getString(R.string.paper_size_b5);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B6)
            scanSetting = res.getString(R.string.paper_size_b6);
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE)
            scanSetting = res.getString(R.string.paper_size_executive);
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER){
            scanSetting = res.getString(R.string.paper_size_letter);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.portrait);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R){
            scanSetting = res.getString(R.string.paper_size_letter);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT){
            scanSetting = res.getString(R.string.paper_size_statement);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.portrait);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R){
            scanSetting = res.getString(R.string.paper_size_statement);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL){
            // Legal, Ledger, A3 and Folio get the landscape word on non-A4 devices even though
            // they are not _R constants. A6, B6, Executive and Auto never get an orientation word.
            scanSetting = res.getString(R.string.paper_size_legal);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER){
            scanSetting = res.getString(R.string.paper_size_ledger);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3){
            scanSetting = res.getString(R.string.paper_size_a3);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }
        else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO){
            scanSetting = res.getString(R.string.paper_size_folio);
            if(!mIsA4Device){
                scanSetting = scanSetting + " "+res.getString(R.string.landscape);
            }
        }

        // A paper size matching none of the branches, such as a constant added later to
        // ScanSettings, keeps the send size entry's label.
        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isOriginalSizeSaved()));

        functionName = res.getString(R.string.original_image);
        // Quality has three labelled values: photo, text, and text with photo.
        if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO)
            scanSetting = res.getString(R.string.scan_quality_photo);
        else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT)
            scanSetting = res.getString(R.string.scan_quality_text);
        else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO)
            scanSetting = res.getString(R.string.scan_quality_text_photo);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isOriginalImageSaved()));


        // Continuous scan is a boolean, so exactly one of the on and off labels is always
        // assigned, and this entry never inherits an earlier label.
        functionName = res.getString(R.string.continuous_scan);
        if(scanSettings.isContinuousScan())
            scanSetting = res.getString(R.string.on);
        else
            scanSetting = res.getString(R.string.off);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isContinuousScanSaved()));

        functionName = res.getString(R.string.duplex);
        // Any duplex value other than 1 or 2, including the default 0, shows the one-sided label,
        // so this entry also always gets its own text.
        if(scanSettings.getDuplex() == 1)
            scanSetting = res.getString(R.string.dup2lf);
        else if(scanSettings.getDuplex() == 2)
            scanSetting = res.getString(R.string.dup2top);
        else
            scanSetting = res.getString(R.string.dup1sided);

        functionsList.add(new WorkflowFunctions(functionName, scanSetting, m_workFlow.isDuplexSaved()));

        // Whenever scanSettings is non-null, the list holds eleven entries, one for each flag the
        // save methods write.
        return functionsList;
    }
}
