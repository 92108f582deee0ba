package com.lib.core.mvp.model.bean

/**
 * 上传文件返回
 */
class UploadFileResult<T>(val result: T) : BaseBean()
