package com.galmerio.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerio.externalpanel.R;
import com.galmerio.externalpanellib.Globals;

/**
 * The custom view that has, the method to show setting value of icon label.
 * For example, this view shows string like '1 Sided' below the '1 Sided' label.
 */
public class IconLabelLayout extends LinearLayout {

    /**
     * Selection text is drawn in this blue when the value differs from the default, and in black
     * otherwise.
     */
    private final static int COLOR_BLUE = Color.parseColor("#0a9bcd");
    /**
     * Typed array of entries in groups of three. Text is read at INDEX_TEXT + value * 3, so value
     * 2 reads index 7.
     */
    int m_entriesId;
    LinearLayout m_iconLabelView;
    TextView m_selection;
    TextView m_selection2;
    ImageView m_icon;
    TextView m_label;
    /**
     * The index of resource ID which should be set to constructor as attrs.
     */
    private static final int INDEX_ID = 0;
    /**
     * The index of resource ID of text which be show regarding to icon. Such place 2 Sided.
     */
    private static final int INDEX_TEXT = 1;
    private static final int INDEX_ICON = 2;

    /**
     * Instantiates a new Icon label layout.
     *
     * @param context the context
     */
    public IconLabelLayout(Context context) {
        super(context);
        init(null);
    }

    /**
     * Instantiates a new Icon label layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public IconLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Instantiates a new Icon label layout.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public IconLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflates icon_text_black into this view, then applies the attributes: 0 is the entries
     * array, 1 the icon, 2 the label, and 3 and 4 the two selection lines.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.icon_text_black, this);
        m_iconLabelView = (LinearLayout) findViewById(R.id.iconLabelView);
        m_label = (TextView) findViewById(R.id.iconLabel);
        final TextView selection = (TextView) findViewById(R.id.currentSelection);
        final TextView selection2 = (TextView) findViewById(R.id.currentSelection2);
        ImageView icon = (ImageView) findViewById(R.id.iconImage);

        // Only attrs supply m_entriesId, and the int-valued setters read it. Without attrs the
        // label and selections stay empty.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, com.galmerio.externalpanellib.R.styleable.IconLabelLayout);
            m_entriesId = array.getResourceId(INDEX_ID, 0);
            String currentSelection = array.getString(3);
            // A missing or empty first selection hides both selection lines. INVISIBLE keeps their
            // space in the layout.
            if (currentSelection == null || (currentSelection != null && currentSelection.length() == 0)) {
                selection.setVisibility(INVISIBLE);
                selection2.setVisibility(INVISIBLE);
            }
            m_label.setText(array.getString(2));
            selection.setText(array.getString(3));
            selection.setGravity(Gravity.CENTER);
            selection2.setText(array.getString(4));
            selection2.setGravity(Gravity.CENTER);
            icon.setImageDrawable(array.getDrawable(1));
            // On handheld the label and first selection get two lines each, and the second
            // selection gets one.
            if (Globals.handheld) {
                m_label.setLines(2);
                selection.setLines(2);
                selection2.setLines(1);
            }
            // Recycle only after every attribute has been read.
            array.recycle();
        }
    }

    /**
     * Set selected label under icon and its color.
     * @param value The value to set
     * @param defaultValue the default value
     */
    public void setIconLayout(int value, int defaultValue) {
        m_selection = (TextView) findViewById(R.id.currentSelection);
        m_icon = (ImageView) findViewById(R.id.iconImage);
        TypedArray array = getResources().obtainTypedArray(m_entriesId);
        m_selection.setText(array.getText(INDEX_TEXT + value * 3));
        Log.d("accessibility", m_label.getText() + " " + m_selection.getText());
        m_iconLabelView.setContentDescription(m_label.getText() + " " + m_selection.getText());
        if (value != defaultValue) {
            m_selection.setTextColor(COLOR_BLUE);
        } else {
            m_selection.setTextColor(getContext().getColor(R.color.TextColorBlack));
        }
    }

