/*
 * Loads a resource bitmap at a given pixel size in three steps: read only its bounds, decode it
 * subsampled by a power of two, then scale that result exactly to the target.
 */
package com.welnonia.fisher.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * 图片工具
 */
object BitmapUtil {

    /**
     * 按尺寸压缩资源图片：先按采样率解码到不小于目标尺寸，再缩放到目标宽高
     */
    @JvmStatic
    fun compressBySize(context: Context, resId: Int, targetWidth: Int, targetHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, resId, options)
        var sampleSize = 1
        // E.g. 4000x3000 to 1000x700: sample sizes 2 and 4 still cover both sides, but 8 gives 500
        // wide, so 4 is kept and decodes about 1000x750.
        while (options.outWidth / (sampleSize * 2) >= targetWidth && options.outHeight / (sampleSize * 2) >= targetHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeResource(context.resources, resId, options) ?: return null
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }
}
