/*
 * Pairs a local file path with a remote original-image link; an empty path yields no file.
 */
package com.welnonia.fisher.bean

import java.io.File

data class ImageLocaInfo(
    // 文件路径
    var filePath: String = "",
    // 网络原图链接
    var url: String = "",
) {
    val file: File?
        get() = if (filePath.isEmpty()) null else File(filePath)

    val fileName: String?
        get() = file?.name
}
