/*
 * Builds an alert dialog that shows one job's details in a list, with a single close button. The
 * constructor sets the title and button and inflates the list layout. It then binds itself to the
 * shared JobMngPresenter and asks for the entity's details, all before the caller shows the
 * dialog. onDisplayDetailedJobInfo fills the list with a JobInfoListAdapter.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.galmerio.externalpanellib.R;

import java.util.List;

/**
 * This dialog displays detailed information about a job.
 * Clicking the close button will dismiss the popup.
 */
public class JobInfoDialog extends AlertDialog.Builder implements JobInfoView, DialogInterface.OnClickListener {
    
    private ListView mListView;
    
    public JobInfoDialog(Context context, JobStatusEntity jobStatusEntity) {
        super(context);
        
        setTitle(context.getString(R.string.information));
        
        // This object is the button's listener, so the close press reaches onClick below.
        setNegativeButton(R.string.close, this);
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated view has no parent because setView attaches it when the dialog is created.
        View rootView = inflater.inflate(R.layout.standard_list_view, null);
        setView(rootView);
        
        mListView = (ListView) rootView.findViewById(R.id.standardListView);
        mListView.setSelector(android.R.color.transparent);
        
        JobMngPresenter jobMngPresenter = JobMngPresenter.getInstance();
        jobMngPresenter.bindJobInfoView(context, this);
        jobMngPresenter.displayDetailedJobInfo(jobStatusEntity);
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // Only the negative (close) button is registered, so no other button value arrives here.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
        
    }
    
    @Override
    public void onDisplayDetailedJobInfo(List<JobInfoItem> list) {
        mListView.setAdapter(new JobInfoListAdapter(getContext(), list));
    }
}
