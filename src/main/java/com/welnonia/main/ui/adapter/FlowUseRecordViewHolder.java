/*
 * Binds a usage record as a date label, a usage label with an "M" suffix, and a bar whose width is
 * proportional to the record's use relative to the adapter's maximum. The room for the bar is the
 * screen width minus a fixed 55dp margin and the measured pixel widths of both labels.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnonia.main.R;
import com.welnonia.main.mvp.model.bean.FlowUseRecordModel;
import com.lib.core.utils.DensityUtil;
import com.blankj.utilcode.util.ScreenUtils;

public class FlowUseRecordViewHolder extends SingleTypeViewHolder<FlowUseRecordModel> {

    private final FlowUseRecordAdapter mFlowUseRecordAdapter;
    private final int screenWidth;
    private final int screenHeight;
    private double marginWidth;


    public FlowUseRecordViewHolder(View itemView, Context context, FlowUseRecordAdapter flowUseRecordAdapter) {
        super(itemView, context);
        this.mFlowUseRecordAdapter = flowUseRecordAdapter;
        this.screenWidth = ScreenUtils.getScreenWidth();
        this.screenHeight = ScreenUtils.getScreenHeight();
        this.marginWidth = DensityUtil.dip2px(context, 55.0F);

    }

    @Override
    public void setUpView(FlowUseRecordModel flowUseRecordModel, int position, SingleTypeAdapter adapter) {
        TextView tvDay = ((TextView) getView(R.id.tv_day));
        TextView tvFlowUse = ((TextView) getView(R.id.tv_flow_use));
        View viewProgress = getView(R.id.view_progress);

        String useFlow = flowUseRecordModel.getUseFlow() + "M";

        tvFlowUse.setText(useFlow);
        String date = flowUseRecordModel.getDate();
        tvDay.setText(date);
        TextPaint paint = tvDay.getPaint();
        Rect bounds = new Rect();
        if (paint != null) {
            // Without a paint the bounds stay empty, so the date is treated as zero pixels wide.
            paint.getTextBounds(date, 0, date.length(), bounds);
        }
        int width = bounds.width();

        Rect tvFlowRect = new Rect();
        tvFlowUse.getPaint().getTextBounds(useFlow, 0, useFlow.length(), tvFlowRect);
        int flowWidth = tvFlowRect.width();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewProgress.getLayoutParams();
        //适配 width 宽度
        double usedWidth = screenWidth - marginWidth - width - flowWidth;
        if (flowUseRecordModel.getDate().equals("2019-03-17")) {
            System.out.println("");
        }

        // Example: a 1080px screen, a 165px margin, a 200px date and a 100px label leave 615px; a
        // use of 50 against a maximum of 100 gives 307.5, cast to a 307px bar. If both use and
        // maximum are 0, the quotient is NaN and the cast yields 0.
        layoutParams.width = (int) (flowUseRecordModel.getUseFlow() * usedWidth / mFlowUseRecordAdapter.getMax());

        viewProgress.setLayoutParams(layoutParams);
    }
}
