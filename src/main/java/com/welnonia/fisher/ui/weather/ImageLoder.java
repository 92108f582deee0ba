/*
 * Loads images into ImageViews through Glide from one shared instance that also caches option sets
 * for weather list and detail rows. Callers take options from one of the getters or pass none, and
 * loadImage turns them into Glide RequestOptions. A string that does not start with http is looked
 * up as a drawable name in the app package before loading.
 */
package com.welnonia.fisher.ui.weather;

import android.text.TextUtils;
import android.widget.ImageView;

import com.welnonia.fisher.R;
import com.welnonia.fisher.utils.DateUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class ImageLoder {

    /**
     * Created lazily once, under a lock on the class, by getInstance.
     */
    private static ImageLoder mInstance;

    /** 默认图片参数 */
    private ImageOptions mImageOptions;
    private GlideImageOptions mWeatherListItemDefaultOptions;
    /**
     * Day flag that the cached list options were built for.
     */
    private boolean mWeatherListItemIsDaytime;
    private GlideImageOptions mWeatherDetailItemDefaultOptions;

    private ImageLoder() {
        mImageOptions = new GlideImageOptions();
    }

    public static ImageLoder getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoder.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoder();
                }
            }
        }
        return mInstance;
    }

    /**
     * Built again whenever isDaytime differs from the value the cached options were built for,
     * so the day or night placeholder always matches the argument.
     */
    public ImageOptions getWeatherListItemDefaultOptions(boolean isDaytime) {
        if (mWeatherListItemDefaultOptions == null || mWeatherListItemIsDaytime != isDaytime) {
            mWeatherListItemIsDaytime = isDaytime;
            mWeatherListItemDefaultOptions = new GlideImageOptions();
            mWeatherListItemDefaultOptions.setCrossFade(true);
            if (isDaytime) {
                mWeatherListItemDefaultOptions.setPlaceHolder(R.drawable.img_weather_list_daytime_weizhi);
                mWeatherListItemDefaultOptions.setErrorDrawable(R.drawable.img_weather_list_daytime_weizhi);
            } else {
                mWeatherListItemDefaultOptions.setPlaceHolder(R.drawable.img_weather_list_night_weizhi);
                mWeatherListItemDefaultOptions.setErrorDrawable(R.drawable.img_weather_list_night_weizhi);
            }
        }
        return mWeatherListItemDefaultOptions;
    }

    public ImageOptions getWeatherDetailItemDefaultOptions() {
        // Day or night is read on every call, but only the first call uses it; afterwards the same
        // cached options are returned whatever the time.
        boolean isDaytime = DateUtil.INSTANCE.isDaytime();
        if (mWeatherDetailItemDefaultOptions == null) {
            mWeatherDetailItemDefaultOptions = new GlideImageOptions();
            mWeatherDetailItemDefaultOptions.setCrossFade(true);
            if (isDaytime) {
                mWeatherDetailItemDefaultOptions.setPlaceHolder(R.drawable.img_weather_detail_daytime_weizhi);
                mWeatherDetailItemDefaultOptions.setErrorDrawable(R.drawable.img_weather_detail_daytime_weizhi);
            } else {
                mWeatherDetailItemDefaultOptions.setPlaceHolder(R.drawable.img_weather_detail_night_weizhi);
                mWeatherDetailItemDefaultOptions.setErrorDrawable(R.drawable.img_weather_detail_night_weizhi);
            }
        }
        return mWeatherDetailItemDefaultOptions;
    }

    public void loadImage(ImageView imageView, String uri, ImageOptions imageOptions) {
        if (imageOptions == null) {
            imageOptions = mImageOptions;
        }
        RequestOptions option = new RequestOptions()
                .placeholder(imageOptions.getPlaceHolder())
                .error(imageOptions.getErrorDrawable())
                .skipMemoryCache(imageOptions.isSkipMemoryCache());
        // The size override applies only when a size was set; otherwise Glide sizes the image to
        // the view.
        if (imageOptions.getImageSize() != null) {
            option.override(
                    imageOptions.getImageSize().getWidth(), imageOptions.getImageSize().height);
        }
        // A non-empty name such as "ic_sun" is resolved by getIdentifier to a drawable id, which
        // is 0 when no drawable has that name; null, empty, http and https values are passed to
        // Glide as strings.
        if (!TextUtils.isEmpty(uri) && !uri.startsWith("http")) {
            int result = imageView.getContext().getResources().getIdentifier(uri, "drawable", imageView.getContext().getPackageName());
            Glide.with(imageView.getContext())
                    .load(result)
                    .apply(option)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(uri)
                    .apply(option)
                    .into(imageView);
        }

    }

    /**
     * Loads a resource id with Glide's defaults; no placeholder, error image or size from any
     * options object is applied.
     */
    public void loadImage(ImageView imageView, int imgUri) {
        Glide.with(imageView.getContext())
                .load(imgUri)
                .into(imageView);
    }

    /**
     * Uses the default GlideImageOptions, as passing null options would.
     */
    public void loadImage(final ImageView imageView, final String uri) {
        loadImage(imageView, uri, mImageOptions);
    }
}
