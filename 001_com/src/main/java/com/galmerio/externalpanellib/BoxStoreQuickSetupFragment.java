package com.galmerio.externalpanellib;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galmerio.customui.IconLabelLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the Box Store settings summary
 */
public class BoxStoreQuickSetupFragment extends SelfCleaningFragment
{
	
	private static final String TAG = " BoxStoreQuickSetupFragment";
	/** Quick settings fragment view */
	View root;
	/** List view with history list */
	ListView m_historyList;
	/** History list items */
	List<String> m_historyListItems = new ArrayList<String>();
	/** Resolution setting layout */
	IconLabelLayout m_scanResLayout;
	/** Color setting layout */
	IconLabelLayout m_colorLayout;
	/** Search button */
	ImageButton m_searchButton;
	/** Combine button */
	ImageButton m_combineButton;
	
	/** Start button */
	Button m_startButton;
	/** The color image button */
	ImageButton m_colorButton;
	/** The color full image button */
	ImageButton m_colorFull;
	/** The color auto image button */
	ImageButton m_colorAuto;
	/** The color black and white image button */
	ImageButton m_colorBlackWhite;
	/** The color combined text view */
	TextView m_colorSummary;
	/** The Resolution 200x100 image button */
	ImageButton m_scan200x100;
	/** The Resolution 200x200 image button */
	ImageButton m_scan200x200;
	/** The Resolution 300x300 image button */
	ImageButton m_scan300x300;
	/** The Resolution 400x400 image button */
	ImageButton m_scan400x400;
	/** The Resolution 600x600 image button */
	ImageButton m_scan600x600;
	/** The Resolution 200x400 image button */
	ImageButton m_scan200x400;
	/** BOX number text view */
	TextView m_boxNumber;
	/** BOX name text view */
	TextView m_boxName;
	/** BOX owner text view */
	TextView m_boxOwner;
	/** BOX used space text view */
	TextView m_boxUsedArea;
	/** Box store scan settings */
    ScanSettings boxSettings;
    

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Log.d(TAG,"==> onCreateView() - BoxStoreQuickSetupFragment");
		super.onCreateView(inflater, container, savedInstanceState);
		root = inflater.inflate(R.layout.box_store_quick_setup, container, false);
		Log.d(TAG,"<== onCreateView() - BoxStoreQuickSetupFragment");
		return root;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Log.d(TAG,"==> onViewCreated() - BoxStoreQuickSetupFragment");
		super.onViewCreated(view, savedInstanceState);
		
		m_colorLayout = (IconLabelLayout) view.findViewById(R.id.colorLayout);
		m_boxNumber = (TextView) view.findViewById(R.id.boxNumber);
		m_boxName = (TextView) view.findViewById(R.id.boxName);
		m_boxOwner = (TextView) view.findViewById(R.id.boxOwner);
		m_boxUsedArea = (TextView) view.findViewById(R.id.boxUsedArea);
		m_scanResLayout = (IconLabelLayout) view.findViewById(R.id.resLayout);
		
		TextView m_boxFreeSpace;
		m_boxFreeSpace = (TextView) view.findViewById(R.id.freeSpace);
		
		// Free space is max quota minus used area; for example, 100 and 30 show "70". Without a
		// custom box the view keeps its layout text.
		if(Globals.currentPrinter.getCustomBox() != null)
			m_boxFreeSpace.setText(String.valueOf(Globals.currentPrinter.getCustomBox().getMaxQuota() - Globals.currentPrinter.getCustomBox().getUsedArea()));
		
		// Globals.currentPrinter is read directly here and in the helpers, so it must be set
		// before this view is created.
		loadPrinterSettings(Globals.currentPrinter);
        updateBoxSummary();
	
		Log.d(TAG,"<== onViewCreated() - BoxStoreQuickSetupFragment");
	}
	
    private void updateBoxSummary() 
    {
    	if(Globals.currentPrinter.getCustomBox() != null)
    	{
    		// %04d pads to at least four digits: 7 shows as "0007", while 12345 stays "12345".
    		m_boxNumber.setText(String.valueOf(String.format("%04d", Globals.currentPrinter.getCustomBox().getNumber())));
    		m_boxName.setText(Globals.currentPrinter.getCustomBox().getName());
    		
    		// An empty owner leaves the layout's default text in place.
    		if(Globals.currentPrinter.getCustomBox().getOwner().length() > 0)
    			m_boxOwner.setText(Globals.currentPrinter.getCustomBox().getOwner());
    		
    		m_boxUsedArea.setText(String.valueOf(Globals.currentPrinter.getCustomBox().getUsedArea()));
    	}
    }
    
	/**
	 * Loads printer settings
	 * 
	 * @param printer Printer instance
	 */
	private void loadPrinterSettings(final Printer printer)
	{
		if (printer.isDummy())
		{
			
		}
		else
		{
			if(Globals.currentPrinter.getCustomBox() == null) {}
		}
	}

}
