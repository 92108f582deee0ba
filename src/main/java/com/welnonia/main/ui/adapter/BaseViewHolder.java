/*
 * Base holder that caches child views by id and keeps a reference to the item it was last bound
 * with. It turns clicks and long clicks on the whole row into onItemClick and onItemLongClick
 * calls with that item. Clicks are wired only when isItemClickEnable returns true. Long clicks are
 * always wired, and isItemLongClick decides whether the long press is consumed.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {


    private SparseArray<View> mViews;
    private View mItemView;
    protected Context mContext;
    protected T mDatas;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mViews = new SparseArray<>();
        mItemView = itemView;
        // This runs inside the constructor, before a subclass's own fields are assigned, so an
        // override should return a value that does not depend on them.
        if (isItemClickEnable())
            mItemView.setOnClickListener(this);
        mItemView.setOnLongClickListener(this);
    }

    protected View getView(int resId) {
        View v = mViews.get(resId);
        if (v == null) {
            // findViewById searches once per id; a missing id stores null, so it is searched again
            // on the next call.
            v = mItemView.findViewById(resId);
            mViews.put(resId, v);
        }
        return v;
    }

    /**
     * 获取itemview
     *
     * @return
     */
    public View getItemView() {
        return mItemView;
    }

    /**
     * 给itemView中的小控件设置文本内容
     *
     * @param resId 小控件id
     * @param text  文本内容
     */
    public void setText(int resId, CharSequence text) {
        TextView textView = (TextView) getView(resId);
        if (textView != null)
            textView.setText(text);
    }

    public void setupDatas(T data) {
        //持有data的引用
        mDatas = data;
    }

    @Override
    public final void onClick(View v) {
        onItemClick(mDatas);
    }

    @Override
    public boolean onLongClick(View v) {
        onItemLongClick(mDatas);
        return isItemLongClick();
    }

    /**
     * Item 是否可以点击
     *
     * @return
     */
    protected boolean isItemClickEnable() {
        return false;
    }

    /**
     * Item是否可以长按操作
     *
     * @return
     */
    protected boolean isItemLongClick() {
        return false;
    }

    /**
     * item点击
     *
     * @param datas
     */
    protected void onItemClick(T datas) {
    }

    /**
     * onItemClick
     */
    protected void onItemClick(int position, T datas) {

    }

    /**
     * item长按
     *
     * @param datas
     */
    protected void onItemLongClick(T datas) {
    }
}
