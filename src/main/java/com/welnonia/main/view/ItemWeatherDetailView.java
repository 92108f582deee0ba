/*
 * A single weather cell showing either an icon or a title above a subtitle, each marked by a
 * checked state. setWeatherInfo picks the mode from the item, and setMinHeight lets the parent row
 * give every cell the same minimum height.
 */
package com.welnonia.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnonia.main.R;
import com.welnonia.fisher.bean.ItemWeatherDetailInfo;
import com.welnonia.main.utils.WeatherUtil;
import com.bumptech.glide.Glide;

public class ItemWeatherDetailView extends FrameLayout {

    ImageView mImgWeatherIcon;
    CheckedTextView mTxtTitle;
    CheckedTextView mTxtTitleSub;
    private int minHeight;

    public ItemWeatherDetailView(@NonNull final Context context) {
        super(context);
        init();
    }

    public ItemWeatherDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemWeatherDetailView(@NonNull final Context context, @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor runs this, which inflates the cell layout into this view and caches its
     * three children.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_weather_detail, this, true);
        mImgWeatherIcon = findViewById(R.id.img_weather_icon);
        mTxtTitle = findViewById(R.id.txt_title);
        mTxtTitleSub = findViewById(R.id.txt_title_sub);
    }

    public void setWeatherInfo(ItemWeatherDetailInfo weatherInfo, boolean isSelected) {
        if (weatherInfo.isWeather()) {
            mImgWeatherIcon.setVisibility(View.VISIBLE);
            mTxtTitle.setVisibility(View.GONE);
            // A positive result is a bundled resource; otherwise Glide loads the icon from a URL
            // built from the subtitle and "_small.webp".
            int smallImage = WeatherUtil.getSmallIcon(getContext(), weatherInfo.getTitleSub());
            if (smallImage > 0) {
                mImgWeatherIcon.setImageResource(smallImage);
            } else {
                Glide.with(this).load(WeatherUtil.getImageUrl(weatherInfo.getTitleSub(), "_small.webp"))
                        .into(mImgWeatherIcon);
            }
            if (weatherInfo.isChecked()) {
                mImgWeatherIcon.setAlpha(1f);
            } else {
                // Unchecked icons are dimmed to 60% opacity.
                mImgWeatherIcon.setAlpha(0.6f);
            }
        } else {
            mImgWeatherIcon.setVisibility(View.GONE);
            mTxtTitle.setVisibility(View.VISIBLE);
            // The title is checked only when the item is checked and the row is selected, while
            // the subtitle follows the item alone.
            mTxtTitle.setChecked(weatherInfo.isChecked() && isSelected);
            setTextInfo(weatherInfo);
        }
        mTxtTitleSub.setText(weatherInfo.getTitleSub());
        mTxtTitleSub.setChecked(weatherInfo.isChecked());
        // Titles over five characters drop from 14sp to 12sp; in icon mode the hidden title is
        // measured with whatever text it held before.
        if (mTxtTitle.getText().toString().length() > 5) {
            mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    private void setTextInfo(ItemWeatherDetailInfo weatherInfo) {
        mTxtTitle.setText(weatherInfo.getTitle());
    }

    /**
     * 设置最小的高度
     *
     * @param minHeight
     */
    public void setMinHeight(int minHeight) {
        // Negative values, such as the -1 passed by the two-argument setList, leave the height
        // unchanged.
        if (minHeight < 0) {
            return;
        }
        // The first child is what inflation added, so the minimum applies to the cell content.
        getChildAt(0).setMinimumHeight(minHeight);
    }

}
