/*
 * Adds Glide-specific settings to the shared image options: a disk cache strategy, defaulting to
 * caching only the final decoded resource, and an optional array of transformations.
 */
package com.welnonia.fisher.ui.weather;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide图片加载参数 */
public class GlideImageOptions extends ImageOptions {

    // 硬盘缓存
    private DiskCacheStrategy mDiskCacheStrategy = DiskCacheStrategy.RESOURCE;
    /**
     * Null until set.
     */
    private Transformation[] mTransformation;

    public DiskCacheStrategy getDiskCacheStrategy() {
        return mDiskCacheStrategy;
    }

    public void setDiskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        this.mDiskCacheStrategy = cacheStrategy;
    }

    public Transformation[] getTransformation() {
        return mTransformation;
    }

    public void setTransformation(Transformation[] transformation) {
        this.mTransformation = transformation;
    }
}
