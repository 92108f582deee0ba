/*
 * Shows one downloadable app's details and a single action button whose label follows the app's
 * download state. The app record and its current progress arrive as Intent extras. onCreate
 * restores them and lets AppDownloadUtil fill in the status, then draws the icon, name, intro and
 * first image and wires the clicks. Bus events for network changes, download progress and install
 * or removal update the shared appDownloadInfo and isSameApp fields. After each event the button
 * label is redrawn while the screen is still alive.
 */
package com.welnonia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.welnonia.main.R
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.main.app.App
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.EDownloadSataus
import com.welnonia.main.download.OkDownloader
import com.welnonia.fisher.event.DownloadEvent
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.utils.AppDownloadUtil
import com.welnonia.fisher.utils.IntentUtil
import com.welnonia.main.utils.SPManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.welnonia.fisher.event.AppInstallEvent
import com.lib.core.event.BaseBusEvent
import com.lib.core.glide.options.RequestOptionsHelper

import kotlinx.android.synthetic.main.activity_app_download_detail.*

import me.jessyan.autosize.internal.CancelAdapt

class AppDownloadDetailActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(), CancelAdapt {
    override fun createPresenter(): DefaultContract.Presenter = DefaultPresenter(this)

    private lateinit var appDownloadInfo: AppDownloadInfo
    /**
     * Captured when the activity is constructed. A later network-change event closes the screen if
     * the app-wide net type no longer matches this value.
     */
    private var lastNetType = App.getInstance().netType
    //记录是否是同一个应用
    private var isSameApp = true

    companion object {
        private const val EXTRA_APP_DOWNLOAD_INFO = "EXTRA_APP_DOWNLOAD_INFO"
        private const val EXTRA_APP_DOWNLOAD_PROGRESS = "EXTRA_APP_DOWNLOAD_PROGRESS"

        /**
         * The literal keys equal the private constants read in onCreate. Progress is treated as a
         * percentage, so 42.7 later shows as 已下载42%....
         */
        fun launch(context: Context, appDownloadInfo: AppDownloadInfo, progress: Double) {
            val intent = Intent(context, AppDownloadDetailActivity::class.java)
            intent.putExtra("EXTRA_APP_DOWNLOAD_INFO", appDownloadInfo)
            intent.putExtra("EXTRA_APP_DOWNLOAD_PROGRESS", progress)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_download_detail)

        title = "应用详情"
        // The !! throws if the extra is missing, so this screen must be started through launch.
        appDownloadInfo = intent.getParcelableExtra(EXTRA_APP_DOWNLOAD_INFO)!!
        appDownloadInfo.progress = intent.getDoubleExtra(EXTRA_APP_DOWNLOAD_PROGRESS,0.0)

        // Runs before setupData, because setupActionBtnText reads downloadStatus to pick the
        // label.
        AppDownloadUtil.getAppStatus(appDownloadInfo)

        setupData()
        setListener()
    }

    private fun setListener() {
        tv_back_app_list.setOnClickListener {
            ActivityUtils.finishActivity(this)
            // Closes this screen first and then opens MainActivity with argument 2.
            MainActivity.launch(2)
        }
        tv_action.setOnClickListener {
            // When installing is allowed, the button drives the download or install flow through
            // AppDownloadUtil. Otherwise it only opens resPath in a browser.
            if (SPManager.isCanInstallApp()){
                AppDownloadUtil.actionBtnClick(this,appDownloadInfo)
            }else{
                IntentUtil.goBrowser(appDownloadInfo.resPath)
            }
        }
    }

    private fun setupData() {
        val option= RequestOptionsHelper.getRequestOptions(R.drawable.shape_app_icon_default)
        Glide.with(this).setDefaultRequestOptions(option).load(appDownloadInfo.appIcon).into(img_app_icon)
        tv_app_name.text = appDownloadInfo.name + "(" + appDownloadInfo.version +")"
        tv_app_intro.text = appDownloadInfo.appIntro

        val images = appDownloadInfo.getImages()
        // Only the first image is shown. An empty list leaves the image view untouched.
        if (images.size>0){
            val d=RequestOptionsHelper.getRequestOptions(R.mipmap.img_app_download_detail_default_images)
            Glide.with(this).setDefaultRequestOptions(d).load(images.get(0)).into(img_app_content_images)
        }

        setupActionBtnText()
    }

    private fun setupActionBtnText() {
        // isSameApp becomes false when handleDownloadEvent returns false. In that case the current
        // label is kept.
        if (!isSameApp ){
            return
        }
        when(appDownloadInfo.downloadStatus){
            // These four states share one label: the status text, two spaces, then the app name
            // between two flag icons.
            EDownloadSataus.DOWNLOAD,EDownloadSataus.OPEN,EDownloadSataus.UPDATE,EDownloadSataus.PAUSE -> {
                SpanUtils.with(tv_action)
                        .append(appDownloadInfo.downloadStatus!!.text)
                        .append("  ")
                        .appendImage(R.mipmap.icon_flag_left,2)
                        .append(appDownloadInfo.name)
                        .appendImage(R.mipmap.icon_flag_right,SpanUtils.ALIGN_BOTTOM)
                        .create()
            }

            EDownloadSataus.DOWNLOADING -> {
                // Progress is truncated, not rounded, so 99.9 shows as 已下载99%....
                tv_action.text = "已下载" + appDownloadInfo.progress.toInt() + "%..."
            }

            EDownloadSataus.INSTALL -> {
                tv_action.text = "安装"
            }
            // ERROR and a null status leave whatever label is already shown.
            EDownloadSataus.ERROR, null -> { }

        }
    }

    override fun useEventBus(): Boolean {
        return true
    }


    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is NetChangeEvent ->{
                // Only NORMAL and BOXINGTONG modes are checked. Other modes never close the
                // screen.
                if (event.mode == NetMode.NORMAL || event.mode == NetMode.BOXINGTONG){
                    if (lastNetType != App.getInstance().netType) {
                        finish()
                    }
                }
            }

            is DownloadEvent ->{
                // A downloader is rebuilt from the event's url and md5, and the status is mapped
                // by enum name. valueOf throws IllegalArgumentException if EDownloadSataus has no
                // constant with that name. The returned flag decides whether the label is
                // refreshed.
                isSameApp = AppDownloadUtil.handleDownloadEvent(OkDownloader(event.downloader.task.url, event.downloader.md5), EDownloadSataus.valueOf(event.downloadSataus.name), event.percent, appDownloadInfo)
            }

            is AppInstallEvent ->{
                handleAppInstallEvent(event)
            }
        }

        // Events can still arrive while finishing, for example right after finish() in the network
        // branch above. This guard skips view updates in that case.
        if (!isDestroyed && !isFinishing) {
            setupActionBtnText()
        }
    }

    private fun handleAppInstallEvent(event: AppInstallEvent) {
        val packageName = event.packageName
        // Events for other packages are ignored. A match resets isSameApp so the label is redrawn
        // below.
        if (packageName == appDownloadInfo.packageName){
            AppDownloadUtil.handleAppInstallEvent(event.isRemove, appDownloadInfo)
            isSameApp = true
        }
    }
}
