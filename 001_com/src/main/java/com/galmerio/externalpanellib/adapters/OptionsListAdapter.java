/*
 * Feeds a single-choice ListView from a fixed options array. getItemId returns the option id
 * itself, so a click handler can pass the clicked id straight to setSelectedOptionId, which stores
 * it and redraws every row. On every call, getView rebuilds a row's text, icon, spoken
 * description, check mark and enabled state from the array and the adapter's current settings. The
 * cloud flag and the selection can change after construction, while the options and disabled ids
 * stay as given.
 */
package com.galmerio.externalpanellib.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

/**
 * Single-choice list of options, each a pair of (option id, [text resource, icon resource]). The
 * row whose id equals the selected id shows a checked radio button; rows whose id is disabled are
 * greyed out and their view is disabled. A talkback array, when given, supplies each row's spoken
 * description by position. Cloud lists show text only; other lists show a row's icon when it has
 * one.
 */
public class OptionsListAdapter extends BaseAdapter {
    Activity mActivity;
    /**
     * Per row: first is the option id, second[0] is the text resource and second[1] is the icon
     * resource, where a value of zero or less means no icon.
     */
    Pair<Integer, Integer[]>[] mOptions;
    int mSelectedOptionId;
    /**
     * May be null, which disables no row; a linear scan checks it on every getView.
     */
    int[] mDisabledIds;
    /**
     * Resource id of a typed array of descriptions; -1 leaves descriptions unset.
     */
    int mTalkbackStringRes = -1;
    boolean mCloud = false;

    public OptionsListAdapter(Activity activity, Pair<Integer, Integer[]>[] options, int selectedOptionId, int[] disabledIds) {
        mActivity = activity;
        mOptions = options;
        mSelectedOptionId = selectedOptionId;
        mDisabledIds = disabledIds;
    }

    /**
     * The request code of the list's screen adds nothing to the rows.
     */
    public OptionsListAdapter(Activity activity, Pair<Integer, Integer[]>[] options, int selectedOptionId, int[] disabledIds, short requestCode) {
        this(activity, options, selectedOptionId, disabledIds);
    }

    /**
     * Also takes the talkback array; passing -1 is the same as leaving it out.
     */
    public OptionsListAdapter(Activity activity, Pair<Integer, Integer[]>[] options, int selectedOptionId, int[] disabledIds, short requestCode, int talkbackStringRes) {
        this(activity, options, selectedOptionId, disabledIds);
        mTalkbackStringRes = talkbackStringRes;
    }

    /**
     * Takes effect on the next redraw, since it does not call notifyDataSetChanged itself.
     */
    public void setCloud(boolean cloud) {
        mCloud = cloud;
    }

    public void setSelectedOptionId(int selectedOptionId) {
        mSelectedOptionId = selectedOptionId;
        notifyDataSetChanged();
    }

    public int getCount() {
        return mOptions.length;
    }

    public Object getItem(int position) {
        return mOptions[position];
    }

    public long getItemId(int position) {
        // The option's own id, so the selected id and the item ids share one value.
        return mOptions[position].first;
    }

    /**
     * False for any id when the disabled list is null or empty; a repeated id changes nothing.
     */
    private boolean isDisabled(int id) {
        if (mDisabledIds != null) {
            for (int disabledId : mDisabledIds) {
                if (disabledId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View listView = convertView;
        if (listView == null) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            listView = inflater.inflate(R.layout.options_listitem, null);
        }

        TextView textView = (TextView) listView.findViewById(R.id.listItemName);
        RadioButton radioButton = (RadioButton) listView.findViewById(R.id.listItemRadioButton);
        ImageView iconImageView = (ImageView) listView.findViewById(R.id.listItemIcon);

        Pair<Integer, Integer[]> option = mOptions[position];
        textView.setText(option.second[0]);
        // A missing icon reads as -1 from the options array.
        if (!mCloud && option.second[1] > 0) {
            iconImageView.setImageResource(option.second[1]);
            iconImageView.setVisibility(View.VISIBLE);
        } else {
            iconImageView.setVisibility(View.GONE);
        }
        if (mTalkbackStringRes != -1) {
            // The typed array is read again for every row drawn and recycled right after, so no
            // TypedArray outlives this call.
            TypedArray talkback = mActivity.getResources().obtainTypedArray(mTalkbackStringRes);
            // A position beyond the array leaves the row's description as it was.
            if (position < talkback.length()) {
                listView.setContentDescription(talkback.getString(position));
            }
            talkback.recycle();
        }

        // Every state is set, because a recycled row keeps the previous row's state.
        radioButton.setChecked(option.first == mSelectedOptionId);
        boolean enabled = !isDisabled(option.first);
        // The enabled state is set on all three views, so a disabled id greys the text and the
        // radio button alike.
        listView.setEnabled(enabled);
        textView.setEnabled(enabled);
        radioButton.setEnabled(enabled);

        return listView;
    }
}
