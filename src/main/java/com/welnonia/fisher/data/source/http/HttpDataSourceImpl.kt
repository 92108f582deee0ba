/*
 * Turns most HttpDataSource calls into a single RxHttp request: each builds a GET, form or JSON
 * request, adds its parameters, parses the reply into the declared bean and suspends on await
 * until it arrives. Identity values such as cid, uid, MAC address and login phone are read from
 * UserCacheUtils and MacAddressUtils at call time, so the class keeps no per-user state; the only
 * shared state is the cached ABI string in the companion. Several calls sign their parameters
 * first, building a map, hashing it with SignUtil or SginUtilParadise and then sending the same
 * values with the sign. A few methods return a Deferred started in the caller's scope instead of
 * awaiting. getWelfareInfo and the early returns in the push and device calls answer locally
 * without a request.
 */
package com.welnonia.fisher.data.source.http

import android.os.Build
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.welnonia.fisher.bean.AccountBobyInfo
import com.welnonia.fisher.bean.AccountDetailInfo
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.bean.AccountUnlimit
import com.welnonia.fisher.bean.AccountUnlimitDetailsInfo
import com.welnonia.fisher.bean.AllSeaAreaBean
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.bean.BillConsumeInfo
import com.welnonia.fisher.bean.BobiRewardDetail
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.BoxAllowPayData
import com.welnonia.fisher.bean.BusinessUnitPriceInfo
import com.welnonia.fisher.bean.BxtLoginAuthInfo
import com.welnonia.fisher.bean.CerInfoData
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.bean.ConsumeCurrentUsageInfo
import com.welnonia.fisher.bean.CouponsInfo
import com.welnonia.fisher.bean.CurrentLocationBean
import com.welnonia.fisher.bean.FifteenDayDetailBean
import com.welnonia.fisher.bean.FifteenDayTimeBean
import com.welnonia.fisher.bean.FlowUseRecordInfo
import com.welnonia.fisher.bean.FortyEightBean
import com.welnonia.fisher.bean.HomeData
import com.welnonia.fisher.bean.HomeMarketInfo
import com.welnonia.fisher.bean.HomeMarqueeInfo
import com.welnonia.fisher.bean.HomeVideoItemBean
import com.welnonia.fisher.bean.Hourly
import com.welnonia.fisher.bean.MemberProfitInfo
import com.welnonia.fisher.bean.MultiPlateInfo
import com.welnonia.fisher.bean.NetControllerShipMasterData
import com.welnonia.fisher.bean.NetworkStateInfo
import com.welnonia.fisher.bean.PayAliInfoData
import com.welnonia.fisher.bean.PayOAuthInfo
import com.welnonia.fisher.bean.PayWxInfoData
import com.welnonia.fisher.bean.ProvinceBean
import com.welnonia.fisher.bean.ReceiveVipProfitInfo
import com.welnonia.fisher.bean.RechargeRecordDetailsInfo
import com.welnonia.fisher.bean.RechargeRecordInfo
import com.welnonia.fisher.bean.ResWeaherAreaInfo
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.ResponseTaskCenterInfo
import com.welnonia.fisher.bean.SeaAreaItemBean
import com.welnonia.fisher.bean.SeaAreaListBean
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.bean.SplashScreenAdInfo
import com.welnonia.fisher.bean.SubscribeHarbourInfo
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.bean.TyphoonInfo
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.bean.UserVipLevelInfo
import com.welnonia.fisher.bean.VIPUpgradeWelfareInfo
import com.welnonia.fisher.bean.VersionCompatibleInfo
import com.welnonia.fisher.bean.WeatherBean
import com.welnonia.fisher.bean.WeatherDetailBean
import com.welnonia.fisher.bean.WeatherDetailsInfo
import com.welnonia.fisher.data.source.HttpDataSource
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.enums.NetControlState
import com.welnonia.fisher.utils.DeviceUtil
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.NewMD5Encrypt
import com.welnonia.fisher.utils.SginUtilParadise
import com.welnonia.fisher.utils.SignUtil
import com.welnonia.fisher.utils.mmkv.SplashAdUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.push.PushChannel
import com.welnonia.lib.push.PushClient
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.base.BaseApp
import com.lib.core.bean.PageList
import com.lib.core.bean.VersionInfo
import com.lib.core.ext.loge
import com.lib.core.utils.BirdRomUtil

import java.io.File
import java.net.URLDecoder
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import rxhttp.async
import rxhttp.retry
import rxhttp.timeout
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.toUploadFile

/**
 * Stateless apart from the companion cache, so one instance can serve every caller; failures from
 * RxHttp surface as exceptions thrown out of await.
 */
class HttpDataSourceImpl : HttpDataSource {
    /**
     * Holds the ABI string shared by every request that sends cpuType.
     */
    companion object {
        /**
         * Null means not resolved yet; after a successful lookup it keeps the joined ABI string
         * for the life of the process.
         */
        private var cpuType: String? = null

        // Supported ABIs joined by commas, resolved once and cached
        fun getCpuType(): String {
            // If DeviceUtils.getABIs() returns null, cpuType stays null and the lookup runs again
            // on the next call; an empty array yields "" and is cached. For ABIs arm64-v8a and
            // armeabi-v7a the result is "arm64-v8a,armeabi-v7a".
            if (cpuType != null) {
                return cpuType ?: ""
            }
            cpuType = DeviceUtils.getABIs()?.joinToString(",")
            return cpuType ?: ""
        }
    }

