/*
 * Declares the suspend contract for the app's server-side operations: verification codes,
 * registration and login, password changes, profile and certificate uploads, usage and billing
 * pages, coin accounts, app downloads, push id binding, box network and bitrate controls,
 * packages, coupons, payment orders, home content, VIP rewards, harbour, tide, weather, sea-area
 * and typhoon queries, the task center, and version checks. Every member is a suspend function, so
 * each call must run inside a coroutine. Paged queries take a pageNum and return a PageList. Two
 * members, querySubscribeHarbourAsync and severalDaysTimeAsync, also take a CoroutineScope and
 * return a Deferred, which the caller awaits when it needs the result.
 */
package com.welnonia.fisher.data.source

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
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.enums.NetControlState
import com.lib.core.bean.PageList
import com.lib.core.bean.VersionInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Several members declare default argument values here, and Kotlin does not let an overriding
 * function declare its own defaults, so these defaults apply to every implementation. In
 * setSeamenOnlineModel, cid has a default but the mac after it does not, so a caller that skips
 * cid must pass mac as a named argument. In login, isForceLogin is a nullable Boolean that
 * defaults to false, so an explicit null can still arrive and implementations must handle it.
 */
interface HttpDataSource {

    ///////////////////获取验证码////////////////////
    suspend fun getVerificationCode(phone: String): String

    ///////////////////注册////////////////////
    suspend fun register(phone: String, password: String, referrer: String): String

    /**
     * Deprecated with the default warning level, so each call site gets a compiler warning but
     * still compiles. The member is still abstract, so every implementation must provide it.
     * Unlike register, it takes a verification code instead of a referrer.
     */
    @Deprecated("\u6d77\u54e5\u7535\u8bdd\u505c\u6b62\u8fd0\u8425")
    suspend fun seaPhoneRegister(phone: String, password: String, code: String): String

    /**
     * Carries the same deprecation message as seaPhoneRegister. It takes the number as tel, while
     * getVerificationCode takes it as phone, so callers cannot switch between the two without
     * renaming the argument.
     */
    @Deprecated("\u6d77\u54e5\u7535\u8bdd\u505c\u6b62\u8fd0\u8425")
    suspend fun seaPhoneSendVeriCode(tel: String): String

    ///////////////////登录////////////////////
    suspend fun login(phone: String, password: String, isForceLogin: Boolean? = false): UserInfo

    ///////////////////绑定远程登录////////////////////
    suspend fun bxtLoginAuth(appId: String, packageName: String, keystoreMd5: String): BxtLoginAuthInfo

    ///////////////////退出登录////////////////////
    suspend fun logout(): String

    //////////////////重置密码/////////////////////////
    suspend fun resetPassword(oldPassword: String, newPassword: String): String

    //////////////////忘记密码/////////////////////////
    suspend fun forgetPassword(phone: String, newPassword: String, code: String): String

    /**
     * Returns a plain Boolean. Register and verifyUserPhone return a String instead, so this is
     * the only call in the account group whose result can drive a branch directly.
     */
    suspend fun checkUserExist(phone: String): Boolean

    ///////////////////校验用户手机号////////////////////
    suspend fun verifyUserPhone(phone: String, verifyCode: String): String

    /**
     * Returns the same UserVipLevelInfo type that LocalDataSource caches per mobile through
     * saveUserVIPLevelInfo and getCacheUserVIPLevelInfo. A fetched value and a cached value can
     * therefore be handled through the same type.
     */
    suspend fun getVipInfoByMobile(mobile: String): UserVipLevelInfo

    ///////////////////修改用户信息////////////////////
    suspend fun updateUserInfo(nickname: String, sex: Boolean, headImageUrl: String?): String

    ///////////////////上传图片////////////////////
    suspend fun uploadImage(filePath: String): List<String>

    ///////////////////实名认证用户提交信息////////////////////
    suspend fun saveCertificate(frontUrl: String, backUrl: String, headUrl: String): CerInfoData

