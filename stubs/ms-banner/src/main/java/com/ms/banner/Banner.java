// Stand-in for the com.ms.banner library (not served by any registry here): only the members this project calls.
package com.ms.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner over ViewPager2. Each page's view comes from a {@link BannerViewHolder}. With more than
 * one page it loops; with auto play on it moves to the next page every few seconds and pauses
 * while the user drags. A non-zero banner style draws one dot per page at the bottom centre.
 */
public class Banner extends FrameLayout {

    /** How many times the pages are repeated, so the pager can keep paging in a loop. */
    private static final int REPEAT = 1000;
    private static final int DELAY_TIME = 3000;

    private final ViewPager2 viewPager;
    private final PageAdapter adapter = new PageAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> datas = new ArrayList<>();
    private BannerViewHolder<Object> creator;
    private OnBannerClickListener listener;
    private boolean autoPlay = true;
    private boolean prepared;
    private boolean started;
    private int bannerStyle = 1;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (datas.size() < 2) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) {
                viewPager.setCurrentItem(startPosition(), false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            handler.removeCallbacks(this);
            handler.postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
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
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && started) {
                    handler.removeCallbacks(nextPage);
                    handler.postDelayed(nextPage, DELAY_TIME);
                }
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> datas, BannerViewHolder<?> creator) {
        this.creator = (BannerViewHolder<Object>) creator;
        this.datas.clear();
        this.datas.addAll(datas);
        return this;
    }

    /** Shows the pages from the first one and starts auto play if it is on. */
    public Banner start() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition(), false);
        prepared = true;
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /** Replaces the pages and shows them from the first one. */
    public void update(List<?> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(startPosition(), false);
        invalidate();
        if (autoPlay) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /** 0 hides the page dots; any other value shows them. */
    public void setBannerStyle(int style) {
        bannerStyle = style;
        invalidate();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public boolean isPrepare() {
        return prepared;
    }

    public boolean isStart() {
        return started;
    }

    public void startAutoPlay() {
        started = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, DELAY_TIME);
    }

    public void stopAutoPlay() {
        started = false;
        handler.removeCallbacks(nextPage);
    }

    private int startPosition() {
        return datas.size() > 1 ? REPEAT / 2 * datas.size() : 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, DELAY_TIME);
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
        int count = datas.size();
        if (bannerStyle == 0 || count < 2) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        float total = count * 2 * radius + (count - 1) * gap;
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() - 10 * density;
        int current = viewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == current ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            canvas.drawCircle(x + i * (2 * radius + gap), y, radius, dotPaint);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int realPosition = position % datas.size();
            FrameLayout page = (FrameLayout) holder.itemView;
            page.removeAllViews();
            if (creator != null) {
                page.addView(creator.createView(page.getContext(), realPosition, datas.get(realPosition)));
            }
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(datas, realPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size() > 1 ? datas.size() * REPEAT : datas.size();
        }
    }
}