    /**
     * The password is sent in two digests: NewMD5Encrypt's encoding as password, and the
     * EncryptUtils MD5 hex lowercased with the default locale as passwordHst. force is 1 only when
     * isForceLogin is exactly true; null and false both send 0.
     */
    override suspend fun login(phone: String, password: String, isForceLogin: Boolean?): UserInfo {
        val rxParser = RxHttp.postForm("/user/login")
            .add("userName", phone)
            .add("force", if (isForceLogin == true) 1 else 0)
            .add("password", NewMD5Encrypt.MD5Encode(password))
            .add("passwordHst", EncryptUtils.encryptMD5ToString(password).lowercase(Locale.getDefault()))
            .add("model", Build.MODEL)
            .add("isBird",BirdRomUtil.isBirdHx())
            .toResponse<UserInfo>()
        // On the BXT network the parsed request is retried up to 4 more times, 1000 ms apart, and
        // the predicate accepts every error, so five attempts in total. On other networks the
        // first failure is thrown straight to the caller.
        return if (BaseApp.isBXTNet()) {
            rxParser.retry(4, 1000) { true }
                .await()
        } else {
            rxParser.await()
        }
    }

    /**
     * The device is identified by the cached cid and the current MAC address, the same pair used
     * by the box calls below.
     */
    override suspend fun logout(): String {
        return RxHttp.get("/user/loginOut")
            .add("cid", UserCacheUtils.getCid())
            .add("mac", MacAddressUtils.getMacAddress())
            .toResponse<String>()
            .await()
    }

    /**
     * Hashes the password the same two ways as login; referrer is passed through as given.
     */
    override suspend fun register(phone: String, password: String, referrer: String): String {
        return RxHttp.postForm("user/register")
            .add("phone", phone)
            .add("password", NewMD5Encrypt.MD5Encode(password))
            .add("passwordHst", EncryptUtils.encryptMD5ToString(password).lowercase(Locale.getDefault()))
            .add("referrer", referrer)
            .toResponse<String>()
            .await()
    }

    /**
     * payMobile is sent as phone, so packages are looked up for the number being paid for.
     */
    override suspend fun queryBobyPackage(payMobile: String): List<BobyPackageInfo> {
        return RxHttp.get("/package/queryPackage")
            .add("phone", payMobile)
            .toResponse<List<BobyPackageInfo>>()
            .await()
    }

    /**
     * Uses the plural queryPackages path with type fixed at 1, unlike queryBobyPackage, which
     * sends only the phone.
     */
    override suspend fun querySpecialPackage(mobile: String): List<BobyPackageInfo> {
        return RxHttp.get("/package/queryPackages")
            .add("type", 1)
            .add("phone", mobile)
            .toResponse<List<BobyPackageInfo>>()
            .await()
    }

    /**
     * Pages are fixed at 20 items, and pageNum is passed as given. cpuType carries the device ABI
     * list from getCpuType.
     */
    override suspend fun queryAppDownloadList(pageNum: Int): PageList<AppDownloadInfo> {
        return RxHttp.get("/appDownload/queryListByPage")
            .add("pageNum", pageNum)
            .add("pageSize", 20)
            .add("cpuType", getCpuType())
            .toResponse<PageList<AppDownloadInfo>>()
            .await()
    }

    /**
     * Looks up a single app by package name and sends the same ABI list as the download list.
     */
    override suspend fun appVersionByPackage(packageName: String): AppDownloadInfo {
        return RxHttp.postForm("share/app/appInfoByPackage")
            .add("cpuType", getCpuType())
            .add("packageName", packageName)
            .toResponse<AppDownloadInfo>()
            .await()
    }

    /**
     * Same endpoint as queryAppDownloadList, but filtered by type and with no page number or page
     * size.
     */
    override suspend fun queryAppDownloadDetails(type: Int): PageList<AppDownloadInfo> {
        return RxHttp.get("/appDownload/queryListByPage")
            .add("type", type)
            .add("cpuType", getCpuType())
            .toResponse<PageList<AppDownloadInfo>>()
            .await()
    }

    override suspend fun getBusinessUnitPrice(): List<BusinessUnitPriceInfo> {
        return RxHttp.get("/account/getBusinessUnitPrice")
            .toResponse<List<BusinessUnitPriceInfo>>()
            .await()
    }

    /**
     * The apply block adds the phone exactly as a chained add would; the reply is parsed as a
     * Boolean.
     */
    override suspend fun checkUserExist(phone: String): Boolean {
        return RxHttp.get("/user/checkUserExist").apply {
            add("phone", phone)
        }
            .toResponse<Boolean>()
            .await()
    }

    /**
     * Shares its signed parameter map with payBuildAliOrder; only the path and the result type
     * differ.
     */
    override suspend fun payBuildWXOrder(
        packageId: Int,
        price: String,
        mobile: String,
        couponId: String?,
        useVip: Boolean,
        bobiAmount: String
    ): PayWxInfoData {
        return RxHttp.postForm("/wx/pay/buildOrder")
            .addAll(buildPayOrderParams(packageId, price, mobile, couponId, useVip, bobiAmount))
            .toResponse<PayWxInfoData>()
            .await()
    }

    /**
     * Same parameters and signing as the WeChat order, posted to the Ali path and parsed as
     * PayAliInfoData.
     */
    override suspend fun payBuildAliOrder(
        packageId: Int,
        price: String,
        mobile: String,
        couponId: String?,
        useVip: Boolean,
        bobiAmount: String
    ): PayAliInfoData {
        return RxHttp.postForm("/ali/pay/buildOrder")
            .addAll(buildPayOrderParams(packageId, price, mobile, couponId, useVip, bobiAmount))
            .toResponse<PayAliInfoData>()
            .await()
    }

