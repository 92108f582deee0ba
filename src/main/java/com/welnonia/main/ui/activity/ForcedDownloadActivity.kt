/*
 * Shows the forced app's name and intro with one action button whose text follows the download
 * state held in appDownloadInfo. A click goes to AppDownloadUtil.actionBtnClick. Progress and
 * install changes arrive as EventBus events on the main thread; they are applied to
 * appDownloadInfo through AppDownloadUtil and then redraw the button. The screen registers for
 * events at the end of onCreate and unregisters in onDestroy.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnonia.fisher.event.AppInstallEvent
import com.welnonia.main.R
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.EDownloadSataus
import com.welnonia.main.download.OkDownloader
import com.welnonia.fisher.event.DownloadEvent
import com.welnonia.main.utils.AppDownloadUtil
import com.lib.core.event.BaseBusEvent
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 强制下载：the app named by the server must be installed before this app can be used, so the only
 * way on is to download and install it; back does nothing.
 */
class ForcedDownloadActivity : AppCompatActivity(), CancelAdapt {

    companion object {
        private const val EXTRA_APP_DOWNLOAD_INFO = "EXTRA_APP_DOWNLOAD_INFO"

        fun launch(context: Context, appDownloadInfo: AppDownloadInfo) {
            val intent = Intent(context, ForcedDownloadActivity::class.java)
            intent.putExtra(EXTRA_APP_DOWNLOAD_INFO, appDownloadInfo)
            // Started from a non-Activity context, the new screen needs a task of its own.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var appDownloadInfo: AppDownloadInfo
    private lateinit var tvAction: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forced_download)
        // Throws if the parcel extra is absent, so open this screen through launch().
        appDownloadInfo = intent.getParcelableExtra(EXTRA_APP_DOWNLOAD_INFO)!!

        findViewById<TextView>(R.id.tv_app_name).text = appDownloadInfo.name
        findViewById<TextView>(R.id.tv_app_intro).text = appDownloadInfo.appIntro
        tvAction = findViewById(R.id.tv_action)
        tvAction.setOnClickListener {
            AppDownloadUtil.actionBtnClick(this, appDownloadInfo)
        }

        // Runs before the first setupActionBtnText, so the button starts from whatever
        // getAppStatus leaves in appDownloadInfo.
        AppDownloadUtil.getAppStatus(appDownloadInfo)
        setupActionBtnText()
        EventBus.getDefault().register(this)
    }

    private fun setupActionBtnText() {
        tvAction.text = when (appDownloadInfo.downloadStatus) {
            // Progress is cut, not rounded: 42.7 shows as 已下载42%....
            EDownloadSataus.DOWNLOADING -> "已下载" + appDownloadInfo.progress.toInt() + "%..."
            // With no status yet, the button offers the download.
            null -> EDownloadSataus.DOWNLOAD.text
            else -> appDownloadInfo.downloadStatus!!.text
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: BaseBusEvent) {
        when (event) {
            is DownloadEvent -> {
                // The event's status is mapped by enum name, so each name it can carry must exist
                // in EDownloadSataus. The text changes only when handleDownloadEvent returns true.
                if (AppDownloadUtil.handleDownloadEvent(OkDownloader(event.downloader.task.url, event.downloader.md5), EDownloadSataus.valueOf(event.downloadSataus.name), event.percent, appDownloadInfo)) {
                    setupActionBtnText()
                }
            }
            is AppInstallEvent -> {
                // Install events for any other package leave this screen as it is.
                if (event.packageName == appDownloadInfo.packageName) {
                    AppDownloadUtil.handleAppInstallEvent(event.isRemove, appDownloadInfo)
                    // Once the app is installed there is nothing left to force.
                    if (!event.isRemove) finish() else setupActionBtnText()
                }
            }
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register at the end of onCreate.
        EventBus.getDefault().unregister(this)
    }
}
