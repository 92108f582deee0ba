/*
 * Forces one line and shrinks the text on measure: after a normal measure, SingleLineZoom.fit
 * finds the largest size up to maxTextSize that fits, and a second measure applies it.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字, 放不下时缩小字号: the text stays on one line and its size shrinks until it fits the width.
 */
public class SingleLineZoomTextView extends AppCompatTextView {

    private float maxTextSize;

    public SingleLineZoomTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float size = SingleLineZoom.fit(this, widthMeasureSpec, maxTextSize);
        // 0 means no change is needed, so the extra measure runs only when the size changes;
        // calling super leaves maxTextSize untouched.
        if (size > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