    /**
     * Builds the signed body for both pay-order calls. mobile is the number being topped up, and
     * rechMobile is always the cached account. useVip becomes "1" or "0".
     */
    private fun buildPayOrderParams(
        packageId: Int,
        price: String,
        mobile: String,
        couponId: String?,
        useVip: Boolean,
        bobiAmount: String
    ): HashMap<String, String> {
        val account = UserCacheUtils.getAccount()
        val map = HashMap<String, String>().apply {
            put("price", price)
            put("packageId", packageId.toString())
            put("mobile", mobile)
            put("rechMobile", account)
            put("useVip", if (useVip) "1" else "0")
            put("bobiAmount", bobiAmount)
            // Null or empty coupon ids are left out of the map, so they are neither signed nor
            // sent. The !! below cannot throw, because TextUtils.isEmpty returns true for null.
            if (!TextUtils.isEmpty(couponId)) {
                put("couponId", couponId!!)
            }
        }
        // The sign covers only the entries put so far. It must be computed after every other field
        // is added and before sign itself is stored; a field added after this would travel
        // unsigned.
        val sign = SignUtil.getSign(map)
        map["sign"] = sign
        return map
    }

    /**
     * Reports to the box using the current MAC address and cached cid; flowOverClose sends the
     * same pair to the closing path.
     */
    override suspend fun sendBoxDischarged(): BoxAllowPayData {
        val macAddress = MacAddressUtils.getMacAddress()
        val cid = UserCacheUtils.getCid()
        return RxHttp.get("/app/h5Allow")
            .add("mac", macAddress)
            .add("cid", cid)
            .toResponse<BoxAllowPayData>()
            .await()
    }

    /**
     * Mirror of sendBoxDischarged with the same mac and cid, differing only in the h5AllowClose
     * path.
     */
    override suspend fun flowOverClose(): BoxAllowPayData {
        val macAddress = MacAddressUtils.getMacAddress()
        val cid = UserCacheUtils.getCid()
        return RxHttp.get("/app/h5AllowClose")
            .add("mac", macAddress)
            .add("cid", cid)
            .toResponse<BoxAllowPayData>()
            .await()
    }

    override suspend fun getAccountInfo(): AccountBobyInfo {
        return RxHttp.get("/account/getAccountInfo")
            .toResponse<AccountBobyInfo>()
            .await()
    }

    /**
     * Sends the device's Android SDK version code with the banner request.
     */
    override suspend fun getHomeInfo(): HomeData {
        return RxHttp.get("/banner/selectBanner")
            .add("sdkVersionCode", DeviceUtils.getSDKVersionCode())
            .toResponse<HomeData>()
            .await()
    }

    override suspend fun getAccountUnlimit(): List<AccountUnlimit> {
        return RxHttp.get("/account/getAccountUnlimit")
            .toResponse<List<AccountUnlimit>>()
            .await()
    }

    override suspend fun getAccountUnlimitInfo(id: Int): AccountUnlimitDetailsInfo {
        return RxHttp.get("/account/getAccountUnlimitInfo")
            .add("id", id)
            .toResponse<AccountUnlimitDetailsInfo>()
            .await()
    }

    override suspend fun getAccountDetail(): List<AccountDetailInfo> {
        return RxHttp.get("/account/getAccountDetail")
            .toResponse<List<AccountDetailInfo>>()
            .await()
    }

    /**
     * Order history is paged 20 at a time, like the other consume lists.
     */
    override suspend fun queryOrderRecord(pageNum: Int): PageList<RechargeRecordInfo> {
        return RxHttp.get("/consume/queryOrderRecord")
            .add("pageNum", pageNum)
            .add("pageSize", 20)
            .toResponse<PageList<RechargeRecordInfo>>()
            .await()
    }

    override suspend fun queryOrderDetail(id: Int): RechargeRecordDetailsInfo {
        return RxHttp.get("/consume/queryOrderDetail")
            .add("id", id)
            .toResponse<RechargeRecordDetailsInfo>()
            .await()
    }

    override suspend fun queryDayConsume(pageNum: Int): PageList<BillConsumeInfo> {
        return RxHttp.get("/consume/queryDayConsume")
            .add("pageNum", pageNum)
            .add("pageSize", 20)
            .toResponse<PageList<BillConsumeInfo>>()
            .await()
    }

    /**
     * Same 20-item paging as queryDayConsume, narrowed by the given buildTime value.
     */
    override suspend fun queryDayConsumeDetails(buildTime: Long, pageNum: Int): PageList<BillConsumeInfo> {
        return RxHttp.get("/consume/queryDayConsumeDetail")
            .add("pageNum", pageNum)
            .add("pageSize", 20)
            .add("buildTime", buildTime)
            .toResponse<PageList<BillConsumeInfo>>()
            .await()
    }

    override suspend fun selectUserInfo(): UserInfo {
        return RxHttp.get("/user/selectUserInfo")
            .toResponse<UserInfo>()
            .await()
    }

    /**
     * userId comes from the cached user info, not from the caller; businessId and pageNum are
     * passed through unchanged.
     */
    override suspend fun queryFlowConsume(pageNum: Int, businessId: Int): PageList<FlowUseRecordInfo> {
        return RxHttp.get("/consume/queryFlowConsume")
            .add("pageNum", pageNum)
            .add("pageSize", 20)
            .add("businessId", businessId)
            .add("userId", UserCacheUtils.getUserInfo()?.uid)
            .toResponse<PageList<FlowUseRecordInfo>>()
            .await()
    }

