/*
 * Fax version of the workflow save-type screen: it turns the shared scanSettings into labelled
 * rows and copies the chosen values into the workflow's own scan settings. populateFunctionsList
 * builds the rows from scanSettings. It creates an empty Workflow if none is set, and each row's
 * selected flag comes from the matching saved flag on m_workFlow. saveSelectedSettings looks the
 * rows up in the adapter's map by the same resource strings used as row labels, and copies only
 * the selected ones. saveAllSettings marks every setting saved and copies them all. Both save
 * paths first remove duplicate destinations in place.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * Uses adapter, m_workFlow and scanSettings from WorkflowSaveTypeFragment; scanSettings holds the
 * values being edited and m_workFlow's scan settings receive what is saved.
 */
public class WorkflowFaxSaveTypeFragment extends WorkflowSaveTypeFragment {
	public static final String TAG = "WorkflowFaxSaveTypeFragment";
	
	  /**
	   * Does nothing unless the adapter and its map exist. When a printer is known, it first
	   * writes fax defaults: auto gray color, 200x200 resolution, 100% zoom and a paper size
	   * chosen by locale and device. The selected rows below then overwrite some of these with the
	   * user's values, and unselected rows keep the defaults. Color and zoom are never overwritten
	   * here.
	   */
	  protected void saveSelectedSettings() {
	    	if(adapter != null && adapter.mWorkflowFunctionsMap != null) {
	    		if(Globals.currentPrinter != null) {
	    			m_workFlow.getScanSettings().setColor(ScanSettings.SCAN_COLOR_SELECTION_AUTO_GRAY);
	    			m_workFlow.getScanSettings().setResolution(ScanSettings.SCAN_RES_200x200);
	    			m_workFlow.getScanSettings().setZoom(ScanSettings.SCAN_ZOOM_100);
	    			// A US locale picks letter and any other locale picks A4. An A4 device gets
	    			// the rotated (_R) variant. For example, a US locale on an A4 device gives
	    			// PAPERSIZE_LETTER_R, and a German locale on a non-A4 device gives
	    			// PAPERSIZE_A4.
	    			if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
	    				if(Globals.currentPrinter.isA4Device())
	    					m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_LETTER_R);
	    				else
	    					m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_LETTER);
	    			} else {
	    				if(Globals.currentPrinter.isA4Device())
	    					m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_A4_R);
	    				else
	    					m_workFlow.getScanSettings().setPaperSize(ScanSettings.PAPERSIZE_A4);
	    			}
	    		}
	    	
	    		// Drops duplicate destinations and keeps the first occurrence of each, in
	    		// order. For example, [a, b, a] becomes [a, b]. The list returned by
	    		// getDestinationNameList is cleared and refilled in place.
	    		LinkedHashSet<Destination> hs = new LinkedHashSet<Destination>();
	    	    ArrayList<Destination> destList = scanSettings.getDestinationNameList();
	    	    hs.addAll(destList);
	    	    destList.clear();
	    	    destList.addAll(hs);
	    		// The workflow gets the de-duplicated list whether or not a printer is known.
	    		m_workFlow.getScanSettings().setDestinationNameList(destList);  	
	    		
	    		// The map keys are localized label strings, so they must be read from the current
	    		// resources to match the labels populateFunctionsList created under the same
	    		// locale.
	    		Context context =getActivity().getApplicationContext();
	    		Resources r = context.getResources();
	    		// Each block below follows one rule. The row's selected state becomes the
	    		// workflow's save flag, and the value is copied only when the row is selected. A
	    		// row missing from the map leaves both the flag and the value untouched.
	    		WorkflowFunctions wfRes = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.scan_resolution));
	    		if(wfRes  != null) {
	    			m_workFlow.setScanResSave(wfRes.isSelected());
	    			if(wfRes.isSelected()) {	
	    				m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());
	    			}
	    		}
	    		
				// A selected orientation row copies the scan position from scanSettings.
				WorkflowFunctions wfOrien = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_orientation));
				if(wfOrien  != null) {
					m_workFlow.setOriginalOrientationSave(wfOrien.isSelected());
					if(wfOrien.isSelected()) {	
						m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
					}
				}
				
				WorkflowFunctions wfDen = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.density));
				if(wfDen  != null) {
					m_workFlow.setDensitySave(wfDen.isSelected());
					if(wfDen.isSelected())
						m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());
				}
				
				// When selected, this replaces the default paper size set at the top of the
				// method; otherwise that default stays.
				WorkflowFunctions wfSize = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_size));
				if(wfSize  != null) {
					m_workFlow.setOriginalSizeSave(wfSize.isSelected());
					if(wfSize.isSelected())
						m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
				}
				
				WorkflowFunctions wfImage = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.original_image));
				if(wfImage  != null) {
					m_workFlow.setOriginalImageSave(wfImage.isSelected());
					if(wfImage.isSelected())
						m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
				}
				
				// A selected continuous-scan row copies the on/off value from scanSettings.
				WorkflowFunctions wfCont = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.continuous_scan));
				if(wfCont  != null) {
					m_workFlow.setContinuousScanSave(wfCont.isSelected());
					if(wfCont.isSelected())
						m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
				}
				
				// A selected duplex row copies the raw duplex code; populateFunctionsList decodes
				// 1 and 2 as two-sided modes.
				WorkflowFunctions wfDup = adapter.mWorkflowFunctionsMap.get(r.getString(R.string.duplex));
				if(wfDup  != null) {
					m_workFlow.setDuplexSave(wfDup.isSelected());
					if(wfDup.isSelected())
						m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());
				}
			}
	    }
	    
	    
	    /**
	     * Makes no adapter or printer checks and writes no fax defaults. It sets all eight save
	     * flags to true and copies each matching value from scanSettings, including send size.
	     */
	    protected void saveAllSettings() {
	    	// Removes duplicate destinations in place the same way saveSelectedSettings does,
	    	// keeping the first occurrence of each.
	    	LinkedHashSet<Destination> hs = new LinkedHashSet<Destination>();
	    	ArrayList<Destination> destList = scanSettings.getDestinationNameList();
		    hs.addAll(destList);
		    destList.clear();
		    destList.addAll(hs);
	    	m_workFlow.getScanSettings().setDestinationNameList(destList); 
	    	
	    	m_workFlow.setScanResSave(true);
			m_workFlow.getScanSettings().setResolution(scanSettings.getResolution());
			
			m_workFlow.setOriginalOrientationSave(true);
			m_workFlow.getScanSettings().setScanPosition(scanSettings.getScanPosition());
			
			m_workFlow.setDensitySave(true);
			m_workFlow.getScanSettings().setDensityLevel(scanSettings.getDensityLevel());
			
			m_workFlow.setOriginalSizeSave(true);
			m_workFlow.getScanSettings().setPaperSize(scanSettings.getPaperSize());
			
			m_workFlow.setOriginalImageSave(true);
			m_workFlow.getScanSettings().setQuality(scanSettings.getQuality());
			
			m_workFlow.setContinuousScanSave(true);
			m_workFlow.getScanSettings().setContinousScan(scanSettings.isContinuousScan());
		
			m_workFlow.setDuplexSave(true);
			m_workFlow.getScanSettings().setDuplex(scanSettings.getDuplex());
			
			m_workFlow.setSendSizeSave(true);
			m_workFlow.getScanSettings().setSendSize(scanSettings.getSendSize()); 			
	    }
	    
	    /**
	     * Returns null when scanSettings is null, before any Workflow is created. Otherwise it
	     * returns eight rows in a fixed order: resolution, orientation, send size, density, image,
	     * size, continuous scan and duplex. Each row's selected flag is the workflow's matching
	     * isXSaved value, so a new Workflow shows its own default flags.
	     */
	    protected ArrayList<WorkflowFunctions> populateFunctionsList() {
	    	ArrayList<WorkflowFunctions> wfsArr = new ArrayList<WorkflowFunctions>();

	    	// Resources are read before the null checks, so the fragment must be attached to an
	    	// activity when this runs.
	    	Resources r = getActivity().getApplicationContext().getResources();
	    	String funcStr ,valueStr;
	    	
	    	if(scanSettings == null)
	    		return null;
	    	
	    	// A missing workflow is created here so the saved-flag lookups below have a target.
	    	if(m_workFlow == null)
	    		m_workFlow = new Workflow();
	    	
			
			//Resolution
			funcStr = r.getString(R.string.scan_resolution);
			// Resetting to empty means a resolution code with no label shows an empty value
			// instead of the previous row's text.
			valueStr = "";
			if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x100)
				valueStr = r.getString(R.string.scan_200x100);
			else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x200)
				valueStr = r.getString(R.string.scan_200x200);
			else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_200x400)
				valueStr = r.getString(R.string.scan_200x400);
			else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_300x300)
				valueStr = r.getString(R.string.scan_300x300);
			else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_400x400)
				valueStr = r.getString(R.string.scan_400x400);
			else if(scanSettings.getResolution() == ScanSettings.SCAN_RES_600x600)
				valueStr = r.getString(R.string.scan_600x600);
			
			WorkflowFunctions wfRes = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isScanResSaved());
			wfsArr.add(wfRes);
			
			//Orientation
			funcStr = r.getString(R.string.original_orientation);
			// An orientation that is neither top-edge-on-top nor top-edge-on-left shows an empty
			// value.
			valueStr = "";
			if(scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_TOP)
				valueStr = r.getString(R.string.top_edge_on_top);
			else if (scanSettings.getScanPosition() == ScanSettings.SCAN_ORIENTATION_TOP_EDGE_LEFT)
				valueStr = r.getString(R.string.top_edge_on_left);
			WorkflowFunctions wfOrien = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isOriginalOrientationSaved());
			wfsArr.add(wfOrien);
			
			//Send Size
			funcStr = r.getString(R.string.send_size);
			// Send size codes map one-to-one to paper-size labels, plus a "same as original"
			// label; an unlisted code shows empty.
			valueStr = "";
			if(scanSettings.getSendSize() ==  ScanSettings.SENDSIZE_A3)
				valueStr = r.getString(R.string.paper_size_a3);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A4)
				valueStr = r.getString(R.string.paper_size_a4);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A5)
				valueStr = r.getString(R.string.paper_size_a5);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_A6)
				valueStr = r.getString(R.string.paper_size_a6);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B5)
				valueStr = r.getString(R.string.paper_size_b5);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_B6)
				valueStr = r.getString(R.string.paper_size_b6);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_EXECUTIVE)
				valueStr = r.getString(R.string.paper_size_executive);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_FOLIO)
				valueStr = r.getString(R.string.paper_size_folio);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEDGER)
				valueStr = r.getString(R.string.paper_size_ledger);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LEGAL)
				valueStr = r.getString(R.string.paper_size_legal);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_LETTER)
				valueStr = r.getString(R.string.paper_size_letter);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_STATEMENT)
				valueStr = r.getString(R.string.paper_size_statement);
			else if(scanSettings.getSendSize() == ScanSettings.SENDSIZE_SAME_AS_ORIG)
				valueStr = r.getString(R.string.same_as_original);
			WorkflowFunctions wfSendSize = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isSendSizeSaved());
			wfsArr.add(wfSendSize);
			
			//Density
			funcStr = r.getString(R.string.density);
			// Density is shown as its plain number, so level 3 displays as "3".
			valueStr = String.valueOf(scanSettings.getDensityLevel());
			WorkflowFunctions wfDen = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isDensitySaved());
			wfsArr.add(wfDen);
			
			//Image
			funcStr = r.getString(R.string.original_image);
			// Photo, text and text-with-photo quality each map to their own label.
			if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_PHOTO)
				valueStr = r.getString(R.string.scan_quality_photo);
			else if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT)
				valueStr = r.getString(R.string.scan_quality_text);
			
			if(scanSettings.getQuality() == ScanSettings.SCAN_QUALITY_TEXT_PHOTO)
				valueStr = r.getString(R.string.scan_quality_text_photo);
				
			WorkflowFunctions wfImage = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isOriginalImageSaved());
			wfsArr.add(wfImage);
			
			//Size
			funcStr = r.getString(R.string.original_size);
			// A null Globals.currentPrinter counts as not an A4 device.
			boolean isA4Device = Globals.currentPrinter != null && Globals.currentPrinter.isA4Device();
			// An orientation suffix is appended only when the device is not A4. A4, A5, B5, letter
			// and statement use portrait for the plain constant and landscape for the _R constant.
			// Legal, ledger, A3 and folio always get landscape, and A6, B6, auto and executive get
			// no suffix. For example, PAPERSIZE_LETTER_R on a non-A4 device gives "<letter>
			// <landscape>", and on an A4 device it gives just "<letter>".
			if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4) {
				valueStr = r.getString(R.string.paper_size_a4);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.portrait);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A4_R) {
				valueStr = r.getString(R.string.paper_size_a4);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5) {
				valueStr = r.getString(R.string.paper_size_a5);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.portrait);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A5_R) {
				valueStr = r.getString(R.string.paper_size_a5);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A6)
				valueStr = r.getString(R.string.paper_size_a6);
			else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_AUTO)
				valueStr = r.getString(R.string.paper_size_auto);
			else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5) {
				valueStr = r.getString(R.string.paper_size_b5);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.portrait);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B5_R) {
				valueStr = r.getString(R.string.paper_size_b5);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_B6)
				valueStr = r.getString(R.string.paper_size_b6);
			else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_EXECUTIVE)
				valueStr = r.getString(R.string.paper_size_executive);
			else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER) {
				valueStr = r.getString(R.string.paper_size_letter);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.portrait);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LETTER_R) {
				valueStr = r.getString(R.string.paper_size_letter);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT) {
				valueStr = r.getString(R.string.paper_size_statement);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.portrait);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_STATEMENT_R) {
				valueStr = r.getString(R.string.paper_size_statement);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEGAL) {
				valueStr = r.getString(R.string.paper_size_legal);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_LEDGER) {
				valueStr = r.getString(R.string.paper_size_ledger);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_A3) {
				valueStr = r.getString(R.string.paper_size_a3);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			} else if(scanSettings.getPaperSize() == ScanSettings.PAPERSIZE_FOLIO) {
				valueStr = r.getString(R.string.paper_size_folio);
				if(!isA4Device) {
					valueStr += " " + r.getString(R.string.landscape);
				}
			}
			WorkflowFunctions wfSize = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isOriginalSizeSaved());
			wfsArr.add(wfSize);
			
			//Continous Scan
			funcStr = r.getString(R.string.continuous_scan);
			// Continuous scan is shown as the on or off label.
			if(scanSettings.isContinuousScan()) {
				valueStr = r.getString(R.string.on);
			} else {
				valueStr = r.getString(R.string.off);
			}
			WorkflowFunctions wfCont = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isContinuousScanSaved());
			wfsArr.add(wfCont);
			
			//Duplex
			funcStr = r.getString(R.string.duplex);
			// Duplex code 1 shows the dup2lf label and 2 shows the dup2top label; any other value,
			// including 0, shows the one-sided label.
			if (scanSettings.getDuplex() == 1) {
				valueStr = r.getString(R.string.dup2lf);
			} else if (scanSettings.getDuplex() == 2) {
				valueStr = r.getString(R.string.dup2top);
			} else {
				valueStr = r.getString(R.string.dup1sided);
			}
			WorkflowFunctions wfDup = new WorkflowFunctions(funcStr,valueStr, m_workFlow.isDuplexSaved());
			wfsArr.add(wfDup);
			
			
			
			return wfsArr;
	    }
	    
}
