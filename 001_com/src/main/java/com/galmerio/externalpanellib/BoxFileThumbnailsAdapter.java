/*
 * Binds a list of BoxFile entries to thumbnail rows, each with a checkbox, a name, a tappable
 * image and an info button. getView reuses rows through ViewHolder and writes checkbox changes
 * back into each BoxFile's selection flag, then forwards them to an optional external listener. It
 * decodes thumbnails by matching file names and caches them in the shared MemoryCache. Tapping the
 * image stores the file in Globals.currentBoxFile and then starts PreviewActivity, while the info
 * button builds a dialog of the file's properties. The thumbnail list may arrive later through
 * setThumbnails and is read index-for-index alongside the file list.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class BoxFileThumbnailsAdapter extends BaseAdapter{
	private List<BoxFile> files;
	private List<Thumbnail> thumbnails;
	private Context mContext = null;
	private CustomBoxDocumentsFragment fragment = null;
	/**
	 * Shared cache from Globals; getThumbnail writes each decoded bitmap here under the key
	 * filename + ":thumb".
	 */
	private MemoryCache mCache = Globals.getCacheInstance();
	/**
	 * Optional callback set through setCheckBoxListener, invoked after a checkbox change has been
	 * stored in the BoxFile.
	 */
	private View.OnClickListener checkBoxListener;
	private LayoutInflater inflater;


	public BoxFileThumbnailsAdapter(Context context, List<BoxFile> files, CustomBoxDocumentsFragment fragment) {
		inflater = LayoutInflater.from(context);
		this.mContext = context;
		this.files = files;
		this.fragment = fragment;
	}

	public BoxFileThumbnailsAdapter(Context context, List<BoxFile> files, List<Thumbnail> thumbnails, CustomBoxDocumentsFragment fragment) {
		this(context, files, fragment);
		this.thumbnails = thumbnails;
	}

	public void setThumbnails(List<Thumbnail> thumbnails) {
		this.thumbnails = thumbnails;
	}

	@Override
	public int getCount() {
		// An empty or null list still reports one row so the list shows a placeholder; getView
		// hides that row's children and getItem returns null for it.
		if (files == null || files.size() == 0) {
			//TODO when no files
			return 1;
		} else {
			return files.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if (files == null || files.size() == 0) {
			return null;
		} else {
			return files.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are looked up only for a new row; a recycled row gets its holder back from
		// the tag, so the layout must keep these ids.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.box_files_th, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.listItemFileName);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.listItemCheckBox);
			holder.icon = (ImageView) convertView.findViewById(R.id.listItemIcon);
			holder.info = (ImageView) convertView.findViewById(R.id.listItemInfo);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.thumbDeleteIcon);
			holder.frameLayout = (FrameLayout) convertView.findViewById(R.id.listItemIconLayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (files != null && files.size() > 0 && holder != null) {
			// The position is stored on the checkbox so the change listener reads the row the view
			// currently shows, not one from before it was recycled.
			holder.checkBox.setTag(position);
			holder.frameLayout.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.VISIBLE);
			holder.info.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.name.setVisibility(View.VISIBLE);
			// The listener is replaced before setChecked below, so when a recycled checkbox flips
			// to this file's state the new listener runs, writes the same value back for this
			// position and also notifies checkBoxListener.
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					int index = (Integer) buttonView.getTag();
					files.get(index).setSelected(isChecked);
					if (checkBoxListener != null) {
						checkBoxListener.onClick(buttonView);
					}
				}
			});
			holder.checkBox.setChecked(files.get(position).isSelected());
			holder.name.setText(files.get(position).getName());
			holder.icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The file is published globally before the preview starts, since
					// displayFilePreview reads it from Globals rather than taking it as an
					// argument.
					Globals.currentBoxFile = files.get(position);
					displayFilePreview();
				}
			});

			//Show the thumbnail if one is available for this file
			//If we find a thumbnail in Box which is a dummy thumbnail do not show it
			holder.icon.setImageBitmap(getThumbnail(files.get(position).getName()));

			// Thumbnails are read at the same position as files, so this list must be at least as
			// long as the file list; a dummy entry hides the image and shows the delete icon
			// instead.
			if (thumbnails != null && thumbnails.size() > 0) {
				if (thumbnails.get(position).isDummy()){
					holder.icon.setVisibility(View.GONE);
					holder.deleteIcon.setVisibility(View.VISIBLE);
				} else {
					holder.icon.setVisibility(View.VISIBLE);
					holder.deleteIcon.setVisibility(View.GONE);
				}

			}

			holder.info.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LayoutInflater layoutInflater = LayoutInflater.from(mContext);
					View view = layoutInflater.inflate(R.layout.custom_box_document_info, null);

					TextView currentTextView = (TextView) view.findViewById(R.id.fileNameValue);
					currentTextView.setText(files.get(position).getName());

					currentTextView = (TextView) view.findViewById(R.id.resolutionValue);
					currentTextView.setText(mContext.getString(files.get(position).getResolutionTypeResId()));

					currentTextView = (TextView) view.findViewById(R.id.dataSizeValue);
					// The size is treated as kilobytes: 2048 shows "2MB", 1536 shows "1MB" because
					// of integer division, and exactly 1024 stays "1024KB".
					int size = files.get(position).getDataSize();
					if (size > 1024) {
						currentTextView.setText((size / 1024) + "MB");
					} else {
						currentTextView.setText(size + "KB");
					}

					currentTextView = (TextView) view.findViewById(R.id.colorValue);
					currentTextView.setText(mContext.getString(files.get(position).getColorType()));

					currentTextView = (TextView) view.findViewById(R.id.docTypeValue);
					currentTextView.setText(mContext.getString(files.get(position).getDocumentTypeStr()));

					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					builder.setTitle(R.string.information);
					builder.setView(view);
					builder.setNegativeButton(mContext.getString(R.string.close), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();
				}
			});
		} else {
			holder.frameLayout.setVisibility(View.GONE);
			holder.icon.setVisibility(View.GONE);
			holder.info.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.GONE);
			holder.name.setVisibility(View.GONE);
		}
		return convertView;
	}

	//Decode the thumbnail matching the file name and store it in the cache. Returns null if there is none.
	private Bitmap getThumbnail(String filename) {
		Bitmap bitmap = null;
		if (thumbnails != null && (thumbnails == null || thumbnails.size() != 0)) {
		    // Matching ignores case and stops at the first hit; only getSize bytes of getData are
		    // decoded, and whatever decodeByteArray returns is put in the cache.
		    for (Thumbnail thumbnail : thumbnails) {
			if (thumbnail.getName().equalsIgnoreCase(filename)) {
				bitmap = BitmapFactory.decodeByteArray(thumbnail.getData(), 0, thumbnail.getSize());
				mCache.put(filename + ":thumb", bitmap);
				return bitmap;
			}
		    }
		}
		return bitmap;
	}

	public void setCheckBoxListener(View.OnClickListener checkBoxListener) {
		this.checkBoxListener = checkBoxListener;
	}

	private void displayFilePreview(){
			if (Globals.currentBoxFile != null){
				fragment.setShouldRefresh(false);//When coming back here from Filepreview activity, avoid refresh of thumbnails
				// The cast requires the adapter to be built with an Activity context; the result
				// returns to that Activity with request code KyoExternalPanel.FILE_PREVIEW.
				Intent intent = new Intent(mContext, PreviewActivity.class);
				((Activity) mContext).startActivityForResult(intent, KyoExternalPanel.FILE_PREVIEW);
			}
	}

	private static class ViewHolder {
		TextView name;
		CheckBox checkBox;
		ImageView icon;
		ImageView info;
		ImageView deleteIcon;
		FrameLayout frameLayout;
	}
}
