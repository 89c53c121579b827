/*
 * Fills the platform's two-line list row from each FaxDoc, reusing a recycled row when one is
 * given: text1 holds the document name and text2 the date.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmerio.externalpanellib.POJO.FaxDoc;

import java.text.DateFormat;
import java.util.ArrayList;

/**
 * Two-line list of received faxes: the document name, in bold while unread, over its date and
 * time. It shows the given list itself, so changes to that list appear on the next refresh.
 */
public class FaxNotificationAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FaxDoc> faxDocs;

    public FaxNotificationAdapter(Context context, ArrayList<FaxDoc> faxDocs) {
        this.context = context;
        this.faxDocs = faxDocs;
    }

    public int getCount() {
        return faxDocs.size();
    }

    public Object getItem(int position) {
        return faxDocs.get(position);
    }

    public long getItemId(int position) {
        // Row ids are positions, so an item's id changes when the list is reordered.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(android.R.layout.simple_list_item_2, null);
        }

        TextView name = (TextView) view.findViewById(android.R.id.text1);
        TextView date = (TextView) view.findViewById(android.R.id.text2);
        FaxDoc faxDoc = faxDocs.get(position);

        name.setText(faxDoc.getDocName());
        // Both styles are set, because a recycled row may still be bold from an unread fax.
        name.setTypeface(null, faxDoc.isUnread() ? Typeface.BOLD : Typeface.NORMAL);
        // Formats in the device's default locale, with a medium date and a short time. A fax
        // without a date shows an empty second line rather than failing.
        date.setText(faxDoc.getDate() == null ? "" : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(faxDoc.getDate()));

        return view;
    }
}