    /**
     * Signs four text fields and then sends exactly those map values, so what is signed and what
     * is sent match. stamp is the current time in milliseconds. The name file is used twice: once
     * as a text field holding the file name and once as the multipart part carrying the bytes.
     */
    override suspend fun uploadImage(filePath: String): List<String> {
        val fileName = FileUtils.getFileName(filePath)
        val time = System.currentTimeMillis()
        val map = HashMap<String, String>().apply {
            put("app", "bxt")
            put("type", "img")
            put("stamp", time.toString())
            put("file", fileName)
        }
        val sign = SignUtil.getSign(map)

        val file = File(filePath)
        val formDataPart = RequestBody.create("image/*".toMediaTypeOrNull(), file)

        // The reply is parsed with toUploadFile as a list of strings, not with toResponse like the
        // other calls.
        return RxHttp.postForm("/uploadFileOSS")
            .add("app", map["app"])
            .add("type", map["type"])
            .add("stamp", map["stamp"])
            .add("file", map["file"])
            .add("sign", sign)
            .addFormDataPart("file", fileName, formDataPart)
            .toUploadFile<List<String>>()
            .await()
    }

    /**
     * Each URL is percent-decoded with URLDecoder's one-argument form before sending, so "a%2Fb"
     * becomes "a/b" and a "+" becomes a space. The three images go out as url, url2 and url3, in
     * front, back, head order.
     */
    override suspend fun saveCertificate(frontUrl: String, backUrl: String, headUrl: String): CerInfoData {
        val frontUrlDecoded = URLDecoder.decode(frontUrl)
        val backUrlDecoded = URLDecoder.decode(backUrl)
        val headUrlDecoded = URLDecoder.decode(headUrl)

        return RxHttp.postForm("/user/saveCertificate")
            .add("url", frontUrlDecoded)
            .add("url2", backUrlDecoded)
            .add("url3", headUrlDecoded)
            .toResponse<CerInfoData>()
            .await()
    }

    /**
     * newPassword and confirmPassword are always the same digest, because both come from the one
     * newPassword argument. passwordHst here is the lowercased MD5 hex of the NewMD5Encrypt digest
     * of the old password, not of the raw password as in login.
     */
    override suspend fun resetPassword(oldPassword: String, newPassword: String): String {
        return RxHttp.postForm("/app/resetPassword")
            .add("oldPassword", NewMD5Encrypt.MD5Encode(oldPassword))
            .add("newPassword", NewMD5Encrypt.MD5Encode(newPassword))
            .add("confirmPassword", NewMD5Encrypt.MD5Encode(newPassword))
            .add(
                "passwordHst",
                EncryptUtils.encryptMD5ToString(NewMD5Encrypt.MD5Encode(oldPassword)).lowercase(Locale.getDefault())
            )
            .toResponse<String>()
            .await()
    }

    /**
     * Reads the push registration id for the OWNER channel and logs it together with cid and MAC
     * before deciding whether to bind.
     */
    override suspend fun bindRegId(): String {
        val regId = PushClient.getRegId(Utils.getApp(), PushChannel.OWNER)
        "推送：绑定regId:$regId<--->cid:${UserCacheUtils.getCid()}<--->mac:${MacAddressUtils.getMacAddress()}".loge()
        // Without a registration id no request is made and "" is returned, which callers cannot
        // tell apart from an empty server reply.
        if (TextUtils.isEmpty(regId)) {
            return ""
        }
        // Posted as JSON with cid, MAC, app id and regId; setDomainToBoxApiIfAbsent is applied to
        // this request only.
        return RxHttp.postJson("/socket/bindReg")
            .add("cid", UserCacheUtils.getCid())
            .add("mac", MacAddressUtils.getMacAddress())
            .add("appId", "YOUR_APP_ID")
            .add("regId", regId)
            .setDomainToBoxApiIfAbsent()
            .toResponse<String>()
            .await()
    }

    override suspend fun getWeatherRegional(isAllRegional: Int): ResWeaherAreaInfo {
        return RxHttp.get("/cloud/weather/getRegional")
            .add("isAllRegional", isAllRegional)
            .toResponse<ResWeaherAreaInfo>()
            .await()
    }

    override suspend fun setWeatherSubscribe(ids: String): String {
        return RxHttp.get("/cloud/weather/setSubscribe")
            .add("ids", ids)
            .toResponse<String>()
            .await()
    }

    override suspend fun getMyWeatherList(ids: String): List<ResWeatherList> {
        return RxHttp.get("/cloud/weather/getList")
            .add("ids", ids)
            .toResponse<List<ResWeatherList>>()
            .await()
    }

    override suspend fun getTyphoonInfo(): TyphoonInfo {
        return RxHttp.get("/cloud/weather/getTyphoonInfo")
            .toResponse<TyphoonInfo>()
            .await()
    }

    /**
     * Returns at once with a Deferred started in the caller's scope. The request is not awaited
     * here, so errors surface only when the caller awaits. days and index are fixed at 20 and 1.
     */
    override suspend fun severalDaysTimeAsync(scope: CoroutineScope): Deferred<List<FifteenDayTimeBean>> {
        return RxHttp.get("/cloud/newWeather/getSeveralDaysTime")
            .add("days", 20)
            .add("index", 1)
            .toResponse<List<FifteenDayTimeBean>>()
            .async(scope)
    }

    /**
     * Awaited form of the harbour subscription query; querySubscribeHarbourAsync hits the same
     * path.
     */
    override suspend fun querySubscribeHarbour(): List<SubscribeHarbourInfo> {
        return RxHttp.get("seaAndHarbour/manage/querySubscribeHarbour")
            .toResponse<List<SubscribeHarbourInfo>>()
            .await()
    }

    /**
     * Same request as querySubscribeHarbour, started with async in the given scope so it can run
     * alongside other calls, such as severalDaysTimeAsync.
     */
    override suspend fun querySubscribeHarbourAsync(scope: CoroutineScope): Deferred<List<SubscribeHarbourInfo>> {
        return RxHttp.get("seaAndHarbour/manage/querySubscribeHarbour")
            .toResponse<List<SubscribeHarbourInfo>>()
            .async(scope)
    }

