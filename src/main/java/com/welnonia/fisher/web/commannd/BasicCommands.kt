/*
 * Builds the native commands that a web page can call by name. Each factory function returns a
 * fresh anonymous Command. Every command implements three members: name() returns its identifier,
 * execute returns a string directly, and exec performs an action using the request. Query commands
 * (network type, install checks, version, MAC address) put their answer in execute and leave exec
 * empty. Navigation and UI commands do their work in exec and return an empty string from execute.
 * Request data is read as a map whose values are turned into strings, and missing keys fall back
 * to defaults.
 */
package com.welnonia.fisher.web.commannd

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.welnonia.fisher.R
import com.welnonia.fisher.event.WebTitleBarChangedEvent
import com.welnonia.fisher.event.WebTitleChangedEvent
import com.welnonia.fisher.ext.isHttpOrHttps
import com.welnonia.fisher.ext.openUri
import com.welnonia.fisher.ui.activity.ExchangeMallActivity
import com.welnonia.fisher.ui.activity.H5RechargeActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TaskCenterActivity
import com.welnonia.fisher.utils.AppUtil
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.SystemUtil
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.push.toBundle
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.command.Command
import com.welnonia.lib.webview.command.ResultBack
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.lib.core.bean.TargetInfo
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object BasicCommands {
    /**
     * Reads packageName from the request data, and an empty result makes exec return without doing
     * anything. Otherwise the name goes to LandingPageHelper as a TargetInfo whose targetUrl is
     * "packageName=<name>", e.g. "packageName=com.example.app".
     */
    @JvmStatic
    fun openApp(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                // Calling toString() lets non-string values be accepted. Null data and a missing
                // key both give the empty string.
                val packageName = request.data?.get("packageName")?.toString() ?: ""
                if (packageName.isEmpty()) {
                    return
                }
                LandingPageHelper.handleIntent(TargetInfo().apply {
                    targetUrl = "packageName=$packageName"
                })

            }

            /**
             * An empty string means the command yields no value, because its effect happens
             * entirely in exec.
             */
            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "openApp"
            }

        }

    }


    /**
     * Answers through execute with the current type from NetworkManager, mapped by
     * getNetworkTypeStr. Its exec does nothing.
     */
    @JvmStatic
    fun getNetworkType(): Command {
        return object : Command {
            override fun execute(context: Context, request: Request): String? {
                return getNetworkTypeStr(NetworkManager.instance.networkType)
            }

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {}

            override fun name(): String {
                return "getNetworkType"
            }
        }
    }

    /**
     * Maps a network type to the code returned by getNetworkType: NETWORK_NORMAL gives "0",
     * NETWORK_BXT_WIFI gives "1", and any other type or null gives "-1".
     */
    fun getNetworkTypeStr(networkType: NetworkType?): String {
        return when (networkType) {
            NetworkType.NETWORK_NORMAL -> "0"
            NetworkType.NETWORK_BXT_WIFI -> "1"
            else -> "-1"
        }
    }


    /**
     * Launches MainActivity with the argument 1. goHomePage is identical except that it passes 0,
     * so the two commands differ only in that value.
     */
    @JvmStatic
    fun goRecharge(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                MainActivity.launch(1)
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "goRecharge"
            }

        }

    }

    @JvmStatic
    fun goHomePage(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                MainActivity.launch(0)
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "goHomePage"
            }

        }

    }

    /**
     * Checks the request's packageName with AppUtil.isAppInstalled and returns "1" when it is
     * installed, "0" otherwise. A missing packageName is checked as the empty string.
     */
    @JvmStatic
    fun isAppInstalled(): Command {
        return object : Command {

            override fun execute(context: Context, request: Request): String? {
                val packageName = request.data?.get("packageName")?.toString() ?: ""
                return if (AppUtil.isAppInstalled(packageName)) "1" else "0"
            }

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {}

            override fun name(): String {
                return "isAppInstalled"
            }

        }

    }

    /**
     * Gives the same "1"/"0" answer as isAppInstalled, but for the fixed package com.tencent.mm
     * rather than a value from the request.
     */
    @JvmStatic
    fun isWXInstalled(): Command {
        return object : Command {

            override fun execute(context: Context, request: Request): String? {
                return if (AppUtil.isAppInstalled("com.tencent.mm")) "1" else "0"
            }

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {}

            override fun name(): String {
                return "isWXInstalled"
            }

        }

    }

    /**
     * Opens H5RechargeActivity and ignores the request data.
     */
    @JvmStatic
    fun goH5RechargePage(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                H5RechargeActivity.launch()
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "goH5RechargePage"
            }

        }

    }

    /**
     * Opens TaskCenterActivity and ignores the request data.
     */
    @JvmStatic
    fun goTaskCenterPage(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                TaskCenterActivity.launch()
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "goTaskCenterPage"
            }

        }

    }


    /**
     * A missing url is still passed to ExchangeMallActivity.launch, as the empty string, rather
     * than skipping the launch.
     */
    @JvmStatic
    fun goExchangeMallPage(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                val url = request.data?.get("url")?.toString() ?: ""
                ExchangeMallActivity.launch(url)
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "goExchangeMallPage"
            }

        }

    }

    /**
     * Reads four optional keys from the request data and posts a single WebTitleBarChangedEvent
     * built from them. With null data nothing is posted.
     */
    @JvmStatic
    fun setupTitleBar(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                Log.e("debug", "setupTitleBar:" + GsonUtils.toJson(request))
                request.data?.let { data ->
                    val statusBarMode = data["statusBarMode"]?.toString()?.toIntOrNull() ?: 0
                    // String.toBoolean is true only for "true" in any letter case, so "1" or "yes"
                    // give false. Only a missing key gets the default true, and the value is
                    // stored in isHide as named.
                    val isHide = data["showTitleBar"]?.toString()?.toBoolean() ?: true
                    // The colour may be given with or without a leading #, so "FF0000" becomes
                    // "#FF0000" before parsing. Color.parseColor throws on anything it cannot
                    // parse, including a missing key, which becomes "#". runCatching turns that
                    // failure into the colorPrimary resource colour.
                    val barColor: Int = runCatching {
                        val color = data["titleBarColor"]?.toString() ?: ""
                        return@runCatching if (color.startsWith("#")) {
                            Color.parseColor(color)
                        } else {
                            Color.parseColor("#$color")
                        }
                    }.getOrElse { context.resources.getColor(R.color.colorPrimary) }
                    // Parsed the same way as the bar colour, but a missing or unparsable title
                    // colour falls back to white.
                    val titleColor = runCatching {
                        val color = data["titleColor"]?.toString() ?: ""
                        return@runCatching if (color.startsWith("#")) {
                            Color.parseColor(color)
                        } else {
                            Color.parseColor("#$color")
                        }
                    }.getOrDefault(Color.WHITE)
                    EventBus.getDefault().post(
                        WebTitleBarChangedEvent(
                            statusBarMode,
                            isHide,
                            barColor,
                            titleColor
                        )
                    )
                }
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "setupTitleBar"
            }

        }

    }

    /**
     * Posts a WebTitleChangedEvent with the request's title. A missing title posts an empty
     * string, while null data posts nothing.
     */
    @JvmStatic
    fun setTitle(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                request.data?.let {
                    EventBus.getDefault().post(WebTitleChangedEvent(it["title"]?.toString() ?: ""))
                }

            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "setTitle"
            }

        }

    }

    /**
     * Chooses the target from the "intent" value: an http or https URL opens a web page, and
     * anything else is started as an explicit intent. The whole body is wrapped in runCatching, so
     * any exception while parsing or launching is printed and goes no further than this method.
     */
    @JvmStatic
    fun openPage(): Command {
        return object : Command {
            override fun exec(context: Context, request: Request, resultBack: ResultBack) {
                runCatching {
                    request.data?.let { ret ->
                        val url = ret["intent"]?.toString() ?: ""
                        if (url.isHttpOrHttps()) {
                            // Type 1 opens the URL outside the app: through
                            // SystemUtil.openEinternet when SystemUtil.isEInternetInstalled() is
                            // true, otherwise via openUri. Any other or missing type (default 0)
                            // opens it in RemoteWebActivity.
                            val type = ret["type"]?.toString()?.toIntOrNull() ?: 0
                            if (type == 1) {
                                if (SystemUtil.isEInternetInstalled()){
                                    SystemUtil.openEinternet(url)
                                }else{
                                    url.openUri()
                                }
                            } else {
                                RemoteWebActivity.launch(url)
                            }
                        } else {
                            // "intent" holds "package/activityClass"
                            val ary = url.split("/")
                            // A missing params entry gives an empty map. A value that is not a Map
                            // throws ClassCastException, also caught above, and the map's entries
                            // become the intent's extras via toBundle.
                            val params = ret["params"] as Map<String, Any>? ?: hashMapOf()
                            val intent = Intent().apply {
                                component = ComponentName(ary[0], ary[1])
                                `package` = ary[0]
                                putExtras(params.toBundle())
                                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when it is
                                // not launched from an Activity context.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // If no activity resolves the explicit intent, AppUtils.launchApp
                            // starts this app's own launch activity instead.
                            if (IntentUtils.isIntentAvailable(intent)) {
                                ActivityUtils.startActivity(intent)
                            } else {
                                AppUtils.launchApp(AppUtils.getAppPackageName())
                            }
                        }
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }

            override fun execute(context: Context, request: Request): String? {
                return ""
            }

            override fun name(): String {
                return "openPage"
            }

        }

    }


    /**
     * Returns a JSON object holding constant versionCode and versionName values, not values read
     * from the package. The LinkedHashMap keeps versionCode first in the output.
     */
    @JvmStatic
    fun getAppVersion(): Command {
        return object : Command {
            override fun execute(context: Context, request: Request): String? {
                return GsonUtils.toJson(linkedMapOf<String, Any>().apply {
                    this["versionCode"] = 20220809
                    this["versionName"] = "3.5.3"
                })
            }

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {}

            override fun name(): String {
                return "getAppVersion"
            }

        }

    }

    /**
     * The address is fetched twice: once for the log line and once for the returned value.
     */
    @JvmStatic
    fun getMacAddress(): Command {
        return object : Command {
            override fun execute(context: Context, request: Request): String? {
                Log.e("debug", "onConsoleMessage:Native:getMacAddress--->" + MacAddressUtils.getMacAddress())
                return MacAddressUtils.getMacAddress()
            }

            override fun exec(context: Context, request: Request, resultBack: ResultBack) {}

            override fun name(): String {
                return "getMacAddress"
            }

        }

    }

}
