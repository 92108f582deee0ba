/*
 * Flow-use-record fragment whose setupTypeList overwrites each record's use flow with its timed
 * flow, in place; newInstance returns a new instance typed as the abstract base.
 */
package com.welnonia.main.ui.fragment;

import com.welnonia.main.mvp.model.bean.FlowUseRecordModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FixedFlowUseRecordFragment extends AbsFlowUseRecordFragment{
    public static AbsFlowUseRecordFragment newInstance() {
        return new FixedFlowUseRecordFragment();
    }

    @Override
    protected void setupTypeList(@NotNull List<? extends FlowUseRecordModel> list) {
        for (FlowUseRecordModel flowUseRecordModelimedFlow:list){
            flowUseRecordModelimedFlow.setUseFlow(flowUseRecordModelimedFlow.getTimedFlow());


        }

    }
}