    /**
     * action is always "YC"; only name varies.
     */
    override suspend fun getSevenDaysWeather(name: String): SevenDaysWeather {
        return RxHttp.get("/cloud/weather/getSevenDays")
            .add("name", name)
            .add("action", "YC")
            .toResponse<SevenDaysWeather>()
            .await()
    }

    override suspend fun getWeatherDetails(id: Int, type: Int): List<WeatherDetailsInfo> {
        return RxHttp.get("/cloud/weather/getDetails")
            .add("id", id)
            .add("type", type)
            .toResponse<List<WeatherDetailsInfo>>()
            .await()
    }

    /**
     * videoType is fixed at 16 for every call.
     */
    override suspend fun getHomeVideo(): List<HomeVideoItemBean> {
        return RxHttp.get("/video/queryVideoByType")
            .add("videoType", 16)
            .toResponse<List<HomeVideoItemBean>>()
            .await()
    }

    /**
     * Colons are stripped from the keystore fingerprint, so "AB:CD:EF" is sent as "ABCDEF";
     * bxtLoginAuth does the same.
     */
    override suspend fun getOauthAccessToken(code: String, keystoreMd5: String): PayOAuthInfo {
        return RxHttp.postJson("/oauth/access_token")
            .add("cid", UserCacheUtils.getCid())
            .add("code", code)
            .add("keystore", keystoreMd5.replace(":", ""))
            .toResponse<PayOAuthInfo>()
            .await()
    }

    /**
     * sex true is sent as 1 and false as 0; headImageUrl is passed on as given, including when
     * null.
     */
    override suspend fun updateUserInfo(
        nickname: String,
        sex: Boolean,
        headImageUrl: String?
    ): String {
        return RxHttp.postForm("/app/updateUserInfo")
            .add("nickname", nickname)
            .add("sex", if (sex) 1 else 0)
            .add("headImageUrl", headImageUrl)
            .toResponse<String>()
            .await()
    }

    override suspend fun queryCurrentUsage(): ConsumeCurrentUsageInfo {
        return RxHttp.get("/consume/queryCurrentUsage")
            .toResponse<ConsumeCurrentUsageInfo>()
            .await()
    }

    /**
     * Queries the network state for this device's current MAC address.
     */
    override suspend fun getNetworkState(): NetworkStateInfo {
        val macAddress = MacAddressUtils.getMacAddress()
        return RxHttp.get("/system/networkState")
            .add("mac", macAddress)
            .toResponse<NetworkStateInfo>()
            .await()
    }

    /**
     * Given CLOSE, the request carries OPEN.cmd. Any other value, OPEN included, sends CLOSE.cmd.
     */
    override suspend fun setNetworkState(cmd: NetControlState): String {
        // The command sent is the opposite of the given current state
        val cmdState = if (cmd == NetControlState.CLOSE) {
            NetControlState.OPEN
        } else {
            NetControlState.CLOSE
        }
        return RxHttp.get("/system/networkControl")
            .add("cmd", cmdState.cmd)
            .toResponse<String>()
            .await()
    }

    override suspend fun getSystemEquipments(): NetControllerShipMasterData {
        return RxHttp.get("/system/equipments")
            .toResponse<NetControllerShipMasterData>()
            .await()
    }

    override suspend fun setSystemSelfSwitch(value: Int): String {
        return RxHttp.get("/system/selfSwitch")
            .add("value", value)
            .toResponse<String>()
            .await()
    }

    /**
     * appId and both version strings are fixed in code. timeout comes before retry, so each
     * attempt gets 1500 ms and up to 4 retries follow, 1000 ms apart. The worst case is 5 × 1.5 s
     * + 4 × 1 s = 11.5 s before the error reaches the caller.
     */
    override suspend fun versionCompatible(): VersionCompatibleInfo {
        return RxHttp.get("/version/compatible")
            .add("appId", 5001)
            .add("appVersion", "3.5.3")
            .add("edgeVersion", "2.1.0.0")
            .toResponse<VersionCompatibleInfo>()
            .timeout(1500)
            .retry(4, 1000)
            .await()
    }

    /**
     * Package name and current version are fixed strings, so the update check always reports from
     * that version.
     */
    override suspend fun selectNewVersion(): VersionInfo {
        return RxHttp.postForm("share/app/appUpdateByPackage")
            .add("packageName", "com.welnonia.fisher")
            .add("version", "3.5.3")
            .toResponse<VersionInfo>()
            .await()
    }

    /**
     * Sets the mode for this device using its own cached cid and current MAC address.
     */
    override suspend fun setOnlineModel(macDpiType: MacDpiType): String {
        return RxHttp.postForm("/online/setOnlineModel")
            .add("macDpiType", macDpiType.type)
            .add("cid", UserCacheUtils.getCid())
            .add("mac", MacAddressUtils.getMacAddress())
            .toResponse<String>()
            .await()
    }

    /**
     * Same endpoint as setOnlineModel, but for another device: cid and mac come from the caller,
     * and this device's cached cid goes out as pid.
     */
    override suspend fun setSeamenOnlineModel(macDpiType: MacDpiType, cid: String, mac: String): String {
        return RxHttp.postForm("/online/setOnlineModel")
            .add("macDpiType", macDpiType.type)
            .add("cid", cid)
            .add("pid", UserCacheUtils.getCid())
            .add("mac", mac)
            .toResponse<String>()
            .await()
    }

    /**
     * The mode comes back as a bare Int for the cached cid.
     */
    override suspend fun getOnlineModel(): Int {
        return RxHttp.get("/online/getOnlineModel")
            .add("cid", UserCacheUtils.getCid())
            .toResponse<Int>()
            .await()
    }

