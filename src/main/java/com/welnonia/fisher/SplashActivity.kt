/*
 * Runs the app's launch screen: on creation it registers a network-change listener, may ask for
 * storage permission, shows the version and starts a network check. The listener's callback either
 * shows an update dialog or goes on to handleBirdHx, which may ask the presenter for a flow-app
 * list; the presenter's error and message callbacks also lead to handleResult. handleResult keeps
 * the screen up until at least three seconds have passed since onCreate. goNextStup then opens the
 * login screen or just finishes, and starts the data and UDP services. onDestroy cancels pending
 * delayed steps and removes the listener.
 */
package com.welnonia.fisher

import android.Manifest
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.welnonia.lib.router.SchemeUtil
import com.welnonia.main.event.HourTimeEvent
import com.welnonia.main.mvp.contract.SplashContract
import com.welnonia.main.mvp.model.VersionUpdateModel
import com.welnonia.main.mvp.presenter.SplashPresenter
import com.welnonia.main.receiver.PowerScreenReceiver
import com.welnonia.main.service.DataService
import com.welnonia.main.traffic.TrafficManager
import com.welnonia.main.traffic.TrafficRecords
import com.welnonia.main.traffic.TrafficTimeLine
import com.welnonia.main.traffic.TrafficTimeLineWapper
import com.welnonia.main.udp.BoxingtongNetConnect
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.ui.activity.BaseBXTToolbarActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.SysInfoUtil
import com.welnonia.main.utils.UpdateAppHelper
import com.welnonia.main.utils.Util
import com.welnonia.main.utils.VersionUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileIOUtils
import com.google.gson.Gson

import java.io.File

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus

