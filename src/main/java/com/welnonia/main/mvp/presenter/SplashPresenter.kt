/*
 * On start, asks the server for the flow app list and decides whether to force a download. The
 * response sets the can-install flag and picks a downloadable entry for one fixed package. It then
 * either opens ForcedDownloadActivity and closes this activity, or tells the view to show an
 * error.
 */
package com.welnonia.main.mvp.presenter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.SplashContract
import com.welnonia.main.mvp.model.SplashModel
import com.welnonia.main.ui.activity.ForcedDownloadActivity
import com.welnonia.main.utils.SPManager
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BasePresenter

class SplashPresenter(context: Context) : BasePresenter<SplashContract.Model, SplashContract.View>(context), SplashContract.Presenter {
    override fun createModel(): SplashModel {
        return SplashModel()
    }

    override fun getFlowAppList() {
        mModel?.getFlowAppList()?.ss(mModel, mView, true, url = "/web/app/flow/appList") {
            val data = it.data
            var appInfo: AppDownloadInfo? = null
            // forEach does not stop at a match, so when several entries match, the last one wins.
            data.appList?.forEach { app ->
                if (app.packageName == "com.welnonia.flowcontrol" && app.isDownload()) {
                    appInfo = app
                }
            }
            // The flag is reset to true on every response and is cleared only when the device
            // model appears in the blackPhone config, so an earlier false does not carry over.
            SPManager.saveCanInstallApp(true)
            val mobile = Build.MODEL
            data.config?.blackPhone?.let {
                if (it.contains(mobile)) {
                    SPManager.saveCanInstallApp(false)
                }
            }

            // 判断bean对象
            if (appInfo == null) {
                mView?.showError("", "")
            } else if (appInfo != null) {
                if (!TextUtils.isEmpty(appInfo!!.resPath) && (appInfo!!.resPath.startsWith("http://") || appInfo!!.resPath.startsWith("https://"))) {
                    ForcedDownloadActivity.launch(context, appInfo!!)
                    ActivityUtils.finishActivity(context as Activity)
                } else {
                    mView?.showError("", "")
                }
            }
        }
    }
}
