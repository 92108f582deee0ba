/*
 * Builds server addresses and sorts API path constants into lists that decide a request's port and
 * whether the path is on the cloud list. The init block fills the private path lists once, when
 * the object is first used; getPort and isUrlPathInCloudList only read them. getPath turns an
 * OkHttp HttpUrl into a slash-joined path with no leading slash. The H5 page URLs read the app's
 * network mode and the last saved environment on every call, so a change to either shows up at the
 * next call.
 */
package com.welnonia.main.constant

import com.welnonia.main.app.App
import com.welnonia.main.enums.Env
import com.welnonia.main.udp.NetMode
import com.welnonia.main.utils.DevicesManager
import okhttp3.HttpUrl

object UrlConstant {

    /**
     * Read from DevicesManager on each access; the value is not cached here.
     */
    val env: Env
        get() = DevicesManager.getLastEnv()


    private const val IS_DEBUG = true

    /**
     * Only the init block fills these lists. A path can sit in CLOUD_URL_PATH and in one port list
     * at once, for example RESET_PASSWORD.
     */
    private val CLOUD_URL_PATH = ArrayList<String>()
    private val SPECIAL_5207 = ArrayList<String>()
    private val SPECIAL_5208 = ArrayList<String>()
    private val SPECIAL_5209 = ArrayList<String>()
    private val SPECIAL_5213 = ArrayList<String>()
    private val SPECIAL_5216 = ArrayList<String>()

    // 盒行通
    val BOX_IP = "http://${com.lib.core.http.Url.boxHost}"
    val BOX_IP_HOST = com.lib.core.http.Url.boxHost

    const val DATA_PORT = ":5207"

    const val HST_BASE_URL = "http://api.sea-net.example:18000/api/"

    /**
     * In box mode every address uses the box host instead of the environment host.
     */
    private val baseUrl: String
        get() {
            return if (App.getInstance().netType == NetMode.BOXINGTONG) {
                BOX_IP
            } else {
                env.baseUrl
            }
        }

    private val baseUrlOfH5: String
        get() {
            // Box mode swaps in the box host, so H5 pages then load from the box host at port 5210
            // instead of the environment's H5 host.
            return if (App.getInstance().netType == NetMode.BOXINGTONG) {
                BOX_IP
            } else {
                env.baseUrlOfH5
            }
        }


    const val WEB_RECHARGE_BASE_URL = ":5207"

    /**
     * The v query value is the current time in milliseconds, so every call returns a different URL
     * string; the same holds for the other H5 URL builders here.
     */
    fun getRechargeUrl() = "${baseUrlOfH5}:5210/recharge/recharge.html?v=${System.currentTimeMillis()}"

    fun getNewUserRechargeUrl() = "${baseUrlOfH5}:5210/recharge/registered.html?v=${System.currentTimeMillis()}"

    fun getRechargeBillListUrl() = "${baseUrlOfH5}:5210/recharge/billList.html?v=${System.currentTimeMillis()}"

    /**
     * Tcp 传输协议基础接口
     */
    const val UPLOAD_BASE_DATA_RESLOVE = "/jsonResolve/resolve"

    /**
     * Tcp 传输协议基础接口 升级版本
     */
    const val UPLOAD_BASE_DATA_RESOLVE_NEW = "/jsonResolve/resolveCmd"

    /**
     * OSS 上传
     */
    const val UPLOAD_FILE_OSS = "/uploadFileOSS"

    /**
     * OSSToken
     */
    const val GET_TOKEN = "/getToken"

    /**
     * 支付宝支付
     */
    const val GET_ALI_PARAMS = "/ali/pay/buildOrder"

    /**
     * 微信支付
     */
    const val GET_WEIXIN_PARAMS = "/wx/pay/buildOrder"

    /**
     * 提交充值订单
     */
    const val RECHARGE_GET_RECHARGE_ORDER = "/recharge/getRechargeOrder"


    const val FLOW_GET_USER_FLOW_V1 = "/app/flow/getUserFlow"

    const val FLOW_GET_USER_FLOW_V2 = "/app/flow/getUserFlowV2"

    /**
     * 登录
     */
    const val LOGIN = "/app/login"

    /**
     * 注册
     */
    const val REGISTER = "/app/user/register"


    /**
     * 应用下载列表
     */
    const val APP_DOWNLOAD_LIST = "/appDownload/queryListByPage"

    /**
     * 查询新版本
     */
    const val SELECT_NEW_VERSION = "/app/selectNewVersion"

