/*
 * Holds five equal-width ItemWeatherDetailView cells side by side, created once in the
 * constructor, and fills them from a list of ItemWeatherDetailInfo. setList writes entry i into
 * cell i and passes the same title-highlight flag and minimum height to every cell. setShowDivider
 * adds a drawable between cells but not at the ends.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.ItemWeatherDetailInfo;

import java.util.List;

/**
 * 功能：天气ViewPage数据
 */

public class ItemWeatherDetailLayout extends LinearLayout {
    public ItemWeatherDetailLayout(Context context) {
        this(context, null);
    }

    public ItemWeatherDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWeatherDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        initViews();
    }

    private void initViews(){
        for (int i = 0; i< 5; i++) {
            ItemWeatherDetailView itemView = new ItemWeatherDetailView(getContext());
            // Zero width with weight 1 gives the five cells equal shares of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            addView(itemView, params);
        }
    }

    public void setShowDivider(){
        setDividerDrawable(getResources().getDrawable(R.drawable.shape_weather_vertical_line));
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    public void setList(List<ItemWeatherDetailInfo> list,boolean isTtileChecked){//isTtileChecked: 土地title是否高亮显示
        // -1 makes each cell's setMinHeight return early, leaving its height floor unchanged.
        setList(list, isTtileChecked, -1);
    }

    public void setList(List<ItemWeatherDetailInfo> list,boolean isTtileChecked, int minHeight){//isTtileChecked: 土地title是否高亮显示,minHeight 最小高度
        // Entries match cells by position, and getChildAt has no cell beyond the fifth, so the
        // list must hold at most five entries.
        for (int i = 0; i < list.size(); i++) {
            ItemWeatherDetailInfo info = list.get(i);
            ItemWeatherDetailView itemWeatherDetailView = (ItemWeatherDetailView) getChildAt(i);
            itemWeatherDetailView.setMinHeight(minHeight);
            itemWeatherDetailView.setWeatherInfo(info, isTtileChecked);
        }
    }
}