    // 更新用户信息
    suspend fun selectUserInfo(): UserInfo

    /**
     * Takes no arguments, so any data it submits must come from state the implementation already
     * holds. Callers get back only a String.
     */
    suspend fun phoneSaveInfo(): String

    ///////////////////查询剩余通信套餐流量////////////////////
    suspend fun queryCurrentUsage(): ConsumeCurrentUsageInfo

    ///////////////////查询全年每日消费////////////////////
    suspend fun queryDayConsume(pageNum: Int): PageList<BillConsumeInfo>

    ///////////////////查询某日详细消费账单////////////////////
    suspend fun queryDayConsumeDetails(buildTime: Long, pageNum: Int): PageList<BillConsumeInfo>

    ///////////////////流量使用记录////////////////////
    suspend fun queryFlowConsume(pageNum: Int, businessId: Int): PageList<FlowUseRecordInfo>

    ///////////////////查询购买记录////////////////////
    suspend fun queryOrderRecord(pageNum: Int): PageList<RechargeRecordInfo>

    ///////////////////查询购买记录详情////////////////////
    suspend fun queryOrderDetail(id: Int): RechargeRecordDetailsInfo

    ///////////////////查询波币账户////////////////////
    suspend fun getAccountInfo(): AccountBobyInfo

    ///////////////////查询波币明细////////////////////
    suspend fun getAccountDetail(): List<AccountDetailInfo>

    ///////////////////查询波币奖励明细////////////////////
    suspend fun selectBobiRewardDetail(): List<BobiRewardDetail>

    ///////////////////查询波币提现明细////////////////////
    suspend fun getAccountUnlimit(): List<AccountUnlimit>

    ///////////////////查询波币提现明细详情////////////////////
    suspend fun getAccountUnlimitInfo(id: Int): AccountUnlimitDetailsInfo

    ///////////////////APP下载列表////////////////////
    suspend fun queryAppDownloadList(pageNum: Int): PageList<AppDownloadInfo>

    ///////////////////APP根据包名查询信息////////////////////
    suspend fun appVersionByPackage(packageName: String): AppDownloadInfo?

    ///////////////////APP查询下载文件详细信息////////////////////
    suspend fun queryAppDownloadDetails(type: Int): PageList<AppDownloadInfo>

    ///////////////////绑定JPUSH////////////////////
    suspend fun bindJPushRegId(): String

    ///////////////////解绑定JPUSH////////////////////
    suspend fun unbindJPushRegId(): String

    ///////////////////绑定极光推送////////////////////
    suspend fun bindRegId(): String

    ///////////////////设置海员在线模式////////////////////
    suspend fun setSeamenOnlineModel(macDpiType: MacDpiType, cid: String = "", mac: String): String

    ///////////////////获取netcontrol-broker-mac////////////////////
    suspend fun getBoxMacAddress(): String

    ///////////////////获取指定码率////////////////////
    suspend fun getOnlineModel(): Int

    ///////////////////设置码率////////////////////
    suspend fun setOnlineModel(macDpiType: MacDpiType): String

    ///////////////////查询联网设备////////////////////
    suspend fun getNumberOfOnlineDevices(): Int

    ///////////////////屏蔽娱乐软件包////////////////////
    suspend fun getIncreaseEntertainment(): List<String>

    ///////////////////查询流量管控////////////////////
    suspend fun getNetworkState(): NetworkStateInfo

    ///////////////////设置流量管控////////////////////
    suspend fun setNetworkState(mode: NetControlState): String

    ///////////////////查询流量状态////////////////////
    suspend fun flowOverClose(): BoxAllowPayData

    ///////////////////流量结束继续付费////////////////////
    suspend fun sendBoxDischarged(): BoxAllowPayData

    ///////////////////查询通信套餐////////////////////
    suspend fun queryBobyPackage(payMobile: String): List<BobyPackageInfo>

