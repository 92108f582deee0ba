/*
 * Banner page factory: each createView call builds a fresh ImageView that fills its parent and
 * stretches its image with FIT_XY, and Glide loads whatever model the banner passes as data. Only
 * the most recently created view is kept in the field.
 */
package com.welnonia.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;

public class CustomViewHolder implements BannerViewHolder<Object> {
    private ImageView mImageView;

    @Override
    public View createView(Context context, int position, Object data) {
        mImageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(params);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(data)
                .into(mImageView);
        return mImageView;
    }
}