    /**
     * 个人信息
     */
    const val SELECT_USER_INFO = "/app/selectUserInfo"

    /**
     * 重置密码
     */
    const val RESET_PASSWORD = "/app/resetPassword"

    /**
     * 更新个人信息
     */
    const val UPDATE_USER_INFO = "/app/updateUserInfo"


    /**
     * 查询用户信息
     */
    const val QUERY_USER_INFO_FROM_BOX = "/app/queryUserInfo"

    /**
     * 保存实名认证信息
     */
    const val USER_SAVE_CERTIFICATE = "/app/user/saveCertificate"

    /**
     * 客户端配置信息接口
     */
    const val MOBILE_CONFIG_QUERY_LIST = "/mobile/queryList"

    /**
     * 程序包生效时间
     */
    const val PACKAGE_SELECT_EFFECTIVE_TIME = "/package/selectEffectiveTime"

    /**
     * 获取账户流量套餐详情
     */
    const val FLOW_QUERY_DEATIL_BY_PAGE = "/app/flow/queryDetailByPage2"

    /**
     * 查询Banner
     */
    const val QUERY_BANNER = "/appDownload/queryBanner"

    /**
     * 应用广告查询
     */
    const val MOBILE_QUERY_ADVERTISE_BY_PACKAGENAME = "/mobile/queryAdvertiseByPackName"


    /**
     * 应用流量列表
     */
    const val WEB_APP_FLOW_APP_LIST = "/web/app/flow/appList"


    /**
     * h5允许密语
     */
    const val APP_H5_ALLOW = "/app/h5Allow"


    /**
     * 天气播报列表获取
     */
    const val WEATHER_GET_LIST = "/cloud/weather/getList"

    /**
     * 区域查询
     */
    const val WEATHER_GET_REGIONAL = "/cloud/weather/getRegional"


    /**
     * 七天天气
     */
    const val WEATHER_GET_SEVEN_DAYS = "/cloud/weather/getSevenDays"

    /**
     *天气详情
     */
    const val WEATHER_WEATHER_DETAILS = "/cloud/weather/getDetails"

    /**
     * 天气 subscribe
     */
    const val WEATHER_SUBSCRIBE = "/cloud/weather/setSubscribe"

    /**
     * 台风信息
     */
    const val WEATHER_GET_TYPHOON_INFO = "/cloud/weather/getTyphoonInfo"

    /**
     * Runs once, on first use of the object, after the list fields above exist, because Kotlin
     * runs property initialisers and init blocks in source order.
     */
    init{
        CLOUD_URL_PATH.add(GET_TOKEN)


        CLOUD_URL_PATH.add(GET_ALI_PARAMS)
        CLOUD_URL_PATH.add(GET_WEIXIN_PARAMS)

        CLOUD_URL_PATH.add(RECHARGE_GET_RECHARGE_ORDER)



        CLOUD_URL_PATH.add(RESET_PASSWORD)

        CLOUD_URL_PATH.add(WEATHER_GET_REGIONAL)
        CLOUD_URL_PATH.add(WEATHER_SUBSCRIBE)
        CLOUD_URL_PATH.add(WEATHER_GET_LIST)
        CLOUD_URL_PATH.add(WEATHER_GET_TYPHOON_INFO)
        CLOUD_URL_PATH.add(WEATHER_GET_SEVEN_DAYS)
        CLOUD_URL_PATH.add(WEATHER_WEATHER_DETAILS)

        SPECIAL_5208.add(UPLOAD_FILE_OSS)
        SPECIAL_5209.add(GET_TOKEN)
        SPECIAL_5213.add(GET_ALI_PARAMS)
        SPECIAL_5216.add(GET_WEIXIN_PARAMS)
        // 特殊的5207地址
        SPECIAL_5207.add(LOGIN)
        SPECIAL_5207.add(REGISTER)
        SPECIAL_5207.add(FLOW_GET_USER_FLOW_V2)
        SPECIAL_5207.add(FLOW_GET_USER_FLOW_V1)

        SPECIAL_5207.add(SELECT_USER_INFO)
        SPECIAL_5207.add(SELECT_NEW_VERSION)
        SPECIAL_5207.add(RESET_PASSWORD)

        SPECIAL_5207.add(UPDATE_USER_INFO)
        SPECIAL_5207.add(USER_SAVE_CERTIFICATE)
        SPECIAL_5207.add(UPLOAD_BASE_DATA_RESLOVE)

        SPECIAL_5207.add(MOBILE_CONFIG_QUERY_LIST)
        SPECIAL_5207.add(PACKAGE_SELECT_EFFECTIVE_TIME)
        SPECIAL_5207.add(FLOW_QUERY_DEATIL_BY_PAGE)

        SPECIAL_5207.add(QUERY_BANNER)
        SPECIAL_5207.add(APP_DOWNLOAD_LIST)

        SPECIAL_5207.add(RECHARGE_GET_RECHARGE_ORDER)

        SPECIAL_5207.add(MOBILE_QUERY_ADVERTISE_BY_PACKAGENAME)
        SPECIAL_5207.add(UPLOAD_BASE_DATA_RESOLVE_NEW)
        SPECIAL_5207.add(WEB_APP_FLOW_APP_LIST)

        SPECIAL_5207.add(WEATHER_GET_REGIONAL)
        SPECIAL_5207.add(WEATHER_SUBSCRIBE)
        SPECIAL_5207.add(WEATHER_GET_LIST)
        SPECIAL_5207.add(WEATHER_GET_TYPHOON_INFO)
        SPECIAL_5207.add(WEATHER_GET_SEVEN_DAYS)
        SPECIAL_5207.add(WEATHER_WEATHER_DETAILS)


    }

