/*
 * Shows the details of one job as a list in a full-screen activity with a toolbar. onCreate sets
 * the theme, layout and orientation, then reads a JobStatusEntity from the intent extras. It binds
 * itself to the shared JobMngPresenter and asks it to display that entity. The list is filled only
 * when onDisplayDetailedJobInfo supplies the items, which are wrapped in a JobInfoListAdapter.
 */
package com.galmerio.externalpanellib.jobstatus;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galmerio.externalpanellib.Globals;
import com.galmerio.externalpanellib.R;

import java.util.List;

/**
 * This activity displays detailed information about a job.
 */
public class JobInfoActivity extends AppCompatActivity implements JobInfoView {
    private ListView mListView;
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // views inflated here.
        if (Globals.handheld) {
            setTheme(R.style.MainThemeLightWithActionBar);
        }
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standard_list_view_with_actionbar);
        
        // Orientation is locked only on SDK levels below 26; on 26 and up the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            if (Globals.handheld) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setContentInsetsAbsolute(0, 0);
            toolbar.setNavigationIcon(R.drawable.arrow_left);
            toolbar
                .setNavigationOnClickListener(v -> {
                    finish();
                });
        }
        
        // The list view is set up before the extras check, so it still exists, empty, if the
        // activity returns early.
        mListView = (ListView) findViewById(R.id.standardListView);
        mListView.setSelector(android.R.color.transparent);
        
        Bundle bundle = getIntent().getExtras();
        // With no extras the presenter is never bound, and the list stays empty.
        if (bundle == null) {
            return;
        }
        
        JobStatusEntity entity = bundle.getParcelable("JobStatusEntity");
        
        JobMngPresenter jobMngPresenter = JobMngPresenter.getInstance();
        // The view is bound before the display request is made.
        jobMngPresenter.bindJobInfoView(this, this);
        jobMngPresenter.displayDetailedJobInfo(entity);
    }
    
    @Override
    public void onDisplayDetailedJobInfo(List<JobInfoItem> list) {
        mListView.setAdapter(new JobInfoListAdapter(this, list));
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        // This handles the action bar home item, which closes the activity just like the toolbar's
        // navigation icon.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(item);
    }
}
