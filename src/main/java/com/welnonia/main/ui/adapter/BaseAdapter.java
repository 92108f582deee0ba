/*
 * Generic RecyclerView adapter that owns one list of items and binds each row in a fixed order. It
 * fetches the item by position and hands it to the holder with setupDatas, so the holder's click
 * callbacks see the current item. It then calls the subclass's bindViewHolder. Subclasses supply
 * view creation and binding, and refresh either replaces the list or appends to it, sending the
 * matching change notification.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected LayoutInflater mInflater;
    protected Context mContext;
    private List<T> mDatas = new ArrayList<>();
    private RecyclerView mRecyclerView;

    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // The caller's list is kept as-is rather than copied, so later refreshes clear and refill
        // that same list object.
        this.mDatas = (datas == null) ? new ArrayList<T>() : datas;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * 一次绑定数据操作，建议不要改变
     *
     * @param holder
     * @param position
     */
    @Override
    public final void onBindViewHolder(VH holder, int position) {
        T data = getItem(position);
        holder.setupDatas(data);
        bindViewHolder(holder, data, position);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 绑定数据，必需重写
     *
     * @param holder
     * @param data
     * @param position
     */
    protected abstract void bindViewHolder(VH holder, T data, int position);

    /**
     * 刷新适配器数据，但不播放update动画
     *
     * @param newDatas
     */
    public void refresh(List<T> newDatas) {
        refresh(newDatas, true);
    }

    /**
     * 刷新适配器数据
     *
     * @param newDatas
     * @param isClear  是否清除数据
     */
    public void refresh(List<T> newDatas, boolean isClear) {
        if (isClear) {
            //清除数据
            newDatas = (newDatas == null) ? new ArrayList<T>() : newDatas;
            mDatas.clear();
            mDatas.addAll(newDatas);
            notifyDataSetChanged();
        } else {
            // Appending null or an empty list changes nothing and sends no notification.
            if (newDatas == null || newDatas.size() == 0)
                return;
            mDatas.addAll(newDatas);
            // The list has already grown when the range is computed, so the start is the old
            // count: 5 items plus 3 new gives a count of 8 and an insert of 3 items at index 5.
            notifyItemRangeInserted(getItemCount() - newDatas.size(), newDatas.size());
        }
    }

    public List<T> getDatas() {
        return mDatas;
    }
}
