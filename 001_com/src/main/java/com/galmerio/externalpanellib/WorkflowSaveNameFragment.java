/*
 * Collects a name for a workflow and stores it. The next button checks the typed name against
 * Globals.recentWorkflows and the mainMenuOptions string array. A clash shows one of three
 * dialogs. Otherwise the workflow gets a snapshot of its scan settings, data copied from
 * Globals.currentPrinter and the typed name, then becomes Globals.currentWorkflow, joins the
 * recent list, and the activity finishes. Choosing to overwrite an existing name applies the same
 * steps to the matching recent workflow instead of adding a new one. A workflow must be supplied
 * through setWorkflow or restored from saved state before next is pressed.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Iterator;

public class WorkflowSaveNameFragment extends SelfCleaningFragment
{
	public static final String TAG = "WorkflowSaveNameFragment";

	private TextView m_backButton;
	private TextView m_nextButton;
	private TextView m_title;
	/**
	 * An empty name does nothing. All three checks run before branching. The two scans of the
	 * recent list also point currentWorkflow and Globals.currentWorkflow at the match they find,
	 * and the overwrite dialog later uses that match. Example: with a recent "Scan1" of type 2,
	 * typing "scan1" for a type 2 workflow shows the overwrite dialog, while the same name for a
	 * type 5 workflow shows the other-type dialog.
	 */
	View.OnClickListener nextListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			String wfNameEditText = m_workflowNameEdit.getText().toString();
			if (wfNameEditText.length() <= 0)
			{
				return;
			}

			bExistingWorkflow = isWorkflowNameExisting(wfNameEditText);
			bWorkflowSameAsMenuOptions = isWorkflowNameInMenuOptions(wfNameEditText);
			bWorkflowSameAsAnotherType = isWorkflowNameSameAsAnotherType(wfNameEditText, m_workFlow.getType());

			//check if exist
			if (bExistingWorkflow)
			{
				//check if the existing workflow has another type
				if (bWorkflowSameAsAnotherType)
					showWorkflowSameAsOtherTypeDialog();
				else
					showWorkflowExistsDialog();
			}
			else if(bWorkflowSameAsMenuOptions)
			{
				showWorkflowSameAsMenuDialog();
			}
			else
			{
				// The snapshot is taken before setWorkflowInfo clears and refills the destination
				// list, so it holds the settings as they were before this step.
				m_workFlow.setOriginalWorkflowSettings(new ScanSettings(m_workFlow.getScanSettings()));
				setWorkflowInfo(m_workFlow);
				Globals.currentWorkflow = m_workFlow;
				// Only a new name is appended here; the overwrite path edits the entry already in
				// the list and does not add it again.
				Globals.recentWorkflows.add(m_workFlow);
				hideKeyboard();
				getActivity().finish();
			}
		}
	};

	/**
	 * Fills type-specific data from Globals.currentPrinter, then always sets the name from the
	 * edit box. For types 2, 5 and 6 the destination list is replaced by the printer's send, fax
	 * or box-send list, and the last known destination type ends as the type of the last
	 * destination copied; an empty printer list leaves it unchanged. Type 4 takes the printer's
	 * custom box, its number and the printer name. Any other type only gets the name.
	 */
	private void setWorkflowInfo(Workflow workflow)
	{
		if(workflow.getType() == 2)
		{
			//destinations scenario
			workflow.getScanSettings().getDestinationNameList().clear();
			if(Globals.currentPrinter.getSendSettings().getDestinationNameList().size() > 0)
			{
				for (Destination dest : Globals.currentPrinter.getSendSettings().getDestinationNameList())
				{
					workflow.getScanSettings().getDestinationNameList().add(dest);
					workflow.getScanSettings().set_lastKnownDestinationType(dest.getType());
					// Continuous scan mode is only ever set to 1 here, never cleared, so one
					// destination of type 5, 6 or 10 among several is enough.
					if(dest.getType() == 5 || dest.getType() == 10 || dest.getType() == 6){
						workflow.getScanSettings().setContinuousScanMode(1);
					}
				}
			}
		}
		else if(workflow.getType() == 5)
		{
			workflow.getScanSettings().getDestinationNameList().clear();
			if(Globals.currentPrinter.getFaxSettings().getDestinationNameList().size() > 0)
			{
				for (Destination dest : Globals.currentPrinter.getFaxSettings().getDestinationNameList())
				{
					workflow.getScanSettings().getDestinationNameList().add(dest);
					workflow.getScanSettings().set_lastKnownDestinationType(dest.getType());
				}
			}
		}
		else if(workflow.getType() == 4)
		{
			//box info scenario
			workflow.setCustomBox(Globals.currentPrinter.getCustomBox());
			workflow.setBoxNum(Globals.currentPrinter.getCustomBox().getNumber());
			workflow.setPrinterName(Globals.currentPrinter.getName());
		}
		else if(workflow.getType() == 6)
		{
			workflow.getScanSettings().getDestinationNameList().clear();
			if(Globals.currentPrinter.getBoxSendSettings().getDestinationNameList().size() > 0)
			{
				for (Destination dest : Globals.currentPrinter.getBoxSendSettings().getDestinationNameList())
				{
					workflow.getScanSettings().getDestinationNameList().add(dest);
					workflow.getScanSettings().set_lastKnownDestinationType(dest.getType());
				}
			}
		}
		// In the overwrite path this renames the existing entry to the typed spelling; for
		// example, "Scan1" becomes "SCAN1".
		workflow.setName(m_workflowNameEdit.getText().toString());
	}

	/**
	 * Compares case-insensitively against every entry of the mainMenuOptions string array.
	 */
	private boolean isWorkflowNameInMenuOptions(String wfNameEditText)
	{
		String[] mainMenuOptions = getResources().getStringArray(R.array.mainMenuOptions);
		if(mainMenuOptions != null)
		{
			for (String mainMenuOption: mainMenuOptions)
			{
				if(mainMenuOption.equalsIgnoreCase(wfNameEditText))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true at the first case-insensitive name match whose type differs from saveType, and
	 * also makes that entry the current workflow. Matches of the same type are skipped, so with
	 * duplicate names it can pick a different entry than isWorkflowNameExisting did.
	 */
	private boolean isWorkflowNameSameAsAnotherType(String name, int saveType)
	{
		for (Iterator<Workflow> iterator = Globals.recentWorkflows.iterator(); iterator.hasNext(); )
		{
			Workflow rF = iterator.next();
			if(rF.getName().equalsIgnoreCase(name))
			{
				if(rF.getType() != saveType)
				{
					currentWorkflow = rF;
					Globals.currentWorkflow = rF;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true at the first case-insensitive name match and records it as currentWorkflow and
	 * Globals.currentWorkflow. This happens even when the caller then only shows an information
	 * dialog.
	 */
	private boolean isWorkflowNameExisting(String name)
	{
		for (Iterator<Workflow> iterator = Globals.recentWorkflows.iterator(); iterator.hasNext(); )
		{
			Workflow rF = iterator.next();
			if(rF.getName().equalsIgnoreCase(name))
			{
				currentWorkflow = rF;
				Globals.currentWorkflow = rF;
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns to the previous fragment on the back stack without changing the workflow or the
	 * globals.
	 */
	View.OnClickListener backListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			hideKeyboard();
			getActivity().getSupportFragmentManager().popBackStack();
		}
	};
	private EditText m_workflowNameEdit;

	private RadioButton m_recallValues;
	private RadioButton m_recallValuesRun;

	private Workflow m_workFlow;

	private View root;
	private static final String WORKFLOW = "workflow";
	private static final String CURRENT_WORKFLOW = "currentWorkflow";
	/**
	 * Results of the last next-button check, recomputed on every click.
	 */
	boolean bExistingWorkflow;
	boolean bWorkflowSameAsMenuOptions;
	boolean bWorkflowSameAsAnotherType;
	/**
	 * The recent workflow whose name matched the typed one; the overwrite dialog writes into it.
	 * It is saved and restored with the instance state.
	 */
	private Workflow currentWorkflow;
	/**
	 * The dialog currently shown, cleared when any of its buttons is pressed.
	 */
	private AlertDialog wfDialog;

	public void setWorkflow(Workflow wf)
	{
		this.m_workFlow = wf;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Values already set, for example through setWorkflow, win over the saved copies. A key
		// that was not written because its field was null restores as null.
		if (savedInstanceState != null)
		{
			if (m_workFlow == null)
				m_workFlow = (Workflow) savedInstanceState.getSerializable(WORKFLOW);
			if(currentWorkflow == null)
				currentWorkflow = (Workflow) savedInstanceState.getSerializable(CURRENT_WORKFLOW);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		if(m_workFlow != null)
			outState.putSerializable(WORKFLOW, m_workFlow);
		if(currentWorkflow != null)
			outState.putSerializable(CURRENT_WORKFLOW, currentWorkflow);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// Retaining the instance keeps the workflow fields across configuration changes, in
		// addition to the saved bundle.
		this.setRetainInstance(true);
		// Inflate the layout for this fragment
		root = inflater.inflate(R.layout.workflow_name, container, false);
		return root;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		m_backButton = (TextView) root.findViewById(R.id.backButton);
		m_backButton.setOnClickListener(backListener);

		m_nextButton = (TextView) root.findViewById(R.id.nextButton);
		m_nextButton.setOnClickListener(nextListener);

		m_title = (TextView) root.findViewById(R.id.title);
		m_title.setText(R.string.add_workflow);

		m_workflowNameEdit = (EditText) root.findViewById(R.id.nameEdit);
		// The name field accepts only what InputFilters.workflowNameFilter lets through.
		InputFilter[] filters = { InputFilters.workflowNameFilter };
		m_workflowNameEdit.setFilters(filters);
	}

	private void hideKeyboard()
	{
		try
		{
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus can return null when no view has focus. The resulting exception is
			// caught and printed, so the caller still goes on to finish or pop.
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * On yes, the matching recent workflow takes this workflow's type and scan settings plus a
	 * snapshot of them. setWorkflowInfo then fills in printer data and the typed name, the entry
	 * becomes Globals.currentWorkflow, and the activity finishes. No leaves everything unchanged
	 * so the user can edit the name.
	 */
	void showWorkflowExistsDialog()
	{
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getResources().getString(R.string.workflow)).setMessage(getResources().getString(R.string.wf_exist_overwrite)).
				setPositiveButton(getActivity().getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(final DialogInterface dialog,
												final int which)
							{
								currentWorkflow.setOriginalWorkflowSettings(new ScanSettings(m_workFlow.getScanSettings()));
								currentWorkflow.setType(m_workFlow.getType());
								currentWorkflow.setScanSettings(m_workFlow.getScanSettings());

								//hide keyboard
								InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
								// Uses the name field's window token rather than the focused view,
								// unlike hideKeyboard.
								imm.hideSoftInputFromWindow(m_workflowNameEdit.getWindowToken(), 0);

								setWorkflowInfo(currentWorkflow);

								Globals.currentWorkflow = currentWorkflow;

								wfDialog = null;
								getActivity().finish();
							}
						}
				).setNegativeButton(getActivity().getResources().getString(R.string.no),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(final DialogInterface dialog,
												final int which)
							{
								wfDialog = null;

							}
						}).create();
		wfDialog = builder.show();
	}

	/**
	 * Shown when the name belongs to a recent workflow of a different type. It only informs; its
	 * button changes no workflow.
	 */
	void showWorkflowSameAsOtherTypeDialog()
	{
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getResources().getString(R.string.workflow)).setMessage(getResources().getString(R.string.wf_exist_menu)).
				setNeutralButton(getActivity().getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(final DialogInterface dialog,
												final int which)
							{
								wfDialog = null;
							}
						}).create();
		wfDialog = builder.show();
	}

	/**
	 * Shown when the name equals a main menu option; OK only closes it.
	 */
	void showWorkflowSameAsMenuDialog()
	{
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getActivity().getResources().getString(R.string.workflow)).setMessage(getResources().getString(R.string.wf_exist_menu)).
				setNeutralButton(getActivity().getResources().getString(R.string.ok),
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(final DialogInterface dialog,
												final int which)
							{
								wfDialog = null;
							}
						}).create();
		wfDialog = builder.show();
	}

}
