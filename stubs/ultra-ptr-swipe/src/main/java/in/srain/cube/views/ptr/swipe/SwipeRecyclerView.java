// Stand-in for the in.srain.cube.views.ptr.swipe package (SwipeRecyclerView; missing from the served
// ultra-ptr 1.0.11, whose PtrFrameLayout it uses): only the members this project calls.
package in.srain.cube.views.ptr.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

/**
 * A RecyclerView inside a PtrFrameLayout (pull to refresh), with an empty view over the list and a
 * footer under it that shows while more is loading. Scrolling to the end asks for more while
 * {@link #setHasMore} is true. The empty view shows by itself when the adapter has no items.
 */
public class SwipeRecyclerView extends FrameLayout {

    private final PtrFrameLayout mPtrFrameLayout;
    private final RecyclerView mRecyclerView;
    private final FrameLayout mEmptyViewContainer;
    private final FrameLayout mFooterContainer;
    private View mEmptyView;
    private View mHeaderView;
    private OnRefreshListener mOnRefreshListener;
    private RecyclerView.Adapter<?> mAdapter;
    private boolean mRefreshWhenEmpty;
    private boolean mPushRefreshEnable = true;
    private boolean mHasMore;
    private boolean mLoadingMore;
    private int mLoadedPages;

    private final RecyclerView.AdapterDataObserver mEmptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmpty();
        }
    };

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mEmptyViewContainer = new FrameLayout(context);
        mEmptyViewContainer.setVisibility(GONE);
        mEmptyViewContainer.setOnClickListener(v -> {
            if (mRefreshWhenEmpty) {
                autoRefresh();
            }
        });
        mFooterContainer = new FrameLayout(context);
        mFooterContainer.setVisibility(GONE);

        FrameLayout listLayout = new FrameLayout(context);
        listLayout.addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listLayout.addView(mEmptyViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(mFooterContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ContentPtrFrameLayout ptr = new ContentPtrFrameLayout(context);
        ptr.setContent(content);
        ptr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View contentView, View header) {
                return !mLoadingMore && (mEmptyViewContainer.getVisibility() == VISIBLE || !mRecyclerView.canScrollVertically(-1));
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mLoadedPages = 0;
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
            }
        });
        mPtrFrameLayout = ptr;
        addView(ptr, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onScrolledToEnd();
                }
            }
        });
    }

    private void onScrolledToEnd() {
        if (mOnRefreshListener == null || !mPushRefreshEnable || mLoadingMore || mPtrFrameLayout.isRefreshing()) {
            return;
        }
        if (mHasMore) {
            mLoadingMore = true;
            mFooterContainer.setVisibility(mFooterContainer.getChildCount() > 0 ? VISIBLE : GONE);
            int loaded = Math.max(mLoadedPages, 1);
            mOnRefreshListener.onLoadMore(loaded + 1, loaded);
        } else {
            mOnRefreshListener.onAnyMore();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /** Sets the pull-to-refresh header; a header that is a PtrUIHandler follows the pull. */
    public void setHeaderView(View header) {
        if (mHeaderView instanceof PtrUIHandler && mHeaderView != header) {
            mPtrFrameLayout.removePtrUIHandler((PtrUIHandler) mHeaderView);
        }
        mHeaderView = header;
        mPtrFrameLayout.setHeaderView(header);
        if (header instanceof PtrUIHandler) {
            mPtrFrameLayout.addPtrUIHandler((PtrUIHandler) header);
        }
    }

    public PtrFrameLayout getPtrFrameLayout() {
        return mPtrFrameLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** A vertical LinearLayoutManager. */
    public void setLinearManager() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return mRecyclerView.getItemAnimator();
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecyclerView.setItemAnimator(animator);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /** The footer shown under the list while more is loading. */
    public void addFooterView(@LayoutRes int layoutRes) {
        mFooterContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutRes, mFooterContainer, true);
    }

    /** The view shown over the list when it is empty. */
    public void setEmptyView(@LayoutRes int layoutRes) {
        mEmptyViewContainer.removeAllViews();
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutRes, mEmptyViewContainer, false);
        mEmptyViewContainer.addView(mEmptyView);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getEmptyViewContainer() {
        return mEmptyViewContainer;
    }

    public void showEmpty() {
        mEmptyViewContainer.setVisibility(VISIBLE);
    }

    public void hideEmpty() {
        mEmptyViewContainer.setVisibility(GONE);
    }

    private void updateEmpty() {
        if (mEmptyView != null && mAdapter != null) {
            mEmptyViewContainer.setVisibility(mAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    /** When true, a tap on the empty view starts a refresh. */
    public void setRefreshWhenEmpty(boolean refreshWhenEmpty) {
        mRefreshWhenEmpty = refreshWhenEmpty;
    }

    /** Whether scrolling to the end asks for more (on by default). */
    public void setPushRefreshEnable(boolean enable) {
        mPushRefreshEnable = enable;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /** Starts a refresh as if the list had been pulled. */
    public void autoRefresh() {
        mPtrFrameLayout.autoRefresh();
    }

    /** Ends the running refresh or load-more; the page just loaded is counted. */
    public void refreshCompleted() {
        boolean refreshing = mPtrFrameLayout.isRefreshing();
        if (refreshing || mLoadingMore) {
            mLoadedPages++;
        }
        mLoadingMore = false;
        mFooterContainer.setVisibility(GONE);
        if (refreshing) {
            mPtrFrameLayout.refreshComplete();
        }
    }

    /** A PtrFrameLayout built in code, whose content is set directly instead of found on inflation. */
    private static final class ContentPtrFrameLayout extends PtrFrameLayout {
        ContentPtrFrameLayout(Context context) {
            super(context);
        }

        void setContent(View content) {
            addView(content, new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mContent = content;
        }
    }
}