    /**
     * 获取奖励记录
     */
    suspend fun getRewardRecordInfo(): List<MultiPlateInfo?>

    ///////////////////查询通信特殊套餐////////////////////
    suspend fun querySpecialPackage(mobile: String): List<BobyPackageInfo>

    ///////////////////查询特殊套餐弹窗显示状态////////////////////
    suspend fun accountShowButton(): Boolean

    ///////////////////查询是否展示特殊套餐弹窗////////////////////
    suspend fun isOpenSpecialPackage(): Boolean

    ///////////////////查询优惠券列表////////////////////
    suspend fun getCouponsList(): List<CouponsInfo>

    ///////////////////根据通信套餐ID查询可用优惠券列表////////////////////
    suspend fun getCouponsListOfConfirmOrder(packageId: String, phone: String): ConfirmOrderCouponsInfo

    ///////////////////是否展示通信套餐轮播////////////////////
    suspend fun isShowBanner(): Boolean

    ///////////////////获取授权码////////////////////
    suspend fun getOauthAccessToken(code: String, keystoreMd5: String): PayOAuthInfo

    ///////////////////系统设备状态查询////////////////////
    suspend fun getSystemEquipments(): NetControllerShipMasterData

    ///////////////////账号特殊套餐查询////////////////////
    suspend fun getAccountSpecialPackage(): List<AccountSpecialPackageInfo>

    ///////////////////生成支付宝订单////////////////////
    suspend fun payBuildAliOrder(packageId: Int, price: String, mobile: String, couponId: String?, useVip: Boolean, bobiAmount: String): PayAliInfoData

    ///////////////////生成微信订单////////////////////
    suspend fun payBuildWXOrder(packageId: Int, price: String, mobile: String, couponId: String?, useVip: Boolean, bobiAmount: String): PayWxInfoData

    ///////////////////查询首页接口////////////////////
    suspend fun getHomeInfo(): HomeData

    ///////////////////查询首页轮播图////////////////////
    suspend fun getHomeMarketInfo(): List<HomeMarketInfo>

    ///////////////////查询首页视频////////////////////
    suspend fun getHomeVideo(): List<HomeVideoItemBean>

    ///////////////////查询跑马灯列表////////////////////
    suspend fun getHomeMarqueeList(): HomeMarqueeInfo

    ///////////////////查询业务单价////////////////////
    suspend fun getBusinessUnitPrice(): List<BusinessUnitPriceInfo>

    ///////////////////查询首页VIP弹窗信息////////////////////
    suspend fun getHomeVipPopup(): VIPUpgradeWelfareInfo

    ///////////////////查询VIP升级福利信息////////////////////
    suspend fun getWelfareInfo(): VIPUpgradeWelfareInfo

    ///////////////////领取会员分润////////////////////
    suspend fun receiveVipProfit(levelCode: Int): ReceiveVipProfitInfo

    ///////////////////领取会员升级奖励////////////////////
    suspend fun selectMemberProfitByPhone(phone: String, orderNum: String): VIPUpgradeWelfareInfo

    ///////////////////盒子区域信息////////////////////
    suspend fun getWeatherRegional(isAllRegional: Int): ResWeaherAreaInfo

    ///////////////////添加港口////////////////////
    suspend fun addHarbour(ids: String): String?

    ///////////////////订阅港口////////////////////
    suspend fun setWeatherSubscribe(ids: String): String?

    ///////////////////我的订阅港口////////////////////
    suspend fun getMyWeatherList(ids: String): List<ResWeatherList>

    ///////////////////取消订阅港口////////////////////
    suspend fun cancelHarbour(ids: String, seqIds: String): String?

    ///////////////////七天天气预测////////////////////
    suspend fun getSevenDaysWeather(name: String): SevenDaysWeather

    ///////////////////开启自启动////////////////////
    suspend fun setSystemSelfSwitch(value: Int): String?

