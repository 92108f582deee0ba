/*
 * Lays out exactly five weather cells side by side at equal width and fills them from a list of
 * detail items, with an optional divider between neighbouring cells.
 */
package com.welnonia.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welnonia.main.R;
import com.welnonia.fisher.bean.ItemWeatherDetailInfo;

import java.util.List;

public class ItemWeatherDetailLayout extends LinearLayout {

    public ItemWeatherDetailLayout(Context context) {
        this(context, null);
    }

    public ItemWeatherDetailLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWeatherDetailLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        initViews();
    }

    private void initViews() {
        for (int i = 0; i < 5; i++) {
            ItemWeatherDetailView child = new ItemWeatherDetailView(getContext());
            // Zero width with weight 1 makes the five cells share the row's width equally.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1f;
            addView(child, layoutParams);
        }
    }

    public void setShowDivider() {
        setDividerDrawable(getResources().getDrawable(R.drawable.shape_weather_vertical_line));
        // SHOW_DIVIDER_MIDDLE draws the divider only between cells, not before the first cell or
        // after the last.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }


    public void setList(List<ItemWeatherDetailInfo> itemWeatherDetailInfos, boolean isSelected) {
        // Passing -1 tells each cell to keep its current minimum height.
        setList(itemWeatherDetailInfos, isSelected, -1);
    }

    /**
     * 设置最小的高度
     *
     * @param itemWeatherDetailInfos
     * @param isSelected
     * @param minHeight
     */
    public void setList(List<ItemWeatherDetailInfo> itemWeatherDetailInfos, boolean isSelected, int minHeight) {
        // Item i goes to cell i, so the list may hold at most five entries; cells past the end of
        // a shorter list keep their previous content.
        for (int i = 0; i < itemWeatherDetailInfos.size(); i++) {
            ItemWeatherDetailInfo info = itemWeatherDetailInfos.get(i);
            ItemWeatherDetailView view = (ItemWeatherDetailView) getChildAt(i);
            view.setMinHeight(minHeight);
            view.setWeatherInfo(info, isSelected);
        }

    }


}
