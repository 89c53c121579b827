/*
 * Lets the user choose which scan settings a box-store workflow keeps. populateFunctionsList turns
 * the current scanSettings into label and display-text entries, each starting selected according
 * to the workflow's saved flag for that setting. saveSelectedSettings later reads the selections
 * back from the adapter's map and copies only the chosen values into the workflow. saveAllSettings
 * marks and copies every setting without looking at any selection. All three share the inherited
 * m_workFlow, scanSettings and adapter; only populateFunctionsList creates m_workFlow when it is
 * null, so the list is expected to be built before either save method runs.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

public class WorkflowBoxStoreSaveTypeFragment extends WorkflowSaveTypeFragment {

	public static final String TAG = "WorkflowBoxStoreSaveTypeFragment";
	

	/**
	 * Writes the user's choices into m_workFlow. When a printer is known, it first resets color,
	 * resolution, zoom, duplex and paper size to fixed defaults, so any of those five left
	 * unselected ends at the default rather than its earlier value. Density, orientation, send
	 * size, quality and continuous scan are never reset here and keep whatever the workflow held.
	 * Each entry found in the map then gets its save flag set to its selection, and only selected
	 * entries copy their value from scanSettings.
	 */
	protected void saveSelectedSettings()
	{
		// Without an adapter or its map there are no selections to read, so the workflow is left
		// entirely unchanged, save flags included.
		if(adapter != null && adapter.mWorkflowFunctionsMap != null)
		{
			// The reset needs isA4Device to pick a paper size, so it runs only with a current
			// printer; with none, unselected settings keep their previous workflow values.
			if(Globals.currentPrinter != null)
			{
				//set default scan settings...
				m_workFlow.getScanSettings().setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
	    		m_workFlow.getScanSettings().setResolution(ScanSettings.SCAN_RES_300x300);
	    		m_workFlow.getScanSettings().setZoom(ScanSettings.SCAN_ZOOM_100);
	    		m_workFlow.getScanSettings().setDuplex(0);
	        	
	    		// The default paper size depends on the locale country and the printer. A US
	    		// locale with an A4 device gives PAPERSIZE_LETTER_R, and a US locale with any
	    		// other device gives PAPERSIZE_LETTER. Any other country gives PAPERSIZE_A4_R with
	    		// an A4 device and PAPERSIZE_A4 otherwise. For example, a default locale whose
	    		// country is not the US, on a printer reporting isA4Device true, ends at
	    		// PAPERSIZE_A4_R.
	    		if(Locale.getDefault().getCountry().equals(Locale.US.getCountry()))
	    		{
	    			if(Globals.currentPrinter.isA4Device())
	    			{
	    				m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
	    			}
	    			else
	    			{
	    				m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_LETTER);
	    			}
	    		}
	    		else if(Globals.currentPrinter.isA4Device())
	    		{
	    			m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_A4_R);
	    		}
	    		else
	    		{
	    			m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_A4);
	    		}
	    		//end set default scan
			}
			
			
			// Label strings come from the same resources populateFunctionsList uses for entry
			// names, so keys here must stay in step with those labels. getActivity() is
			// dereferenced, so the fragment must be attached when this runs.
			Resources r = getActivity().getApplicationContext().getResources();
			WorkflowFunctions functionToSave;
			
			// Every block below follows one pattern. A missing entry (null) skips the setting
			// completely, leaving both flag and value as they were. A present entry always sets
			// the flag to its selection, and only a selected one overwrites the value from
			// scanSettings.
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.scan_resolution));
			if(functionToSave != null)
			{
				m_workFlow.setScanResSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.color_selection));
			if(functionToSave != null)
			{
				m_workFlow.setColorSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setColor(scanSettings.getColor());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.density));
			if(functionToSave != null)
			{
				m_workFlow.setDensitySave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.zoom));
			if(functionToSave != null)
			{
				m_workFlow.setZoomSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_orientation));
			if(functionToSave != null)
			{
				m_workFlow.setOriginalOrientationSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_size));
			if(functionToSave != null)
			{
				m_workFlow.setOriginalSizeSave(functionToSave.isSelected());
				// A selected original size replaces the locale and printer default chosen above;
				// if unselected, that default stays in the workflow.
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
			
			}
			
			// The store-size entry governs the send size, a separate value from the paper size
			// handled by the original-size entry.
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.store_size));
			if(functionToSave != null)
			{
				m_workFlow.setSendSizeSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setSendSize(scanSettings.getSendSize());
			
			}
			
			// The original-image entry governs the scan quality value.
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_image));
			if(functionToSave != null)
			{
				m_workFlow.setOriginalImageSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.continuous_scan));
			if(functionToSave != null)
			{
				m_workFlow.setContinuousScanSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
			
			}
			
			functionToSave = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.duplex));
			if(functionToSave != null)
			{
				m_workFlow.setDuplexSave(functionToSave.isSelected());
				if(functionToSave.isSelected())
					m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());
			
			}
		}
	}
	
	/**
	 * Marks all ten settings as saved and copies each value from scanSettings, with no selection
	 * check and no default reset. m_workFlow is not null-checked here, so it must already exist.
	 */
	protected void saveAllSettings()
	{
		m_workFlow.setScanResSave(true);
		m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());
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
	 * Builds the ten entries offered for selection in a fixed order: resolution, color,
	 * orientation, zoom, store size, density, original size, original image, continuous scan,
	 * duplex. Each entry gets a label, display text derived from scanSettings, and an initial
	 * selected state from the matching saved flag on m_workFlow. As a result, earlier choices show
	 * as already selected when the list is built again.
	 */
	protected ArrayList<WorkflowFunctions> populateFunctionsList()
	{
		ArrayList<WorkflowFunctions> worklist = new ArrayList<WorkflowFunctions>();
		Resources r = getActivity().getApplicationContext().getResources();
		// shared across entries: a value with no match keeps the previous entry's text
		String printValue = "";
		/*If m_workFlow is null, create a new workflow*/
		if(m_workFlow==null)
			m_workFlow = new Workflow();
		WorkflowFunctions functionToAdd;
		
		//build the functions list from the current scan settings and the workflow's saved flags
		if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x100)
			printValue = r.getString(R.string.scan_200x100);
		else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x200)
			printValue = r.getString(R.string.scan_200x200);
		else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x400)
			printValue = r.getString(R.string.scan_200x400);
		else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_300x300)
			printValue = r.getString(R.string.scan_300x300);
		else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_400x400)
			printValue = r.getString(R.string.scan_400x400);
		else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_600x600)
			printValue = r.getString(R.string.scan_600x600);
		// Resolution is the first entry, so a resolution matching none of the six constants leaves
		// printValue as the empty string it started with.
		functionToAdd = new WorkflowFunctions(r.getString(R.string.scan_resolution), printValue, m_workFlow.isScanResSaved());
		worklist.add(functionToAdd);
		
		// Five color modes have text. The auto-gray mode is also the default that
		// saveSelectedSettings writes when a printer is known.
		if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_BW)
			printValue = r.getString(R.string.color_auto_bw);
		else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY)
			printValue = r.getString(R.string.color_auto_gray);
		else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_BW)
			printValue = r.getString(R.string.black_white);
		else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_FULL)
			printValue = r.getString(R.string.full_color);
		else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_SELECTION_GRAYSCALE)
			printValue = r.getString(R.string.scan_color_gray);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.color_selection), printValue, m_workFlow.isColorSaved());
		worklist.add(functionToAdd);
		
		if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP)
			printValue = r.getString(R.string.top_edge_on_top);
		else if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT)
			printValue = r.getString(R.string.top_edge_on_left);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.original_orientation), printValue, m_workFlow.isOriginalOrientationSaved());
		worklist.add(functionToAdd);
		
		if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_100)
			printValue = r.getString(R.string.zoom_def);
		else if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_AUTO)
			printValue = r.getString(R.string.auto);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.zoom), printValue, m_workFlow.isZoomSaved());
		worklist.add(functionToAdd);
		
		// Store size reads getSendSize, not the paper size that the original-size entry shows
		// further down.
		if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A4)
			printValue = r.getString(R.string.paper_size_a4);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A5)
			printValue = r.getString(R.string.paper_size_a5);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A6)
			printValue = r.getString(R.string.paper_size_a6);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B5)
			printValue = r.getString(R.string.paper_size_b5);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B6)
			printValue = r.getString(R.string.paper_size_b6);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE)
			printValue = r.getString(R.string.paper_size_executive);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LETTER)
			printValue = r.getString(R.string.paper_size_letter);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_SAME_AS_ORIG)
			printValue = r.getString(R.string.same_as_original);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_STATEMENT)
			printValue = r.getString(R.string.paper_size_statement);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_FOLIO)
			printValue = r.getString(R.string.paper_size_folio);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A3)
			printValue = r.getString(R.string.paper_size_a3);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEDGER)
			printValue = r.getString(R.string.paper_size_ledger);
		else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEGAL)
			printValue = r.getString(R.string.paper_size_legal);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.store_size), printValue, m_workFlow.isSendSizeSaved());
		worklist.add(functionToAdd);
		
		// Density needs no lookup: the level is shown as its decimal number, so a level of 3
		// displays as "3". This entry does not assign printValue, so the store-size text is still
		// held there afterwards.
		functionToAdd = new WorkflowFunctions(r.getString(R.string.density), String.valueOf(scanSettings.getDensityLevel()), m_workFlow.isDensitySaved());
        worklist.add(functionToAdd);
        
		String originalSizeLabel = r.getString(R.string.original_size);
		// With no current printer this is false, so size labels take the orientation suffix just
		// as they would on a non-A4 device.
		boolean m_isA4Device = Globals.currentPrinter != null && Globals.currentPrinter.isA4Device();
		
		// Rotatable sizes share a base name, and only on non-A4 devices does a suffix tell the
		// variants apart. For example, PAPERSIZE_A4_R on a non-A4 device shows the A4 string, a
		// space, then the landscape string, while on an A4 device A4 and A4_R both show the bare
		// A4 string. A6, B6, auto and executive never get a suffix. Legal, ledger, A3 and folio
		// get the landscape suffix on non-A4 devices.
		if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4)
		{
			printValue = r.getString(R.string.paper_size_a4);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.portrait);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R)
		{
			printValue = r.getString(R.string.paper_size_a4);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5)
		{
			printValue = r.getString(R.string.paper_size_a5);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.portrait);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R)
		{
			printValue = r.getString(R.string.paper_size_a5);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A6)
			printValue = r.getString(R.string.paper_size_a6);
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_AUTO)
			printValue = r.getString(R.string.paper_size_auto);
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5)
		{
			printValue = r.getString(R.string.paper_size_b5);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.portrait);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R)
		{
			printValue = r.getString(R.string.paper_size_b5);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B6)
			printValue = r.getString(R.string.paper_size_b6);
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE)
			printValue = r.getString(R.string.paper_size_executive);
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER)
		{
			printValue = r.getString(R.string.paper_size_letter);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.portrait);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R)
		{
			printValue = r.getString(R.string.paper_size_letter);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT)
		{
			printValue = r.getString(R.string.paper_size_statement);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.portrait);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R)
		{
			printValue = r.getString(R.string.paper_size_statement);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL)
		{
			printValue = r.getString(R.string.paper_size_legal);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER)
		{
			printValue = r.getString(R.string.paper_size_ledger);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3)
		{
			printValue = r.getString(R.string.paper_size_a3);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO)
		{
			printValue = r.getString(R.string.paper_size_folio);
			if(!m_isA4Device)
				printValue += " " + r.getString(R.string.landscape);
		}
		// If no paper size matched, this entry shows the store-size text, carried over because the
		// density entry left printValue untouched.
		functionToAdd = new WorkflowFunctions(originalSizeLabel, printValue, m_workFlow.isOriginalSizeSaved());
        worklist.add(functionToAdd);
        
		if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO)
			printValue = r.getString(R.string.scan_quality_photo);
		else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT)
			printValue = r.getString(R.string.scan_quality_text);
		else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO)
			printValue = r.getString(R.string.scan_quality_text_photo);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.original_image), printValue, m_workFlow.isOriginalImageSaved());
        worklist.add(functionToAdd);
        
		// Continuous scan always assigns one of two strings, so no earlier text can carry over
		// into this entry.
		if(scanSettings.isContinuousScan())
			printValue = r.getString(R.string.on);
		else
			printValue = r.getString(R.string.off);
        functionToAdd = new WorkflowFunctions(r.getString(R.string.continuous_scan), printValue, m_workFlow.isContinuousScanSaved());
		worklist.add(functionToAdd);
		
		// Duplex codes 1 and 2 have their own strings. Every other value, including the 0 that
		// saveSelectedSettings writes as its default, shows the one-sided text.
		if(scanSettings.getDuplex() == 1)
			printValue = r.getString(R.string.dup2lf);
		else if(scanSettings.getDuplex() == 2)
			printValue = r.getString(R.string.dup2top);
		else
			printValue = r.getString(R.string.dup1sided);
		functionToAdd = new WorkflowFunctions(r.getString(R.string.duplex), printValue, m_workFlow.isDuplexSaved());
		worklist.add(functionToAdd);
		
		// A fresh list is built on each call, so it reflects scanSettings and the workflow's saved
		// flags as they are at that moment.
		return worklist;
	}
}
