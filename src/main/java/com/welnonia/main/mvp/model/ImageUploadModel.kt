/*
 * Uploads an avatar image as a multipart request. uploadAvatar builds a parameter map, signs it
 * with SignUtil, and then sends the same values as text parts next to the image file part. The
 * signed values and the sent values must therefore stay in step.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.fisher.utils.SignUtil
import com.blankj.utilcode.util.FileUtils
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.UploadFileResult

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageUploadModel : BaseModel() {
    // 上传服务器头像
    fun uploadAvatar(filePath: String): Observable<UploadFileResult<List<String>>> {
        var app = "bxt"
        val fileName = FileUtils.getFileName(filePath)
        // The millisecond timestamp goes into both the signed map and the stamp part, so it is
        // read once here and reused.
        val stamp = System.currentTimeMillis()
        val param: MutableMap<String, String> = java.util.HashMap()
        param["app"] = app
        param["type"] = "img"
        param["stamp"] = stamp.toString()
        param["file"] = fileName
        // Only the four text parameters in the map are signed; the file bytes are not part of the
        // signature input.
        val sign = SignUtil.getSign(param)
        val file = File(filePath)
        val appBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "$app")
        val typeBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "img" + "")
        val stampBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "$stamp")
        val fileBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "" + fileName)
        val signBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "" + sign)
        // OkHttp reads the file from disk only when the body is written, so a missing path fails
        // when the request is sent, not here.
        val zmFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The part's field name is "file", and the filename sent is the same name placed in the
        // signed map.
        val zmBody = MultipartBody.Part.createFormData("file", fileName, zmFile)
        return ApiHelper.getService().uploadAvatar(appBody, typeBody, stampBody, fileBody, signBody, zmBody)
    }
}
