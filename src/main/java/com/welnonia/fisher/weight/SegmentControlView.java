/*
 * Builds a row of equal-width TextView segments from android:entries or setTexts, and marks one
 * index as selected by swapping text and background colours. A click selects its segment first and
 * then notifies the listener, so the listener already sees the new getCurrentIndex.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分段选择控件: a row of equal segments, one selected. The texts come from android:entries or
 * {@link #setTexts}.
 */
public class SegmentControlView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#4385FC");

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private OnSegmentControlClickListener listener;
    private int currentIndex;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only android:entries is read from the XML attributes; without it the view starts empty
        // until setTexts is called.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            setTexts(entries);
        }
    }

    public void setTexts(CharSequence... texts) {
        removeAllViews();
        // 8 dp converted to pixels and truncated: at density 1.5 this is 12.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(texts[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                setCurrentIndex(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            });
            // Zero width with weight 1 splits the row evenly, whatever the text lengths.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the old selection when it still exists, else selects the last segment: index 4
        // with three texts becomes 2, and with no texts it becomes 0.
        setCurrentIndex(Math.min(currentIndex, Math.max(texts.length - 1, 0)));
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    /** Marks the segment at index as selected, without calling the listener. */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            // An index outside 0..childCount-1 leaves every segment unselected but is still
            // stored.
            boolean selected = i == index;
            item.setSelected(selected);
            item.setTextColor(selected ? Color.WHITE : COLOR_SELECTED);
            item.setBackgroundColor(selected ? COLOR_SELECTED : Color.WHITE);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
