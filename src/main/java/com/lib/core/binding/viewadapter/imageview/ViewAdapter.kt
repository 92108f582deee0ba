/*
 * Binding adapters and code helpers that put images into an ImageView, mostly through Glide. The
 * url and resource loaders share requestOptions, which turns the nullable binding attributes into
 * Glide options. The drawable loader and setSrc use no options.
 */
package com.lib.core.binding.viewadapter.imageview

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic

object ViewAdapter {

    /**
     * Loads url with Glide. A null or zero placeholder/error resource means none; a circle crop
     * wins over rounded corners, and a null or non-positive radius means square corners.
     */
    @BindingAdapter(value = ["url", "placeholderRes", "errorRes", "isCircle", "roundingRadius"], requireAll = false)
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        @DrawableRes placeHolderRes: Int? = null,
        @DrawableRes errorImageRes: Int? = null,
        isCircle: Boolean? = null,
        roundingRadius: Int? = null
    ) {
        Glide.with(imageView)
            .load(url)
            .apply(requestOptions(placeHolderRes, errorImageRes, isCircle, roundingRadius))
            .into(imageView)
    }

    /**
     * Code-only overload for a drawable resource: no placeholder, error image or circle, only
     * optional rounded corners.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, @DrawableRes resId: Int, roundingRadius: Int? = null) {
        Glide.with(imageView)
            .load(resId)
            .apply(requestOptions(null, null, null, roundingRadius))
            .into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, drawable: Drawable) {
        // Plain Glide load with no transform, placeholder or error image.
        Glide.with(imageView).load(drawable).into(imageView)
    }

    @BindingAdapter("src")
    @JvmStatic
    fun setSrc(imageView: ImageView, @DrawableRes resId: Int) {
        // Sets the resource directly, without Glide or its options.
        imageView.setImageResource(resId)
    }

    @BindingAdapter("scaleType")
    @JvmStatic
    fun scaleType(imageView: ImageView, scaleType: ImageView.ScaleType?) {
        // A null value keeps the current scale type.
        scaleType?.let { imageView.scaleType = it }
    }

    private fun requestOptions(
        placeHolderRes: Int?,
        errorImageRes: Int?,
        isCircle: Boolean?,
        roundingRadius: Int?
    ): RequestOptions {
        // Only one transform is chosen. isCircle true gives CircleCrop. Otherwise a radius of 8
        // gives a center crop and then 8 px rounded corners. A radius of 0, a negative radius or
        // null leaves the image untransformed.
        var options = when {
            isCircle == true -> RequestOptions.bitmapTransform(CircleCrop())
            roundingRadius != null && roundingRadius > 0 ->
                RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
            else -> RequestOptions()
        }
        if (placeHolderRes != null && placeHolderRes != 0) {
            options = options.placeholder(placeHolderRes)
        }
        if (errorImageRes != null && errorImageRes != 0) {
            options = options.error(errorImageRes)
        }
        return options
    }
}
