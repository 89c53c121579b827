/*
 * Base fragment for cloud print option screens. It takes the ScanSettings from a hosting
 * CloudPrintFragmentActivity, lets the user edit the copy count, and on start returns the settings
 * to the caller with RESULT_PRINT. On non-handheld devices the start button comes from the
 * fragment layout, and on handheld devices it is inflated into the action bar. As a Wi-Fi state
 * observer, it enables start only when Wi-Fi is available and the printer is not a dummy.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.galmerio.externalpanellib.util.CloudPrintTask;

import java.util.Observable;
import java.util.Observer;

public class CloudPrintBaseFragment extends SubMenuBaseFragment implements Observer
{
	public static final String TAG = "CloudPrintBaseFragment";
	public static final int RESULT_PRINT = 100;
	
    /**
     * Both stay null when the host is not a CloudPrintFragmentActivity; cloudPrintSettings is the
     * object that gets edited and returned in the result intent.
     */
    CloudPrintFragmentActivity mActivity;
    ScanSettings cloudPrintSettings;
	protected View root;
	protected Button m_start;
	protected Button m_reset;
    protected EditText m_copyCount;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast below requires the host to be a SelfCleaningFragmentActivity; after
		// registering, update drives the enabled state of m_start.
		setHasOptionsMenu(true);
		((SelfCleaningFragmentActivity)getActivity()).addWifiStateObserver(this);
		
		// Cast the activity to a cloud print activity
		if (getActivity() instanceof CloudPrintFragmentActivity)
		{
			mActivity = (CloudPrintFragmentActivity) getActivity();
		}

		if (mActivity != null)
		{
			cloudPrintSettings = mActivity.getScanSettings();
		}
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
        m_copyCount = (EditText)view.findViewById(R.id.copies);

        // The copy count listener and filter are attached only in the non-handheld branch, but
        // setCopyCount still reads m_copyCount on handheld when start is pressed.
        if (!Globals.handheld)
		{
			m_start = (Button)view.findViewById(R.id.start);
			setStartListener(m_start);
			
			setCopyCountListener(m_copyCount);
		}
		else
        {
			ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);
			
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			ActionBar.LayoutParams layParams= new ActionBar.LayoutParams(0x05);
			View actionBarView = inflater.inflate(R.layout.act_start_button, null);
			
			m_start = (Button)actionBarView.findViewById(R.id.start);
			setStartListener(m_start);
			
			m_reset = (Button)view.findViewById(R.id.reset);
			
			actionBar.setCustomView(actionBarView, layParams);
        }
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		final int id = item.getItemId();

		switch (id)
		{
			// Up returns RESULT_CANCELED so the caller does not print; every menu item is reported
			// as handled by returning true.
			case android.R.id.home:
			{
				Log.e(TAG,"Clicked");
				getActivity().setResult(Activity.RESULT_CANCELED);
				getActivity().finish();
			}
			break;
			default:
		}

		return true;
	}
	
    private void setStartListener(View start)
    {
        if (start == null)
        {
            return;
        }

        start.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The typed count is committed first so the settings packed into the result intent
                // carry it.
                setCopyCount();
                
                Intent ret = new Intent();
                ret.putExtra(CloudPrintTask.SCAN_SETTINGS, cloudPrintSettings);

                getActivity().setResult(RESULT_PRINT, ret);
                getActivity().finish();
            }

        });
    }
    
    public void setCopyCount()
    {
        int copyCount;

        // Empty or zero input becomes 1, and values above Common.MAX_COPY_COUNT are clamped to it.
        // The field is then rewritten zero-padded to four digits, so 7 shows as 0007.
        if (m_copyCount.getText().length() == 0 || Integer.valueOf(m_copyCount.getText().toString()) == 0)
        {
            copyCount = 1;
        }
        else
        {
            copyCount = Integer.valueOf(m_copyCount.getText().toString());
            
            if (copyCount > Common.MAX_COPY_COUNT)
            {
                copyCount = Common.MAX_COPY_COUNT;
            }
        }
        
        m_copyCount.setContentDescription(m_copyCount.getClass().getSimpleName() + copyCount);

        String copies = String.format("%04d", copyCount);
        m_copyCount.setText(copies);

        cloudPrintSettings.setCopyCount(copyCount);
    }
    
    public void setCopyCountListener(EditText copyCount)
    {
        if (copyCount == null) return;
        
        String copies = String.format("%04d", cloudPrintSettings.getCopyCount());
        copyCount.setText(String.valueOf(copies));
        
        // The content description carries the class name plus the current count. Pressing Enter
        // commits the count through setCopyCount.
        copyCount.setAccessibilityDelegate(seekBarDelegate);
        copyCount.setContentDescription(m_copyCount.getClass().getSimpleName() + cloudPrintSettings.getCopyCount());
        copyCount.setFilters(new InputFilter[]{InputFilters.copiesFilter});
        
        copyCount.setOnKeyListener(new View.OnKeyListener() 
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) 
            {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    setCopyCount();
                    
                    return true;
                }
                
                return false;
            }
        });
    }
	
	////////////////////////////////////////////////////////////////////////
	// Observer methods
	// Callback: Update message intent (init and Wi-Fi availability)
	@Override
	public void update(Observable observable, Object data)
	{
		if (m_start != null)
		{
			// Start is enabled only while Wi-Fi is available and the current printer is not a
			// dummy.
			m_start.setEnabled(Common.mWifiAvailable && (Globals.currentPrinter.isDummy() == false));
		}
	}
	
	@Override
    public void onPause()
    {
        super.onPause();

        // Hides the soft keyboard that the copy count field may have opened, so it does not stay
        // up after the fragment pauses.
        if (m_copyCount != null)
        {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(m_copyCount.getWindowToken(), 0);
        }
    }
}
