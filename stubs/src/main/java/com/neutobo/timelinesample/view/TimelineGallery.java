/*
 * Stand-in for com.neutobo.timelinesample.view.TimelineGallery (of the in-house tiff module, not in
 * the checkout): a horizontal gallery of its adapter's views with a selected item, which is what
 * android.widget.Gallery is. The cloud file fragments inflate it and call setAdapter and
 * setSelection.
 */
package com.neutobo.timelinesample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class TimelineGallery extends Gallery {
	public TimelineGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
