/*
 * Keeps a checkable text view on one line. On each measure, SingleLineZoom.fit picks a size no
 * larger than maxTextSize that fits the width, and the view then measures again at that size.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * Checkable {@link SingleLineZoomTextView}: one line, the size shrinks until the text fits.
 */
public class SingleLineZoomCheckedTextView extends AppCompatCheckedTextView {

    private float maxTextSize;

    public SingleLineZoomCheckedTextView(Context context) {
        this(context, null);
    }

    public SingleLineZoomCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Only sizes set from outside raise or lower the ceiling; onMeasure calls
        // super.setTextSize, so its shrunken sizes never replace it.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float size = SingleLineZoom.fit(this, widthMeasureSpec, maxTextSize);
        if (size > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
