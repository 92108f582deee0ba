// Stand-in for the MarqueeView library by gongwen (not served by any registry here): only the members this project calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A ViewFlipper that shows the lines of a {@link MarqueeFactory}, each sliding up over the last.
 * It flips on its own timer while attached, whatever the window visibility.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private boolean flipping;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        factory.attach(this);
        showViews(factory.getMarqueeViews());
    }

    /** Flips every few seconds; with a single line there is nothing to flip. */
    @Override
    public void startFlipping() {
        removeCallbacks(flip);
        flipping = true;
        if (getChildCount() > 1) {
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    public void stopFlipping() {
        flipping = false;
        removeCallbacks(flip);
    }

    @Override
    public boolean isFlipping() {
        return flipping;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (flipping) {
            startFlipping();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    void showViews(List<? extends View> views) {
        boolean wasFlipping = flipping;
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (wasFlipping) {
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
