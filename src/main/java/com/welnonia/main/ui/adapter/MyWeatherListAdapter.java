/*
 * Lists weather areas, each row showing a name, weather text, optional fog, wind and wave flag
 * icons, and a background sized to the screen width. The day or night choice is read once when the
 * adapter is created and passed to every holder. That choice then picks both the local background
 * and the remote image suffix for the adapter's lifetime. Tapping a row opens the detail screen
 * for that area's id.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welnonia.main.R;
import com.welnonia.fisher.bean.ResWeatherList;
import com.welnonia.fisher.ui.activity.MyWeatherDetailesActivity;
import com.welnonia.main.utils.DateUtil;
import com.welnonia.fisher.ui.weather.WeatherResource;
import com.welnonia.main.utils.WeatherUtil;
import com.welnonia.main.weather.options.ImageRequestOptions;
import com.bumptech.glide.Glide;

public class MyWeatherListAdapter extends SingleTypeAdapter<ResWeatherList, MyWeatherListAdapter.ItemViewHolder> {
    /**
     * Evaluated once at construction, so a list that stays open across the day and night boundary
     * keeps the earlier value.
     */
    private final boolean isDaytime = DateUtil.INSTANCE.isDaytime();

    public MyWeatherListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_my_weather;
    }

    @Override
    protected ItemViewHolder newViewHolder(View itemView) {
        return new ItemViewHolder(itemView, mContext, isDaytime);
    }

    static class ItemViewHolder extends SingleTypeViewHolder<ResWeatherList> {
        private boolean isDaytime;
        private int mWidth;
        private int mHeight;
        private int bottomMargin;

        public ItemViewHolder(View itemView, Context context, boolean isDaytime) {
            super(itemView, context);
            this.isDaytime = isDaytime;
            bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.typhoon_bottom_height);
            mWidth = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
            // The background is kept at a 408:1071 height-to-width ratio; a 1020px width gives
            // 1020*408/1071 = 388.57, truncated to 388.
            mHeight = (int) (mWidth * 408 * 1.0f / 1071);
        }

        @Override
        public void setUpView(ResWeatherList resWeatherList, int position, SingleTypeAdapter adapter) {

            setText(R.id.txt_title, resWeatherList.getName());
            setText(R.id.txt_weather, resWeatherList.getWeather());
            setText(R.id.txt_weather_des, resWeatherList.getWeatherDes());

            ImageView imgFlagFlog = (ImageView) getView(R.id.img_flag_flog);
            ImageView mImgFlagWind = (ImageView) getView(R.id.img_flag_wind);
            ImageView mImgFlagWave = (ImageView) getView(R.id.img_flag_wave);
            ImageView mImgWeatherBg = (ImageView) getView(R.id.img_weather_bg);
            View viewLine = getView(R.id.view_line);

            // Only the first row shows the divider line; both branches are set because holders are
            // reused for other positions.
            if (position == 0) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }

            //loadMap Flag
            imgFlagFlog.setVisibility(View.GONE);
            // The flags are hidden first so that a recycled row does not keep icons from the item
            // it showed before; each is shown again only when its resource id is positive.
            mImgFlagWind.setVisibility(View.GONE);
            mImgFlagWave.setVisibility(View.GONE);

            int flogId = WeatherResource.getBigFogResId(resWeatherList.getBigFog());
            int windId = WeatherResource.getBigWindResId(resWeatherList.getBigWind());
            int waveId = WeatherResource.getBigWaveResId(resWeatherList.getBigWave());


            if (0 < flogId) {
                imgFlagFlog.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(flogId).into(imgFlagFlog);
            }
            if (0 < windId) {
                mImgFlagWind.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(windId).into(mImgFlagWind);
            }
            if (0 < waveId) {
                mImgFlagWave.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(waveId).into(mImgFlagWave);
            }

            int weatherListItem = WeatherUtil.getWeatherListItemBg(mContext, isDaytime, resWeatherList);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImgWeatherBg.getLayoutParams();
            layoutParams.width = mWidth;
            layoutParams.height = mHeight;
            mImgWeatherBg.setLayoutParams(layoutParams);

            // A nonzero local resource is used directly. Otherwise the image is fetched from a URL
            // built from the area name and a day or night file suffix, with default Glide options
            // that also depend on the time of day.
            if (weatherListItem != 0) {
                mImgWeatherBg.setImageResource(weatherListItem);
            } else {
                String imagePath = isDaytime ? "_list_daytime.webp" : "_list_night.webp";
                String imageUrl = WeatherUtil.getImageUrl(resWeatherList.getName(), imagePath);
                Glide.with(mContext)
                        .setDefaultRequestOptions(ImageRequestOptions.INSTANCE.getWeatherListItemDefaultOptions(isDaytime))
                        .load(imageUrl)
                        .into(mImgWeatherBg);
            }
        }

        @Override
        protected void onItemClick(ResWeatherList resWeatherList) {
            super.onItemClick(resWeatherList);
            MyWeatherDetailesActivity.Companion.launch(mContext, resWeatherList.getId());
        }

        /**
         * Returning true makes the base constructor attach the click listener, which is what
         * routes row taps to onItemClick.
         */
        @Override
        protected boolean isItemClickEnable() {
            return true;
        }
    }
}