    /**
     * 用于区别Id 对应的 path 是否走云端加密
     * 如果是 走 云端加密， 则 host 不能够替换
     * 返回 区别 云端加密的 URL 列表
     */
    fun isUrlPathInCloudList(path: String):Boolean{
        for (string in CLOUD_URL_PATH){
            // The result is exact membership of "/" + path in CLOUD_URL_PATH, so path must come
            // without a leading slash, which is the form getPath(HttpUrl) returns. Example:
            // "getToken" gives true, while "/getToken" becomes "//getToken" and gives false.
            if (CLOUD_URL_PATH.contains("/"+path)){
                return true
            }
        }
        return false
    }


    /**
     * 获取端口号
     */
    fun getPort(path: String, defPort: Int): Int {
        // Applies the five lists in turn, and each list replaces the running port when it matches,
        // so a path found in several lists would take the last match. Example:
        // getPort("/getToken", 80) stays 80 through SPECIAL_5207 and SPECIAL_5208, becomes 5209,
        // and stays 5209 through the rest. A path in no list returns defPort.
        var port = defPort
        port = getPort(SPECIAL_5207, path, 5207, port)
        port = getPort(SPECIAL_5208, path, 5208, port)
        port = getPort(SPECIAL_5209, path, 5209, port)
        port = getPort(SPECIAL_5213, path, 5213, port)
        port = getPort(SPECIAL_5216, path, 5216, port)
        return port
    }

    /**
     * 获取端口号
     *
     * @param list
     * @param url
     * @param port
     * @param defPort
     * @return
     */
    private fun getPort(list: List<String>?, url: String, port: Int, defPort: Int): Int {
        var isContain = false
        // list!! throws NullPointerException for a null list; the public getPort only passes the
        // lists filled in init.
        val it = list!!.iterator()
        while (it.hasNext()) {
            // Matches when a stored path contains url as a substring, not only on equality; for
            // example, "getUserFlow" matches both the V1 and V2 flow entries.
            if (it.next()!!.contains(url)) {
                isContain = true
                break
            }
        }
        // port is the value returned on a match and defPort is the fallback; the public getPort
        // passes its running result as defPort.
        return if (isContain) port else defPort
    }


    /**
     * Built from env.baseUrl and ":5207" on every call, without the box-mode switch that
     * baseUrlOfH5 applies.
     */
    fun getRechargeBaseUrl(): String {
        return env.baseUrl + WEB_RECHARGE_BASE_URL
    }


    fun getHelpURL(): String {
        return baseUrlOfH5 + ":5210/index.html?v=" + System.currentTimeMillis()
    }


    fun getAboutURL(): String {
        return baseUrlOfH5 + ":5210/fisher/aboutFisher.html?v=" + System.currentTimeMillis()
    }


    fun getPath(httpUrl: HttpUrl): String {
        val listSegments = httpUrl.pathSegments
        return if (listSegments != null) {
            val path = StringBuffer()
            for (segmen in listSegments) {
                path.append(segmen)
                path.append("/")
            }
            if (path.length == 0) {
                ""
            } else path.delete(path.length - 1, path.length).toString()
        } else ""
    }

     /**
      * Follows the other H5 builders: H5 base, port 5210, page path and a millisecond v value.
      */
     fun getProtocolFisher() = "${baseUrlOfH5}:5210/fisher/protocolFisher.html?v=${System.currentTimeMillis()}"

}