    ///////////////////查询港口列表////////////////////
    suspend fun queryHarbour(name: String = ""): List<ProvinceBean>

    ///////////////////查询订阅过的港口////////////////////
    suspend fun querySubscribeHarbour(): List<SubscribeHarbourInfo>

    ///////异步
    suspend fun querySubscribeHarbourAsync(scope: CoroutineScope): Deferred<List<SubscribeHarbourInfo>?>

    ///////////////////查询潮汐详情////////////////////
    suspend fun getTideDetail(id: Int, tideDate: String, source: Int = 1): List<Hourly>

    ///////////////////查询每几天的时间////////////////////
    suspend fun severalDaysTimeAsync(scope: CoroutineScope): Deferred<List<FifteenDayTimeBean>>

    ///////////////////查询每几天的详情////////////////////
    suspend fun fifteenWeather(lon: String, lat: String, index: Int, id: Int?): FifteenDayDetailBean

    ///////////////////查询首页天气////////////////////
    suspend fun homeWeather(lon: String, lat: String): WeatherBean

    ///////////////////查询48小时天气////////////////////
    suspend fun fortyEightHourWeather(lon: String, lat: String): List<FortyEightBean>

    /**
     * All four parameters are nullable, while homeWeather, fortyEightHourWeather and
     * fifteenWeather require non-null lon and lat. Implementations must therefore accept a call
     * where any of lon, lat, id or index is null.
     */
    suspend fun weatherDetail(lon: String?, lat: String?, id: Int?, index: Int?): WeatherDetailBean

    ///////////////////查询天气详情////////////////////
    suspend fun getWeatherDetails(id: Int, type: Int): List<WeatherDetailsInfo>

    ///////////////////查询海区列表////////////////////
    suspend fun seaAreaList(): List<SeaAreaListBean>

    ///////////////////更新经纬度////////////////////
    suspend fun seaAreaLocation(lon: String, lat: String): CurrentLocationBean?

    ///////////////////当前定位经纬度与海港经纬度比较////////////////////
    suspend fun adjustSeaArea(ids: String): Int

    /**
     * Returns a read-only List. Callers that want to edit hot sea areas in place must copy them
     * first.
     */
    suspend fun hotSeaArea(): List<SeaAreaItemBean>

    /**
     * Like queryHarbour, the name parameter defaults to an empty string, so a call with no
     * argument passes that empty value. The result element type, AllSeaAreaBean, differs from that
     * of seaAreaList (SeaAreaListBean) and hotSeaArea (SeaAreaItemBean), so the three sea-area
     * lists cannot be swapped for one another.
     */
    suspend fun querySeaArea(name: String = ""): List<AllSeaAreaBean>

    ///////////////////海人蓝区域预定////////////////////
    suspend fun bookSeaArea(ids: Int): Int

    ///////////////////海人蓝区域取消预定////////////////////
    suspend fun cancelBookSeaArea(ids: String, seqIds: String): String

    ///////////////////海人蓝台风查询////////////////////
    suspend fun typhoonList(): List<TyphoonBean>

    ///////////////////获取任务中心信息////////////////////
    suspend fun getTaskCenterInfo(requestParams: List<String>): ResponseTaskCenterInfo

    ///////////////////领取任务奖励////////////////////
    suspend fun taskReceiveReward(taskId: Int): String

    /**
     * Returns a single TyphoonInfo. This is a different type from the List of TyphoonBean that
     * typhoonList returns, so the two typhoon calls are not interchangeable.
     */
    suspend fun getTyphoonInfo(): TyphoonInfo

    ///////////////////版本兼容设施、APP、海人蓝////////////////////
    suspend fun versionCompatible(): VersionCompatibleInfo

    /**
     * 获取app引导页闪屏广告
     */
    suspend fun selectSplashScreenAd(): List<SplashScreenAdInfo>

    /**
     * 获取当前最新版本号
     */
    suspend fun selectNewVersion(): VersionInfo

}
