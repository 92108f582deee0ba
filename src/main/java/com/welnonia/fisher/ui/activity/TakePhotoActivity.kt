package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.base.BaseViewModel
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
abstract class TakePhotoActivity<VDB : ViewDataBinding, VM : BaseViewModel> : BaseToolbarActivity<VDB, VM>(),
    TakePhoto.TakeResultListener, InvokeListener {

    private var invokeParam: InvokeParam? = null

    /**
     * Created once, on first use. It is bound through TakePhotoInvocationHandler, so its calls go
     * through invoke() for a permission check.
     */
    val takePhoto: TakePhoto? by lazy {
        TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Given the saved state before super.onCreate, so it exists for any setup from there.
        takePhoto?.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        takePhoto?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The call held back by invoke() goes on once the permission is granted.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    /**
     * These handlers only log. Subclasses override them to use the result.
     */
    override fun takeSuccess(result: TResult) {
        Log.i(TAG, "takeSuccess：" + result.image.compressPath)
    }

    override fun takeFail(result: TResult?, msg: String) {
        Log.i(TAG, "takeFail:$msg")
    }

    override fun takeCancel() {
        Log.i(TAG, "takeCancel")
    }

    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.method)
        // Only a call waiting on the user is kept, for onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    companion object {
        private const val TAG = "TakePhotoActivity"
    }
}
