/*
 * Shows a list as single-line TextViews in a ViewFlipper, with the next line sliding up from below
 * every INTERVAL ms when there are two or more items. startWithList rebuilds every child.
 * createItemView takes each text from OnMarqueeItem or else from String.valueOf, and reports
 * clicks with the position, view and item.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下滚动的公告: one single-line item at a time, the next sliding up every few seconds.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds between automatic flips.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /** The text shown for an item. */
    public interface OnMarqueeItem {
        CharSequence getText(int position, Object item);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView, Object item);
    }

    private final List<Object> items = new ArrayList<>();
    private OnMarqueeItem onMarqueeItem;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the parent's height: the incoming item runs from 1 (one height
        // below) to 0, and the outgoing one from 0 to -1, so items move upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setOnMarqueeItem(OnMarqueeItem onMarqueeItem) {
        this.onMarqueeItem = onMarqueeItem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows one line per item and starts flipping when there is more than one. */
    public void startWithList(List<?> list) {
        // Stopping and clearing first lets the method be called again with a new list without
        // leftover views or a running flip; a null list just leaves the view empty.
        stopFlipping();
        removeAllViews();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < items.size(); i++) {
            addView(createItemView(i, items.get(i)), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (items.size() > 1) {
            startFlipping();
        }
    }

    private TextView createItemView(final int position, final Object item) {
        final TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // The text callback is read when the view is built, so setOnMarqueeItem must come before
        // startWithList to take effect.
        textView.setText(onMarqueeItem != null ? onMarqueeItem.getText(position, item) : String.valueOf(item));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is read at click time, so it may be set before or after
                // startWithList.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView, item);
                }
            }
        });
        return textView;
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
