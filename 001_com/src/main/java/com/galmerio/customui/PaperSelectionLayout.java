/*
 * Compound view that inflates the paper_selection layout into itself and shows a cassette label, a
 * paper size, a paper type and three icons. init looks up the six child views and, when the view
 * comes from XML, fills them from the PaperSelectionLayout styleable attributes. At runtime
 * callers switch between two states: setIconLayout shows the icons and texts with new values, and
 * setNoIconLayout hides them and shows the notAvailable text instead. The enabled, clickable,
 * alpha and click-listener overrides pass the same value on to the size, type and icon views, so
 * they behave as one control with the layout.
 */
package com.galmerio.customui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerio.externalpanel.R;

public class PaperSelectionLayout extends LinearLayout  {

	/**
	 * Only these three styleable indexes are named; init reads indexes 3, 4 and 5 directly.
	 */
	private static final int INDEX_ID = 0;
	private static final int INDEX_TEXT = 1;
	private static final int INDEX_ICON = 2;
	TextView m_casette;
	TextView m_paperSize;
	TextView m_paperType;
	ImageView m_iconCasette;
	ImageView m_iconPaperSize;
	ImageView m_iconPaperRest;
	int m_entriesId;
	
	public PaperSelectionLayout(Context context) {
		super(context);
		init(null);
	}

	public PaperSelectionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public PaperSelectionLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	/**
	 * Runs from every constructor before any other method touches the fields, because it inflates
	 * the children that the fields point to; the no-attrs constructor skips the XML values and
	 * keeps the layout's own defaults.
	 */
	private void init(AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.paper_selection, this);

		m_casette = (TextView) findViewById(R.id.currentCasssete);
		m_paperSize = (TextView) findViewById(R.id.currentPaperSize);
		m_paperType = (TextView) findViewById(R.id.currentPaperType);
		m_iconCasette = (ImageView) findViewById(R.id.iconCassette);
		m_iconPaperSize = (ImageView) findViewById(R.id.iconPaperSize);
		m_iconPaperRest = (ImageView) findViewById(R.id.iconPaperRest);

