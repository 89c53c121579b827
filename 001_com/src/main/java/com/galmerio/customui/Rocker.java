/*
 * Builds a row of radio buttons from an array resource named in the view's XML attributes, with a
 * matching row of icons and a row of titles, and shows the name of the checked item in a separate
 * text view. Each item takes three consecutive array entries: a resource ID used as the button's
 * view ID and map key, the item name, and the icon drawable. The idToItemName map that init fills
 * is what the checked-change listener reads to update currentSelection, and getButton finds a
 * button by that same resource ID.
 */
package com.galmerio.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerio.externalpanel.R;
import com.galmerio.externalpanellib.Globals;

import java.util.HashMap;
import java.util.Map;

public class Rocker extends RelativeLayout{

	/**
	 * Maps each button's view ID (the first entry of its triple) to its item name; if two items
	 * share an ID, the later name wins.
	 */
	Map<Integer, CharSequence> idToItemName = new HashMap<Integer, CharSequence>();

	TextView currentSelection;
	RadioGroup radioGroup;

	public Rocker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public Rocker(Context context) {
		super(context);
		init(null);
	}

	private void init(AttributeSet attrs) {

		// Init the resources
		//--------------------------------------------------
		int iconSize 	= (int) getResources().getDimension(R.dimen.RockerHeight);
		int iconPadding = (int) getResources().getDimension(R.dimen.RockerPadding);

		// Each button, icon and title gets width 0 and weight 1, so the items split their rows
		// evenly: with three items, each takes a third.
		RadioGroup.LayoutParams 	radioGroupLayoutParams = new RadioGroup.LayoutParams(0, iconSize, 1.0f);
		radioGroupLayoutParams.setMargins(0, 0, 0, 0);
		LinearLayout.LayoutParams 	iconLayoutParams = new LinearLayout.LayoutParams(0, iconSize, 1.0f);
		LinearLayout.LayoutParams 	tileLayoutParams = new LinearLayout.LayoutParams(0, iconSize, 1.0f);

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.rocker, this);

		TextView rockerTitle 		= (TextView)findViewById(androidx.media.R.id.title);
		currentSelection 			= (TextView) findViewById(R.id.currentSelection);
		radioGroup 					= (RadioGroup) findViewById(R.id.radioGroup);

		LinearLayout rootLayout 	= (LinearLayout) findViewById(R.id.icons);
		LinearLayout titleLayout 	= (LinearLayout) findViewById(R.id.iconTitle);

        if (attrs != null) {

        	// Rocker styleable index 1 is the title and index 0 the array resource; getResourceId
        	// returns 0 when that attribute is absent, and then no items are built.
        	TypedArray a = getContext().obtainStyledAttributes(attrs, com.galmerio.externalpanellib.R.styleable.Rocker);

        	// Rocker Title
        	rockerTitle.setText(a.getString(1));

        	int id = a.getResourceId(0, 0);
            if (id != 0) {

            	TypedArray myResources = getResources().obtainTypedArray(id);

            	// If true, it is a Sony handheld
            	boolean handheld = Globals.handheld && (Globals. deviceManufacturer.contains("Sony")) ? true : false;

            	int size = myResources.length();
            	// Only whole triples are used: an array of 7 entries gives size/3 = 2 items, which
            	// read entries 0-2 and 3-5, and entry 6 is ignored. Item i reads entries 3i, 3i+1
            	// and 3i+2.
            	for (int index=0; index< size/3; index++) {
            		// Shortcut buttons
            		int resID = myResources.getResourceId(index*3, 0);
            		RadioButton radioButton = new RadioButton(getContext());
            		radioButton.setGravity(Gravity.CENTER);
            		// Ensure no text appears for any of the buttons
            		radioButton.setText(null);

            		// Off the handheld path, the empty StateListDrawable replaces the radio
            		// circle, so only the background shape marks the button; on the handheld path
            		// the default button drawable stays.
            		StateListDrawable d = new StateListDrawable();
            		if (!handheld) {
            			// Remove the radio button
            			radioButton.setButtonDrawable(d);

            			// Add a border as background
            			radioButton.setBackgroundResource(R.drawable.shape_rect_light_no_border);
            		}

            		// Using the array's resource ID as the view ID lets getButton and the
            		// listener's checkedId map back to this item.
            		radioButton.setId(resID);
            		radioGroup.addView(radioButton, index, radioGroupLayoutParams);

            		// Item name text
            		String textID = myResources.getString(index*3+1);
            		idToItemName.put(resID, textID);

            		// Icons
            		Drawable myDrawable = myResources.getDrawable(index*3+2);
            		ImageView icon =  new ImageView(getContext());
            		TextView titulo = new TextView(getContext());
            		if (!handheld) {
            			// Center the icons
            			icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            		}
            		else {
            			// Sony devices need an extra left padding to center text and icons in the rocker
            			icon.setPadding(45, iconPadding, iconPadding, iconPadding);
            		}
            		icon.setImageDrawable(myDrawable);
            		rootLayout.addView(icon, iconLayoutParams);

            		// Text
            		titulo.setText(textID);
            		titulo.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            		titleLayout.addView(titulo, tileLayoutParams);
				}
            }
            a.recycle();
        }

        // Registered once, after any buttons exist. When the group is cleared, checkedId is -1,
        // the map lookup gives null and the selection text becomes empty.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Set the current selected item
				//------------------------------------
				currentSelection.setText(idToItemName.get(checkedId));
			}
		});
	}

	@Override
	public void setEnabled(boolean enabled) {

		// The buttons are disabled before the layout itself; the icon and title rows keep their
		// state.
		for(int i=0; i<radioGroup.getChildCount(); i++) {
			final View button = radioGroup.getChildAt(i);
			button.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}

	/**
	 * Returns null when no view under this layout has resID, for example when the array had no
	 * item with that ID.
	 */
	public RadioButton getButton(int resID) {

		RadioButton rb = (RadioButton) findViewById(resID);

		return rb;
	}
}
