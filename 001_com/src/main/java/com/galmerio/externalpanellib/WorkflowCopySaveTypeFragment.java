/*
 * Turns the current copy settings into a list of labelled rows for a save dialog, then writes the
 * user's choice back into a workflow. populateFunctionsList builds each row from scanSettings: a
 * localized function name, a display text for the current value, and the matching saved flag from
 * m_workFlow. saveSelectedSettings looks rows up in adapter.mWorkflowFunctionsMap by those same
 * resource strings and copies only the checked values, while saveAllSettings copies every value.
 * All three methods share the inherited scanSettings, m_workFlow and adapter, so a row label
 * changed in one method must change in the other.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

public class WorkflowCopySaveTypeFragment extends WorkflowSaveTypeFragment{
	
	/**
	 * Each row looked up here has its check state stored as the matching save flag, so unchecking
	 * a row clears a flag that was set earlier. The live value from scanSettings is copied into
	 * the workflow's own settings only when that row is checked. Nothing is written when
	 * scanSettings is null.
	 */
	@Override
	protected void saveSelectedSettings() {
		if(scanSettings == null){
			return;
		}
		WorkflowFunctions workflowFunctions;
		
		// Without the adapter or its map the method writes nothing at all, not even the defaults
		// below.
		if(adapter != null && adapter.mWorkflowFunctionsMap!=null){
			// Defaults are set first so that any checked row copied below overwrites them. For an
			// unchecked color, zoom, paper feeder, paper size or copy count row, the workflow then
			// keeps the default rather than its earlier value, but only when a current printer is
			// set. Other unchecked values keep whatever the workflow already held.
			setDefaultValues(m_workFlow.getScanSettings());
			
			// getActivity() returns null once the fragment is detached, so this method must only
			// run while the fragment is attached to an activity.
			Resources context = getActivity().getApplicationContext().getResources();
			// The key is the same localized label that populateFunctionsList uses as the row name.
			// A null result means the row was never listed, and both the flag and the value for
			// that setting are left as they were.
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.copies)); 
			if(workflowFunctions != null){
				m_workFlow.setCopiesSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setCopyCount(scanSettings.getCopyCount());
			}
			// Type, layout and border are copied together so the saved combine settings stay
			// consistent with one another.
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.combine)); 
			if(workflowFunctions != null){
				m_workFlow.setCombineSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected()){
					m_workFlow.getScanSettings().setCombineType(scanSettings.getCombineType());
					m_workFlow.getScanSettings().setCombineLayout(scanSettings.getCombineLayout());
					m_workFlow.getScanSettings().setCombineBorder(scanSettings.getCombineBorder());
				}
			}
			
			// The color row is only listed for color printers, so on monochrome printers this
			// lookup misses. The color then stays at the default set above.
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.color_selection)); 
			if(workflowFunctions != null ){
				m_workFlow.setColorSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setColor(scanSettings.getColor());
			}
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.duplex)); 
			if(workflowFunctions != null){
				m_workFlow.setDuplexSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setDuplexSide(scanSettings.getDuplexSide());
			}
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.density)); 
			if(workflowFunctions != null ){
				m_workFlow.setDensitySave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());
			}
			// Zoom mode and zoom level travel together, because the list shows the level as a
			// percentage only when the mode is neither SCAN_ZOOM_1 nor SCAN_ZOOM_2.
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.zoom)); 
			if(workflowFunctions != null ){
				m_workFlow.setZoomSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected()){
					m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
					m_workFlow.getScanSettings().setZoomLevel(scanSettings.getZoomLevel());
				}
			}
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.ecoprint)); 
			if(workflowFunctions != null ){
				m_workFlow.setEcoPrintSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setEcoPrintOn(scanSettings.isEcoPrintOn());
			}
			
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.paper_selection)); 
			if(workflowFunctions != null){
				m_workFlow.setPaperSelectionSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setPaperFeeder(scanSettings.getPaperFeeder());
			}
			
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.original_orientation)); 
			if(workflowFunctions != null ){
				m_workFlow.setOriginalOrientationSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
			}
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.original_size)); 
			if(workflowFunctions != null ){
				m_workFlow.setOriginalSizeSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
			}
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.original_image)); 
			if(workflowFunctions != null ){
				m_workFlow.setOriginalImageSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
			}
			
			workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.continuous_scan)); 
			if(workflowFunctions != null ){
				m_workFlow.setContinuousScanSave(workflowFunctions.isSelected());
				if(workflowFunctions.isSelected())
					m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
			}
			// The staple row is only built when stapling is supported, so the same test guards the
			// lookup here.
			if(scanSettings.isStapleSupported()){
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.staple)); 
				if(workflowFunctions != null){
					m_workFlow.setStapleSave(workflowFunctions.isSelected());
					if(workflowFunctions.isSelected())
						m_workFlow.getScanSettings().setStaple(scanSettings.getStaple());
				}
			}
			// Punch mode follows the same rule as staple: it is looked up only when scanSettings
			// reports support.
			if(scanSettings.isPunchModeSupported()){
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.punch_mode_label)); 
				if(workflowFunctions != null){
					m_workFlow.setPunchModeSave(workflowFunctions.isSelected());
					if(workflowFunctions.isSelected())
						m_workFlow.getScanSettings().setPunchMode(scanSettings.getPunchMode());
				}
			}
			// The punch position row depends on a nonzero punch mode, not on the support flag,
			// which mirrors the condition used when the row is built.
			if(scanSettings.getPunchMode() != 0){
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(context.getString(R.string.punch_label)); 
				if(workflowFunctions != null){
					m_workFlow.setPunchSave(workflowFunctions.isSelected());
					if(workflowFunctions.isSelected())
						m_workFlow.getScanSettings().setPunchPosition(scanSettings.getPunchPosition());
				}
			}
		}
	}


	/**
	 * Resets the color, zoom, paper feeder, paper size and copy count on the given settings. It
	 * does nothing when there is no current printer.
	 */
	private void setDefaultValues(ScanSettings setting){
		if(Globals.currentPrinter != null){
			// A real, non-dummy printer whose name passes isSiriusMfpModel defaults to full color.
			// A dummy printer, or any other model, defaults to auto color.
			if (!Globals.currentPrinter.isDummy()&&com.galmerio.externalpanellib.Globals.isSiriusMfpModel(Globals.currentPrinter.getName())){
				setting.setColor(ScanSettings.SCAN_COLOR_MODE_FULL);
			} else {
				setting.setColor(ScanSettings.SCAN_COLOR_MODE_AUTO);
			}
			// SCAN_ZOOM_2 is shown in the list by the zoom2 label. The zoom level itself is not
			// reset here.
			setting.setZoom(ScanSettings.SCAN_ZOOM_2);
			setting.setPaperFeeder(ScanSettings.SCAN_FEEDER_TYPE_AUTO);
			
			// getCountry() gives the region code of the default locale. For example, a US locale
			// on an A4 device yields PAPERSIZE_LETTER_R, while any other region on a non-A4 device
			// yields PAPERSIZE_A4.
			if(Locale.getDefault().getCountry().equals(Locale.US.getCountry())){
				if(Globals.currentPrinter.isA4Device())
					setting.setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
				else
					setting.setPaperSize(ScanSettings.PAPERSIZE_LETTER);
			}else{
				if(Globals.currentPrinter.isA4Device())
					setting.setPaperSize(ScanSettings.PAPERSIZE_A4_R);
				else
					setting.setPaperSize(ScanSettings.PAPERSIZE_A4);
			}
			// Copy count goes back to a single copy.
			setting.setCopyCount(1);
		}	
	}

	
	
	/**
	 * Marks every function as saved and copies every value from scanSettings without consulting
	 * the adapter, so no defaults are applied first. Staple, punch mode and punch position are the
	 * only conditional entries.
	 */
	@Override
	protected void saveAllSettings() {
		if(scanSettings == null)
			return;
		
		//Combine
		m_workFlow.setCombineSave(true);
		m_workFlow.getScanSettings().setCombineType(scanSettings.getCombineType());
		m_workFlow.getScanSettings().setCombineLayout(scanSettings.getCombineLayout());
		m_workFlow.getScanSettings().setCombineBorder(scanSettings.getCombineBorder());
		
		//Copies
		m_workFlow.setCopiesSave(true);
		m_workFlow.getScanSettings().setCopyCount(scanSettings.getCopyCount());
		
		//Color
		m_workFlow.setColorSave(true);
		m_workFlow.getScanSettings().setColor(scanSettings.getColor());		
		
		//Duplex
		m_workFlow.setDuplexSave(true);
		m_workFlow.getScanSettings().setDuplexSide(scanSettings.getDuplexSide());		
		
		//Density
		m_workFlow.setDensitySave(true);
		m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());		
		
		//Zoom
		m_workFlow.setZoomSave(true);
		m_workFlow.getScanSettings().setZoom(scanSettings.getZoom());
		m_workFlow.getScanSettings().setZoomLevel(scanSettings.getZoomLevel());
		
		//Paper Selection
		m_workFlow.setPaperSelectionSave(true);
		m_workFlow.getScanSettings().setPaperFeeder(scanSettings.getPaperFeeder());
		
		//Eco-print
		m_workFlow.setEcoPrintSave(true);
		m_workFlow.getScanSettings().setEcoPrintOn(scanSettings.isEcoPrintOn());
	   
		//Orientation
		m_workFlow.setOriginalOrientationSave(true);
		m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
		
		//Paper Size
	    m_workFlow.setOriginalSizeSave(true);
	    m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
	    
		 //Original Image
	    m_workFlow.setOriginalImageSave(true);
	    m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
	    
		 //Continuous Scan
	    m_workFlow.setContinuousScanSave(true);
	    m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
	    
	    // These conditions match the ones in saveSelectedSettings and populateFunctionsList. An
	    // unsupported staple or punch mode, or a punch mode of zero, leaves that flag and value as
	    // they were.
	    if(scanSettings.isStapleSupported()){
	    	m_workFlow.setStapleSave(true);
	    	m_workFlow.getScanSettings().setStaple(scanSettings.getStaple());
	    }
	    
	    if(scanSettings.isPunchModeSupported()){	    	
	    	m_workFlow.setPunchModeSave(true);
	    	m_workFlow.getScanSettings().setPunchMode(scanSettings.getPunchMode());
	    }
	    if(scanSettings.getPunchMode() != 0){    	
	    	m_workFlow.setPunchSave(true);
	    	m_workFlow.getScanSettings().setPunchPosition(scanSettings.getPunchPosition());
	    }
	}

	/**
	 * Returns null when scanSettings is null, so callers must handle a null list. Otherwise it
	 * returns one row per function in display order. Each row pairs the localized label with a
	 * readable value and the workflow's current saved flag, and the label doubles as the key that
	 * saveSelectedSettings looks up later.
	 */
	@Override
	protected ArrayList<WorkflowFunctions> populateFunctionsList(){
		if(scanSettings == null)
			return null;
		ArrayList<WorkflowFunctions> workflowFunctionsList = new ArrayList<WorkflowFunctions>(); 
		String function = "";
		String setting = "";		
		//Initialize
		WorkflowFunctions workflowFunctions;
		// As in saveSelectedSettings, this call requires the fragment to be attached to an
		// activity.
		Resources context = getActivity().getApplicationContext().getResources();
		// A fresh Workflow is created when none exists, so the isXxxSaved calls below always have
		// an object to read.
		if(m_workFlow == null)
			m_workFlow = new Workflow();
		
		//Copies
		function = context.getString(R.string.copies);
		// The copy count is shown as plain digits; for example, a count of 3 gives the text 3.
		setting = String.valueOf(scanSettings.getCopyCount());			
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isCopiesSaved());
		workflowFunctionsList.add(workflowFunctions);		
		
		//Combine
		function = context.getString(R.string.combine);
		setting = "";
		// Layout codes are matched individually rather than in numeric order: -1 is off, 0 and 1
		// are the two 2-in-1 layouts, and 2 to 5 are the 4-in-1 layouts. Any other code leaves the
		// text empty.
		if(scanSettings.getCombineLayout() == -1){
			setting = context.getString(R.string.off);
		}else if(scanSettings.getCombineLayout() == 0){
			setting = context.getString(R.string.combine_21_lr);
		}else if(scanSettings.getCombineLayout() == 1){
			setting = context.getString(R.string.combine_21_rl);
		}else if(scanSettings.getCombineLayout() == 5){
			setting = context.getString(R.string.combine_41_dl);
		}else if(scanSettings.getCombineLayout() == 3){
			setting = context.getString(R.string.combine_41_dr);
		}else if(scanSettings.getCombineLayout() == 4){
			setting = context.getString(R.string.combine_41_ld);
		}else if(scanSettings.getCombineLayout() == 2){
			setting = context.getString(R.string.combine_41_rd);
		}		
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isCombineSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		//Zoom
		function = context.getString(R.string.zoom);
		setting = "";
		// SCAN_ZOOM_1 shows as auto and SCAN_ZOOM_2 as the zoom2 label. Any other mode shows the
		// numeric level with a percent sign; for example, a level of 141 displays as 141%.
		if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_1 ){
			setting = context.getString(R.string.auto);
		}else if(scanSettings.getZoom() == ScanSettings.SCAN_ZOOM_2){
			setting = context.getString(R.string.zoom2);
		}else{
			setting = Integer.toString(scanSettings.getZoomLevel()) + "%";
		}
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isZoomSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		//Original Orientation
		function = context.getString(R.string.original_orientation);
		// Only the two top-edge positions have labels.
		if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP ){
			setting = context.getString(R.string.top_edge_on_top);
		}else if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT){
			setting = context.getString(R.string.top_edge_on_left);
		}
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isOriginalOrientationSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		
		//Color
		if(Globals.currentPrinter != null && !Globals.currentPrinter.isDummy()&&Globals.currentPrinter.canScan()){
			if(Globals.currentPrinter.isColor()){
				function = context.getString(R.string.color_selection);			
				// Each of the six color mode constants maps to its own label. The auto mode reuses
				// the generic auto string also used for zoom and paper feeder.
				if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_BW){
					setting = context.getString(R.string.color_auto_bw);
				}else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO_GRAY){
					setting = context.getString(R.string.color_auto_gray);
				}else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_FULL){
					setting = context.getString(R.string.full_color);
				}else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_AUTO){
					setting = context.getString(R.string.auto);
				}else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_BW){
					setting = context.getString(R.string.black_white);
				}else if(scanSettings.getColor() == ScanSettings.SCAN_COLOR_MODE_GRAYSCALE){
					setting = context.getString(R.string.scan_color_gray);
				}
				workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isColorSaved());
				workflowFunctionsList.add(workflowFunctions);
			}
    	}
		
			//Eco-print
			function = context.getString(R.string.ecoprint);			
			setting = "";
			// Eco-print is a simple on/off flag shown with the shared on and off labels.
			if(scanSettings.isEcoPrintOn()){
				setting = context.getString(R.string.on);
			}else{
				setting = context.getString(R.string.off);
			}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isEcoPrintSaved());
			workflowFunctionsList.add(workflowFunctions);
		
		
		//Paper Selection
		function = context.getString(R.string.paper_selection);
		// Feeder types map to tray labels. Auto reuses the generic auto string, while the bulk and
		// envelope feeders use fixed English text instead of resources.
		if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_AUTO ){
			setting = context.getString(R.string.auto);
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_BULK_FEEDER){
			setting = "Bulk Feeder";
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_1){
			setting = context.getString(R.string.casette1);
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_2){
			setting = context.getString(R.string.casette2);
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_3){
			setting = context.getString(R.string.casette3);
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_CASSETTE_4){
			setting = context.getString(R.string.casette4);
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_ENVELOPE_FEEDER){
			setting = "Envelope Feeder";
		}else if(scanSettings.getPaperFeeder() == ScanSettings.SCAN_FEEDER_TYPE_MP_TRAY){
			setting = context.getString(R.string.mp_tray);
		}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isPaperSelectionSaved());
			workflowFunctionsList.add(workflowFunctions);
			
		//Density
		function = context.getString(R.string.density);
		// Density has no lookup table; its level is shown as a number.
		workflowFunctions = new WorkflowFunctions(function, String.valueOf(scanSettings.getDensityLevel()), m_workFlow.isDensitySaved());
		workflowFunctionsList.add(workflowFunctions);
		
		//Duplex
			function = context.getString(R.string.duplex);
			// Duplex codes 1 to 4 cover the four one- and two-sided combinations, in the order
			// 1-to-1, 1-to-2, 2-to-1 and 2-to-2.
			if(scanSettings.getDuplexSide() == 1 ){
				setting = context.getString(R.string.dup1to1sided);
			}else if(scanSettings.getDuplexSide() == 2){
				setting = context.getString(R.string.dup1to2sided);
			}else if(scanSettings.getDuplexSide() == 3){
				setting = context.getString(R.string.dup2to1sided);
			}else if(scanSettings.getDuplexSide() == 4){
				setting = context.getString(R.string.dup2to2sided);
			}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isDuplexSaved());
			workflowFunctionsList.add(workflowFunctions);
		
		
		//Original Size
		function = context.getString(R.string.original_size);
		// With no current printer this is false, so the orientation suffixes below are added.
		boolean isA4Device = Globals.currentPrinter != null && Globals.currentPrinter.isA4Device();
		// Each size and its _R variant share one size label and differ only in the suffix. For
		// example, PAPERSIZE_A4_R on a non-A4 device shows the A4 label, a space and the landscape
		// label, while on an A4 device it shows the A4 label alone.
		if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4){
			setting = context.getString(R.string.paper_size_a4);
			if(!isA4Device)
				setting += " " + context.getString(R.string.portrait);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R){
			setting = context.getString(R.string.paper_size_a4);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5){
			setting = context.getString(R.string.paper_size_a5);
			if(!isA4Device)
				setting += " " + context.getString(R.string.portrait);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R){
			setting = context.getString(R.string.paper_size_a5);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A6){
			setting = context.getString(R.string.paper_size_a6);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_AUTO){
			setting = context.getString(R.string.paper_size_auto);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5){
			setting = context.getString(R.string.paper_size_b5);
			if(!isA4Device)
				setting += " " + context.getString(R.string.portrait);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R){
			setting = context.getString(R.string.paper_size_b5);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B6){
			setting = context.getString(R.string.paper_size_b6);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE){
			setting = context.getString(R.string.paper_size_executive);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER){
			setting = context.getString(R.string.paper_size_letter);
			if(!isA4Device)
				setting += " " + context.getString(R.string.portrait);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R){
			setting = context.getString(R.string.paper_size_letter);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT){
			setting = context.getString(R.string.paper_size_statement);
			if(!isA4Device)
				setting += " " + context.getString(R.string.portrait);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R){
			setting = context.getString(R.string.paper_size_statement);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize()==ScanSettings.PAPERSIZE_LEGAL){
			setting = context.getString(R.string.paper_size_legal);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER){
			setting = context.getString(R.string.paper_size_ledger);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3){
			setting = context.getString(R.string.paper_size_a3);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO){
			setting = context.getString(R.string.paper_size_folio);
			if(!isA4Device)
				setting += " " + context.getString(R.string.landscape);
		}
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isOriginalSizeSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		//Original Image
		function = context.getString(R.string.original_image);
		// Only the photo, text and text-plus-photo quality constants have labels.
		if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO){
			setting = context.getString(R.string.scan_quality_photo);
		}else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT){
			setting = context.getString(R.string.scan_quality_text);
		}else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO){
			setting = context.getString(R.string.scan_quality_text_photo);
		}
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isOriginalImageSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		//Continuous Scan
		
		function = context.getString(R.string.continuous_scan);
		setting = "";
		// Continuous scan is another on/off flag using the shared labels.
		if(scanSettings.isContinuousScan()){
			setting = context.getString(R.string.on);
		}else{
			setting = context.getString(R.string.off);
		}
		workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isContinuousScanSaved());
		workflowFunctionsList.add(workflowFunctions);
		
		// Staple codes 1 to 11 map to positions or modes. Code 0 and any unknown code both display
		// as off.
		if(scanSettings.isStapleSupported()){
			function = getString(R.string.staple);
			setting = "";
			switch(scanSettings.getStaple()){
			case 1:
				setting = context.getString(R.string.front); break;
			case 2:
				setting = context.getString(R.string.booklet); break;
			case 3:
				setting = context.getString(R.string.back); break;
			case 4:
				setting = context.getString(R.string.left); break;
			case 5:
				setting = context.getString(R.string.right); break;
			case 6:
				setting = context.getString(R.string.upper); break;
			case 7:
				setting = context.getString(R.string.upper_left); break;
			case 8:
				setting = context.getString(R.string.upper_right); break;
			case 9:
				setting = context.getString(R.string.lower_left); break;
			case 10:
				setting = context.getString(R.string.lower_right); break;
			case 11:
				setting = context.getString(R.string.two); break;
			case 0:
				setting = context.getString(R.string.off); break;
			default:
				setting = context.getString(R.string.off); break;
			}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isStapleSaved());
			workflowFunctionsList.add(workflowFunctions);
		}
		
		// Punch mode codes 1 to 5 map to the hole-count and main/sub labels. Code 0 and any
		// unknown code display as off.
		if(scanSettings.isPunchModeSupported()){
			function = getString(R.string.punch_mode_label);
			setting = "";
			switch(scanSettings.getPunchMode()){
			case 1:
				setting = context.getString(R.string.two); break;
			case 2: 
				setting = context.getString(R.string.three); break;
			case 3:
				setting = context.getString(R.string.four); break;
			case 4:
				setting = context.getString(R.string.main); break;
			case 5:
				setting = context.getString(R.string.sub); break;
			case 0:
				setting = context.getString(R.string.off); break;
			default:
				setting = context.getString(R.string.off); break;
			}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isPunchModeSaved());
			workflowFunctionsList.add(workflowFunctions);
		}
		// The punch position row is listed whenever a punch mode is set, even if punch mode
		// support is not reported. Codes 1 to 4 are left, top, right and bottom, and anything else
		// shows as off.
		if(scanSettings.getPunchMode() != 0){
			function = getString(R.string.punch_label);
			setting = "";
			switch(scanSettings.getPunchPosition()){
			case 1:
				setting = context.getString(R.string.left); break;
			case 2:
				setting = context.getString(R.string.top); break;
			case 3:
				setting = context.getString(R.string.right); break;
			case 4:
				setting = context.getString(R.string.bottom); break;
			case 0:
				setting = context.getString(R.string.off); break;
			default:
				setting = context.getString(R.string.off); break;
			}
			workflowFunctions = new WorkflowFunctions(function, setting, m_workFlow.isPunchSaved());
			workflowFunctionsList.add(workflowFunctions);
		}
		
		// Rows come back in the order they were added, from copies first to punch position last,
		// with the color, staple and punch rows present only when their conditions held.
		return workflowFunctionsList;
	}
	
}
