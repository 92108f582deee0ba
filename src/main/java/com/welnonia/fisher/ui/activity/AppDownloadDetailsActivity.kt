/*
 * Shows one app's icon, name, version and intro, parsed from a JSON extra, and drives a single
 * action button whose text follows the app's download state. Clicks on that button go to
 * AppDownloadUtil, and the text is refreshed right after. While the activity lives, it is
 * registered on EventBus and receives download and install events on the main thread. Events for
 * other downloads or packages leave the screen unchanged.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.download.AppDownloadUtil
import com.welnonia.fisher.download.EDownloadSataus
import com.welnonia.fisher.event.AppInstallEvent
import com.welnonia.fisher.event.DownloadEvent
import com.welnonia.fisher.router.RouterActivityPath
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 应用详情：RouterManager.toAppDownloadDetails 以 downloadInfoJson 传入应用信息
 */
@Route(path = RouterActivityPath.AppDownload.APP_DOWNLOAD_DEATILS)
class AppDownloadDetailsActivity : AppCompatActivity() {

    private lateinit var appDownloadInfo: AppDownloadInfo
    private val tvAction by lazy { findViewById<TextView>(R.id.tv_action)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_download_detail)
        title = "应用详情"
        // Every later line reads appDownloadInfo, so the intent must carry this JSON extra.
        appDownloadInfo = Gson().fromJson(intent.getStringExtra("downloadInfoJson"), AppDownloadInfo::class.java)
        // Runs before the first setupActionBtnText, which reads downloadStatus and progress from
        // this same object.
        AppDownloadUtil.getAppStatus(appDownloadInfo)

        Glide.with(this).load(appDownloadInfo.appIcon).into(findViewById<ImageView>(R.id.img_app_icon)!!)
        // For a name Foo and a version 1.2, this shows Foo(1.2).
        findViewById<TextView>(R.id.tv_app_name)!!.text = "${appDownloadInfo.name}(${appDownloadInfo.version})"
        findViewById<TextView>(R.id.tv_app_intro)!!.text = appDownloadInfo.appIntro
        findViewById<TextView>(R.id.tv_back_app_list)!!.setOnClickListener {
            finish()
            // Closes this page, then opens MainActivity with the argument 2.
            MainActivity.launch(2)
        }
        tvAction.setOnClickListener {
            AppDownloadUtil.actionBtnClick(this, appDownloadInfo)
            // Refreshes the text at once, without waiting for an event.
            setupActionBtnText()
        }
        setupActionBtnText()
        // Registered last, so no event reaches the handlers before the views and listeners are set
        // up. onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: DownloadEvent) {
        // The text is updated only when handleDownloadEvent returns true for this app's info.
        if (AppDownloadUtil.handleDownloadEvent(event.downloader, event.downloadSataus, event.percent, appDownloadInfo)) {
            setupActionBtnText()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInstallEvent(event: AppInstallEvent) {
        // Install and remove events for other packages are ignored.
        if (event.packageName == appDownloadInfo.packageName) {
            AppDownloadUtil.handleAppInstallEvent(event.isRemove, appDownloadInfo)
            setupActionBtnText()
        }
    }

    private fun setupActionBtnText() {
        // With no status yet, the button keeps whatever text it has.
        val status = appDownloadInfo.downloadStatus ?: return
        tvAction.text = when (status) {
            // While downloading, the text comes from the progress truncated to an int. Otherwise
            // it is the status text, two spaces and the app name; a status text X and the name Foo
            // give "X  Foo".
            EDownloadSataus.DOWNLOADING -> EDownloadSataus.getProgress(appDownloadInfo.progress.toInt())
            else -> "${status.text}  ${appDownloadInfo.name}"
        }
    }
}
