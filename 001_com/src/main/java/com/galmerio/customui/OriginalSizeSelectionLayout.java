package com.galmerio.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerio.externalpanel.R;

/**
 * This class is the original size selection layout.
 * This class shows test and image of paper size.
 */
public class OriginalSizeSelectionLayout extends LinearLayout {

    private static final int INDEX_ICON = 2;
    private static final int INDEX_TEXT = 1;
    private static final int INDEX_ID = 0;
    int m_entriesId;
    RelativeLayout m_icon2Layout;
    ImageView m_iconPaperSize;
    TextView m_paperSize;

    /**
     * Instantiates a new Original size selection layout.
     *
     * @param context the context
     */
    public OriginalSizeSelectionLayout(Context context) {
        super(context);
        init(null);
    }

    /**
     * Instantiates a new Original size selection layout.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public OriginalSizeSelectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Instantiates a new Original size selection layout.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public OriginalSizeSelectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflates original_size_selection. Attribute 1 gives the size text and attribute 0 the
     * orientation icon.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.original_size_selection, this);
        m_paperSize = (TextView) findViewById(R.id.currentOriginalSize);
        m_iconPaperSize = (ImageView) findViewById(R.id.iconOriginalSizeOrientation);
        m_icon2Layout = (RelativeLayout) findViewById(R.id.icon2Layout);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, com.galmerio.externalpanellib.R.styleable.OriginalSizeSelectionLayout);
            m_paperSize.setText(array.getString(INDEX_TEXT));
            m_iconPaperSize.setImageDrawable(array.getDrawable(0));
            array.recycle();
        }
    }

    /**
     * The description goes to icon2Layout, not to this view. The View constructor can call this
     * before init assigns m_icon2Layout, hence the null check.
     */
    @Override
    public void setContentDescription(CharSequence contentDescription) {
        if (m_icon2Layout != null) {
            m_icon2Layout.setContentDescription(contentDescription);
        }
    }

    /**
     * Set layout to icon.
     *
     * @param imageResourceName the image resource name
     * @param paperSizeName     the paper size name
     * @param okayMessage       the okay message
     * @param ngMessageID       the ng message id
     * @param iconResID         the icon res id
     * @param orientation       the orientation
     */
    public void setIconLayout(String imageResourceName, String paperSizeName, String okayMessage, int ngMessageID, int iconResID, int orientation) {
        m_paperSize = (TextView) findViewById(R.id.currentOriginalSize);
        m_iconPaperSize = (ImageView) findViewById(R.id.iconOriginalSizeOrientation);

        LinearLayout layout = (LinearLayout) findViewById(R.id.originalsizeIcons);
        layout.setVisibility(VISIBLE);

        m_paperSize.setVisibility(VISIBLE);
        m_paperSize.setText(paperSizeName);
        m_iconPaperSize.setImageResource(iconResID);
    }

    /**
     * Set no layout to icon.
     *
     * @param message the message
     */
    public void setNoIconLayout(String message) {
        // Uses INVISIBLE, so the icon row and text keep their space.
        m_paperSize = (TextView) findViewById(R.id.currentOriginalSize);

        LinearLayout layout = (LinearLayout) findViewById(R.id.originalsizeIcons);
        layout.setVisibility(INVISIBLE);
        m_paperSize.setVisibility(INVISIBLE);
    }

    /**
     * Passes the state to the three children so they disable together with this view.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        m_icon2Layout.setEnabled(enabled);
        m_paperSize.setEnabled(enabled);
        m_iconPaperSize.setEnabled(enabled);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        m_icon2Layout.setClickable(clickable);
        m_paperSize.setClickable(clickable);
        m_iconPaperSize.setClickable(clickable);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        if (m_icon2Layout != null) {
            m_icon2Layout.setAlpha(alpha);
            m_paperSize.setAlpha(alpha);
            m_iconPaperSize.setAlpha(alpha);
        }
    }

    /**
     * Also re-finds the children and gives each the same listener, so taps anywhere in the layout
     * reach one handler.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        m_paperSize = (TextView) findViewById(R.id.currentOriginalSize);
        m_iconPaperSize = (ImageView) findViewById(R.id.iconOriginalSizeOrientation);
        m_icon2Layout = (RelativeLayout) findViewById(R.id.icon2Layout);
        m_paperSize.setOnClickListener(listener);
        m_iconPaperSize.setOnClickListener(listener);
        m_icon2Layout.setOnClickListener(listener);
    }
}
