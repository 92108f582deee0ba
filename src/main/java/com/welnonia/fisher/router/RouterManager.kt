/*
 * Navigation helpers that wrap ARouter: each builds a route from a RouterActivityPath constant,
 * attaches arguments as extras under fixed keys and navigates. Objects go through withObject,
 * which ARouter serializes with its SerializationService, or go as JSON strings. Web pages take
 * their URL under EXTRA_URL.
 */
package com.welnonia.fisher.router

import android.net.Uri
import android.text.TextUtils

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.utils.TitleBarUtils
import com.google.gson.Gson

object RouterManager {

    /**
     * 自定义`URI`跳转
     * @param targetUrl 目标路径
     */
    fun toUri(targetUrl: String, callback: NavigationCallback? = null) {
        // Any exception while parsing or navigating is printed and dropped, so callers get no
        // error.
        try {
            var url = targetUrl
            // For example, "message/list" becomes "/message/list", so the Uri path always starts
            // with a slash after the host.
            if (!url.startsWith("/")) {
                url = "/$url"
            }
            val action =
                Uri.parse("boxingtong://com.welnonia.fisher${url}")
            // A null context lets ARouter use its own context; the optional callback reports the
            // navigation outcome.
            ARouter.getInstance()
                .build(action)
                .navigation(null, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 确认订单
     */
    fun toConfirmOrder(mobile: String, packageInfo: BobyPackageInfo) {
        // Package type picks the page: types 0 and 2 go to the boby confirm page, type 1 goes to
        // the general confirm page, and any other type navigates nowhere.
        val url = when (packageInfo.type) {
            0, 2 -> {
                RouterActivityPath.Order.PAGE_ORDER_CONFIRM_BOBY
            }
            1 -> {
                RouterActivityPath.Order.PAGE_ORDER_CONFIRM
            }
            else -> {
                ""
            }
        }
        if (url.isEmpty()) {
            return
        }
        // The package goes through withObject, so it depends on the registered serialization
        // service; the mobile is sent alongside as a string.
        ARouter.getInstance()
            .build(url)
            .withObject("PARCELABLE_OBJECT", packageInfo)
            .withString("mobile", mobile)
            .navigation()
    }

    /**
     * 订单支付成功页
     * @param rechargeMobile 充值手机号
     * @param orderId 订单ID
     * @param packageInfo 套餐包信息
     * @param realBobyCount 实际到账海博币数量
     * @param discountAmount  已优惠金额
     * @param realPayPrice 应付金额
     */
    fun toPaySuccess(
        rechargeMobile: String,
        orderId: String,
        packageInfo: BobyPackageInfo,
        realBobyCount: String,
        discountAmount: String,
        realPayPrice: String,
    ) {
        // The amounts are forwarded as the caller's strings, unparsed, together with the package
        // object and the order identifiers.
        ARouter.getInstance()
            .build(RouterActivityPath.Order.PAGE_ORDER_PAY_SUCCESS)
            .withObject("PARCELABLE_OBJECT", packageInfo)
            .withString("rechargeMobile", rechargeMobile)
            .withString("orderId", orderId)
            .withString("realBobyCount", realBobyCount)
            .withString("discountAmount", discountAmount)
            .withString("realPayPrice", realPayPrice)
            .navigation()
    }


    /**
     * APP下载-详情
     *
     * @param downloadInfo 下载实体详情
     */
    fun toAppDownloadDetails(downloadInfo: AppDownloadInfo) {
        // Serializes with a fresh Gson into the downloadInfoJson string extra rather than using
        // withObject.
        ARouter.getInstance()
            .build(RouterActivityPath.AppDownload.APP_DOWNLOAD_DEATILS)
            .withString("downloadInfoJson", Gson().toJson(downloadInfo))
            .navigation()
    }

    /**
     * H5-充值
     */
    fun toH5Recharge() {
        // Recharge always opens this fixed URL with the title bar shown, title bar color 724BFB
        // and status bar mode 1.
        val url = "https://www.baidu.com/"
        toRemoteWeb(
            RouterActivityPath.WebView.WEB_REMOTE_RECHARGE,
            url,
            true,
            "724BFB",
            1
        )
    }

    /**
     * H5-兑换
     *
     * @param url 远程地址
     */
    fun toExchangeMall(url: String) {
        toRemoteWeb(RouterActivityPath.WebView.WEB_REMOTE_EXCHANGE_MALL, url)
    }


    /**
     * H5 - 远程加载H5
     *
     * @param path 路径
     * @param url 远程地址
     * @param showTitleBar 显示标题
     * @param titleBarColor 标题背景色
     * @param statusBarMode 状态栏模式
     * @param titleColor 标题文字颜色
     */
    fun toRemoteWeb(
        path: String? = null,
        url: String,
        showTitleBar: Boolean = true,
        titleBarColor: String = "",
        statusBarMode: Int = 0,
        titleColor: String = "",
    ) {
        // A null or empty path falls back to WEB_REMOTE. The URL is passed through
        // TitleBarUtils.build with the bar options before it is sent as EXTRA_URL.
        ARouter.getInstance()
            .build(if (TextUtils.isEmpty(path)) RouterActivityPath.WebView.WEB_REMOTE else path!!)
            .withString("EXTRA_URL", TitleBarUtils.build(url,
                showTitleBar,
                titleBarColor,
                statusBarMode,
                titleColor))
            .navigation()
    }

    /**
     * H5-加载H5内容
     * @param path 本地路径
     */
    fun toLocalWeb(path: String) {
        // Unlike toRemoteWeb, this puts the path into EXTRA_URL as given, with no title bar
        // options.
        ARouter.getInstance()
            .build(RouterActivityPath.WebView.WEB_LOCAL)
            .withString("EXTRA_URL", path)
            .navigation()
    }

    /**
     * 手机号码认证
     */
    fun phoneVerification(mobile: String, numberSegment: Int, mainIndex: Int) {
        ARouter.getInstance()
            .build(RouterActivityPath.User.PAGE_USER_PHONE_VERIFICATION)
            .withString("mobile", mobile)
            .withInt("numberSegment", numberSegment)
            .withInt("mainIndex", mainIndex)
            .navigation()
    }

    /**
     * 注册-登录
     *
     * @param requestCode 请求id
     * @param mainIndex 主页首页面
     */
    fun userRegister(requestCode: Int, mainIndex: Int) {
        // requestCode is sent as an ordinary int extra; navigation() here gets no activity, so
        // ARouter requests no result.
        ARouter.getInstance()
            .build(RouterActivityPath.User.PAGE_USER_REGISTER)
            .withInt("mainIndex", mainIndex)
            .withInt("requestCode", requestCode)
            .navigation()
    }

    /**
     * 消息中心
     */
    fun goMessageCenter() {
        // Only this helper goes through toUri, so it inherits the Uri-based lookup and the
        // swallowed errors.
        toUri(RouterActivityPath.Message.LIST)
    }

    /**
     * 活动详情
     */
    fun toPopular(url: String) {
        // Passes the activity URL under the plain key url, not EXTRA_URL as the web routes do.
        ARouter.getInstance()
            .build(RouterActivityPath.Activity.POPULAR)
            .withString("url", url)
            .navigation()
    }
}
