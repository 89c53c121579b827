/*
 * Builds printer list rows from a List<Printer>: name, IP, short host name, system location and a
 * colour or black toner icon. A null or empty list yields one disabled "none" row instead of no
 * rows. Constructor flags choose between a favourite star, wired to a StarClickListener through
 * the row's printer tag, and a plain right arrow, and between a button background and none.
 * setPrinters and setPrinterPreview only change fields that later getView calls read. A static
 * helper checks dotted IPv4 text.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

public class PrinterListAdapter extends BaseAdapter 
{
	private static final String TAG = "PrinterListAdapter";

	private List<Printer> printers; // the source printer list, control data visible on list

	private LayoutInflater inflater;

	private boolean favoritable;
	private boolean buttonStyle;
	private StarClickListener starClickListener;
	private boolean isPrinterPreview;
	Context mContext=null;

	/**
	 * provides printer list ; can display Favorite icon if isFavoritable is true; uses
	 * regular background if isPrinterButton is false; starMgr is null only if isFavotible
	 * is false
	 */

	public PrinterListAdapter(Context context, boolean isFavoritable, boolean isPrinterButton, OnFavoriteCallback starMgr) 
	{
		inflater = LayoutInflater.from(context);
		favoritable = isFavoritable;
		buttonStyle = isPrinterButton;
		// Created even when starMgr is null, as in the one-argument constructor; it is only
		// attached to rows when favoritable is true.
		starClickListener = new StarClickListener(context, starMgr);
		isPrinterPreview=false;
		mContext=context;
	}
	
	public PrinterListAdapter(Context context) {
		this(context, false,false,null);
	}
	
	
    private static final Pattern PATTERN = Pattern.compile(
            "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}"
                    + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
	     
    public static boolean isValidIpv4Adress(String address) {
    	// matches() requires the whole string to fit the pattern, so trailing text fails.
    	return PATTERN.matcher(address).matches();
    }

	public void setPrinters(List<Printer> printers) 
	{
		this.printers = printers;
	}
	
	public void setPrinterPreview(boolean param) 
	{
		isPrinterPreview = param;
	}

	public int getCount() 
	{
		// Reports one row for a null or empty list so the "none" placeholder is drawn.
		if (printers==null||printers.size()==0) return 1;
		return printers.size();
	}

	public Object getItem(int position) 
	{
		// The placeholder row has no printer behind it.
		if (printers==null||printers.size()==0) return null;
		return printers.get(position);
	}

	public long getItemId(int position) 
	{
		return position;
	}

	/**
     * Creates a row from <code>R.layout.printer_list_item</code>; uses the
     * button background if isPrinterButton was set, and shows the favorite
     * star, if isFavoritable.
     */
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View view;
		TextView name;
		TextView ip;
		TextView host;
		TextView location;
		ImageView rightArrow;
		ImageView color;
		
		// A recycled row may come from the other branch, so each branch below sets every
		// visibility and enabled state it relies on.
		if (convertView == null) 
		{
			view = inflater.inflate(R.layout.printer_list_item, null);
		} 
		else 
		{
			view = convertView;
		}
		name = view.findViewById(R.id.listItemPrinterName);
		ip = view.findViewById(R.id.listItemPrinterIP);
		host = view.findViewById(R.id.listItemPrinterHostname);
		location = view.findViewById(R.id.listItemPrinterLocation);
		rightArrow = view.findViewById(R.id.listItemRightArrow);
		color = view.findViewById(R.id.colorIcon);		

		/* If printer list is null or empty show a single disabled "none" row */
		if (printers==null||printers.size()==0) {
			name.setText(mContext.getResources().getString(R.string.none));
			ip.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			host.setVisibility(View.GONE);
			location.setVisibility(View.GONE);
			color.setVisibility(View.GONE);
			// Disables the whole parent list; the populated branch re-enables it on its next
			// getView.
			parent.setEnabled(false);
			view.setEnabled(false);
		}
		else {
			Printer currentPrinter = printers.get(position);
			// Tagging the row with its Printer lets click handlers recover the printer from the
			// view.
			view.setTag(currentPrinter);
			name.setText(currentPrinter.getName());

			// getIP() must be non-null here, as isEmpty is called on it directly.
			if (!currentPrinter.getIP().isEmpty()) 
			{
				ip.setText(currentPrinter.getCleanIP());
				ip.setVisibility(View.VISIBLE);
			} 
			else 
			{
				ip.setVisibility(View.GONE);
			}

			color.setVisibility(View.VISIBLE);
			
			
			// Only the first label is shown, upper-cased: "prn01.office.local" shows "PRN01". The
			// host line is hidden when the name equals the cleaned IP.
			if (currentPrinter.getHostname() != null && !currentPrinter.getHostname().isEmpty() && !currentPrinter.getHostname().equals(currentPrinter.getCleanIP())) 
			{
				int fullHostLength;
				// show only the first label of the host name
				if (currentPrinter.getHostname().indexOf('.') != -1)
					fullHostLength = currentPrinter.getHostname().indexOf('.');
				else
					fullHostLength = currentPrinter.getHostname().length();
				host.setText(currentPrinter.getHostname().substring(0, fullHostLength).toUpperCase());
				host.setVisibility(View.VISIBLE);
			} 
			else 
			{
				host.setVisibility(View.GONE);
			}

			String sysLocation = "";
			// When device caps exist, getSysLocation() must return non-null, since length() is
			// called on it.
			if (currentPrinter.getDevCaps() != null && currentPrinter.getDevCaps().getSysLocation().length() > 0) {
				sysLocation = currentPrinter.getDevCaps().getSysLocation();
			}
			
			if (sysLocation != null && sysLocation.length() > 0) {
				location.setText(sysLocation);
				location.setVisibility(View.VISIBLE);
			} else {
				location.setText("");
				location.setVisibility(View.GONE);
			}
			
			currentPrinter.getName();
			
			if (currentPrinter.isColor()) {
				color.setImageResource(R.drawable.color_toner_level);
			} else {
				color.setImageResource(R.drawable.black_toner_level);
			}
			
			
			if (favoritable) 
			{
				rightArrow.setContentDescription(mContext.getString(R.string.favorites));
				rightArrow.setImageResource(R.drawable.star_empty);
				// Favourites are matched by host name; the star starts empty and turns full on the
				// first match.
				for (Printer printer: Globals.favoritePrinters) {					
					if (printer.getHostname().equals(currentPrinter.getHostname())){							
						rightArrow.setImageResource(R.drawable.star_full);
						break;
					}
				}
				
				rightArrow.setScaleType(ImageView.ScaleType.FIT_CENTER);
				// The listener reads the printer from this tag when the star is tapped.
				rightArrow.setTag(currentPrinter);				
				rightArrow.setOnClickListener(starClickListener);
			} 
			else 
			
			{
				rightArrow.setScaleType(ImageView.ScaleType.CENTER);

				rightArrow.setImageResource(R.drawable.ico_arrow_right);
			}
			
			if (buttonStyle) 
			{
				view.setBackgroundResource(R.drawable.custom_button);
			} 
			else 
			{
				view.setBackgroundDrawable(null);
			}
			
			rightArrow.setVisibility(View.VISIBLE);
			parent.setEnabled(true);
			view.setEnabled(true);			
			// In preview mode the parent list is made non-clickable, though the row itself stays
			// enabled.
			if (isPrinterPreview){
				parent.setClickable(false);
			}
		}
		
		return view;
	}
}
