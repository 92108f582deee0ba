/*
 * Sets up the whole application process when it starts. It fills shared static state, builds the
 * HTTP stack with its interceptors and per-request headers, and registers push, the video player,
 * refresh-layout defaults, the network monitor and tracing. It also starts background threads for
 * cache cleanup and weather-image parsing. The header builder runs on every request and reads
 * companion state (ver), cached user and device values, and a ROM version that getRomVersion reads
 * once and keeps. An app-status listener keeps isAppBackground in step with foreground and
 * background changes.
 */
package com.welnonia.fisher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import cn.jpush.android.api.JPushInterface
import com.welnonia.fisher.bean.SeaAreaListBean
import com.welnonia.fisher.bean.SplashScreenAdInfo
import com.welnonia.fisher.bean.WeatherCodeBean
import com.welnonia.fisher.bean.WeatherImageInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.http.SeaPhoneHeader
import com.welnonia.fisher.http.TokenInterceptor
import com.welnonia.fisher.utils.DeviceUtil
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.PullParse
import com.welnonia.fisher.utils.UUIDUtil
import com.welnonia.fisher.utils.mmkv.DeviceUniqueIdCacheUtils
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.welnonia.fisher.utils.mmkv.SplashAdUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.BoxApiList
import com.welnonia.lib.HttpPortFactory
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.push.PushClient
import com.welnonia.lib.trace.BirdTraceConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.base.BaseApp
import com.lib.core.ext.loge
import com.lib.core.http.HttpConfig
import com.lib.core.http.HttpHeader
import com.lib.core.http.HttpManager
import com.lib.core.http.interceptor.HttpHostPortInterceptor
import com.lib.core.http.interceptor.LoggingInterceptor
import com.lib.core.http.interceptor.ResponseConvertPageInterceptor
import com.lib.core.update.UpdateManager
import com.lib.core.utils.BirdRomUtil
import com.lib.core.weight.SuperRefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.Proxy
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.properties.Delegates
import okhttp3.HttpUrl
import okhttp3.Interceptor
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * Application entry point; its companion holds process-wide fields that other code reads through
 * App directly.
 */
class App : BaseApp() {

    companion object {

        const val BIRD_PUSH_APP_ID = "YOUR_BIRD_PUSH_APP_ID"
        private const val BIRD_PUSH_APP_TOKEN = "YOUR_BIRD_PUSH_APP_TOKEN"

        private const val BRID = "ro.bird.software.version"
        private const val BOXINGTONG = "ro.bd.software_version"

        /**
         * The value "NULL" marks the version as not yet read. getRomVersion replaces it, so on a
         * Bird ROM the getprop process runs only on the first call and later calls reuse the
         * stored string.
         */
        private var SOFTWARE_VERSION = "NULL"

        lateinit var instance: App
        var isAppBackground: Boolean = false
        /**
         * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, and
         * the private setter means only App can assign it.
         */
        var context: Context by Delegates.notNull()
            private set

        var splashScreenAdInfo: SplashScreenAdInfo? = null

        // 保存天气类型数据
        val weatherCodeList: MutableList<WeatherCodeBean> = ArrayList()

        var locationSeaArea: SeaAreaListBean? = null // 位置所在海区
        var bookedHarboursId: Int? = 0 // 预定的渔船停泊的港口id
        var authority: Int = -1
        /**
         * The header builder reads this on each request; a leading v or V is stripped and the
         * stripped value is written back here.
         */
        var ver: String = ""

        var mPlayRecordMap: HashMap<Int, Long> = HashMap()

    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because later steps such as initPush pass the companion context to
        // JPushInterface.init.
        instance = this
        context = applicationContext

        //app入口文件
        // 避免在子线程初始化Http!
        initHttp()
        initPush()
        // Returns at once; getWeatherImgInfoList stays null until the parse thread finishes.
        getWeatherImgInfos()
        //切换到exo模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        // 设置SuperRefreshLayout默认空提示
        SuperRefreshLayout.emptyLayoutId = R.layout.empty_view_1
        SuperRefreshLayout.errorLayoutId = R.layout.error_view_1

        registerAppStatusChangedListener()

        deleteUpdateApkFile()

        // The header builder asks this manager for the network type each time a request's headers
        // are built.
        NetworkManager.getInstance().init(this)

        clearCacheData()

        // Tracing uses the same environment base URL as HTTP, with port 9001 appended.
        BirdTraceConfig.setLogEnabled(false)
            .uploadTime(true, 10)
            .url(EnvUtils.getUrl() + ":9001")
            .initialize(this)
    }

