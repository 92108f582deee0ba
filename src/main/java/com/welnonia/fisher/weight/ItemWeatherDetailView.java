/*
 * Shows one cell of weather detail: it inflates the item layout into itself, then on each
 * setWeatherInfo call shows either a weather icon or a text title above a subtitle. In icon mode
 * the subtitle text is the key for the icon, which comes from a bundled resource or else from a
 * remote image. The checked flag brightens or dims the icon, or highlights the title and subtitle.
 * setMinHeight sets a height floor on the inflated content.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.ItemWeatherDetailInfo;
import com.welnonia.fisher.ui.weather.WeatherUtil;
import com.bumptech.glide.Glide;

public class ItemWeatherDetailView extends FrameLayout {

    ImageView mImgWeatherIcon;
    CheckedTextView mTxtTitle;
    CheckedTextView mTxtTitleSub;

    private int minHeight;

    public ItemWeatherDetailView(Context context) {
        super(context);
        init();
    }

    public ItemWeatherDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemWeatherDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_weather_detail,this, true);
        mImgWeatherIcon = (ImageView) findViewById(R.id.img_weather_icon);
        mTxtTitle = (CheckedTextView) findViewById(R.id.txt_title);
        mTxtTitleSub = (CheckedTextView) findViewById(R.id.txt_title_sub);
    }

    public void setWeatherInfo(ItemWeatherDetailInfo info,boolean isTtileChecked){//isTtileChecked: 土地title是否高亮显示,
        if (info.isWeather()){
            mImgWeatherIcon.setVisibility(View.VISIBLE);
            mTxtTitle.setVisibility(View.GONE);
            int sunIcon = WeatherUtil.getSmallIcon(this.getContext(), info.getTitleSub());
            // A positive resource id means a bundled icon matches; otherwise Glide loads an image
            // whose URL is built from the subtitle with a small webp suffix.
            if (sunIcon > 0) {
                mImgWeatherIcon.setImageResource(sunIcon);
            } else {
                Glide.with(ItemWeatherDetailView.this).load(WeatherUtil.getImageUrl(info.getTitleSub(),"_small.webp")).into(mImgWeatherIcon);
            }
            // Unchecked icons are drawn at 60% opacity.
            if (info.isChecked()){
                mImgWeatherIcon.setAlpha(1.0f);
            }else {
                mImgWeatherIcon.setAlpha(0.6f);
            }
        }else{
            mImgWeatherIcon.setVisibility(View.GONE);
            mTxtTitle.setVisibility(View.VISIBLE);
            // The title is highlighted only when the entry is checked and the caller allows title
            // highlighting; the subtitle below follows the entry's checked state alone.
            boolean isTtileH = info.isChecked() && isTtileChecked;
            mTxtTitle.setChecked(isTtileH);
            setTextInfo(info);
        }
        mTxtTitleSub.setText(info.getTitleSub());
        mTxtTitleSub.setChecked(info.isChecked());
        // In icon mode the hidden title keeps its earlier text, so the size is chosen from that
        // text; titles longer than five characters use 12sp.
        if (mTxtTitle.getText().toString().length()>5){
            mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else {
            mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

    }

    private void setTextInfo(ItemWeatherDetailInfo info){
        mTxtTitle.setText(info.getTitle());
    }

    public void setMinHeight(int mixHeight){
        // Negative values, such as the -1 from the shorter setList, leave the current minimum
        // untouched.
        if(mixHeight < 0)
            return;
        // Applies to the first child, the content inflated in init, rather than to this
        // FrameLayout.
        getChildAt(0).setMinimumHeight(mixHeight);
    }
}
