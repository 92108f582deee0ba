/*
 * Single-type adapter for usage records that also tracks the largest use value across its items.
 * Each FlowUseRecordViewHolder reads that value through getMax to scale its bar. The maximum is
 * updated inside the refresh overrides before the list changes, so bars bound by the resulting
 * notification use the new scale.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.View;

import com.welnonia.main.R;
import com.welnonia.main.mvp.model.bean.FlowUseRecordModel;

import java.util.ArrayList;
import java.util.List;

public class FlowUseRecordAdapter extends SingleTypeAdapter<FlowUseRecordModel, FlowUseRecordViewHolder> {

    private double mMax;
    private FlowUseRecordViewHolder mFlowUseRecordViewHolder;


    public FlowUseRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_flow_use;
    }


    @Override
    protected FlowUseRecordViewHolder newViewHolder(View itemView) {
        // Only the most recently created holder is kept here; each holder is given this adapter so
        // it can read getMax.
        mFlowUseRecordViewHolder = new FlowUseRecordViewHolder(itemView, mContext, this);
        return mFlowUseRecordViewHolder;
    }

    public double getMax() {
        return mMax;
    }

    @Override
    public void refresh(List<FlowUseRecordModel> newDatas) {
        setupMax(newDatas);
        // The base one-argument refresh calls refresh(newDatas, true), which dispatches to the
        // override below and resets the maximum over the new items alone, so this setupMax result
        // is replaced.
        super.refresh(newDatas);
    }

    @Override
    public void refresh(List<FlowUseRecordModel> newDatas, boolean isClear) {
        if (isClear) {
            mMax = 0;
            for (FlowUseRecordModel newData : newDatas) {
                if (newData.getUseFlow() > mMax) {
                    mMax = newData.getUseFlow();
                }
            }
        } else {
            setupMax(newDatas);
        }
        super.refresh(newDatas, isClear);
    }

    /**
     * The max is taken over current and incoming items together and only rises until a clearing
     * refresh recomputes it over the new items alone. It must run
     * before super.refresh because holders read getMax while binding.
     */
    private void setupMax(List<FlowUseRecordModel> newDatas) {
        List<FlowUseRecordModel> datas = this.getDatas();
        List<FlowUseRecordModel> list = new ArrayList<>();
        list.addAll(datas);
        list.addAll(newDatas);

        for (FlowUseRecordModel newData : list) {
            if (newData.getUseFlow() > mMax) {
                mMax = newData.getUseFlow();
            }
        }
    }
}