class SplashActivity : BaseBXTToolbarActivity<SplashContract.View, SplashContract.Presenter>(), SplashContract.View,
        CancelAdapt {

    /**
     * Minimum time in milliseconds the splash stays visible, measured from startTime.
     */
    private val SPLASH_DISPLAY_LENGHT = 3000
    /**
     * Set in onCreate; handleResult subtracts it from the current time to get how long the screen
     * has been shown.
     */
    private var startTime: Long = 0
    private var versionUpdateModel: VersionUpdateModel? = null
    /**
     * Runs the delayed step posted by handleResult; onDestroy clears it so goNextStup cannot fire
     * after the activity is gone.
     */
    private val splashHandler = Handler()

    override fun isShowToolbar(): Boolean = false

    override fun attachLayoutRes(): Int = R.layout.activity_splash

    override fun initData() {

    }

    override fun initView() {

    }

    override fun start() {

    }

    override fun createPresenter(): SplashContract.Presenter = SplashPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When SchemeUtil.isBroughtToFornt reports true, the activity closes at once and the rest
        // of startup is skipped, so no listener is registered and no timer is started.
        if (SchemeUtil.isBroughtToFornt(this)) {
            ActivityUtils.finishActivity(this)
            return
        }
        LogUtil.network("splashActivity boxingtongNetChangeCallback:$boxingtongNetChangeCallback")
        PowerScreenReceiver.isScreenOn = true
        // Registered before checkNet runs, so a result from that check can reach
        // boxingtongNetChangeCallback.
        BoxingtongNetConnect.registerNetChangeListener(boxingtongNetChangeCallback)
        startTime = System.currentTimeMillis()
        startSystemAlertWindow()
    }

    /**
     * Uses integer division at each step. For example, 2048 bytes gives "2KB". In the MB branch,
     * mb is already a whole number before being scaled by 100, so 5,767,168 bytes gives kb 5632,
     * mb 5 and "5.0MB". In the GB branch, two decimals are kept and padded: mb 1100 gives
     * 110000/1024 = 107, which prints as "1.07GB".
     */
    fun getPrintSize(size: Long): String? {
        if (size < 1024) {
            return "${size}B"
        } else {
            var kb = size / 1024
            if (kb < 1024) {
                return "${kb}KB"
            } else {
                var mb = kb / 1024
                if (mb < 1024) {
                    mb = mb * 100
                    return "${mb / 100}.${mb % 100}MB"
                } else {
                    var gb = mb * 100 / 1024
                    return "${gb / 100}.${(gb % 100).toString().padStart(2, '0')}GB"
                }
            }
        }
    }

    private val boxingtongNetChangeCallback = object : BoxingtongNetConnect.BoxingtongNetChangeCallback {
        // On every network change, shows the update dialog when BoxInfoManager.isSupportV1106() is
        // true; otherwise continues toward leaving the splash.
        override fun onChange(mode: NetMode?, isBoxingtongNet: Boolean) {
            LogUtil.network("callback:splashActivity result:${BoxInfoManager.isSupportV1106()}")
            if (BoxInfoManager.isSupportV1106()) {
                UpdateAppHelper.showUpdateAppDialog(this@SplashActivity)
            } else {
                handleBirdHx()
            }
        }

        // Returns the class name as this listener's tag.
        override fun tag(): String {
            return SplashActivity::class.java.getName()
        }

    }

    @SuppressLint("NewApi")
    private fun testAppFlow() {
        var list = mutableListOf<TrafficRecords>()
        var records = TrafficRecords("uid_123", getTimeLine(1, 1584681916778, 1584684000016, 1584686351000,
                1584686391801, 1584684000016, 1584686227000))
        list.add(records)
        var wp = TrafficTimeLineWapper("mac", "sn123", "华为", "imei123", list)
        TrafficManager.getAppTraffic(this, wp, object : TrafficManager.OnQueryCompleteListener {
            override fun onCompleted(result: TrafficTimeLineWapper) {
                Log.e("debug", "result:${Gson().toJson(result)}")
                for (record in result.records) {
                    for (timeLine in record.timeline) {
                        var flow = timeLine.flow
                        if (flow != null) {
                            for (res in flow) {
                                FileIOUtils.writeFileFromString(
                                        "${externalCacheDir}/log/aa.txt",
                                        "${res.appName}  ${getPrintSize(res.usedFlow)}", true
                                )
                            }
                        }
                    }
                }

                FileIOUtils.writeFileFromString(
                        "${externalCacheDir.absolutePath}${File.separator}aaa.txt",
                        Gson().toJson(result)
                )
            }

        })
    }

    /**
     * Pairs the varargs into TrafficTimeLine(start, end, id) entries, so six values give three
     * entries; it needs an even count, because an odd count reads past the end at args[i + 1].
     */
    private fun getTimeLine(id: Long, vararg args: Long): MutableList<TrafficTimeLine> {
        var list = mutableListOf<TrafficTimeLine>()
        for (i in 0 until args.size step 2) {
            list.add(TrafficTimeLine(args[i], args[i + 1], id))
        }
        return list
    }

    companion object {
        /**
         * Request code for the WRITE_EXTERNAL_STORAGE request. Both permission callbacks ignore
         * the code they receive.
         */
        const val REQUEST_PERMISSION_SD_CARD_AND_GPS_CODE = 1
        const val REQUEST_PERMISSION_SYSTEM_ALERT_WINDOW_CODE = 2
        const val REQUEST_DIALOG_PERMISSION = 3 //悬浮窗权限
        const val REQUEST_PERMISSION_GPS_CODE = 4//GPS权限
    }


    private fun afterCheckSystemAlertWindow() {
        // Only when Util.isBird() is true does startup wait on the permission result. Every other
        // case goes straight to the version label and network check.
        if (Util.isBird()) {
            requestOwnerPermissions(
                    REQUEST_PERMISSION_SD_CARD_AND_GPS_CODE,
                    "为更好地使用本应用及保障您的资金安全，请点击下方按钮前去打开应用权限开关\n未获取权限将可能无法正常使用本应用",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            setupData()
            checkNet()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        setupData()
        checkNet()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        setupData()
        checkNet()
    }


    private fun startSystemAlertWindow() {
        afterCheckSystemAlertWindow()
    }


    private fun setupData() {

        // Shows the version name in upper case.
        findViewById<TextView>(R.id.tv_version).text = VersionUtil.getVersionName().toUpperCase()
    }

    private fun checkNet() {
        BoxingtongNetConnect.checkNet()
    }

    private fun handleBirdHx() {
        // Goes straight to handleResult when Util.isBirdHx() is true or the
        // com.welnonia.flowcontrol package is installed. Otherwise it asks the presenter for the
        // flow-app list, and its showError or showDefaultMsg callback then calls handleResult.
        if (Util.isBirdHx()) {
            handleResult()
        } else {
            if (AppUtils.isAppInstalled("com.welnonia.flowcontrol")) {
                handleResult()
            } else {
                mPresenter?.getFlowAppList()
            }
        }
    }

    private fun handleResult() {
        //启动页至少显示 SPLASH_DISPLAY_LENGHT 毫秒后再跳转
        val runTime = System.currentTimeMillis() - startTime
        if (runTime > SPLASH_DISPLAY_LENGHT) {
            goNextStup()
        } else {
            splashHandler.postDelayed({
                goNextStup()
            }, (SPLASH_DISPLAY_LENGHT - runTime))
        }
    }

    /**
     * Below Android M this returns true without checking. Otherwise it reads the usage-stats app
     * op for this uid and package; if the op is not allowed, it opens the usage access settings
     * screen and returns false.
     */
    private fun hasPermissionToReadNetworkStats(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), packageName)

        if (mode == AppOpsManager.MODE_ALLOWED) {
            return true
        }
        requestReadNetworkStats()
        return false
    }

    private fun requestReadNetworkStats() {
        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /**
     * Hides the wait dialog and leaves the splash, so a failed presenter request does not block
     * startup.
     */
    override fun showError(errorMsg: String, interfaceName: String) {
        waitDialogHide()
        handleResult()
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        waitDialogHide()
        handleResult()
    }

    private fun goNextStup() {
        // When SysInfoUtil.stackResumed is true, the splash just finishes and no login screen is
        // launched.
        if (SysInfoUtil.stackResumed(this)) {
            finish()
        } else {
            LoginActivity.launch()
            ActivityUtils.finishActivity(this)
        }

        //这里添加延迟操作
        DataService.startService(this)
        // Uses a new Handler, not splashHandler, so onDestroy does not cancel this post and the
        // event still goes out 500 ms later.
        Handler().postDelayed({ EventBus.getDefault().post(HourTimeEvent("upload_mobile_data", false)) }, 500)
        UdpService.startService(this, null)
    }


    override fun onDestroy() {
        super.onDestroy()
        splashHandler.removeCallbacksAndMessages(null)
        // Pairs with the registration in onCreate, so network changes stop calling back into this
        // activity after it is destroyed.
        BoxingtongNetConnect.unregisterNetChangeListener(boxingtongNetChangeCallback)
    }

    fun getVersionUpdateModel(): VersionUpdateModel? {
        return versionUpdateModel
    }

    fun setVersionUpdateModel(versionUpdateModel: VersionUpdateModel?) {
        this.versionUpdateModel = versionUpdateModel
    }
}
