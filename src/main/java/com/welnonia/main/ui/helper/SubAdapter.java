/*
 * Base for vlayout sub-adapters: it holds a list of items of type D and the LayoutHelper that
 * DelegateAdapter asks for, and takes the item count from that list. Subclasses create and bind
 * the view holders, reading items through getData.
 */
package com.welnonia.main.ui.helper;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class SubAdapter<D,T extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<T> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private List<D> mDatas;

    public SubAdapter(Context mContext) {
        // Defaults to a LinearLayoutHelper, which lays items out as a single column.
        this(mContext, new LinearLayoutHelper());
    }

    public SubAdapter(Context mContext, @NonNull LayoutHelper helper) {
        this.mContext = mContext;
        this.mLayoutHelper = helper;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public List<D> getDatas() {
        return mDatas;
    }

    protected D getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A null list clears the adapter. Passing the list returned by getDatas leaves the adapter
     * empty, because clear runs before addAll.
     */
    public void refresh(List<D> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