    override suspend fun verifyUserPhone(phone: String, verifyCode: String): String {
        return RxHttp.postForm("/user/verifyPhone")
            .add("phone", phone)
            .add("verifyCode", verifyCode)
            .toResponse<String>()
            .await()
    }

    override suspend fun getVerificationCode(phone: String): String {
        return RxHttp.get("/user/getVerificationCode")
            .add("phone", phone)
            .toResponse<String>()
            .await()
    }

    /**
     * The password is sent exactly as given here, with no hashing, unlike register and login.
     */
    override suspend fun seaPhoneRegister(phone: String, password: String, code: String): String {
        return RxHttp.postForm("/app/login")
            .add("phone", phone)
            .add("password", password)
            .add("code", code)
            .toResponse<String>()
            .await()
    }

    /**
     * Only the NewMD5Encrypt digest of the new password is sent; there is no passwordHst field
     * here.
     */
    override suspend fun forgetPassword(phone: String, newPassword: String, code: String): String {
        val newPasswordMd5 = NewMD5Encrypt.MD5Encode(newPassword)
        return RxHttp.postForm("/app/forgetPassword")
            .add("phone", phone)
            .add("newPassword", newPasswordMd5)
            .add("verifyCode", code)
            .toResponse<String>()
            .await()
    }

    override suspend fun isShowBanner(): Boolean {
        return RxHttp.get("/reward/isShowBanner")
            .toResponse<Boolean>()
            .await()
    }

    override suspend fun selectBobiRewardDetail(): List<BobiRewardDetail> {
        return RxHttp.get("/reward/selectBobiRewardDetail")
            .toResponse<List<BobiRewardDetail>>()
            .await()
    }

    override suspend fun homeWeather(lon: String, lat: String): WeatherBean {
        return RxHttp.get("/cloud/newWeather/getBanner24hWeather")
            .add("lon", lon)
            .add("lat", lat)
            .toResponse<WeatherBean>()
            .await()
    }

    /**
     * The two branches differ only in id: when id is null the id parameter is left out, otherwise
     * it is added. lon, lat and index are passed on either way.
     */
    override suspend fun weatherDetail(lon: String?, lat: String?, id: Int?, index: Int?): WeatherDetailBean {
        return if (id == null)
            RxHttp.get("/cloud/newWeather/getWeatherDetail")
                .add("lon", lon)
                .add("lat", lat)
                .add("index", index)
                .toResponse<WeatherDetailBean>()
                .await()
        else
            RxHttp.get("/cloud/newWeather/getWeatherDetail")
                .add("lon", lon)
                .add("lat", lat)
                .add("id", id)
                .add("index", index)
                .toResponse<WeatherDetailBean>()
                .await()
    }

    /**
     * Unlike weatherDetail, id is added even when it is null.
     */
    override suspend fun fifteenWeather(
        lon: String,
        lat: String,
        index: Int,
        id: Int?
    ): FifteenDayDetailBean {
        return RxHttp.get("/cloud/newWeather/getFifDaysForecast")
            .add("lon", lon)
            .add("lat", lat)
            .add("index", index)
            .add("id", id)
            .toResponse<FifteenDayDetailBean>()
            .await()
    }

    override suspend fun fortyEightHourWeather(lon: String, lat: String): List<FortyEightBean> {
        return RxHttp.get("/cloud/newWeather/getBanner48hWeather")
            .add("lon", lon)
            .add("lat", lat)
            .toResponse<List<FortyEightBean>>()
            .await()
    }

    override suspend fun seaAreaList(): List<SeaAreaListBean> {
        return RxHttp.get("/seaAndHarbour/manage/querySubscribeSeaArea")
            .toResponse<List<SeaAreaListBean>>()
            .await()
    }

    override suspend fun querySeaArea(name: String): List<AllSeaAreaBean> {
        return RxHttp.get("/seaAndHarbour/manage/querySeaArea")
            .add("name", name)
            .toResponse<List<AllSeaAreaBean>>()
            .await()
    }

    /**
     * ids is a single Int here, while adjustSeaArea and the cancel calls take String ids.
     */
    override suspend fun bookSeaArea(ids: Int): Int {
        return RxHttp.get("/seaAndHarbour/manage/bookSeaArea")
            .add("ids", ids)
            .toResponse<Int>()
            .await()
    }

    /**
     * ids is passed as one string and the reply is an Int, as in bookSeaArea.
     */
    override suspend fun adjustSeaArea(ids: String): Int {
        return RxHttp.get("/seaAndHarbour/manage/adjustSeaAreaSequence")
            .add("ids", ids)
            .toResponse<Int>()
            .await()
    }

    override suspend fun seaAreaLocation(lon: String, lat: String): CurrentLocationBean {
        return RxHttp.get("/seaAndHarbour/manage/seaAreaLocate")
            .add("lon", lon)
            .add("lat", lat)
            .toResponse<CurrentLocationBean>()
            .await()
    }

    override suspend fun hotSeaArea(): List<SeaAreaItemBean> {
        return RxHttp.get("/seaAndHarbour/manage/queryHotSeaArea")
            .toResponse<List<SeaAreaItemBean>>()
            .await()
    }

    /**
     * ids and seqIds are sent side by side as strings; the same pairing is used by cancelHarbour.
     */
    override suspend fun cancelBookSeaArea(ids: String, seqIds: String): String {
        return RxHttp.get("/seaAndHarbour/manage/cancelSeaArea")
            .add("ids", ids)
            .add("seqIds", seqIds)
            .toResponse<String>()
            .await()
    }

    override suspend fun typhoonList(): List<TyphoonBean> {
        return RxHttp.get("/cloud/newWeather/getLowVersionTyphoon")
            .toResponse<List<TyphoonBean>>()
            .await()
    }

