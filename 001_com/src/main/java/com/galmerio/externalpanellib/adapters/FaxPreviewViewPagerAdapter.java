/*
 * Builds a new ImageView for a page whenever the pager asks for one, and removes it when the pager
 * releases it. Views exist only for the pages the pager keeps, while the bitmaps stay in the list.
 * FIT_CENTER scales each page to fit the view and keeps its proportions.
 */
package com.galmerio.externalpanellib.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One page of a received fax per pager page, each shown whole in an ImageView.
 */
public class FaxPreviewViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<Bitmap> pages;

    public FaxPreviewViewPagerAdapter(Context context, ArrayList<Bitmap> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setImageBitmap(pages.get(position));
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(page);
        // The view itself is the key object, which is why isViewFromObject compares by identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the view; the bitmap stays in the list for when the page is built again.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