    /**
     * Like setIconLayout, but the selection is one line and a second line names the orientation.
     * m_selection2 is looked up here as well as in setOnClickListener.
     */
    public void setIconLayout2(int value, int defaultValue) {
        m_selection = (TextView) findViewById(R.id.currentSelection);
        m_selection2 = (TextView) findViewById(R.id.currentSelection2);
        m_icon = (ImageView) findViewById(R.id.iconImage);
        TypedArray array = getResources().obtainTypedArray(m_entriesId);
        m_selection.setLines(1);
        m_selection.setText(array.getText(INDEX_TEXT + value * 3));
        m_selection2.setVisibility(View.VISIBLE);
        // Second line shows the orientation for the selected value
        switch (value) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
                m_selection2.setText(R.string.landscape);
                break;
            case 1:
            case 6:
            case 9:
            case 11:
            case 13:
                m_selection2.setText(R.string.portrait);
                break;
            default:
                m_selection2.setText(R.string.landscape);
                break;
        }
        Log.d("accessibility", m_label.getText() + " " + m_selection.getText());
        m_iconLabelView.setContentDescription(m_label.getText() + " " + m_selection.getText() + " " + m_selection2.getText());
        if (value != defaultValue) {
            m_selection.setTextColor(COLOR_BLUE);
            m_selection2.setTextColor(COLOR_BLUE);
        } else {
            m_selection.setTextColor(getContext().getColor(R.color.TextColorBlack));
            m_selection2.setTextColor(getContext().getColor(R.color.TextColorBlack));
        }
    }

    /**
     * Change text of icon label of layout.
     * @param value The value to set
     * @param defaultValue the default value
     */
    public void setTextLayout(int value, int defaultValue) {
        m_selection = (TextView) findViewById(R.id.currentSelection);
        TypedArray array = getResources().obtainTypedArray(m_entriesId);
        m_selection.setText(array.getText(INDEX_TEXT + value * 3));
        Log.d("accessibility", m_label.getText() + " " + m_selection.getText());
        m_iconLabelView.setContentDescription(m_label.getText() + " " + m_selection.getText());
        if (value != defaultValue) {
            m_selection.setTextColor(COLOR_BLUE);
        } else {
            m_selection.setTextColor(getContext().getColor(R.color.TextColorBlack));
        }
    }

    /**
     * Change text of icon label of layout.
     * @param value The string to set
     * @param defaultValue the default value
     */
    public void setTextLayout(String value, String defaultValue) {
        m_selection = (TextView) findViewById(R.id.currentSelection);
        m_selection.setText(value);
        Log.d("accessibility", m_label.getText() + " " + m_selection.getText());
        m_iconLabelView.setContentDescription(m_label.getText() + " " + m_selection.getText());
        if (!value.equalsIgnoreCase(defaultValue)) {
            m_selection.setTextColor(COLOR_BLUE);
        } else {
            m_selection.setTextColor(getContext().getColor(R.color.TextColorBlack));
        }
    }

    /**
     * Hands the listener to both selection texts and the icon so taps on them reach the same
     * handler. This also assigns m_selection2 and m_icon.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        m_selection = (TextView) findViewById(R.id.currentSelection);
        m_selection2 = (TextView) findViewById(R.id.currentSelection2);
        m_icon = (ImageView) findViewById(R.id.iconImage);
        m_selection.setOnClickListener(listener);
        m_selection2.setOnClickListener(listener);
        m_icon.setOnClickListener(listener);
    }

    /**
     * Disable the user interaction to IconLabelLayout.
     * @param innerView - the IconLabelLayout to disable
     */
    public static void disableIcon(IconLabelLayout innerView) {

        // A null view is ignored. The icon gets alpha 0.5 on top of the parent's 0.5, so it shows
        // at about 0.25.
        if (innerView != null) {
            innerView.setEnabled(false);
            innerView.setClickable(false);
            innerView.setAlpha((float) 0.5);
            TextView selection = (TextView) innerView.findViewById(R.id.currentSelection);
            if (selection != null) {
                selection.setEnabled(false);
                selection.setClickable(false);
            }
            ImageView icon = (ImageView) innerView.findViewById(R.id.iconImage);
            if (icon != null) {
                icon.setEnabled(false);
                icon.setClickable(false);
                icon.setAlpha((float) 0.5);
            }
        }
    }

    /**
     * Enable the user interaction to IconLabelLayout.
     * @param innerView - the IconLabelLayout to enable
     */
    public static void enableIcon(IconLabelLayout innerView) {

        // Undoes disableIcon step for step and restores full opacity.
        if (innerView != null) {
            innerView.setEnabled(true);
            innerView.setClickable(true);
            innerView.setAlpha((float) 1.0);
            TextView selection = (TextView) innerView.findViewById(R.id.currentSelection);
            if (selection != null) {
                selection.setEnabled(true);
                selection.setClickable(true);
            }
            ImageView icon = (ImageView) innerView.findViewById(R.id.iconImage);
            if (icon != null) {
                icon.setEnabled(true);
                icon.setClickable(true);
                icon.setAlpha((float) 1.0);
            }
        }
    }

    /**
     * Gets icon label of IconLabelLayout.
     * Icon label is the tiltle of IconLabelLayout.
     */
    public String getLabel() {
        return m_label.getText().toString();
    }
}
