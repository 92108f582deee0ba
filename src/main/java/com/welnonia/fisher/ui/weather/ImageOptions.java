/*
 * Carries image-loading settings as plain fields behind getters and setters, with no loading
 * logic: two image ids, two flags and an optional ImageSize. Nothing here checks or combines the
 * values, so each reader applies them itself.
 */
package com.welnonia.fisher.ui.weather;

/** 图片加载参数，与具体加载库无关 */
public class ImageOptions {

    // 加载中显示的图片，0 为不显示
    private int mPlaceHolder;
    // 加载失败显示的图片，0 为不显示
    private int mErrorDrawable;
    private boolean mCrossFade;
    private boolean mSkipMemoryCache;
    // 指定的图片大小，null 时按控件大小加载
    private ImageSize mImageSize;

    public int getPlaceHolder() {
        return mPlaceHolder;
    }

    public void setPlaceHolder(int placeHolder) {
        this.mPlaceHolder = placeHolder;
    }

    public int getErrorDrawable() {
        return mErrorDrawable;
    }

    public void setErrorDrawable(int errorDrawable) {
        this.mErrorDrawable = errorDrawable;
    }

    public void setCrossFade(boolean crossFade) {
        this.mCrossFade = crossFade;
    }

    public boolean isSkipMemoryCache() {
        return mSkipMemoryCache;
    }

    public ImageSize getImageSize() {
        return mImageSize;
    }

    /** 图片宽高，单位像素 */
    public static class ImageSize {
        /**
         * Both dimensions are final and set only in the constructor, so an ImageSize cannot change
         * once built and can be shared between options.
         */
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }
    }
}
