/*
 * Adapter base for lists with one row layout: it inflates getItemLayoutId for every row, lets the
 * subclass wrap the view with newViewHolder, and forwards binding to the holder's setUpView.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class SingleTypeAdapter<T, VH extends SingleTypeViewHolder> extends BaseAdapter<T, VH> {

    public SingleTypeAdapter(Context context) {
        this(context, null);
    }

    public SingleTypeAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = mInflater.inflate(getItemLayoutId(), parent, false);
        VH viewHolder = newViewHolder(v);
        return viewHolder;
    }

    /**
     * onCreateViewHolder 会调用
     *
     * @return
     */
    protected abstract int getItemLayoutId();

    protected abstract VH newViewHolder(View itemView);

    @Override
    protected void bindViewHolder(VH holder, T data, int position) {
        holder.setUpView(data, position, this);
    }
}
