/*
 * Base activity for MVP toolbar screens, adding a shared wait dialog, error routing and a
 * permission helper. The parent's loading hooks map onto one lazily created ProgressDialog:
 * showLoading shows it, while hideLoading, showError and showDefaultMsg dismiss it. Permission
 * requests go through EasyPermissions, and results come back to onPermissionsGranted and
 * onPermissionsDenied. Both callbacks are empty here for subclasses to override.
 */
package com.welnonia.main.ui.activity

import android.app.ProgressDialog
import android.os.Bundle

import com.welnonia.main.R
import com.lib.core.base.BaseMvpToolbarActivity
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import pub.devrel.easypermissions.EasyPermissions

/**
 * activity基类
 */
abstract class BaseBXTToolbarActivity<V : IView, P : IPresenter<in V>> : BaseMvpToolbarActivity<V, P>(),
    EasyPermissions.PermissionCallbacks {


    /**
     * One dialog per activity, created on the first show and reused after that.
     */
    private var progressDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Every subclass that sets a layout resource gets this back icon on its toolbar.
        setHomeAsUpIndicator(R.mipmap.nav_return_normal)
    }


    /**
     * 创建等待Dialog
     *
     * @param str_tips   提示文字
     * @param can_cancle 是否可是取消
     */
    fun waitDialogShow(str_tips: String, can_cancle: Boolean) {
        // Any exception from creating, configuring or showing the dialog is printed rather than
        // thrown.
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT)
            }
            val tips = if (str_tips.isEmpty()) "数据加载中..." else str_tips
            progressDialog!!.setCancelable(can_cancle)
            progressDialog!!.setMessage(tips)
            // The listener passes the caller's original str_tips, which may be empty, not the
            // fallback text that was shown.
            progressDialog!!.setOnDismissListener { dismissDialog(str_tips) }
            progressDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 隐藏对话框
     */
    fun waitDialogHide() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 对话被移除
     */
    open fun dismissDialog(str_tips: String) {
    }

    override fun hideLoading() {
        super.hideLoading()
        waitDialogHide()
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        // A true result from ErrorCodeHandleActivity.launch means the code was handled. Otherwise
        // code 20998 is swallowed and every other code goes to the parent. The dialog is hidden in
        // all cases.
        if (!ErrorCodeHandleActivity.launch(this, code, msg)) {
            if (20998 == (code)) {
                //拦截预处理 不做任何跳转
            } else {
                super.showDefaultMsg(code, msg)
            }

        }

        waitDialogHide()
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        waitDialogHide()
    }

    override fun showLoading() {
        super.showLoading()
        waitDialogShow("", true)
    }

    /**
     * 申请权限: the answer comes to onPermissionsGranted / onPermissionsDenied, at once when all
     * perms are already held; rationale is shown when the user declined before.
     */
    fun requestOwnerPermissions(requestCode: Int, rationale: String, vararg perms: String) {
        if (EasyPermissions.hasPermissions(this, *perms)) {
            onPermissionsGranted(requestCode, perms.toMutableList())
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what turns the system result into the
        // onPermissionsGranted and onPermissionsDenied calls.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
