package com.lib.core.glide.options

import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

object RequestOptionsHelper {
    /**
     * Options that show defaultRes while the image loads and when it fails to load.
     */
    @JvmStatic
    fun getRequestOptions(@DrawableRes defaultRes: Int): RequestOptions {
        return RequestOptions().placeholder(defaultRes).error(defaultRes)
    }
}
