/*
 * A View that sizes itself to the aspect ratio of its background drawable, fitted inside the space
 * it is offered. It adds no drawing of its own; measuring is its only added behavior.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class KeepAspectRatioView extends View {

    public KeepAspectRatioView(Context context) {
        super(context);
    }

    public KeepAspectRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeepAspectRatioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int calculatedWidth;
        int calculatedHeight;

        // Only the sizes of the specs are read; their modes are not used.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The background must have positive intrinsic width and height, since both serve as
        // divisors. A zero height means only the width counts, so with a 200x100 background and
        // width 300 the height becomes 150.
        if (heightSize == 0) {
            calculatedHeight = widthSize * getBackground().getIntrinsicHeight() / getBackground().getIntrinsicWidth();
            calculatedWidth = widthSize;
        } else if (widthSize == 0) {
            calculatedWidth = heightSize * getBackground().getIntrinsicWidth() / getBackground().getIntrinsicHeight();
            calculatedHeight = heightSize;
        } else {
            // With both sizes given, the side that is too long for the background's ratio is
            // shortened. For a 200x100 background (ratio 2), a 600x200 space (ratio 3) gives width
            // 200*200/100 = 400, and a 300x300 space (ratio 1) gives height 300*100/200 = 150;
            // integer division truncates.
            float hiddenPanelScale = widthSize / (float)heightSize;
            float desiredScale = getBackground().getIntrinsicWidth() / (float)getBackground().getIntrinsicHeight();

            if (hiddenPanelScale > desiredScale) {
                calculatedWidth = heightSize * getBackground().getIntrinsicWidth() / getBackground().getIntrinsicHeight();
                calculatedHeight = heightSize;
            } else {
                calculatedHeight = widthSize * getBackground().getIntrinsicHeight() / getBackground().getIntrinsicWidth();
                calculatedWidth = widthSize;
            }
        }

        setMeasuredDimension(calculatedWidth, calculatedHeight);
    }

}
