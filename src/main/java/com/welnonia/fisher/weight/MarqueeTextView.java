package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link MarqueeTextView1} that scrolls between {@link #startScroll()} and {@link #stopScroll()}.
 */
public class MarqueeTextView extends MarqueeTextView1 {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        setSelected(true);
    }

    public void stopScroll() {
        setSelected(false);
    }
}
