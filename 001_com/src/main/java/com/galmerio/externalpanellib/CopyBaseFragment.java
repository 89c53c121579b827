/*
 * Base screen for starting a copy job. onCreate takes the ScanSettings from a hosting
 * CopyMainFragmentActivity, and onViewCreated wires the copies field and the Start button.
 * startCopy writes the typed count into those settings, then runs a ScanToPrintTask with them. The
 * count is kept between 1 and Common.MAX_COPY_COUNT and shown zero-padded to four digits. On
 * handheld devices the Start button sits in a custom action-bar view, and the copies field gets no
 * listeners.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

public class CopyBaseFragment extends SubMenuBaseFragment
{

    EditText m_copyCount;

    Button m_start;

    Button m_reset;

    ScanToPrintTask task;
    
	ScanSettings copySettings;
	
	/**
	 * Stays null when the host is another activity, and copySettings then stays null too.
	 */
	CopyMainFragmentActivity mActivity;
	
	View root;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() instanceof CopyMainFragmentActivity) {
        	mActivity = (CopyMainFragmentActivity)getActivity();
        }
        
        if (mActivity != null) {
            copySettings = mActivity.getScanSettings();
        }
    }
    
	private void setStartListener(View v) {
		if (v == null)
			return;
		
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {                
                startCopy();
            }
        });
	}
	
	/**
	 * Start the copy operation.
	 */
	public void startCopy() {
		
		// Commits whatever is typed first, so a count entered without pressing Enter still reaches
		// the settings that the task receives.
		setCopyCount();
		
        boolean fromWorkflow = false;
        // Only a SelfCleaningFragmentActivity host can mark the job as run from a workflow; any
        // other host starts a normal copy.
        if (getActivity() instanceof SelfCleaningFragmentActivity) {
            fromWorkflow = ((SelfCleaningFragmentActivity) getActivity()).isFromWorkflow();
        }
        task = new ScanToPrintTask(getActivity(), null, null, fromWorkflow,
                copySettings);
        task.perform();
	}
	
	/**
	 * Shows the current count and restricts input with InputFilters.copiesFilter. Enter commits
	 * the count, a touch keeps the cursor at the end, and focus changes show or hide the soft
	 * keyboard.
	 */
	public void setCopyCountListener(EditText copyCountEditText) {
		if (copyCountEditText == null)
			return;
		
        copyCountEditText.setAccessibilityDelegate(seekBarDelegate);
        // The description is the widget's simple class name followed by the count, and
        // setCopyCount updates it each time the count is committed.
        copyCountEditText.setContentDescription(m_copyCount.getClass().getSimpleName()
                + copySettings.getCopyCount());
        // Pads to four digits, so a count of 3 shows as "0003".
        copyCountEditText.setText(String.valueOf(String.format("%04d", copySettings.getCopyCount())));
        copyCountEditText.setFilters(new InputFilter[] { InputFilters.copiesFilter });
        
                
        copyCountEditText.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Checking ACTION_DOWN makes one Enter press commit once, not once for the press
                // and again for the release.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER))
                {                  
                    setCopyCount();
                    return true;
                }
                return false;
            }
        });
        
        copyCountEditText.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                m_copyCount.setCursorVisible(true);  
                m_copyCount.setSelection(m_copyCount.getText().length());

                // Returning false lets the field still handle the touch itself, taking focus and
                // placing the caret.
                return false;

            }
        });
        
        copyCountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (v.hasFocus())
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(m_copyCount, InputMethodManager.SHOW_FORCED);
                }
                else
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(m_copyCount.getWindowToken(), 0);
                }
            }            
        });
	}
	
	/**
	 * Empty text or a value of zero becomes 1, and values above Common.MAX_COPY_COUNT are clamped
	 * to it. For example "12" becomes 12, shown as "0012", and "0000" becomes 1, shown as "0001".
	 */
	private void setCopyCount() {
		{
			int copyCount = 1;
			if (m_copyCount.getText().length() == 0
					|| Integer.valueOf(m_copyCount.getText().toString()) == 0) {
				copyCount = 1;
			} else {
				copyCount = Integer.valueOf(m_copyCount.getText()
						.toString());
				if (copyCount > Common.MAX_COPY_COUNT)
					copyCount = Common.MAX_COPY_COUNT;
			}

			String valueString = String.format("%04d", (copyCount));
			
			m_copyCount.setContentDescription(m_copyCount.getClass()
					.getSimpleName() + copyCount);
			m_copyCount.setText(valueString);
			copySettings.setCopyCount(copyCount);
		}
		
		// Dropping focus fires the focus listener, which hides the soft keyboard when
		// setCopyCountListener has installed it.
		m_copyCount.clearFocus();
	}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    	m_copyCount = (EditText) view.findViewById(R.id.copies);
    	
    	if (!Globals.handheld) {
	    	m_start = (Button) view.findViewById(R.id.start);
	    	
	    	setStartListener(m_start);
            setCopyCountListener(m_copyCount);
    		
    	} else {
    		// On handheld devices the Start button is inflated from act_start_button into the
    		// action bar's custom view, aligned right; mActivity must not be null here.
    		ActionBar ab = mActivity.getSupportActionBar();
    		ab.setDisplayHomeAsUpEnabled(true);
    		ab.setDisplayShowCustomEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(Gravity.RIGHT);
            View root = inflater.inflate(R.layout.act_start_button, null);
            
            m_start = (Button) root.findViewById(R.id.start);
            setStartListener(m_start);
            
            m_reset = (Button) view.findViewById(R.id.reset);
            
	        ab.setCustomView(root, lp);

    	}
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Hides the keyboard so it does not stay open over the next screen.
        if (m_copyCount != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(m_copyCount.getWindowToken(), 0);
        }
    }

}
