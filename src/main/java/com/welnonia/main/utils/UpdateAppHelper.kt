/*
 * Runs an app update check from an already-fetched VersionInfo and shows the update prompts.
 * updateApp configures an UpdateManager whose checker, parser and prompter all read the same
 * captured VersionInfo and the download URL worked out before the builder runs.
 * showUpdateAppDialog shows a blocking dialog that offers three choices: exit the app, open a
 * portal page, or fetch version info through checkAppUpdate. checkAppUpdate then feeds the fetched
 * version info back into updateApp.
 */
package com.welnonia.main.utils

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.model.VersionUpdateModel
import com.welnonia.main.mvp.model.bean.VersionInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lib.core.base.IView

import ezy.boost.update.AppDownloader
import ezy.boost.update.ICheckAgent
import ezy.boost.update.IUpdateAgent
import ezy.boost.update.IUpdateChecker
import ezy.boost.update.IUpdateParser
import ezy.boost.update.IUpdatePrompter
import ezy.boost.update.UpdateInfo
import ezy.boost.update.UpdateManager

object UpdateAppHelper {

    /**
     * Replaced with a new model on every checkAppUpdate call, and read only there.
     */
    private var versionUpdateModel: VersionUpdateModel ? = null

    /**
     * 检测更新
     */
    fun updateApp(
        context: Context,
        versionCheck: VersionInfo?,
        isManual: Boolean,
        isAuto: Boolean
    ) {
        // Returns without prompting when there is no version info or its md5 is empty. The parser
        // at the end copies this md5 into UpdateInfo.
        if (versionCheck == null) return
        if (TextUtils.isEmpty(versionCheck.md5)) return
        var serviceUrl: String? = null
        // On the box network the download path is prefixed with UrlConstant.BOX_IP, and `!!`
        // throws if resPath is null. Otherwise resPath is used as it is.
        if (App.isBoxingTongNet()) {
            serviceUrl = UrlConstant.BOX_IP + versionCheck.resPath!!
        } else {
            serviceUrl = versionCheck.resPath
        }

        // On the non-box branch this stops a null or empty resPath from reaching the parser as the
        // download URL.
        if (TextUtils.isEmpty(serviceUrl)) return
        val manager = UpdateManager.create(context)
            .setNotifyId(998) //更新的 Notification 通知 Id
            .setUrl("xxxx")
            .setManual(isManual) //是否显示正在检查更新的对话框
            .setWifiOnly(false) //仅wifi下更新
            .setChecker(object : IUpdateChecker {
                // Ignores the url argument and hands the captured VersionInfo to the agent as
                // JSON. The parser below also ignores what it receives and reads versionCheck
                // directly.
                override fun check(agent: ICheckAgent, url: String?) {
                    agent.setInfo(Gson().toJson(versionCheck))
                }
            })
            .setPrompter(object : IUpdatePrompter {

                override fun prompt(agent: IUpdateAgent) {
                    // A dialog attached to a finishing Activity cannot be shown, so the prompt is
                    // skipped.
                    if (context is Activity && context.isFinishing) {
                        return
                    }
                    val dialog = Dialog(context, R.style.myDialogStyle)
                    val contentView =
                        LayoutInflater.from(context).inflate(R.layout.dialog_show_update, null)
                            .apply {
                                val titleTv = findViewById<TextView>(R.id.titleTv)
                                val freeTv = findViewById<TextView>(R.id.freeTv)
                                val contentTv = findViewById<TextView>(R.id.contentTv)
                                val cancelTv = findViewById<TextView>(R.id.cancelTv)
                                val confirmTv = findViewById<TextView>(R.id.confirmTv)
                                // For example, ver "2.1" and size 15 give "更新提示 v2.1(大小：15M)".
                                titleTv.text =
                                    "更新提示 v${versionCheck.ver}" + "(大小：" + "${versionCheck.size}M" + ")"
                                if (App.isBoxingTongNet()) {
                                    freeTv.visibility = View.VISIBLE
                                } else {
                                    freeTv.visibility = View.GONE
                                }
                                contentTv.text = versionCheck.depict
                                cancelTv.setOnClickListener {
                                    // Only automatic checks record the last update time when the
                                    // user cancels; manual cancels record nothing.
                                    if (isAuto) {
                                        ShareUtil.saveLastUpateTime()
                                    }
                                    dialog.dismiss()
                                }

                                // The dialog is dismissed first, then agent.update() starts the
                                // download.
                                confirmTv.setOnClickListener {
                                    dialog.dismiss()
                                    agent.update()
                                }
                            }

                    dialog.setContentView(
                        contentView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    dialog.show()
                }
            }) //显示下载进度的样式
            .setOnDownloadListener(
                AppProgressDownloadListener(
                    context,
                    versionCheck
                )
            )
            .setParser(object : IUpdateParser {
                // Builds UpdateInfo from versionCheck fields. url is the serviceUrl chosen above,
                // so the download uses the box-prefixed path on the box network. isSilent is
                // always false.
                override fun parse(url: String?): UpdateInfo {
                    var info = UpdateInfo()
                    info?.hasUpdate = versionCheck.isUpdate_2
                    info?.updateContent = versionCheck.depict
                    info?.url = serviceUrl
                    val isForce = versionCheck.isForce_2
                    info?.isForce = isForce
                    info?.isSilent = false
                    info?.md5 = versionCheck.md5
                    return info
                }
            })
        // AppDownloader is installed only when SPManager.isCanInstallApp() is false; otherwise the
        // manager keeps its own downloader.
        if (!SPManager.isCanInstallApp()) {
            manager.setDownloader(AppDownloader(context))
        }
        // Called after every setter, including the optional downloader, so the check runs with the
        // full configuration.
        manager.check()
    }

    /**
     * Shows a dialog that cannot be cancelled. Its close button exits the whole app, and its
     * download button runs checkAppUpdate.
     */
    fun showUpdateAppDialog(context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_older, null)
        contentView.findViewById<View>(R.id.close_iv).setOnClickListener {
            AppUtils.exitApp()
        }
        contentView.findViewById<View>(R.id.tv_portal_login).setOnClickListener {
            // With the clock at 12345678 ms this gives BOX_IP +
            // ":5210/portal/index.html?mac=<device mac>&timestamp=12345"; the timestamp is in
            // whole seconds.
            val url =
                UrlConstant.BOX_IP + ":5210/" + "portal/index.html?mac=" + DeviceUtils.getMacAddress() + "&timestamp=" + System.currentTimeMillis() / 1000
            val uri = Uri.parse(url)
            // If SystemUtil reports the other app as installed, its MainActivity is opened by
            // explicit component with the portal URI as data. Otherwise a generic VIEW intent lets
            // a browser handle it. NEW_TASK allows starting from a context that is not an
            // Activity.
            if (SystemUtil.isEInternetInstalled()) {
               val componentName = ComponentName("com.welnonia.einternet", "com.welnonia.einternet.activity.MainActivity")
                val intent = Intent()
                intent.component = componentName
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = uri
                ActivityUtils.startActivity(intent)
            } else {
                val launchBrowser = Intent("android.intent.action.VIEW", uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ActivityUtils.startActivity(launchBrowser)
            }
            // Closes the calling screen after launching, which requires the context to be an
            // Activity.
            dialog.dismiss()
            (context as Activity).finish()
        }
        contentView.findViewById<View>(R.id.tv_download_app).setOnClickListener {
            checkAppUpdate(context)
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The content is set after show(), so the inflated layout replaces the dialog's default
        // content. The transparent background lets the layout draw its own.
        dialog.window!!.setContentView(contentView)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun checkAppUpdate(context: Context) {
        versionUpdateModel = VersionUpdateModel()
        // Only showError reacts, with the same failure toast; loading and message callbacks do
        // nothing.
        val iView = object: IView {
            override fun showLoading() {
            }

            override fun hideLoading() {
            }

            override fun showMsg(msg: String) {
            }

            override fun showError(errorMsg: String, interfaceName: String) {
                ToastUtils.showLong("版本检测失败")
            }

            override fun showDefaultMsg(code: Int, msg: String) {
            }
        }
        versionUpdateModel?.selectNewVersion()?.ss(versionUpdateModel, iView, false) {
            // Any result without isUpdate_2 == true, including "no update", shows the failure
            // toast. A real update goes to updateApp as an automatic, non-manual check.
            if (it.data?.isUpdate_2 == true) {
                updateApp(context, it.data, false, true)
            } else {
                ToastUtils.showLong("版本检测失败")
            }
        }
    }

}