    override suspend fun queryHarbour(name: String): List<ProvinceBean> {
        return RxHttp.get("/seaAndHarbour/manage/queryHarbour")
            .add("name", name)
            .toResponse<List<ProvinceBean>>()
            .await()
    }

    override suspend fun addHarbour(ids: String): String {
        return RxHttp.get("/seaAndHarbour/manage/bookHarbour")
            .add("ids", ids)
            .toResponse<String>()
            .await()
    }

    override suspend fun cancelHarbour(ids: String, seqIds: String): String {
        return RxHttp.get("/seaAndHarbour/manage/cancelHarbour")
            .add("ids", ids)
            .add("seqIds", seqIds)
            .toResponse<String>()
            .await()
    }

    /**
     * id is converted to a string before it is added, and source stays numeric.
     */
    override suspend fun getTideDetail(id: Int, tideDate: String, source: Int): List<Hourly> {
        return RxHttp.get("/seaAndHarbour/manage/getTideDetail")
            .add("id", id.toString())
            .add("tideDate", tideDate)
            .add("source", source)
            .toResponse<List<Hourly>>()
            .await()
    }

    override suspend fun seaPhoneSendVeriCode(tel: String): String {
        return RxHttp.get("/service/sendVericode")
            .add("tel", tel)
            .toResponse<String>()
            .await()
    }

    /**
     * The third argument to add is the condition: ids is added only when the cached string is
     * non-empty, so an empty string sends no ids parameter.
     */
    override suspend fun selectSplashScreenAd(): List<SplashScreenAdInfo> {
        val ids = SplashAdUtils.getAllMaxIds()
        return RxHttp.get("banner/selectSplashScreenAd")
            .add("ids", ids,!TextUtils.isEmpty(ids))
            .toResponse<List<SplashScreenAdInfo>>()
            .await()
    }

    override suspend fun isOpenSpecialPackage(): Boolean {
        return RxHttp.get("account/isOpenSpecialPackage")
            .toResponse<Boolean>()
            .await()
    }

    override suspend fun getAccountSpecialPackage(): List<AccountSpecialPackageInfo> {
        return RxHttp.get("account/getAccountSpecialPackage")
            .toResponse<List<AccountSpecialPackageInfo>>()
            .await()
    }

    override suspend fun getNumberOfOnlineDevices(): Int {
        return RxHttp.get("/system/getNumberOfOnlineDevices")
            .toResponse<Int>()
            .await()
    }

    /**
     * Uses a 3000 ms connect timeout for this request only and sends the cached uid.
     */
    override suspend fun unbindJPushRegId(): String {
        return RxHttp.postForm("/pushRegId/unbind")
            .add("uid", UserCacheUtils.getUid())
            .connectTimeout(3000)
            .toResponse<String>()
            .await()
    }

    /**
     * A null registration id becomes "" and is returned without any request, the same early exit
     * as bindRegId.
     */
    override suspend fun bindJPushRegId(): String {
        val regId = JPushInterface.getRegistrationID(Utils.getApp()) ?: ""
        if (regId.isNullOrEmpty()) {
            return ""
        }
        return RxHttp.postForm("/pushRegId/bind")
            .add("uid", UserCacheUtils.getUid())
            .add("regId", regId)
            .toResponse<String>()
            .await()
    }

    override suspend fun getHomeMarketInfo(): List<HomeMarketInfo> {
        return RxHttp.get("/banner/selectHomePopup")
            .toResponse<List<HomeMarketInfo>>()
            .await()
    }

    override suspend fun getRewardRecordInfo(): List<MultiPlateInfo> {
        return RxHttp.get("/reward/selectRewardRecordList")
            .toResponse<List<MultiPlateInfo>>()
            .await()
    }

    override suspend fun getCouponsList(): List<CouponsInfo> {
        return RxHttp.get("/coupon/selectCouponList")
            .toResponse<List<CouponsInfo>>()
            .await()
    }

    /**
     * userId comes from the cache, while packageId and phone come from the caller.
     */
    override suspend fun getCouponsListOfConfirmOrder(
        packageId: String,
        phone: String
    ): ConfirmOrderCouponsInfo {
        return RxHttp.get("/coupon/selectPackageCoupon")
            .add("packageId", packageId)
            .add("phone", phone)
            .add("userId", UserCacheUtils.getUid())
            .toResponse<ConfirmOrderCouponsInfo>()
            .await()
    }

    /**
     * Makes no request and always returns the same object: one MemberProfitInfo built from the
     * constant 20 and two fixed labels, wrapped with the values 1 and 0.
     */
    override suspend fun getWelfareInfo(): VIPUpgradeWelfareInfo {
        val list = mutableListOf<MemberProfitInfo>()
        list.add(
            MemberProfitInfo(20, "免费波贝", "送30波贝")
        )
        return VIPUpgradeWelfareInfo(1, 0, list)
    }

    override suspend fun getVipInfoByMobile(mobile: String): UserVipLevelInfo {
        return RxHttp.get("/account/getVIPInfo")
            .add("phone", mobile)
            .toResponse<UserVipLevelInfo>()
            .await()
    }

    override suspend fun getHomeVipPopup(): VIPUpgradeWelfareInfo {
        return RxHttp.get("/account/getVIPPopup")
            .toResponse<VIPUpgradeWelfareInfo>()
            .await()
    }

    override suspend fun receiveVipProfit(levelCode: Int): ReceiveVipProfitInfo {
        return RxHttp.postForm("/member/receiveProfit")
            .add("levelCode", levelCode)
            .toResponse<ReceiveVipProfitInfo>()
            .await()
    }

    override suspend fun getHomeMarqueeList(): HomeMarqueeInfo {
        return RxHttp.get("/scroll/selectScroolMsg")
            .toResponse<HomeMarqueeInfo>()
            .await()
    }

