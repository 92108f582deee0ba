/*
 * Sends a TargetInfo to the place its targetUrl points at. handle first looks in the URL for a
 * package-name parameter: if one is found, it opens that app when installed, and otherwise looks
 * up its download details (type 1) or falls through to type-based dispatch. handleType opens type
 * 2 in a browser, and opens type 1 as an in-app web page or a router URI. Any path that opens
 * nothing ends in newHandle, which gives the target URL and params to PushMessageClickHelper
 * unless isUseSecondHandle is false.
 */
package com.welnonia.fisher.utils

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.welnonia.fisher.App
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.helper.PushMessageClickHelper
import com.welnonia.fisher.router.RouterManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.lib.core.bean.TargetInfo
import java.net.URLDecoder

/**
 * 对跳转不同目标地点进行分发逻辑
 */
object LandingPageHelper {

    /**
     * Marker searched for inside the decoded target URL; whatever follows it in its '&'-separated
     * piece is taken as the package name.
     */
    const val HXTPACKAGENAME = "hxtPackageName="

    private var isAppLoading = false


    /**
     * Returns at once on a null or empty targetUrl, so the later non-null assertions on it hold. A
     * package name found in the URL takes precedence over the type field.
     */
    fun handle(lifecycleOwner: LifecycleOwner?, info: TargetInfo, isUseSecondHandle: Boolean = true) {
        if (info.targetUrl.isNullOrEmpty()) {
            return
        }
        val targetUrl = info.targetUrl!!
        val packName = getPackageName(targetUrl)
        return if (!packName.isNullOrEmpty()) {
            handlePackageName(lifecycleOwner, packName, info, isUseSecondHandle)
        } else {
            handleType(lifecycleOwner, info, isUseSecondHandle)
        }


    }

    /**
     * Skips the package and type checks and goes straight to the fallback, with isUseSecondHandle
     * left at true.
     */
    fun handleIntent(
        info: TargetInfo,
        lifecycleOwner: LifecycleOwner? = null
    ) {
        newHandle(lifecycleOwner, info)
    }

    /**
     * 包名方式交互处理
     * lifecycleOwner 协程作用域，为空时不拉取下载详情
     * packName 包名
     * info 外方交互信息
     */
    private fun handlePackageName(
        lifecycleOwner: LifecycleOwner?,
        packName: String,
        info: TargetInfo,
        isUseSecondHandle: Boolean = true
    ) {
        // 1.先判断应用是否存在，存在直接打开，不存在，走type 分发
        if (AppUtils.isAppInstalled(packName) || (AppUtils.getAppInfo(packName) != null)) {
            // This package is always installed, so a link to it would pass the check above; it
            // returns without launching and without falling back.
            if (packName == "com.welnonia.fisher") {
                // 当前已经运行的 就不再处理了
                return
            }
            // When the package has no launch intent, nothing is opened and no fallback runs.
            App.instance.packageManager.getLaunchIntentForPackage(packName)?.let {
                ActivityUtils.startActivity(it)
            }
        } else { //应用不存在，就取下载应用详情，如果type== 1为上架下载
            if (info.type == 1) {
                // With a null lifecycleOwner no lookup is made and nothing else happens. The
                // second lambda sends a failed lookup to newHandle, and the last two set
                // isAppLoading before the request and clear it afterwards.
                lifecycleOwner?.rxLifeScope?.launch({
                    val appDownload = AppRepository.appVersionByPackage(packName)
                    RouterManager.toAppDownloadDetails(appDownload)
                }, {
                    newHandle(lifecycleOwner, info, isUseSecondHandle)
                }, {
                    isAppLoading = true
                }, {
                    isAppLoading = false
                })
            } else {
                //当非上架商品时，尝试根据 type 进行处理【type类型：网页-链接，海钓号-海钓号uri】
                handleType(lifecycleOwner, info, isUseSecondHandle)
            }

        }
    }


    /**
     * 根据 路由类型处理
     */
    private fun handleType(lifecycleOwner: LifecycleOwner?, info: TargetInfo, isUseSecondHandle: Boolean = true) {
        // Records whether any branch opened something. A type other than 1 or 2 leaves it false,
        // so such targets always reach newHandle.
        var isHandled = false
        // Reached only through handle, which has already returned on a null or empty targetUrl.
        val targetUrl = info.targetUrl!!
        if (info.type == 2) { //当前为 浏览器链接方式 打开转向 【海钓号浏览器】【其他浏览器】
            if (SystemUtil.isEInternetInstalled()) {
                //海钓号浏览器存在
                SystemUtil.openEinternet(targetUrl)
                isHandled = true
            } else {
                val uri = Uri.parse(targetUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // 添加下面这一行在Intent中
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app can take the view intent, isHandled stays false and the
                // fallback runs.
                if (IntentUtils.isIntentAvailable(intent)) {
                    ActivityUtils.startActivity(intent)
                    isHandled = true
                }
            }

        } else if (info.type == 1) { //下载方式分发 【如有下载链接走链接跳转】， 【无链接走路由跳转】
            // When HttpUtils.isHttpOrs accepts the URL, it opens in the in-app remote web page.
            if (HttpUtils.isHttpOrs(targetUrl)) {
                RouterManager.toRemoteWeb(null, targetUrl)
                isHandled = true
            } else {
                // 通过路由分发
                RouterManager.toUri(targetUrl, object : NavigationCallback{
                    override fun onFound(p0: Postcard?) {
                        System.out.print("")
                    }

                    // Router lookups report their result through this callback; only a route that
                    // is not found leads to the fallback.
                    override fun onLost(p0: Postcard?) {
                        newHandle(lifecycleOwner, info, isUseSecondHandle)
                    }

                    override fun onArrival(p0: Postcard?) {
                        System.out.print("")
                    }

                    override fun onInterrupt(p0: Postcard?) {
                        System.out.print("")
                        // 中断
                    }

                })
            }

            // Type 1 is always marked handled, so the check below never repeats the fallback that
            // onLost may already have run.
            isHandled = true
        }

        if (!isHandled ) {
            newHandle(lifecycleOwner, info, isUseSecondHandle)
        }

    }


    private fun getPackageName(url: String): String {
        val decodedURL = URLDecoder.decode(url)
        val hxtPackageNameParams = decodedURL.split("&")

        hxtPackageNameParams.forEach {
            if (it.contains(HXTPACKAGENAME)) {
                val pos = it.indexOf(HXTPACKAGENAME) + HXTPACKAGENAME.length
                // Text before the marker in the same piece is ignored, because contains matches
                // anywhere in it.
                return it.substring(pos)
            }
        }
        return ""

    }


    /**
     * 【新处理】 目标链接 与 目标意图拼接处理, 并分发路由
     */
    internal fun newHandle(lifecycleOwner: LifecycleOwner?, info: TargetInfo, isUseSecondHandle: Boolean = true) {
        // Passing false turns off every fallback, so targets that are not handled are dropped.
        if (!isUseSecondHandle) {
            return
        }
        // 调用处理器处理
        val map = mutableMapOf<String, String>()

        // Only "intent" is always present; "params" is added only when targetUrlParams is
        // non-empty.
        map["intent"] = info.targetUrl!!
        if (!info.targetUrlParams.isNullOrEmpty()){
            map["params"] = info.targetUrlParams ?: ""
        }

        PushMessageClickHelper.start(lifecycleOwner, map)

    }


}
