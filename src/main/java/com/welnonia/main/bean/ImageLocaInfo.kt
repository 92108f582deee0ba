/*
 * Pairs a local file path with a URL.
 */
package com.welnonia.main.bean

import java.io.File

data class ImageLocaInfo(var filePath:String = "",var url:String="") {
    fun getFile():File?{
        // An empty path yields null, so getFileName also returns null.
        if (filePath.isEmpty()){
            return null
        }
        return File(filePath)
    }
    fun getFileName():String?{
        return getFile()?.name
    }
}
