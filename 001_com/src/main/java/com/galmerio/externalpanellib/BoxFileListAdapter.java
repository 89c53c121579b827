/*
 * Binds a list of BoxFile objects to rows built from a caller-chosen layout, each showing the file
 * name, a checkbox and an info icon. setItems and setLayout must run before the list view asks for
 * rows, because getCount reads the list directly and getView inflates the stored layout ID.
 * Ticking a checkbox writes the state back into the BoxFile and then calls the optional checkbox
 * listener. Tapping the icon opens a dialog that lists the file's properties, turning the resource
 * IDs held by BoxFile into text.
 */
package com.galmerio.externalpanellib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class BoxFileListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<BoxFile> files;
	private boolean[] selection;
	private int layout;
	Context mContext = null;
	View.OnClickListener checkBoxListener;
	View.OnClickListener detailListener;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public BoxFileListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		mContext = context;
	}

	public void setItems(List<BoxFile> files) {
		this.files = files;

		// An empty list leaves selection as it was, which is null if no non-empty list has been
		// given.
		if (files.size() > 0) {
			selection = new boolean[files.size()];
		}
	}
	
	public void setLayout(int layout) {
		this.layout = layout;
	}
	
	public void setCheckBoxListener(View.OnClickListener listener) {
		checkBoxListener = listener;
	}

	public void setDetailListener(View.OnClickListener listener) {
		detailListener = listener;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return files.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		if (files == null || files.size() == 0) {
			return null;
		}
		
		return files.get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Row IDs are positions, so they change when the list is reordered.
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(layout, parent, false);

			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.listItemFileName);
			holder.cb = (CheckBox) convertView.findViewById(R.id.listItemCheckBox);
			holder.info = ((ImageView) convertView.findViewById(R.id.listItemInfo));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The row itself gets no click handling, so input reaches only the checkbox and the info
		// icon.
		convertView.setEnabled(false);
		convertView.setOnClickListener(null);

		if (files == null || files.size() == 0) {
			return convertView;
		}

		final BoxFile file = files.get(position);
		holder.name.setText(file.getName());
		holder.cb.setVisibility(View.VISIBLE);
		holder.info.setVisibility(View.VISIBLE);

		// The listener is replaced before setChecked below so that a recycled checkbox, still
		// holding its previous position's listener, does not write this row's state into another
		// file. setChecked can still fire this new listener when the old state differs; that
		// stores the same value back and calls checkBoxListener.
		holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				files.get(position).setSelected(isChecked);
				if(checkBoxListener != null) {
					checkBoxListener.onClick(buttonView);
				}
			}
		});
		holder.cb.setChecked(file.isSelected());
		// checkBoxListener receives the CheckBox as its view, so it can read the row position from
		// this tag.
		holder.cb.setTag(position);
		
		holder.info.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				// Inflated with no parent because the view becomes the dialog's content.
				View view = inflater.inflate(R.layout.custom_box_document_info, null);
				((TextView)view.findViewById(R.id.fileNameValue))
				.setText(file.getName());

				((TextView)view.findViewById(R.id.resolutionValue))
				.setText(mContext.getString(file.getResolutionTypeResId()));
				
				TextView dataSize = (TextView)view.findViewById(R.id.dataSizeValue);
				// Sizes above 1024 are divided with integer division and labelled MB, so 2048
				// shows as 2MB and 1536 as 1MB, while exactly 1024 stays 1024KB.
				int sz = file.getDataSize();
				if(sz > 1024) {
					sz /= 1024;
					dataSize.setText(sz + "MB");
				}
				else {
					dataSize.setText(sz + "KB");
				}

				((TextView)view.findViewById(R.id.colorValue))
				.setText(mContext.getString(file.getColorType()));
				
				((TextView)view.findViewById(R.id.docTypeValue))
				.setText(mContext.getString(file.getDocumentTypeStr()));

				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

				builder.setTitle(R.string.information);
				builder.setView(view);

			    builder.setNegativeButton(mContext.getString(R.string.close),
			            new DialogInterface.OnClickListener() {
			                @Override
			                public void onClick(DialogInterface dialog, int whichButton) {
			                	dialog.dismiss();
			                }
			            });
			    
			    builder.show();
			}
		});

		return convertView;
	}

	
	/**
	 * Determines if any of the files are marked selected.
	 */
	private boolean isAlreadySelected(List<BoxFile> files) {
		// Stops at the first selected file; an empty list returns false.
		for (BoxFile file : files) {
			if (file.isSelected()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Kept as the row view's tag so that recycled rows skip the findViewById lookups.
	 */
	private class ViewHolder {
		TextView name;
		CheckBox cb;
		ImageView info;
	}
}
