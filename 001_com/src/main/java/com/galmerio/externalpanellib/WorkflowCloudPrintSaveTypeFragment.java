/*
 * Builds the cloud-print step of a workflow-saving flow. It shows the current cloud print settings
 * as selectable items, copies the chosen ones (or all of them) into the workflow's own scan
 * settings with matching save flags, and then opens the naming screen. populateFunctionsList turns
 * the integer codes in scanSettings into display strings and reads the existing save flags from
 * m_workFlow. Both save paths read from scanSettings and write to m_workFlow.getScanSettings().
 * The adapter map lookups use the same resource strings that populateFunctionsList uses as item
 * titles, so the two must stay in step.
 */
package com.galmerio.externalpanellib;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class WorkflowCloudPrintSaveTypeFragment extends WorkflowSaveTypeFragment
{
	public static final String TAG = "WorkflowCloudPrintSaveTypeFragment";

	@Override
	public void onClickNext()
	{			
		// With no workflow the selection cannot be applied, so every setting is saved.
		if(m_workFlow != null)
		{
			if (!m_workFlow.isSaveTypeAll())
			{
				saveSelectedSettings();
			}
			else
			{
				saveAllSettings();
			}
		}
		else
		{
			saveAllSettings();
		}
		
		// The name fragment receives the same workflow object, so the values and flags just
		// written go with it. The back stack entry lets Back return to this selection screen.
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
	    WorkflowSaveNameFragment saveName = new WorkflowSaveNameFragment();
	    saveName.setWorkflow(m_workFlow);
	    transaction.replace(R.id.frameLayout,  saveName, "WorkflowRecallTypeFragment");
	    transaction.addToBackStack(null);
	    transaction.commit();
	}
	
	@Override
	protected void saveSelectedSettings()
	{
		// Start from default cloud print values, then copy over the selected functions
		m_workFlow.getScanSettings().setCloudPrintColor(0);
		// Copy count is not reset here, so an unselected copies item leaves whatever count the
		// workflow already holds.
		m_workFlow.getScanSettings().setCloudPrintDuplex(0);
		m_workFlow.getScanSettings().setCloudPrintPagesPerSheet(0);
		m_workFlow.getScanSettings().setCloudPrintPaperSize(0);
		// Quality starts at 1 rather than 0; populateFunctionsList shows code 1 as the normal
		// string.
		m_workFlow.getScanSettings().setCloudPrintQuality(1);
		m_workFlow.getScanSettings().setCloudPrintCollate(0);
		
		// If the adapter or its map is null, only the defaults above are written and no save flag
		// changes.
		if(adapter != null)
		{
			if(adapter.mWorkflowFunctionsMap != null)
			{
				// Keys are resolved from the same resource strings as the titles in
				// populateFunctionsList, so each lookup finds the item built there.
				Resources res = getActivity().getApplicationContext().getResources();
				
				WorkflowFunctions workflowFunctions;
				
				// Each value stays at its default when its item is not selected; the save flag
				// follows the selection both ways.
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.paper_size));
				// A missing entry leaves this setting's save flag untouched and its value at the
				// default written above.
				if(workflowFunctions != null)
				{
					m_workFlow.setOriginalSizeSave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintPaperSize(scanSettings.getCloudPrintPaperSize());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.duplex));
				if(workflowFunctions != null)
				{
					m_workFlow.setDuplexSave(workflowFunctions.isSelected());
					// The current value is copied only when the item is selected.
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintDuplex(scanSettings.getCloudPrintDuplex());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.copies));
				if(workflowFunctions != null)
				{
					m_workFlow.setCopiesSave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						// The selected copy count replaces the workflow's count; there is no
						// default for it to fall back to.
						m_workFlow.getScanSettings().setCopyCount(scanSettings.getCopyCount());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.nup_label));
				if(workflowFunctions != null)
				{
					m_workFlow.setNupSave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintPagesPerSheet(scanSettings.getCloudPrintPagesPerSheet());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.color_selection));
				if(workflowFunctions != null)
				{
					m_workFlow.setColorSave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintColor(scanSettings.getCloudPrintColor());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.print_quality));
				if(workflowFunctions != null)
				{
					m_workFlow.setPrintQualitySave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintQuality(scanSettings.getCloudPrintQuality());
					}
				}
				
				workflowFunctions = adapter.mWorkflowFunctionsMap.get(res.getString(R.string.collate));
				if(workflowFunctions != null)
				{
					m_workFlow.setCollateSave(workflowFunctions.isSelected());
					if (workflowFunctions.isSelected())
					{
						m_workFlow.getScanSettings().setCloudPrintCollate(scanSettings.getCloudPrintCollate());
					}
				}
			}
		}
	}
	
	@Override
	protected void saveAllSettings()
	{
		// Without current settings there is nothing to copy, so no flag or value is written.
		if(scanSettings == null)
		{
			return;
		}
		
		// Each setting pairs a true save flag with a copy of the current value. Unlike
		// saveSelectedSettings, no defaults are written first.
		m_workFlow.setCopiesSave(true);
		m_workFlow.getScanSettings().setCopyCount(scanSettings.getCopyCount());
		
		m_workFlow.setOriginalSizeSave(true);
		m_workFlow.getScanSettings().setCloudPrintPaperSize(scanSettings.getCloudPrintPaperSize());
		
		m_workFlow.setDuplexSave(true);
		m_workFlow.getScanSettings().setCloudPrintDuplex(scanSettings.getCloudPrintDuplex());
		
		m_workFlow.setNupSave(true);
		m_workFlow.getScanSettings().setCloudPrintPagesPerSheet(scanSettings.getCloudPrintPagesPerSheet());
		
		m_workFlow.setColorSave(true);
		m_workFlow.getScanSettings().setCloudPrintColor(scanSettings.getCloudPrintColor());
		
		m_workFlow.setPrintQualitySave(true);
		m_workFlow.getScanSettings().setCloudPrintQuality(scanSettings.getCloudPrintQuality());
		
		m_workFlow.setCollateSave(true);
		m_workFlow.getScanSettings().setCloudPrintCollate(scanSettings.getCloudPrintCollate());
	}
	
	@Override
	protected ArrayList<WorkflowFunctions> populateFunctionsList()
	{
		// A null list means there are no items to show when there are no settings.
		if(scanSettings == null)
		{
			return null;
		}
		
		ArrayList<WorkflowFunctions> workFunctions = new ArrayList<WorkflowFunctions>();
		Resources res = getActivity().getApplicationContext().getResources();
		// A fresh Workflow gives the isXSaved reads below an object to query; its flags decide how
		// each item starts out.
		if (m_workFlow == null)
		{
			m_workFlow = new Workflow();
		}
		
		String title = res.getString(R.string.copies);
		String value = String.valueOf(scanSettings.getCopyCount());
		boolean isSaved = m_workFlow.isCopiesSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));

		title = res.getString(R.string.paper_size);
		// Paper size codes map to labels: for example, code 6 shows the A4 string and code 0 shows
		// letter. Any code outside 0 to 9 gets an empty value.
		if (scanSettings.getCloudPrintPaperSize() == 5)
		{
			value = res.getString(R.string.paper_size_a3);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 6)
		{
			value = res.getString(R.string.paper_size_a4);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 7)
		{
			value = res.getString(R.string.paper_size_a5);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 9)
		{
			value = res.getString(R.string.paper_size_folio);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 1)
		{
			value = res.getString(R.string.paper_size_legal);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 2)
		{
			value = res.getString(R.string.paper_size_ledger);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 8)
		{
			value = res.getString(R.string.paper_size_b5);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 3)
		{
			value = res.getString(R.string.paper_size_executive);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 0)
		{
			value = res.getString(R.string.paper_size_letter);
		}
		else if (scanSettings.getCloudPrintPaperSize() == 4)
		{
			value = res.getString(R.string.paper_size_statement);
		}
		else
		{
			value = "";
		}
				
		isSaved = m_workFlow.isOriginalSizeSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));

		title = res.getString(R.string.duplex);
		// Duplex codes: 0 is off, 2 is long edge and 1 is short edge. The default of 0 written by
		// saveSelectedSettings therefore shows as off.
		if(scanSettings.getCloudPrintDuplex() == 0)
		{
			value = res.getString(R.string.off);
		}
		else if(scanSettings.getCloudPrintDuplex() == 2)
		{
			value = res.getString(R.string.duplex_long_edge);
		}
		else if(scanSettings.getCloudPrintDuplex() == 1)
		{
			value = res.getString(R.string.duplex_short_edge);
		}
		isSaved = m_workFlow.isDuplexSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));

		title = getString(R.string.nup_label);
		// Pages-per-sheet codes 0, 1 and 2 show as off, two-up and four-up.
		if (scanSettings.getCloudPrintPagesPerSheet() == 0)
		{
			value = getString(R.string.off);
		}
		else if (scanSettings.getCloudPrintPagesPerSheet() == 1)
		{
			value = getString(R.string.nup_2);
		}
		else if (scanSettings.getCloudPrintPagesPerSheet() == 2)
		{
			value = getString(R.string.nup_4);
		}
		isSaved = m_workFlow.isNupSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));
		
		title = getString(R.string.color_selection);
		// Colour code 1 is black and white and 0 is full colour, so the reset value 0 in
		// saveSelectedSettings displays as full colour.
		if (scanSettings.getCloudPrintColor() == 1)
		{
			value = getString(R.string.black_white);
		}
		else if (scanSettings.getCloudPrintColor() == 0)
		{
			value = getString(R.string.full_color);
		}
		isSaved = m_workFlow.isColorSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));
		
		title = getString(R.string.print_quality);
		// Quality codes run from 0 (high) to 2 (low), with 1 shown as normal.
		if (scanSettings.getCloudPrintQuality() == 0)
		{
			value = getString(R.string.high);
		}
		else if (scanSettings.getCloudPrintQuality() == 1)
		{
			value = getString(R.string.normal);
		}
		else if (scanSettings.getCloudPrintQuality() == 2)
		{
			value = getString(R.string.low);
		}
		isSaved = m_workFlow.isPrintQualitySaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));
		
		title = getString(R.string.collate);
		// Collate is a two-state code: 0 is off and 1 is on.
		if (scanSettings.getCloudPrintCollate() == 0)
		{
			value = getString(R.string.off);
		}
		else if (scanSettings.getCloudPrintCollate() == 1)
		{
			value = getString(R.string.on);
		}
		isSaved = m_workFlow.isCollateSaved();
		workFunctions.add(new WorkflowFunctions(title, value, isSaved));
				
		// Items come in a fixed order: copies, paper size, duplex, pages per sheet, colour,
		// quality, collate.
		return workFunctions;
	}
}