        if (attrs != null) {
        	// Styleable indexes as read here: 0 is the cassette text, 1 the cassette icon, 2 the
        	// paper-rest icon, 3 the paper-size icon, 4 the paper-size text and 5 the paper-type
        	// text. An absent attribute yields null, which clears that text or drawable. The
        	// TypedArray is recycled once all six have been read.
        	TypedArray ta = getContext().obtainStyledAttributes(attrs, com.galmerio.externalpanellib.R.styleable.PaperSelectionLayout);
        	m_casette.setText(ta.getString(INDEX_ID));
        	m_paperSize.setText(ta.getString(4));
        	m_paperType.setText(ta.getString(5));
            m_iconCasette.setImageDrawable(ta.getDrawable(INDEX_TEXT));
            m_iconPaperSize.setImageDrawable(ta.getDrawable(3));
            m_iconPaperRest.setImageDrawable(ta.getDrawable(INDEX_ICON));
            ta.recycle();
        }
	}
	
	/**
	 * Reverses setNoIconLayout: it makes the icon row and the size and type texts visible again,
	 * removes notAvailable with GONE, then fills in the values. The three int arguments are
	 * drawable resource IDs passed to setImageResource, and the child fields are looked up again
	 * first.
	 */
	public void setIconLayout(String paperSelected, String paperSize, String paperType, int iconResId, int paperSizeResId, int iconPaperRes) {

		m_casette = (TextView) findViewById(R.id.currentCasssete);
		m_paperSize = (TextView) findViewById(R.id.currentPaperSize);
		m_paperType = (TextView) findViewById(R.id.currentPaperType);
		m_iconCasette = (ImageView) findViewById(R.id.iconCassette);
		m_iconPaperSize = (ImageView) findViewById(R.id.iconPaperSize);
		m_iconPaperRest = (ImageView) findViewById(R.id.iconPaperRest);

		LinearLayout paperIcons = (LinearLayout) findViewById(R.id.paperIcons);
		TextView notAvailable = (TextView) findViewById(R.id.notAvailable);
		
		paperIcons.setVisibility(View.VISIBLE);
		m_paperType.setVisibility(View.VISIBLE);
		m_paperSize.setVisibility(View.VISIBLE);
		notAvailable.setVisibility(View.GONE);
		
     	m_casette.setText(paperSelected);
     	m_paperSize.setText(paperSize);
     	m_paperType.setText(paperType);
     	m_iconCasette.setImageResource(iconResId);
        m_iconPaperSize.setImageResource(paperSizeResId);
        m_iconPaperRest.setImageResource(iconPaperRes);

	}
	
	/**
	 * Hides the icon row and the size and type texts with INVISIBLE, so they keep their space, and
	 * shows the notAvailable text; the cassette label keeps whatever text it had.
	 */
	public void setNoIconLayout(String msg) {

		m_paperSize = (TextView) findViewById(R.id.currentPaperSize);
		m_paperType = (TextView) findViewById(R.id.currentPaperType);

		LinearLayout paperIcons = (LinearLayout) findViewById(R.id.paperIcons);
		TextView notAvailable = (TextView) findViewById(R.id.notAvailable);

		paperIcons.setVisibility(View.INVISIBLE);
        m_paperType.setVisibility(View.INVISIBLE);
		m_paperSize.setVisibility(View.INVISIBLE);
        notAvailable.setVisibility(View.VISIBLE);

	}
	
	/**
	 * Updates this layout first, then applies the same state to the size, type and icon views.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		m_paperSize.setEnabled(enabled);
		m_paperType.setEnabled(enabled);
      	m_iconCasette.setEnabled(enabled);
        m_iconPaperSize.setEnabled(enabled);
        m_iconPaperRest.setEnabled(enabled);
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);

		m_paperSize.setClickable(clickable);
		m_paperType.setClickable(clickable);
		m_iconCasette.setClickable(clickable);
		m_iconPaperSize.setClickable(clickable);
		m_iconPaperRest.setClickable(clickable);
		
	}
	
	@Override 
    public void setAlpha(float alpha) { 
  		super.setAlpha(alpha);
		// Guards calls that arrive before init has assigned the children, such as one made while
		// the superclass constructor applies an XML alpha.
		if (m_paperSize == null)
			return;

		m_paperSize.setAlpha(alpha);
		m_paperType.setAlpha(alpha);
		m_iconCasette.setAlpha(alpha);
		m_iconPaperSize.setAlpha(alpha);
		m_iconPaperRest.setAlpha(alpha);
        
    } 
	
	/**
	 * Limits the cassette label to one line and sets its text, without changing the other views or
	 * their visibility.
	 */
	public void setTextLayout(String paperSelected) {

		m_casette = (TextView) findViewById(R.id.currentCasssete);
     	
		m_casette.setMaxLines(1);
		m_casette.setText(paperSelected);
     	
	}
	
	/**
	 * Registers the same listener on this layout and on the size, type and three icon views, so a
	 * tap on any of them reaches it; the children are looked up again before the listener is
	 * attached.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener onClickListenerCasette) {
		super.setOnClickListener(onClickListenerCasette);
		m_paperSize = (TextView) findViewById(R.id.currentPaperSize);
		m_paperType = (TextView) findViewById(R.id.currentPaperType);
		m_iconCasette = (ImageView) findViewById(R.id.iconCassette);
		m_iconPaperSize = (ImageView) findViewById(R.id.iconPaperSize);
		m_iconPaperRest = (ImageView) findViewById(R.id.iconPaperRest);
		m_paperSize.setOnClickListener(onClickListenerCasette);
		m_paperType.setOnClickListener(onClickListenerCasette);
		m_iconCasette.setOnClickListener(onClickListenerCasette);
        m_iconPaperSize.setOnClickListener(onClickListenerCasette);
        m_iconPaperRest.setOnClickListener(onClickListenerCasette);
	}

}