    private fun clearCacheData() {
        // Splash ad data is cleared synchronously, while the three repository cleanups run one
        // after another on a separate thread.
        SplashAdUtils.clear()

        // 删除昨天的所有逐时信息
        thread {
            AppRepository.clearAllHourlyOfYesterday()
            AppRepository.deleteExpireMessage()
            AppRepository.deleteOldRepeatPushMessageCache()
        }
    }

    private fun deleteUpdateApkFile() {
        // 删除更新下来的apk包
        thread {
            // Runs on its own thread so deleting the downloaded package does not hold up onCreate.
            UpdateManager.deleteFile(this)
        }
    }

    private fun initPush() {
        // Push logging is switched on only for debug builds of the app.
        PushClient.openLog("BirdFisher", AppUtils.isAppDebug())
        PushClient.pushConfig.let {
            it.isShowLargeIcon = false
            it.smallIcon = R.mipmap.ic_push_small_icon
            it.isShowBigText = true
        }
        PushClient.registerPush(this, BIRD_PUSH_APP_ID, BIRD_PUSH_APP_TOKEN)
        // Registration always happens, but the connection is opened only when BaseApp.isBXTNet()
        // returns true.
        if (BaseApp.isBXTNet()) {
            PushClient.connect()
        }
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
    }

    private fun initHttp() {
        val config = HttpConfig(this)
        config.isDebug = false
        config.baseUrl = EnvUtils.getUrl().toString()
        config.proxy(Proxy.NO_PROXY)
        config.interceptors = ArrayList<Interceptor>().apply {

            // 设置端口号
            add(HttpHostPortInterceptor { oldUrl ->
                val urlPort = HttpPortFactory.getUrlPort(oldUrl)
                val localHost = if (BoxApiList.contains(oldUrl)) com.lib.core.http.Url.boxHost else null
                Pair<String?, Int?>(localHost, urlPort)
            })

            // Interceptors are placed in this list order, with logging added last.
            add(ResponseConvertPageInterceptor())

            add(TokenInterceptor())
            add(LoggingInterceptor())

        }
        // Connect, read and write each time out after 15 seconds.
        config.connectTimeout = 15000L
        config.readTimeout = 15000L
        config.writeTimeout = 15000L
        config.header = object : HttpHeader {
            override fun onHeader(httpUrl: HttpUrl, headerMap: MutableMap<String, String>) {
                val url = httpUrl.toUri().toString()
                // Exactly one of three header sets is chosen from the full URL string. For
                // example, a request on port 6231 gets the SeaPhone headers whatever its path, and
                // any other URL that does not match either test gets the BIRD-* set.
                if (url.contains("bxt.cn")) {
                    // bxt.cn requests get no extra headers
                } else if (httpUrl.port == 6231 || url.contains("/app/login")) {
                    SeaPhoneHeader.buildHeader(headerMap)
                } else {
                    headerMap["BIRD-SYSTEM"] = "android"
                    headerMap["BIRD-VERSION-NAME"] = "3.5.3"
                    headerMap["BIRD-VERSION-CODE"] = "20220809"
                    headerMap["BIRD-MAC-ADDRESS"] = MacAddressUtils.getMacAddress()
                    headerMap["BIRD-PACKAGE"] = "com.welnonia.fisher"
                    // Epoch milliseconds at the moment the headers are built, not when the request
                    // is sent.
                    headerMap["request_time"] = "${System.currentTimeMillis()}"
                    // The value is "1" only on NETWORK_BXT_WIFI; every other network type,
                    // including mobile data, sends "0".
                    headerMap["BIRD-NET-TYPE"] = if (NetworkManager.getInstance()
                            .getNetworkType() == NetworkType.NETWORK_BXT_WIFI
                    ) {
                        "1"
                    } else {
                        "0"
                    }
                    // Outside a Bird ROM, getRomVersion returns an empty string, so the value ends
                    // in "systemVersion:".
                    headerMap["BIRD-BRAND"] =
                        "${Build.BRAND}-${Build.MODEL} - systemVersion:${getRomVersion()}"
                    headerMap["token"] = UserCacheUtils.getToken()
                    headerMap["cid"] = UserCacheUtils.getCid()
                    val deviceId = UUIDUtil.getDeviceId()
                    headerMap["BIRD-DEVICEMAC"] = deviceId

                    val curVer = ver
                    // Only one leading character is removed. For example, "v3.6" is sent as "3.6"
                    // and stored back into ver, so later requests skip the strip, while "vv1"
                    // becomes "v1".
                    val newestVer = if (curVer.startsWith("v") || curVer.startsWith("V")) {
                        curVer.substring(1).also { ver = it }
                    } else {
                        curVer
                    }
                    headerMap["BIRD-NEWEST-APP-VERSION"] = newestVer
                    // The unique id is generated and saved on the first request that finds the
                    // cache empty. The header then always reads the stored value, so it stays the
                    // same across requests.
                    if (DeviceUniqueIdCacheUtils.getDeviceUniqueId().isEmpty()) {
                        val deviceUniqueId2MD5 = DeviceUtil.getDeviceUniqueId2MD5()
                        DeviceUniqueIdCacheUtils.saveDeviceUniqueId(deviceUniqueId2MD5)
                    }
                    headerMap["BIRD-DEVICE-UNIQUE-ID"] = DeviceUniqueIdCacheUtils.getDeviceUniqueId()
                    // Without READ_PHONE_STATE the IMEI header is left out rather than sent empty.
                    if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                        val imei = PhoneUtils.getIMEI()
                        headerMap["BIRD-IMEI"] = imei
                    }
                }
            }
        }
        HttpManager.init(config)
    }

    private fun getRomVersion(): String {
        if (!BirdRomUtil.isBird())
            // Non-Bird devices return an empty string at once and never start a shell process.
            return "".also { SOFTWARE_VERSION="" }
        if (SOFTWARE_VERSION != "NULL") {
            return SOFTWARE_VERSION
        }
        var line = ""
        var input: BufferedReader? = null
        // A brand of "bird" (in any case) reads the BRID property, and every other brand reads
        // BOXINGTONG.
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        val sw_v = if (brand == "bird") {
            BRID
        } else {
            BOXINGTONG
        }
        try {
            // Runs getprop as a separate process and keeps only the first line of its output.
            val p = Runtime.getRuntime().exec("getprop $sw_v")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            // On IOException line is still empty, and that empty string is cached, so the read is
            // not retried.
            ex.printStackTrace()

        } finally {
            try {
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SOFTWARE_VERSION = line
        return line
    }


    /**
     * 在子线程获取xml中的信息。
     */
    private var mWeatherImgInfoList: List<WeatherImageInfo>? = null

    private fun getWeatherImgInfos() {
        Thread {
            mWeatherImgInfoList =
                PullParse.getWeatherImgInfos(this)
        }.start()
    }

    /**
     * Replaces whatever list the startup parse produced, or will produce if it finishes later.
     */
    fun setWeatherImgInfoList(weatherImgInfoList: List<WeatherImageInfo>) {
        mWeatherImgInfoList = weatherImgInfoList
    }

    fun getWeatherImgInfoList(): List<WeatherImageInfo>? {
        return mWeatherImgInfoList
    }

    override fun initToast() {
        ToastUtils.getDefaultMaker().apply {
            // Toasts default to centered white text on a black background.
            setGravity(Gravity.CENTER, 0, 0)
            setBgColor(Color.BLACK)
            setTextColor(Color.WHITE)
        }
    }

    override fun initLog() {
        super.initLog()
        // Offsets the stack frame that LogUtils reports as the caller by two.
        LogUtils.getConfig().setStackOffset(2)
    }

    override fun getLogGlobalTag(): String {
        return "fisher"
    }

    /**
     * isAppBackground is false at startup and changes only when this listener sees a foreground or
     * background transition.
     */
    private fun registerAppStatusChangedListener() {
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                "App回到前台".loge()
                isAppBackground = false
            }

            override fun onBackground(activity: Activity?) {
                "App退到后台".loge()
                isAppBackground = true
            }

        })
    }

}
