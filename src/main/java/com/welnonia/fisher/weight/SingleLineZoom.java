package com.welnonia.fisher.weight;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * Text size shared by the single-line zoom views.
 */
final class SingleLineZoom {

    private static final float MIN_TEXT_SIZE_PX = 8f;

    private SingleLineZoom() {
    }

    /**
     * Finds the largest size, at most maxTextSize, at which the text fits the inner width the
     * parent allows (the measured width when it sets no limit). Returns that size when it differs
     * from the current one (the caller applies it and measures again), otherwise 0.
     */
    static float fit(TextView view, int widthMeasureSpec, float maxTextSize) {
        int width = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                ? view.getMeasuredWidth() : View.MeasureSpec.getSize(widthMeasureSpec);
        int available = width - view.getCompoundPaddingLeft() - view.getCompoundPaddingRight();
        CharSequence text = view.getText();
        if (available <= 0 || text == null || text.length() == 0) {
            return 0;
        }
        Paint paint = new Paint(view.getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > MIN_TEXT_SIZE_PX && paint.measureText(text, 0, text.length()) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        if (size == view.getTextSize()) {
            return 0;
        }
        return size;
    }
}
