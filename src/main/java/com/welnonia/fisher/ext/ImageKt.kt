/*
 * Loads a Drawable into an ImageView through Glide, building the request options in three steps: a
 * shape transform, then an optional placeholder, then an optional error image.
 */
package com.welnonia.fisher.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 扩展类
 */
fun ImageView.loadImage(
    drawable: Drawable, @DrawableRes placeholderRes: Int = 0, @DrawableRes errorRes: Int = 0,
    roundingRadius: Int? = null, isCircle: Boolean = false
) {
    // Circle takes priority: when isCircle is true, roundingRadius is ignored, and a radius that
    // is null, 0 or negative gives no transform.
    val requestOptions1: RequestOptions = when {
        isCircle -> RequestOptions.bitmapTransform(CircleCrop())
        roundingRadius != null && roundingRadius > 0 ->
            RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
        else -> RequestOptions()
    }
    // A resource id of 0 means none here, so 0 skips the placeholder and the error image.
    val requestOptions2 = if (placeholderRes != 0) {
        requestOptions1.placeholder(placeholderRes)
    } else {
        requestOptions1
    }
    val requestOptions3 = if (errorRes != 0) {
        requestOptions2.error(errorRes)
    } else {
        requestOptions2
    }
    Glide.with(context)
        .load(drawable)
        .apply(requestOptions3)
        .into(this)
}
