/*
 * Backs a list view of Destination entries, drawing each row with a display name and a type-based
 * icon. setItems or setDestinations supply the list, and setLayout supplies the row resource,
 * which must be set before getView inflates any row. With a null or empty list the adapter still
 * reports one row, drawn with the icon hidden, so the list shows a placeholder instead of nothing.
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

public class DestinationListAdapter extends BaseAdapter {
	Context mContext 				= null;
	private LayoutInflater inflater;
	private List<Destination> destinations;
	private boolean[] selection;  
	
	View.OnClickListener checkBoxListener;
	View.OnClickListener detailListener;
	
	private int layout;
	
	public DestinationListAdapter(Context context) {
		super();
		inflater = LayoutInflater.from(context);
		mContext = context;
	}
	
	public void setItems(List<Destination> dests) {
		destinations = dests;
		if (dests.size() > 0) {
			selection = new boolean[dests.size()];
		}
	}
	
	public void setLayout(int id) {
		layout = id;
	}
	
	public void setDestinations(List<Destination> d) {
		    destinations = d;
	}
	
	public void setDetailListener(View.OnClickListener l) {
		detailListener = l;
	}
	  
	@Override
	public int getCount() {
		// Reporting 1 for an empty or null list yields the single placeholder row; getItem returns
		// null for that row.
		if (destinations != null && destinations.size() != 0) {
			return destinations.size();
		} else {
			return 1;
		}
	}

	@Override
	public Object getItem(int position) {
		if (destinations != null && destinations.size() != 0) {
			return destinations.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Recycled rows are reused as they are, and only new rows are inflated from the layout
			// id set by setLayout.
			convertView = inflater.inflate(layout, null);
		}
		
		ImageView iconImage = (ImageView) convertView.findViewById(R.id.destinationIcon);
		TextView destinationName = (TextView) convertView.findViewById(R.id.destinationName);
		ImageView destinationInfo = (ImageView) convertView.findViewById(R.id.destInfoIcon);
		if (destinations != null && destinations.size()!=0) {
			Destination cm = destinations.get(position);
			// The row's tag holds its Destination, so click handlers can read it back from the
			// view.
			convertView.setTag(cm);

			String destName;
			
			// A non-empty fax number replaces the name, and a non-empty sub-address is appended in
			// parentheses; number "123" with sub-address "45" shows "123 (45)".
			if (cm.getFaxNumber().isEmpty()) {
				destName = cm.getName();
			} else {
				destName = cm.getFaxNumber();
			}
			
			if(cm.getFaxSubAddress() != null && !cm.getFaxSubAddress().isEmpty()) {
				destName += (" (" + cm.getFaxSubAddress() + ")"); 
			}
			
			destinationName.setText(destName);
			iconImage.setVisibility(View.VISIBLE);

			// Type codes pick the icon: 6 Dropbox, 10 OneDrive, 5 Evernote, 4 or 11 folder, 8 or 9
			// fax, and anything else mail.
			if (cm.getType() == 6) {
				iconImage.setImageResource(R.drawable.ico_list_dropbox);
			} else if (cm.getType() == 10) {
				iconImage.setImageResource(R.drawable.ico_list_onedrive);
			} else if (cm.getType() == 5) {
				iconImage.setImageResource(R.drawable.ico_list_evernote);
			} else if (cm.getType() == 4
					|| cm.getType() == 11) {
				iconImage.setImageResource(R.drawable.ico_list_folder);
			} else if(cm.getType() == 9 || 
					cm.getType() == 8) {
				iconImage.setImageResource(R.drawable.ico_list_fax);
			} else {
				iconImage.setImageResource(R.drawable.ico_list_mail);
			}
			
		} else {
			// Set an empty view for the icon
			if (iconImage != null) {
				// INVISIBLE keeps the icon's space in the row, and the name text is left as it was
				// inflated or recycled.
				iconImage.setVisibility(View.INVISIBLE);
			}
		}
		
		return convertView;

	}
}
