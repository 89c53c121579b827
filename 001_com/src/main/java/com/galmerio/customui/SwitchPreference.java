package com.galmerio.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

/**
 * A preference that provides a two-state toggleable option.
 * <p>
 * This preference will store a boolean into the SharedPreferences.
 */
public class SwitchPreference extends android.preference.SwitchPreference {
    private CharSequence mSwitchOn;
    private CharSequence mSwitchOff;
    private boolean mSendClickAccessibilityEvent;

    /**
     * Handles toggles made on the switch widget itself. An accepted change is stored through the
     * preference, so the state survives a re-bind.
     */
    private class Listener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!callChangeListener(isChecked)) {
                // Listener didn't like it, change it back.
                // CompoundButton will make sure we don't recurse.
                buttonView.setChecked(!isChecked);
                return;
            }

            SwitchPreference.this.setChecked(isChecked);
        }
    }

    private final Listener mListener = new Listener();

    /**
     * Construct a new SwitchPreference with the given style options.
     *
     * @param context The Context that will style this preference
     * @param attrs Style attributes that differ from the default
     * @param defStyle Theme attribute defining the default style options
     */
    public SwitchPreference(
            Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by position, indices 5 to 9. Changing the styleable's attribute set
        // shifts them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchPreference,
                defStyle, 0);
        setSummaryOn(a.getString(7));
        setSummaryOff(a.getString(6));

        setSwitchTextOn(a.getString(9));
        setSwitchTextOff(a.getString(8));
        setDisableDependentsState(a.getBoolean(5, false));
        a.recycle();
    }

    /**
     * Construct a new SwitchPreference with the given style options.
     *
     * @param context The Context that will style this preference
     * @param attrs Style attributes that differ from the default
     */
    public SwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, com.galmerio.externalpanel.R.attr.switchPreferenceStyle);
    }

    /**
     * Construct a new SwitchPreference with default style options.
     *
     * @param context The Context that will style this preference
     */
    public SwitchPreference(Context context) {
        this(context, null);
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        // Set before the change so the next bind sends one click accessibility event.
        mSendClickAccessibilityEvent = true;
        if (!callChangeListener(newValue)) {
            return;
        }

        setChecked(newValue);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // The returned view is the app's switch_preference layout. Its title, summary, icon and
        // switchWidget ids are each optional, because every lookup below is null-checked.
        super.onCreateView(parent);
        // Use the custom switch preference layout
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(com.galmerio.externalpanel.R.layout.switch_preference, parent, false);
    }

    @Override
    protected void onBindView(View view) {

    	super.onBindView(view);

		TextView title = (TextView) view.findViewById(androidx.media.R.id.title);
		if (title != null) {

            title.setText(getTitle());

        }

        final TextView summaryView = (TextView) view.findViewById(com.galmerio.externalpanel.R.id.summary);

        if (summaryView != null) {
            final CharSequence summary = getSummary();
            if(!TextUtils.isEmpty(summary)) {
                // Visibility is only written when it changes.
                if (summaryView.getVisibility() != View.VISIBLE) {
                    summaryView.setVisibility(View.VISIBLE);
                }
                summaryView.setText(summary);
            } else if (summaryView.getVisibility() != View.GONE) {
                summaryView.setVisibility(View.GONE);
            }

        }

        final ImageView imageView = (ImageView) view.findViewById(androidx.media.R.id.icon);
        final Drawable icon = getIcon();
        if(imageView != null){

            if(icon != null){
                imageView.setImageDrawable(icon);
            }

            // With no icon the view is GONE, so it takes no space.
            imageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }

        // Disable child views if needed
        if (getShouldDisableView()) {
            // View has to be enabled or disabled with all its children enabled/disabled
            setEnabledStateOnViews(view, isEnabled());
        }

        View switchWidget = view.findViewById(com.galmerio.externalpanel.R.id.switchWidget);

        if(switchWidget != null && switchWidget instanceof Checkable){

        	((Checkable)switchWidget).setChecked(isChecked());

        	// Sends an event only after a click set the flag. The flag is cleared either way.
        	sendAccessibilityEvent(switchWidget);

        	if(switchWidget instanceof Switch){

        		Switch switchBtn = (Switch)switchWidget;
        		switchBtn.setTextOn(mSwitchOn);
        		switchBtn.setTextOff(mSwitchOff);
        		// The listener is attached after the checked state and texts are applied.
        		switchBtn.setOnCheckedChangeListener(mListener);

        	}

        }

        // Runs after the generic summary block above, so an on or off summary for the current
        // state takes precedence.
        syncSummaryView(view);
    }

    /**
     * Shows the summary matching the checked state, or the default summary.
     */
    void syncSummaryView(View view) {

        // Sync the summary view
        TextView summaryView = (TextView) view.findViewById(com.galmerio.externalpanel.R.id.summary);
        if (summaryView != null) {
            boolean useDefaultSummary = true;
            if (isChecked() && getSummaryOn() != null) {
                summaryView.setText(getSummaryOn());
                useDefaultSummary = false;
            } else if (!isChecked() && getSummaryOff() != null) {
                summaryView.setText(getSummaryOff());
                useDefaultSummary = false;
            }

            if (useDefaultSummary) {
                final CharSequence summary = getSummary();
                if (summary != null) {
                    summaryView.setText(summary);
                    useDefaultSummary = false;
                }
            }

            int newVisibility = View.GONE;
            if (!useDefaultSummary) {
                // Someone has written to it
                newVisibility = View.VISIBLE;
            }
            if (newVisibility != summaryView.getVisibility()) {
                summaryView.setVisibility(newVisibility);
            }
        }
    }


    /**
     * Recursively set enabled/disabled state of the children
     */
    private void setEnabledStateOnViews(View v, boolean enabled) {
        v.setEnabled(enabled);

        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                setEnabledStateOnViews(vg.getChildAt(i), enabled);
            }
        }
    }

    void sendAccessibilityEvent(View view) {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager)getContext().
                getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The flag is reset unconditionally, so at most one event is sent per click.
        if (mSendClickAccessibilityEvent && accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_VIEW_CLICKED);
            view.onInitializeAccessibilityEvent(event);
            view.dispatchPopulateAccessibilityEvent(event);
            accessibilityManager.sendAccessibilityEvent(event);
        }

        mSendClickAccessibilityEvent = false;
    }

    /**
     * Set the text displayed on the switch widget in the on state.
     * This should be a very short string; one word if possible.
     *
     * @param onText Text to display in the on state
     */
    public void setSwitchTextOn(CharSequence onText) {

    	// Null is stored as an empty string. Because the constructor calls both setters, neither
    	// field is null after construction.
    	if( onText==null )

    	{
    		mSwitchOn = "";
    	}
    	else
    	{
    		this.mSwitchOn = onText;
    	}

        // Triggers a re-bind so the switch widget picks up the new text.
        notifyChanged();
    }

    /**
     * Set the text displayed on the switch widget in the off state.
     * This should be a very short string; one word if possible.
     *
     * @param offText Text to display in the off state
     */
    public void setSwitchTextOff(CharSequence offText) {

    	if( offText==null )
    	{
    		mSwitchOff = "";
    	}
    	else
    	{
        	this.mSwitchOff = offText;
    	}

        notifyChanged();
    }

    /**
     * Set the text displayed on the switch widget in the on state.
     * This should be a very short string; one word if possible.
     *
     * @param resId The text as a string resource ID
     */
    public void setSwitchTextOn(int resId) {
        setSwitchTextOn(getContext().getString(resId));
    }

    /**
     * Set the text displayed on the switch widget in the off state.
     * This should be a very short string; one word if possible.
     *
     * @param resId The text as a string resource ID
     */
    public void setSwitchTextOff(int resId) {
        setSwitchTextOff(getContext().getString(resId));
    }

    /**
     * @return The text that will be displayed on the switch widget in the on state
     */
    public CharSequence getSwitchTextOn() {
        return mSwitchOn;
    }

    /**
     * @return The text that will be displayed on the switch widget in the off state
     */
    public CharSequence getSwitchTextOff() {
        return mSwitchOff;
    }
}
