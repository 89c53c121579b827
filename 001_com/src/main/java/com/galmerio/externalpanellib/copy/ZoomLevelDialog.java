/*
 * Builds a zoom dialog whose seek bar picks a copy zoom percentage from 25 to 400 and keeps the
 * current value in zoomLevel. The bar itself runs from 0 to 375, so a percentage is stored as its
 * offset from 25, and the listener adds 25 back while updating the label. The builder sets only a
 * Cancel button; callers read the chosen value through getZoomLevel.
 */
package com.galmerio.externalpanellib.copy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

public class ZoomLevelDialog extends AlertDialog.Builder {
	
	private final static int ZOOM_DEF = 100;
	private final static int ZOOM_MIN = 25; 
	private final static int ZOOM_MAX = 400;
	private int zoomLevel = ZOOM_DEF;
	private SeekBar vSeekBar;
	private TextView lblZoomValue;
	
	public ZoomLevelDialog(Context context, int zoom) {
		super(context);
		
		setTitle(R.string.zoom);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View zoomView = inflater.inflate(R.layout.copy_zoom_seeker, null);
		setView(zoomView);
		
		// Kept as given. The listener is attached after setProgress, so the initial setting does
		// not overwrite it, and an out-of-range zoom stays here until the bar moves.
		zoomLevel = zoom;
		
		// Get references to seekbar and label
		lblZoomValue = (TextView) zoomView.findViewById(R.id.zoomValue);
		lblZoomValue.setText(zoom + "%");
        vSeekBar = (SeekBar) zoomView.findViewById(R.id.zoomLevelSeekBar);
        vSeekBar.setAccessibilityDelegate(seekBarDelegate);
        
        // setMax runs before setProgress; otherwise the progress would be clamped to the default
        // maximum. For example, zoom 400 gives progress 375.
        vSeekBar.setMax(ZOOM_MAX - ZOOM_MIN);
        vSeekBar.setProgress(zoom - ZOOM_MIN);
        
        // The spoken label is the percentage followed by the widget's class name, for example
        // 100%SeekBar.
        vSeekBar.setContentDescription(zoom + "%" +vSeekBar.getClass().getSimpleName());
        
        vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
	        @Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// For example, progress 75 gives 100%.
				zoomLevel = progress + ZOOM_MIN;
				lblZoomValue.setText(zoomLevel + "%");
				
				seekBar.setContentDescription(zoomLevel + "%"+seekBar.getClass().getSimpleName());
			}
		});
	        
		setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }});
	}
	
	/**
	 * Blanks the class name in accessibility events and node info. As a field initializer, it is
	 * already set when the constructor body passes it to setAccessibilityDelegate.
	 */
	View.AccessibilityDelegate seekBarDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(host, event);
            event.setClassName("");
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setClassName("");
        }
    };
	
	public int getZoomLevel() {
		return zoomLevel;
	}
}
