// Stand-in for the in.srain.cube.views.ptr.swipe package (SwipeRecyclerView; missing from the served
// ultra-ptr 1.0.11, whose PtrFrameLayout it uses): only the members this project calls.
package in.srain.cube.views.ptr.swipe;

public interface OnRefreshListener {
    /** A pull-to-refresh (or autoRefresh) started; finish it with SwipeRecyclerView.refreshCompleted(). */
    void onRefresh();

    /**
     * The list was scrolled to its end while it has more; currentPage is the number of pages loaded
     * so far (1 after a refresh) and totalPage the number there will be once this page is loaded.
     */
    void onLoadMore(int totalPage, int currentPage);

    /** The list was scrolled to its end while it has no more. */
    default void onAnyMore() {
    }
}
