/*
 * Feeds NoteInfo rows to a ListView: each row shows the configured icon and the note's name, using
 * the layout given through setLayout. The owner calls setLayout and setIcon, then setItems and
 * notifyDataSetChanged. With a null or empty list the adapter still reports one row; that row's
 * item is null and its view gets no icon or text.
 */
package com.galmerio.externalpanellib.evernote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmerio.externalpanellib.R;

import java.util.List;

/**
 * List adapter for the Evernote notes. When there are no items a single empty row is shown.
 */
public class EvernoteNotesListAdapter extends BaseAdapter {
  private int layout;
  private List<EvernoteBaseFragment.NoteInfo> m_items;
  View.OnClickListener detailListener;
  private LayoutInflater inflater;
  private boolean[] selection;

  Context mContext = null;
  int m_icon;

  private int icon;

  public EvernoteNotesListAdapter(Context c) {
    this.inflater = LayoutInflater.from(c);
    mContext = c;
  }

  /**
   * items must not be null, because its size is read at once. The selection array is replaced only
   * for a non-empty list, so an empty list keeps the previous array.
   */
  public void setItems(List<EvernoteBaseFragment.NoteInfo> items) {
    m_items = items;
    if (m_items.size() > 0)
      selection = new boolean[m_items.size()];
  }

  public void setLayout(int l) {
    layout = l;
  }

  public void setIcon(int i) {
    icon = i;
  }

  public void setDetailListener(View.OnClickListener listener) {
    detailListener = listener;
  }

  public int getCount() {
    // Returning 1 instead of 0 keeps one placeholder row visible: an empty list gives a count of
    // 1, and getItem(0) returns null.
    if (m_items != null && m_items.size() != 0)
      return m_items.size();
    else
      return 1;
  }

  public Object getItem(int position) {
    if (m_items != null && m_items.size() != 0) {
      return m_items.get(position);
    } else {
      return null;
    }
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(final int position, View convertView, ViewGroup parent) {
    if (convertView == null)
      convertView = inflater.inflate(layout, null);

    ImageView iv = (ImageView) convertView.findViewById(R.id.listThumbnail);

    TextView tv = (TextView) convertView.findViewById(R.id.listItemName);

    ImageView imbut = (ImageView) convertView.findViewById(R.id.listItemInfo);
    // The info image is made visible on every row, including the placeholder.
    imbut.setVisibility(View.VISIBLE);

    if (m_items != null && m_items.size() != 0) {
      iv.setImageResource(icon);
      tv.setText(m_items.get(position).getName());
    }
    return convertView;
  }

}