    /**
     * Given a 5000 ms timeout and no retry, so one slow reply fails the call.
     */
    override suspend fun selectMemberProfitByPhone(
        phone: String,
        orderNum: String
    ): VIPUpgradeWelfareInfo {
        return RxHttp.get("/member/selectMemberProfitByPhone")
            .add("phone", phone)
            .add("orderNum", orderNum)
            .toResponse<VIPUpgradeWelfareInfo>()
            .timeout(5000)
            .await()
    }

    // Asks the box for its MAC address with a plain client, outside the app's configured one
    override suspend fun getBoxMacAddress(): String {
        // The reply is read as a raw string with toStr instead of the response parser. The 2000 ms
        // timeout and one immediate retry allow at most two attempts, about 4 seconds in all.
        return RxHttp.postForm("http://box.example")
            .add("Bird-Get-Mac", 1)
            .setOkClient(OkHttpClient())
            .toStr()
            .timeout(2000)
            .retry(1, 0)
            .await()
    }

    /**
     * Returns "-1" without a request when no device id digest is available.
     */
    override suspend fun phoneSaveInfo(): String {
        val deviceUniqueId2MD5 = DeviceUtil.getDeviceUniqueId2MD5()
        if (TextUtils.isEmpty(deviceUniqueId2MD5)) {
            return "-1"
        }
        // The id sent is the MD5 of device digest + brand + model joined together, left in the
        // case EncryptUtils returns, unlike the lowercased passwordHst values elsewhere.
        val uniqueSource = deviceUniqueId2MD5 + Build.BRAND + Build.MODEL
        val uniqueId = EncryptUtils.encryptMD5ToString(uniqueSource)
        return RxHttp.postForm("/phone/saveInfo")
            .add("uniqueId", uniqueId)
            .add("sdkInt", Build.VERSION.SDK_INT)
            .add("brand", Build.BRAND)
            .add("model", Build.MODEL)
            .toResponse<String>()
            .await()
    }

    /**
     * Rebuilds the login credentials from the cached password, hashed both ways as in login, and
     * signs them together with appId, keystore, packageName and tel.
     */
    override suspend fun bxtLoginAuth(
        appId: String,
        packageName: String,
        keystoreMd5: String
    ): BxtLoginAuthInfo {
        val password = UserCacheUtils.getPassword()
        val map = mutableMapOf<String, String>()
        val passwordMd5 = NewMD5Encrypt.MD5Encode(password)
        val passwordLowCaseMd5 = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.getDefault())
        map["appId"] = appId
        map["keystore"] = keystoreMd5.replace(":","")
        map["packageName"] = packageName
        map["password"] = passwordMd5
        map["passwordHst"] = passwordLowCaseMd5
        map["tel"] = UserCacheUtils.getLoginMobile()
        val timestamp = System.currentTimeMillis().toString()
        // The timestamp is only part of the signature; it is sent as a header, not in the body
        map["bird-timestamp"] = timestamp
        // The signer returns a map, and the signature is read from its bird-signature entry; if
        // that entry is missing or is not a String, the cast throws.
        val bxtSign = SginUtilParadise.productParamsSign(map)
        val sign: String = bxtSign["bird-signature"] as String
        // Removing the timestamp only after signing keeps it covered by the signature while
        // keeping it out of the JSON body.
        map.remove("bird-timestamp")
        return RxHttp.postJson("/increase/appapi/bxtLogin")
            .addHeader("bird-timestamp", timestamp)
            .addHeader("bird-signature", sign)
            .addAll(map)
            .toResponse<BxtLoginAuthInfo>()
            .await()
    }

    override suspend fun accountShowButton(): Boolean {
        return RxHttp.get("/account/showButton")
            .toResponse<Boolean>()
            .await()
    }

    /**
     * LinkedHashMap keeps loginId before updateTime for the signer. Taking ["a","b"] as an
     * example, the signed updateTime is the text ["a","b"], while the body's updateTime is the
     * real array.
     */
    override suspend fun getTaskCenterInfo(requestParams: List<String>): ResponseTaskCenterInfo {
        // The sign is computed over the JSON string of the list, while the body carries the list itself
        val map = LinkedHashMap<String, String>()
        map["loginId"] = UserCacheUtils.getUid().toString()
        val time1 =GsonUtils.toJson(requestParams)
        map["updateTime"] = time1
        val sign = SignUtil.getSign(map)

        val time2 = mutableMapOf<String,Any>()
        time2["loginId"] = UserCacheUtils.getUid().toString()
        time2["updateTime"] = requestParams
        time2["sign"] = sign
        // The body is built as a JSON string and handed to addAll, which spreads the object's
        // fields into the JSON request.
        val paramsMap = GsonUtils.toJson(time2)
        return RxHttp.postJson("/task/selectTask")
            .addAll(paramsMap).toResponse<ResponseTaskCenterInfo>().await()
    }

    override suspend fun getIncreaseEntertainment(): List<String> {
        return RxHttp.get("/increase/entertainment")
            .toResponse<List<String>>()
            .await()
    }

    /**
     * Signs eventId and userPhone in that insertion order, then stores sign in the same map, so
     * the posted JSON holds the signed fields plus sign.
     */
    override suspend fun taskReceiveReward(taskId: Int): String {
        val map = LinkedHashMap<String, String>()
        map["eventId"] = taskId.toString()
        map["userPhone"] = UserCacheUtils.getLoginMobile()
        val sign = SignUtil.getSign(map)
        map["sign"] = sign
        val paramsMap = GsonUtils.toJson(map)
        return RxHttp.postJson("/task/receiveReward").addAll(paramsMap)
            .toResponse<String>().await()
    }

}
