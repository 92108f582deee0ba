// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds the web view, the progress indicator on top of it and, after a main-frame error, the
 * error page over it.
 */
public class WebParentLayout extends FrameLayout {

    public interface OnErrorVisibilityListener {
        void onShow(View view);

        void onHide(View view);
    }

    private static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#1aad19");
    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 3;

    private BaseWebView mWebView;
    private int mErrorLayoutRes;
    private int mReloadId;
    private View mErrorView;
    private ProgressBar mIndicator;
    private OnErrorVisibilityListener mListener;

    public WebParentLayout(Context context) {
        super(context);
    }

    void setup(BaseWebView webView, View content, int errorLayoutRes, int reloadId) {
        mWebView = webView;
        mErrorLayoutRes = errorLayoutRes;
        mReloadId = reloadId;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    BaseWebView getWebView() {
        return mWebView;
    }

    /**
     * This stub's indicator is a plain horizontal ProgressBar that jumps straight to each reported
     * value. AgentWeb uses its own indicator view, which animates its progress.
     */
    void addIndicator(int color, int heightDp) {
        mIndicator = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mIndicator.setMax(100);
        mIndicator.setProgressTintList(ColorStateList.valueOf(color == -1 ? DEFAULT_INDICATOR_COLOR : color));
        int height = (int) ((heightDp <= 0 ? DEFAULT_INDICATOR_HEIGHT_DP : heightDp) * getResources().getDisplayMetrics().density);
        mIndicator.setVisibility(GONE);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    void setProgress(int progress) {
        if (mIndicator == null) {
            return;
        }
        mIndicator.setProgress(progress);
        mIndicator.setVisibility(progress >= 100 ? GONE : VISIBLE);
    }

    public void setOnErrorVisibilityListener(OnErrorVisibilityListener listener) {
        mListener = listener;
    }

    /** Puts the error page over the web view (built on first use). */
    void showErrorView() {
        if (mErrorView == null) {
            mErrorView = createErrorView();
            addView(mErrorView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(VISIBLE);
        mErrorView.bringToFront();
        if (mListener != null) {
            mListener.onShow(mErrorView);
        }
    }

    void hideErrorView() {
        if (mErrorView == null || mErrorView.getVisibility() != VISIBLE) {
            return;
        }
        mErrorView.setVisibility(GONE);
        if (mListener != null) {
            mListener.onHide(mErrorView);
        }
    }

    private View createErrorView() {
        View view;
        if (mErrorLayoutRes != 0) {
            view = LayoutInflater.from(getContext()).inflate(mErrorLayoutRes, this, false);
        } else {
            // With no error layout, this stub builds a bare centred TextView as the error page.
            // AgentWeb inflates its own bundled error page layout instead.
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.WHITE);
            text.setText("页面加载失败，点击重试");
            view = text;
        }
        View reload = mReloadId != 0 ? view.findViewById(mReloadId) : null;
        (reload != null ? reload : view).setOnClickListener(v -> {
            if (mWebView != null) {
                mWebView.reload();
            }
        });
        view.setClickable(true);
        return view;
    }
}
