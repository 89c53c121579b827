/*
 * Shows a TIFF's pages in a gallery, one ImageView per page. The constructor decodes every page
 * file right away into one bitmap list, in the order the files are given. All pages then stay in
 * memory until the caller recycles them. Count, item and view calls all index that same list by
 * position.
 */
package com.galmerio.kcl.tiff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The pages of a TIFF for the gallery, one image each, decoded from the page files the loader
 * wrote. The caller recycles the bitmaps of getBitmapList when it is done.
 */
public class TiffGalleryAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private final Tiff tiff;

    public TiffGalleryAdapter(Context context, File[] pages, Tiff tiff) {
        this.context = context;
        this.tiff = tiff;
        for (File page : pages) {
            // The stream is closed after each decode, so no page file stays open past the loop.
            // decodeStream returns null for bytes it can't decode, and that also leaves an empty
            // page.
            try (InputStream in = new FileInputStream(page)) {
                bitmaps.add(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                // A page file that can't be read shows as an empty page.
                bitmaps.add(null);
            }
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<Bitmap> getBitmapList() {
        return bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView. Its bounds and scale type are set
        // again either way.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(bitmaps.get(position));
        // Counts from 1 over the Tiff's page count. For example, position 0 of 5 pages reads 1/5.
        view.setContentDescription((position + 1) + "/" + tiff.getPageCount());
        return view;
    }
}
