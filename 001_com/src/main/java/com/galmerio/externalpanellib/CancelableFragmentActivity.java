package com.galmerio.externalpanellib;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Used as a base class for activities that present a set of fragments
 * and close when touched outside.
 */

public class CancelableFragmentActivity extends SelfCleaningFragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this flag the window never receives ACTION_OUTSIDE, and the check below would
		// not fire.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Any touch outside the window bounds closes the activity.
		if(MotionEvent.ACTION_OUTSIDE == event.getAction())
		{
			finish();
			return true;
		}
		return super.onTouchEvent(event);
	}

}
