/*
 * Lists CustomBox folders with a checkbox and an info button per row, letting at most one box be
 * checked at a time. Callers must call setItems and setLayout before the list is drawn, since
 * getCount and getView read the list and layout id directly. Checkbox taps keep the selection
 * array and each box's selected flag in step, then notify an optional click listener. Tapping info
 * may first ask for a box password, then runs GetBoxFolderInfoTask and either shows a details
 * dialog, re-prompts after a wrong password, or shows an error toast.
 */
package com.galmerio.externalpanellib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galmerio.externalpanellib.custombox.GetBoxFolderInfoTask;

import java.util.List;

import jp.co.tellatro.hypasw.box.KMBOX_ACCESS_PERMISSION_TYPE;
import jp.co.tellatro.hypasw.box.KMBOX_RESULT;

public class BoxFolderListAdapter extends BaseAdapter{
    
    private List<CustomBox> boxFolders;
    private LayoutInflater inflater;
    private int layout;
    private int[] icons;
	/**
	 * Parallel to boxFolders by index; allocated only when setItems receives a non-empty list,
	 * otherwise it keeps its previous value or stays null.
	 */
	protected boolean[] selection;
	View.OnClickListener detailListener;
	private View.OnClickListener clickListener;
    Activity mActivity = null;
    private class ViewHolder {
    	TextView name;
    	CheckBox checkBox;
    	ImageView info;
    }

    ViewHolder viewHolder;
    
    public BoxFolderListAdapter(Activity activity) {
    	inflater = LayoutInflater.from(activity);
    	this.mActivity = activity;
    }
    
    public void setItems(List<CustomBox> boxes) {
    	// The list is kept by reference, so later changes the caller makes to this same list show
    	// up after notifyDataSetChanged.
    	this.boxFolders = boxes;
    	if (boxes.size() > 0) {
    	    selection = new boolean[boxes.size()];
    	}
    }
    
    public void setLayout(int layout) {
        this.layout = layout;
    }
    
    public void setDetailListener(View.OnClickListener detailListener) {
        this.detailListener = detailListener;
    }
    
    @Override
    public int getCount() {
        // Requires setItems to have been called first; unlike getItem this reads the list without
        // a null check.
        return boxFolders.size();
    }
    
