package com.galmerio.customui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.galmerio.externalpanel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickPopupWindowTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** An option popup as the function screens open one: shown on its anchor, dismissed through its window. */
    @Test
    public void optionPopupIsShownOnItsAnchorAndDismissed() {
        View anchor = anchorAt(300);
        QuickPopupWindow popup = new QuickPopupWindow(activity, R.layout.opt_scanres_popup, activity, 8, 0);
        popup.show(anchor, QuickPopupWindow.Side.CENTER);
        final boolean[] dismissed = {false};
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed[0] = true;
            }
        });

        assertTrue(popup.getPopupWindow().isShowing());
        assertNotNull(popup.getPopupWindow().getContentView().findViewById(R.id.popup_scanres_options));
        popup.getPopupWindow().dismiss();
        assertFalse(popup.getPopupWindow().isShowing());
        assertTrue(dismissed[0]);
    }

    /** Below an anchor too near the top (arrow pointing up), above one with room (arrow pointing down). */
    @Test
    public void popupGoesBelowAnAnchorWithoutRoomAbove() {
        QuickPopupWindow high = new QuickPopupWindow(activity, R.layout.opt_scanres_popup, activity, 2, 0);
        high.show(anchorAt(10), QuickPopupWindow.Side.LEFT);
        assertEquals(View.VISIBLE, high.getPopupWindow().getContentView().findViewById(R.id.arrow_up).getVisibility());
        assertEquals(View.INVISIBLE, high.getPopupWindow().getContentView().findViewById(R.id.arrow_down).getVisibility());

        QuickPopupWindow low = new QuickPopupWindow(activity, R.layout.opt_scanres_popup, activity, 2, 0);
        low.show(anchorAt(1500), QuickPopupWindow.Side.RIGHT);
        assertEquals(View.VISIBLE, low.getPopupWindow().getContentView().findViewById(R.id.arrow_down).getVisibility());
        assertEquals(View.INVISIBLE, low.getPopupWindow().getContentView().findViewById(R.id.arrow_up).getVisibility());
    }

    private View anchorAt(int top) {
        View anchor = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
        params.topMargin = top;
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(anchor, params);
        activity.setContentView(frame);
        frame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 1080, 2000);
        return anchor;
    }
}
