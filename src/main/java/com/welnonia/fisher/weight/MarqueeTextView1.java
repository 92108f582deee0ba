package com.welnonia.fisher.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯: the text scrolls while the view is selected, whether or not it has focus.
 */
public class MarqueeTextView1 extends AppCompatTextView {

    public MarqueeTextView1(Context context) {
        this(context, null);
    }

    public MarqueeTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }
}
