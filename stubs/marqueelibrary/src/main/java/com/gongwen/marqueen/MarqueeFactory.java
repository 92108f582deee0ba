// Stand-in for the MarqueeView library by gongwen (not served by any registry here): only the members this project calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Turns each data item into the view of one marquee line. */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    protected List<E> datas;
    protected List<T> mViews = new ArrayList<>();
    private MarqueeView marqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /** Makes one view per item; an attached MarqueeView shows the new lines at once. */
    public void setData(List<E> datas) {
        this.datas = datas;
        mViews.clear();
        if (datas != null) {
            for (E data : datas) {
                mViews.add(generateMarqueeItemView(data));
            }
        }
        if (marqueeView != null) {
            marqueeView.showViews(mViews);
        }
    }

    List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
