/*
 * Base screen for taking or picking photos. It hands lifecycle, activity-result and permission
 * callbacks to one TakePhoto instance that is created lazily. getTakePhoto wraps TakePhotoImpl in
 * TakePhotoInvocationHandler, so each call first goes through the permission check in invoke. When
 * a permission is still pending, the call's InvokeParam is kept and passed to PermissionManager
 * once onRequestPermissionsResult arrives. The result callbacks here only log, and subclasses
 * override them.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.welnonia.main.R
import com.lib.core.base.IPresenter
import com.lib.core.base.IView

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

/**
 * 拍照与选图的基类界面
 */
abstract class TakePhotoActivity<V : IView, P : IPresenter<V>> : BaseBXTToolbarActivity<V, P>(), TakePhoto.TakeResultListener, InvokeListener {

    private var takePhoto: TakePhoto? = null

    /**
     * Holds the pending call only after a permission check returned WAIT; it is null until then.
     */
    private var invokeParam: InvokeParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto restores its saved state before the base onCreate runs.
        getTakePhoto()!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val takePhoto = getTakePhoto()
        takePhoto!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val takePhoto = getTakePhoto()
        // Forwarded first so TakePhoto can handle camera or gallery results that it started.
        takePhoto!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val result = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes along the saved invokeParam, which may be null, with this activity as the
        // listener that receives the outcome.
        PermissionManager.handlePermissionsResult(this, result, invokeParam, this)
    }


    /**
     * The first call builds the proxied instance and caches it, and later calls return the same
     * object.
     */
    fun getTakePhoto(): TakePhoto? {

        if (takePhoto == null) {
            val handler = TakePhotoInvocationHandler.of(this!!)
            takePhoto = handler.bind(TakePhotoImpl(this, this)) as TakePhoto
        }
        return takePhoto
    }

    override fun takeSuccess(result: TResult) {
        Log.i(TAG, "takeSuccess：" + result.image.compressPath)
    }

    override fun takeFail(result: TResult, msg: String) {
        Log.i(TAG, "takeFail:$msg")
    }

    override fun takeCancel() {
        Log.i(TAG, resources.getString(R.string.msg_operation_canceled))
    }

    /**
     * Asks PermissionManager about the method being invoked. The param is stored only in the WAIT
     * case, so the permission result can continue that call.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun initView() {}

    companion object {
        /**
         * The tag is the base class name, so subclasses log under the same tag.
         */
        private val TAG = TakePhotoActivity<*, *>::class.java.name
    }
}