    @Override
    public Object getItem(int position) {
        if (boxFolders == null || boxFolders.size() == 0) {
            return null;
        } else {
            return boxFolders.get(position);
        }
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int itemPosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated from the id given to setLayout, which must contain listItemFileName,
            // listItemCheckBox and listItemInfo; the three views are looked up again on every
            // call.
            convertView = inflater.inflate(layout,
                    null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.listItemFileName);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.listItemCheckBox);
        final ImageView info = (ImageView) convertView.findViewById(R.id.listItemInfo);
        if (boxFolders != null && boxFolders.size() != 0) {
			final CustomBox boxFolder = boxFolders.get(itemPosition);
            name.setText(boxFolder.getName());
            checkBox.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
            checkBox.setChecked(boxFolder.isSelected());
		    // The tag carries the row index so the click handler reads the row the recycled
		    // checkbox currently shows.
		    checkBox.setTag(itemPosition);
	checkBox.setOnClickListener(new View.OnClickListener() {
	    @Override
	    public void onClick(View view) {
		CheckBox cb = (CheckBox) view;
		int currentIndex = (Integer) cb.getTag();
		if(!boxFolders.isEmpty()) {
		    CustomBox boxFolder = boxFolders.get(currentIndex);

		    // By the time onClick runs the checkbox has already toggled itself, so each branch
		    // forces the state: a checked row is cleared, an unchecked row is checked only if no
		    // box is selected yet, otherwise it is reset to unchecked. Example: with box 0
		    // selected, tapping box 2 leaves box 2 unchecked until box 0 is cleared.
		    if(selection[currentIndex] == true) {
			cb.setChecked(false);
			selection[currentIndex] = false;
		    } else if(!isAlreadySelected(boxFolders)) {
			cb.setChecked(true);
			selection[currentIndex] = true;
		    } else {
			cb.setChecked(false);
			selection[currentIndex] = false;
		    }

		    // The box's own flag follows the final checkbox state, and that flag is what
		    // isAlreadySelected checks on the next tap.
		    if (boxFolder != null) {
			Log.d("BoxListAdapter", "name = " + boxFolder.getName() + " checked = " + cb.isChecked());
			boxFolder.setSelected(cb.isChecked());
		    }
		}
		// Runs for every tap, including one refused by the single-selection rule.
		if (clickListener != null)
		    clickListener.onClick(view);
	    }
	});

	    info.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		    CustomBox boxFolder = boxFolders.get(itemPosition);
		    if (boxFolder != null) {
			// A password box is prompted only until a fetch succeeds, because getBoxInfo sets
			// passwordSet after an OK result; other boxes go straight to the fetch.
			if (boxFolder.getAccessType() == KMBOX_ACCESS_PERMISSION_TYPE.KMBOX_ACCESS_PERMISSION_TYPE_PASSWORD.value()
			    && !boxFolder.isPasswordSet()) {
			    showPasswordDialog(mActivity, boxFolder);
			} else {
			    getBoxInfo(boxFolder);
			}
		    }
		}
	    });
	}

        return convertView;
    }
    
    public void setClickListener(View.OnClickListener listener) {
    	this.clickListener = listener;
    }

    //Only one box can be selected at a time
    private boolean isAlreadySelected(List<CustomBox> items) {
	// Scans the boxes' own selected flags, not the selection array, and returns on the first one
	// found; an empty list yields false.
	for (CustomBox box : items) {
	    if (box.isSelected()) {
		return true;
	    }
	}
	return false;
    }

    public void showPasswordDialog(final Activity activity, final CustomBox currentBox) {
	LinearLayout passwordLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.password_with_header, null);
	final ClearableEditText passwordField = (ClearableEditText) passwordLayout.findViewById(R.id.password);
	final EditText passwordEditText = passwordField.getEditText();
	// Limits what can be typed into the password field to what InputFilters.passwordFilter
	// accepts.
	passwordEditText.setFilters(new InputFilter[] {InputFilters.passwordFilter});

	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	builder.setTitle(currentBox.getName())
	    .setView(passwordLayout)

	    .setPositiveButton(activity.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		    // The entered text is stored on the box before the fetch so getBoxInfo uses it; the
		    // keyboard is hidden on OK, Cancel and back-press cancel alike.
		    currentBox.setPassword(passwordEditText.getText().toString());
		    getBoxInfo(currentBox);
		    hideKeyboard(activity, passwordEditText);
		}
	    })
	    .setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		    hideKeyboard(activity, passwordEditText);
		}
	    })

	    .setOnCancelListener(new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
		    hideKeyboard(activity, passwordEditText);
		}
	    })
	    .create();
	// Show the keyboard right away
	AlertDialog dialog = builder.show();
	Window dialogWindow = dialog.getWindow();
	dialogWindow.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

	public static void hideKeyboard(Activity activity, EditText editText) {
	// Any exception is caught and only printed, so hiding the keyboard cannot throw out of the
	// dialog callbacks.
	try {
	    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Fetches the details of the box and shows them.
     * Asks for the password again if it was wrong.
     */
    private void getBoxInfo(final CustomBox box) {
	// The task runs asynchronously; onPostExecute picks the next step from the KMBOX_RESULT code
	// it receives.
	GetBoxFolderInfoTask task = new GetBoxFolderInfoTask(mActivity, box, new GetBoxFolderInfoTask.GetBoxFolderInfoTaskListener() {
        	@Override
        	public void onPostExecute(int result) {
        		if (result == KMBOX_RESULT.KMBOX_RESULT_OK.value()) {
        			showBoxInfo(box);
        			// Marks the password as accepted so later info taps on this box skip the
        			// prompt.
        			box.setPasswordSet(true);
        		} else if (result == KMBOX_RESULT.KMBOX_RESULT_INVALID_BOX_PASSWORD_ERROR.value()) {
				// A wrong password reopens the prompt, so the user can retry until it succeeds or
				// they cancel.
				showPasswordDialog(mActivity, box);
				Toast.makeText(mActivity, mActivity.getResources().getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
        		} else {
        			Toast.makeText(mActivity, mActivity.getResources().getString(R.string.error_box_info), Toast.LENGTH_SHORT).show();
        		}
        	}
        });
	task.execute();
    }

    /**
     * Shows the box information
     */
    private void showBoxInfo(CustomBox box) {
    	LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
		View view = layoutInflater.inflate(R.layout.custom_box_folder_info, null);
		// Quota and used area are shown as plain numbers with an "MB" suffix, without any
		// conversion.
		int area = box.getMaxQuota();
		boolean isDelete = box.isAutoDeleted();
		int period = box.getStoragePeriod();
		boolean isDeleteAfterPrint = box.isDeletedAfterPrint();
		
		TextView currentTextView = (TextView) view.findViewById(R.id.boxNameValue);
		currentTextView.setText(box.getName());
		currentTextView = (TextView) view.findViewById(R.id.boxNumValue);
		currentTextView.setText(String.valueOf(box.getNumber()));
		currentTextView = (TextView) view.findViewById(R.id.boxOwnerValue);
		// A null or empty owner is shown as "--".
		if (box.getOwner() != null && box.getOwner().length() > 0) {
			currentTextView.setText(box.getOwner());
		} else {
			currentTextView.setText("--");
		}
		currentTextView = (TextView) view.findViewById(R.id.boxUsedAreaValue);
		currentTextView.setText(box.getUsedArea() + "MB");
		currentTextView = (TextView) view.findViewById(R.id.boxUsageRestrictionValue);
		currentTextView.setText(area + "MB");
		currentTextView = (TextView) view.findViewById(R.id.boxAutoFileDeletionValue);
		LinearLayout storageLayout = (LinearLayout) view.findViewById(R.id.boxStoragePeriodLayout);
		// The storage period row is shown only when auto-deletion is on and the period is
		// positive; with auto-deletion on and a period of 0 its visibility is left as the layout
		// defines it. Example: on with period 30 shows 30 followed by the days string.
		if (isDelete){
			currentTextView.setText(mActivity.getString(R.string.on));
			currentTextView = (TextView) view.findViewById(R.id.boxStoragePeriodValue);
			currentTextView.setText(period + mActivity.getString(R.string.days));
			if (period > 0) {
				storageLayout.setVisibility(View.VISIBLE);
			}
		} else {
			currentTextView.setText(mActivity.getString(R.string.off));
			storageLayout.setVisibility(View.GONE);
		}
		currentTextView = (TextView) view.findViewById(R.id.boxDeleteAfterPrintingValue);
		if (isDeleteAfterPrint){
			currentTextView.setText(mActivity.getString(R.string.on));
		} else {
			currentTextView.setText(mActivity.getString(R.string.off));
		}	
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(R.string.information);
		builder.setView(view);
		builder.setNegativeButton(mActivity.getString(R.string.close), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
    }
}
