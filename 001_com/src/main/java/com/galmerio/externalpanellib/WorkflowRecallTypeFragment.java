/*
 * Screen in the add-workflow flow where the user picks a recall type for a Workflow: recall values
 * only, or recall and run. The Workflow is handed in through setWorkflow, kept through recreation
 * by the retained instance and the saved-state bundle, and the radio buttons write its recall-type
 * flag directly. Next passes the same Workflow on to WorkflowSaveNameFragment, and Back pops the
 * back stack. The labels are re-applied on every resume.
 */
package com.galmerio.externalpanellib;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

public class WorkflowRecallTypeFragment extends SelfCleaningFragment  {
    private View root;
    private TextView m_nextButton; 
    private TextView m_backButton;
    private TextView m_title;
    private RadioButton m_recallValues;
    private RadioButton m_recallValuesRun;
    /**
     * Bundle key under which the workflow is saved and restored.
     */
    private static final String WORKFLOW = "workflow";
    private Workflow m_workFlow;
    public static final String TAG = "WorkflowRecallTypeFragment";
    public void setWorkflow(Workflow wf) {
    	m_workFlow = wf;
   }
    @Override    
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Restores from the bundle only when no workflow is already set, so a workflow kept by the
    	// retained instance or given through setWorkflow takes priority over the saved copy.
    	if(savedInstanceState != null && m_workFlow == null)
    		m_workFlow = (Workflow) savedInstanceState.getSerializable(WORKFLOW);

    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Nothing is stored when there is no workflow; putSerializable requires Workflow to be
        // Serializable.
        if(m_workFlow != null)
			savedInstanceState.putSerializable(WORKFLOW, m_workFlow);
    }
    
    @Override    
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	super.onCreateView(inflater, container, savedInstanceState);
       // Retaining the instance keeps this fragment object, and with it m_workFlow, across
       // configuration changes.
       setRetainInstance(true);
       root = (View) inflater.inflate(R.layout.workflow_copy_recall_type, container, false);
       
       return root;
    }
    
    public void onViewCreated(View view, Bundle savedInstanceState){
    	super.onViewCreated(view, savedInstanceState);
    	// Views are found through the root inflated in onCreateView, which runs before this
    	// callback.
    	m_nextButton = (TextView) root.findViewById(R.id.nextButton);
    	m_nextButton.setOnClickListener(nextListener);
    	
    	m_backButton = (TextView) root.findViewById(R.id.backButton);
    	m_backButton.setOnClickListener(backListener);
    	
    	m_title = (TextView) root.findViewById(R.id.title);
    	m_title.setText(R.string.add_workflow);
    	
    	m_recallValues = (RadioButton) root.findViewById(R.id.recallValues);
    	m_recallValues.setOnClickListener(recallValuesListener);
    	m_recallValuesRun = (RadioButton) root.findViewById(R.id.recallValuesRun);
    	m_recallValuesRun.setOnClickListener(recallValuesRunListener);
    	
    	// With no workflow set, both options stay visible.
    	if(m_workFlow != null && m_workFlow.getType() == 3) {
    		// workflows of type 3 only offer recalling values
    		m_recallValuesRun.setVisibility(View.GONE);
    	} else {
    		m_recallValuesRun.setVisibility(View.VISIBLE);
    	}
    }
    
    View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	// Replaces the container's content and adds it to the back stack, so the back button
        	// on the next screen returns here.
        	FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        	WorkflowSaveNameFragment wsnFrag =  new WorkflowSaveNameFragment();
        	wsnFrag.setWorkflow(m_workFlow);
    		ft.replace(R.id.frameLayout, wsnFrag, "WorkflowSaveNameFragment");
    		ft.addToBackStack(null);
    		ft.commit();
        }
    };
    
    
    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	getActivity().getSupportFragmentManager().popBackStack();
        }
    };
    
    View.OnClickListener recallValuesListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	// Clicks have no effect until a workflow is set.
        	if(m_workFlow != null) {
	    		m_workFlow.setRecallTypeValues(true);
	    	}
        }
    };
    
    View.OnClickListener recallValuesRunListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        	if(m_workFlow != null) {
	    		m_workFlow.setRecallTypeValues(false);
	    	}
        }
    };
    /**
     * Re-reads the radio labels from resources so they follow a locale change; the null checks
     * allow calls before the views exist.
     */
    public void refreshLocale() {
		Log.e(TAG, "refreshLocale()");
		if(m_recallValues != null)
			m_recallValues.setText(R.string.recall_values);
		if(m_recallValuesRun != null)
			m_recallValuesRun.setText(R.string.recall_run);
		
	}
    
    
    @Override
	public void onResume() {
		super.onResume();
		Log.e(TAG, "onResume()");
		refreshLocale();
	}
}
