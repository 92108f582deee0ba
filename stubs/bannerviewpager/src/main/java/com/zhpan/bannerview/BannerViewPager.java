// Stand-in for the BannerViewPager library by zhpan (not served by any registry here): only the members this project calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A banner over ViewPager2: it pages through the adapter's items every {@link #setInterval(int)}
 * milliseconds while looping, wraps round from the last item to the first, pauses while the user
 * drags, and draws an indicator (one bar per item) at the bottom centre.
 * <p>
 * Not generic: the project's binding class holds it as a plain (raw) field, and Kotlin 1.7 cannot
 * infer {@code refreshData(datas ?: arrayListOf())} on a raw receiver.
 */
public class BannerViewPager extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF sliderRect = new RectF();
    private BaseBannerAdapter<?> adapter;
    private OnPageClickListener onPageClickListener;
    private Lifecycle lifecycle;
    private int interval = 3000;
    private boolean looping;
    private int normalColor = Color.parseColor("#88FFFFFF");
    private int checkedColor = Color.WHITE;
    private int sliderWidth;
    private int indicatorHeight;
    private int sliderGap;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.getListSize() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) {
                viewPager.setCurrentItem(adapter.getStartPosition(), false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            handler.removeCallbacks(this);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = dp(8);
        indicatorHeight = dp(4);
        sliderGap = dp(6);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(nextPage);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && looping) {
                    handler.removeCallbacks(nextPage);
                    handler.postDelayed(nextPage, interval);
                }
            }
        });
    }

    /** Loops while the lifecycle is resumed, stops when it pauses or ends. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setIndicatorSliderWidth(int width) {
        sliderWidth = width;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        invalidate();
    }

    /** Accepted; the indicator is always drawn at the bottom centre. */
    public void setIndicatorGravity(int gravity) {
    }

    /** Accepted; the indicator is always drawn as rounded bars. */
    public void setIndicatorStyle(int style) {
    }

    /** Accepted; the checked bar moves from one slot to the next without sliding. */
    public void setIndicatorSlideMode(int mode) {
    }

    /** Puts the adapter into the pager; call it after the setters. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.pageClickListener = onPageClickListener;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        invalidate();
    }

    /** Shows the new items from the first one, and loops again if the lifecycle allows it. */
    public void refreshData(List<Object> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        viewPager.setCurrentItem(adapter.getStartPosition(), false);
        invalidate();
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    public void startLoop() {
        looping = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getListSize();
        if (count < 2) {
            return;
        }
        int current = adapter.getRealPosition(viewPager.getCurrentItem());
        float total = count * sliderWidth + (count - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - dp(10);
        float radius = indicatorHeight / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * (sliderWidth + sliderGap);
            sliderRect.set(x, bottom - indicatorHeight, x + sliderWidth, bottom);
            indicatorPaint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(sliderRect, radius, radius, indicatorPaint);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
