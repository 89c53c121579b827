/*
 * Abstract first step of saving a workflow, where the user picks whether all settings or only
 * checked functions are saved. Subclasses decide what each choice stores and which functions are
 * listed. The two radio buttons set the workflow's saveTypeAll flag and show or hide the function
 * checklist. The next button runs the matching save method, then replaces the frame with the
 * recall-type step or, for some workflow types, directly with WorkflowSaveNameFragment. Scan
 * settings come from the host activity, and the workflow is kept through saved instance state.
 */
package com.galmerio.externalpanellib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.galmerio.externalpanellib.adapters.WorkflowFunctionAdapter;

import java.util.ArrayList;

public abstract class WorkflowSaveTypeFragment extends SelfCleaningFragment
{

	public static final String TAG = "WorkflowSaveTypeFragment";
	private TextView m_title;
	public TextView m_nextButton;
	public TextView m_backButton;
	private RadioButton m_SaveSelectedButton;
	private RadioButton m_SaveAllButton;
	private ListView m_functionList;

	private View root;
	/**
	 * Taken from the host activity in onCreate and available to subclasses.
	 */
	ScanSettings scanSettings;
	WorkflowFunctionAdapter adapter;
	public Workflow m_workFlow;

	private static final String WORKFLOW = "workflow";

	public Workflow getM_workFlow()
	{
		return m_workFlow;
	}

	public WorkflowSaveTypeFragment()
	{
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast throws ClassCastException if the fragment is hosted by any other activity.
		WorkflowSaveTypeFragmentActivity activity = (WorkflowSaveTypeFragmentActivity) getActivity();
		scanSettings = activity.getScanSettings();
	}

	public View.OnClickListener nextListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			onClickNext();
		}
	};

	/**
	 * Pops this step and finishes the activity, abandoning the save.
	 */
	View.OnClickListener backListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			getActivity().getSupportFragmentManager().popBackStack();
			getActivity().finish();
		}
	};

	/**
	 * Shows the function checklist, clears saveTypeAll and immediately calls saveSelectedSettings,
	 * so the workflow reflects the current ticks each time this mode is shown.
	 */
	private void displaySelectedSettings()
	{
		LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.functionCheckbox);
		linearLayout.setVisibility(View.VISIBLE);

		if (null != m_workFlow)
		{
			m_workFlow.setSaveTypeAll(false);
		}

		saveSelectedSettings();
	}

	View.OnClickListener saveSelectedListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			displaySelectedSettings();
		}
	};

	View.OnClickListener saveAllListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{

			LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.functionCheckbox);
			linearLayout.setVisibility(View.GONE);

			if (null != m_workFlow)
			{
				m_workFlow.setSaveTypeAll(true);
			}
			saveAllSettings();
		}
	};

	/**
	 * Same as the save-all listener, except that saveAllSettings is not called.
	 */
	View.OnClickListener combineCheckListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{

			LinearLayout linearLayout = (LinearLayout) root.findViewById(R.id.functionCheckbox);
			linearLayout.setVisibility(View.GONE);

			if (null != m_workFlow)
			{
				m_workFlow.setSaveTypeAll(true);
			}
		}
	};

	/**
	 * A null workflow is treated as save-all. Both target fragments are added to the back stack,
	 * so back returns here.
	 */
	public void onClickNext()
	{
		if (m_workFlow != null)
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

		if (isRecallTypeNeeded())
		{
			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			WorkflowRecallTypeFragment recallTypeFrag = new WorkflowRecallTypeFragment();
			recallTypeFrag.setWorkflow(m_workFlow);
			transaction.replace(R.id.frameLayout, recallTypeFrag, "WorkflowRecallTypeFragment");
			transaction.addToBackStack(null);
			transaction.commit();
		}
		else
		{
			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			WorkflowSaveNameFragment m_saveNameFrag = new WorkflowSaveNameFragment();
			m_saveNameFrag.setWorkflow(m_workFlow);
			transaction.replace(R.id.frameLayout, m_saveNameFrag, WorkflowSaveNameFragment.TAG);
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}

	/**
	 * True for a null workflow or any type other than 3, 6 and 7. Example: type 6 goes straight to
	 * naming, while type 2 goes to WorkflowRecallTypeFragment first.
	 */
	private boolean isRecallTypeNeeded()
	{
		return null == m_workFlow ||
				(m_workFlow.getType() != 3 &&
						m_workFlow.getType() != 6 &&
						m_workFlow.getType() != 7);

	}

	public void setWorkflow(Workflow wf)
	{
		this.m_workFlow = wf;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		refreshLocale();

		// Restores the selected-settings mode after resuming, which also calls
		// saveSelectedSettings again.
		if (null != m_workFlow && !m_workFlow.isSaveTypeAll())
		{
			displaySelectedSettings();
		}
	}

	/**
	 * Re-reads the two radio labels from resources and skips any button not yet bound.
	 */
	public void refreshLocale()
	{
		if (null != m_SaveAllButton)
		{
			m_SaveAllButton.setText(R.string.save_all);
		}
		if (null != m_SaveSelectedButton)
		{
			m_SaveSelectedButton.setText(R.string.save_selected);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Selected functions are written into the workflow before it is serialized, so the saved
		// copy includes the current ticks.
		if (m_workFlow != null && !m_workFlow.isSaveTypeAll())
		{
			saveSelectedSettings();
		}
		if (m_workFlow != null)
		{
			outState.putSerializable(WORKFLOW, m_workFlow);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		root = inflater.inflate(R.layout.workflow_send_save_type, container, false);

		// A workflow passed through setWorkflow takes precedence over the saved one.
		if (savedInstanceState != null && m_workFlow == null)
			m_workFlow = (Workflow) savedInstanceState.getSerializable(WORKFLOW);

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		m_nextButton = (TextView) root.findViewById(R.id.nextButton);
		m_nextButton.setOnClickListener(nextListener);
		m_backButton = (TextView) root.findViewById(R.id.backButton);
		m_backButton.setOnClickListener(backListener);
		m_title = (TextView) root.findViewById(R.id.title);
		m_title.setText(R.string.add_workflow);

		m_SaveAllButton = (RadioButton) root.findViewById(R.id.saveAll);
		m_SaveAllButton.setOnClickListener(saveAllListener);
		m_SaveSelectedButton = (RadioButton) root.findViewById(R.id.saveSelected);
		m_SaveSelectedButton.setOnClickListener(saveSelectedListener);

		m_functionList = (ListView) root.findViewById(R.id.workflowSendSaveTypeListView);

		final ArrayList<WorkflowFunctions> workflowFunctionList = populateFunctionsList();
		// If the subclass returns null, no adapter or item click handling is set.
		if (workflowFunctionList != null)
		{
			adapter = new WorkflowFunctionAdapter(getActivity(), workflowFunctionList);
			m_functionList.setAdapter(adapter);

			m_functionList.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> listView, View functionLayout, int position, long id)
				{

					// Toggles the row's checkbox and mirrors its new state into the function's
					// selected flag.
					WorkflowFunctions function = (WorkflowFunctions) listView.getItemAtPosition(position);
					CheckBox checkBox = (CheckBox) functionLayout.findViewById(R.id.function_checkbox);
					if (checkBox.isChecked())
					{
						checkBox.setChecked(false);
					}
					else
					{
						checkBox.setChecked(true);
					}
					function.setSelected(checkBox.isChecked());
				}
			});
		}
	}

	/**
	 * Subclasses store every setting in the workflow. It is called on save-all, and on next when
	 * saveTypeAll is true or no workflow is set.
	 */
	protected abstract void saveAllSettings();

	/**
	 * Subclasses store only the ticked functions. It is called on each switch to selected mode, on
	 * resume, before saving state and on next.
	 */
	protected abstract void saveSelectedSettings();

	/**
	 * Builds the checklist entries shown in selected mode.
	 */
	protected abstract ArrayList<WorkflowFunctions> populateFunctionsList();
}
