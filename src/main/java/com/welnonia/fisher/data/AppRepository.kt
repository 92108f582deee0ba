/*
 * AppRepository is a single access point that gives callers one object for both remote requests
 * and on-device storage, implementing HttpDataSource and LocalDataSource together. Almost every
 * member forwards its arguments unchanged to one of two lazily built delegates: suspending network
 * work goes to HttpDataSourceImpl, and storage work goes to LocalDataSourceImpl. Two members
 * combine the two sides. severalDaysTimeAsync checks a date cache read through WeatherUtil before
 * requesting. getTideDetail checks the hourly cache through getCacheHourly before requesting. The
 * repository adds no error handling, so any exception thrown by a delegate reaches the caller
 * unchanged.
 */
package com.welnonia.fisher.data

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
import com.welnonia.fisher.bean.CacheMarqueeInfo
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
import com.welnonia.fisher.bean.MarqueeInfo
import com.welnonia.fisher.bean.MessageCenterInfo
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
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.bean.TaskCenterStatusInfo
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
import com.welnonia.fisher.data.source.LocalDataSource
import com.welnonia.fisher.data.source.http.HttpDataSourceImpl
import com.welnonia.fisher.data.source.local.LocalDataSourceImpl
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.enums.NetControlState
import com.welnonia.fisher.utils.DateUtil
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.lib.push.PushMessage
import com.lib.core.bean.PageList
import com.lib.core.bean.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Being a Kotlin object, there is one instance per process. Every caller therefore shares the same
 * pair of delegates, and the object holds no other state.
 */
object AppRepository : HttpDataSource, LocalDataSource {
    /**
     * by lazy uses synchronized initialization by default, so the HTTP delegate is built exactly
     * once, on the first network-forwarding call, even if several coroutines reach it
     * concurrently.
     */
    private val httpDataSource: HttpDataSourceImpl by lazy {
        HttpDataSourceImpl()
    }
    /**
     * Built on first use in the same way. getTideDetail also reaches this delegate through
     * getCacheHourly, so a tide request can create it even when no other storage method has been
     * called yet.
     */
    private val localDataSource: LocalDataSourceImpl by lazy {
        LocalDataSourceImpl()
    }

    /**
     * isForceLogin is nullable and is passed through as is, so how null is treated is left
     * entirely to the HTTP delegate; the UserInfo it returns comes back without any local caching
     * here.
     */
    override suspend fun login(
        phone: String,
        password: String,
        isForceLogin: Boolean?
    ): UserInfo =
        httpDataSource.login(phone, password, isForceLogin)

    override suspend fun logout(): String =
        httpDataSource.logout()

    override suspend fun register(
        phone: String,
        password: String,
        referrer: String
    ): String =
        httpDataSource.register(phone, password, referrer)

    /**
     * The result list is not filtered or cached here; every call performs a fresh request through
     * the HTTP delegate.
     */
    override suspend fun queryBobyPackage(payMobile: String): List<BobyPackageInfo> =
        httpDataSource.queryBobyPackage(payMobile)

    override suspend fun querySpecialPackage(mobile: String): List<BobyPackageInfo> =
        httpDataSource.querySpecialPackage(mobile)

    /**
     * Paging is driven purely by pageNum; this method keeps no record of the last page, so callers
     * track which page to request next.
     */
    override suspend fun queryAppDownloadList(pageNum: Int): PageList<AppDownloadInfo> =
        httpDataSource.queryAppDownloadList(pageNum)

    override suspend fun appVersionByPackage(packageName: String): AppDownloadInfo =
        httpDataSource.appVersionByPackage(packageName)

    override suspend fun queryAppDownloadDetails(type: Int): PageList<AppDownloadInfo> =
        httpDataSource.queryAppDownloadDetails(type)

    override suspend fun getBusinessUnitPrice(): List<BusinessUnitPriceInfo> =
        httpDataSource.getBusinessUnitPrice()

    override suspend fun checkUserExist(phone: String): Boolean =
        httpDataSource.checkUserExist(phone)

    /**
     * All six arguments keep the same order as in the delegate call, and couponId may be null.
     * Price and bobiAmount travel as strings, so no numeric parsing or rounding happens at this
     * level.
     */
    override suspend fun payBuildWXOrder(
        packageId: Int,
        price: String,
        mobile: String,
        couponId: String?,
        useVip: Boolean,
        bobiAmount: String
    ): PayWxInfoData =
        httpDataSource.payBuildWXOrder(packageId, price, mobile, couponId, useVip, bobiAmount)

    /**
     * Takes the same six arguments as payBuildWXOrder and forwards them identically; the two
     * builders differ only in the delegate method called and the result type returned.
     */
    override suspend fun payBuildAliOrder(
        packageId: Int,
        price: String,
        mobile: String,
        couponId: String?,
        useVip: Boolean,
        bobiAmount: String
    ): PayAliInfoData =
        httpDataSource.payBuildAliOrder(packageId, price, mobile, couponId, useVip, bobiAmount)

    override suspend fun sendBoxDischarged(): BoxAllowPayData =
        httpDataSource.sendBoxDischarged()

    override suspend fun flowOverClose(): BoxAllowPayData =
        httpDataSource.flowOverClose()

    override suspend fun getAccountInfo(): AccountBobyInfo =
        httpDataSource.getAccountInfo()

    override suspend fun getHomeInfo(): HomeData =
        httpDataSource.getHomeInfo()

    override suspend fun getAccountUnlimit(): List<AccountUnlimit> =
        httpDataSource.getAccountUnlimit()

    override suspend fun getAccountUnlimitInfo(id: Int): AccountUnlimitDetailsInfo =
        httpDataSource.getAccountUnlimitInfo(id)

    override suspend fun getAccountDetail(): List<AccountDetailInfo> =
        httpDataSource.getAccountDetail()

    /**
     * Like the other paged queries, each call fetches one PageList for the given pageNum, with
     * nothing merged across pages here.
     */
    override suspend fun queryOrderRecord(pageNum: Int): PageList<RechargeRecordInfo> =
        httpDataSource.queryOrderRecord(pageNum)

    override suspend fun queryOrderDetail(id: Int): RechargeRecordDetailsInfo =
        httpDataSource.queryOrderDetail(id)

    override suspend fun queryDayConsume(pageNum: Int): PageList<BillConsumeInfo> =
        httpDataSource.queryDayConsume(pageNum)

    /**
     * buildTime is a Long passed straight through, so any unit or day-boundary interpretation
     * belongs to the HTTP delegate.
     */
    override suspend fun queryDayConsumeDetails(buildTime: Long, pageNum: Int): PageList<BillConsumeInfo> =
        httpDataSource.queryDayConsumeDetails(buildTime, pageNum)

    override suspend fun selectUserInfo(): UserInfo =
        httpDataSource.selectUserInfo()

    override suspend fun queryFlowConsume(pageNum: Int, businessId: Int): PageList<FlowUseRecordInfo> =
        httpDataSource.queryFlowConsume(pageNum, businessId)

    /**
     * The file path goes to the delegate, which returns a list of strings. saveCertificate takes
     * three string URLs, so a caller can feed it values taken from this result.
     */
    override suspend fun uploadImage(filePath: String): List<String> =
        httpDataSource.uploadImage(filePath)

    override suspend fun saveCertificate(frontUrl: String, backUrl: String, headUrl: String): CerInfoData =
        httpDataSource.saveCertificate(frontUrl, backUrl, headUrl)


    /**
     * From here the storage-backed members are ordinary functions rather than suspend ones, so
     * each runs synchronously on whichever thread calls it.
     */
    override fun removeRegularLastRemindTime() =
        localDataSource.removeRegularLastRemindTime()

    /**
     * The stored remind time is looked up per mobile number, while removeRegularLastRemindTime
     * takes no number, so the removal call is not scoped to a single number by this signature.
     */
    override fun getRegularLastRemindTime(mobile: String): Long =
        localDataSource.getRegularLastRemindTime(mobile)

    override fun saveRegularLastRemindTime(mobile: String) =
        localDataSource.saveRegularLastRemindTime(mobile)

    /**
     * extra is nullable and forwarded as is, alongside the push message, to the storage delegate.
     */
    override fun saveMessageCenterInfo(pushMessage: PushMessage, extra: Map<String, Any>?) =
        localDataSource.saveMessageCenterInfo(pushMessage, extra)

    override fun deleteExpireMessage() =
        localDataSource.deleteExpireMessage()

    /**
     * The only storage-forwarding member declared suspend, so unlike its neighbours it must be
     * called from a coroutine.
     */
    override suspend fun getMessageList(pageNum: Int): List<MessageCenterInfo> =
        localDataSource.getMessageList(pageNum)

    override fun getMessageTotal(): Int =
        localDataSource.getMessageTotal()

    override fun getUnReadMessageTotal(): Int =
        localDataSource.getUnReadMessageTotal()

    override fun readMessageStatus() =
        localDataSource.readMessageStatus()

    /**
     * Hourly entries are stored under the pair of id and date. getTideDetail reads the same pair
     * back, so the date string must be formatted identically on both sides to hit the cache.
     */
    override fun saveCacheHourly(id: Int, date: String, hourlys: MutableList<Hourly>) =
        localDataSource.saveCacheHourly(id, date, hourlys)

    /**
     * A null result signals a cache miss to getTideDetail, while any non-null list, including an
     * empty one, counts as a hit.
     */
    override fun getCacheHourly(id: Int, date: String): MutableList<Hourly>? =
        localDataSource.getCacheHourly(id, date)

    override fun clearAllHourlyOfYesterday() =
        localDataSource.clearAllHourlyOfYesterday()

    /**
     * The Boolean produced by the storage delegate is returned unchanged; this layer adds no
     * duplicate check of its own.
     */
    override fun saveRepeatPushMessageCache(messageId: String): Boolean =
        localDataSource.saveRepeatPushMessageCache(messageId)

    override fun deleteOldRepeatPushMessageCache() =
        localDataSource.deleteOldRepeatPushMessageCache()

    /**
     * level and coefficient are both nullable and passed through; getCacheUserVIPLevelInfo later
     * reads the entry back by the same mobile key.
     */
    override fun saveUserVIPLevelInfo(mobile: String, level: Int?, coefficient: Double?) =
        localDataSource.saveUserVIPLevelInfo(mobile, level, coefficient)

    override fun getCacheUserVIPLevelInfo(mobile: String): UserVipLevelInfo? =
        localDataSource.getCacheUserVIPLevelInfo(mobile)

    override fun deleteUserVIPLevelInfoOverdue() =
        localDataSource.deleteUserVIPLevelInfoOverdue()

    override fun deleteUserVIPLevelInfoByMobile(mobile: String) =
        localDataSource.deleteUserVIPLevelInfoByMobile(mobile)

    /**
     * Reads return CacheMarqueeInfo while saves accept MarqueeInfo, so conversion between the two
     * types happens inside the storage delegate.
     */
    override fun getCacheMarqueeInfo(): List<CacheMarqueeInfo> =
        localDataSource.getCacheMarqueeInfo()

    override fun saveCacheMarqueeInfo(list: MutableList<MarqueeInfo>) =
        localDataSource.saveCacheMarqueeInfo(list)

    override fun deleteCacheMarqueeInfo() =
        localDataSource.deleteCacheMarqueeInfo()

    override fun deleteAllCacheMarqueeInfo() =
        localDataSource.deleteAllCacheMarqueeInfo()

    /**
     * Forwarded without any guard, so every cached table managed by the storage delegate is
     * affected by a single call.
     */
    override fun dropTables() =
        localDataSource.dropTables()

    override fun getUidCacheTaskStatusInfo(): List<TaskCenterStatusInfo> =
        localDataSource.getUidCacheTaskStatusInfo()

    override fun getTaskCenterCacheList(): List<TaskCenterInfo> =
        localDataSource.getTaskCenterCacheList()

    /**
     * removedIds, like the lists taken by the two save methods below, may be null, and handling of
     * null is left to the storage delegate.
     */
    override fun deleteTaskByIds(removedIds: List<Int>?) =
        localDataSource.deleteTaskByIds(removedIds)

    override fun saveOrUpdateTask(tasks: List<TaskCenterInfo>?) =
        localDataSource.saveOrUpdateTask(tasks)

    override fun saveOrUpdateTaskStatus(status: List<TaskCenterStatusInfo>?) =
        localDataSource.saveOrUpdateTaskStatus(status)

    override suspend fun getCouponsList(): List<CouponsInfo> =
        httpDataSource.getCouponsList()

    override suspend fun resetPassword(oldPassword: String, newPassword: String): String =
        httpDataSource.resetPassword(oldPassword, newPassword)

    override suspend fun bindRegId(): String =
        httpDataSource.bindRegId()

    /**
     * isAllRegional is an Int flag forwarded as is; its accepted values are defined by the HTTP
     * delegate.
     */
    override suspend fun getWeatherRegional(isAllRegional: Int): ResWeaherAreaInfo =
        httpDataSource.getWeatherRegional(isAllRegional)

    override suspend fun setWeatherSubscribe(ids: String): String =
        httpDataSource.setWeatherSubscribe(ids)

    override suspend fun getMyWeatherList(ids: String): List<ResWeatherList> =
        httpDataSource.getMyWeatherList(ids)

    override suspend fun getTyphoonInfo(): TyphoonInfo =
        httpDataSource.getTyphoonInfo()

    override suspend fun getSevenDaysWeather(name: String): SevenDaysWeather =
        httpDataSource.getSevenDaysWeather(name)

    override suspend fun getWeatherDetails(id: Int, type: Int): List<WeatherDetailsInfo> =
        httpDataSource.getWeatherDetails(id, type)

    override suspend fun getHomeVideo(): List<HomeVideoItemBean> =
        httpDataSource.getHomeVideo()

    /**
     * keystoreMd5 is forwarded together with the code; bxtLoginAuth below passes a value of the
     * same name.
     */
    override suspend fun getOauthAccessToken(code: String, keystoreMd5: String): PayOAuthInfo =
        httpDataSource.getOauthAccessToken(code, keystoreMd5)

    override suspend fun updateUserInfo(nickname: String, sex: Boolean, headImageUrl: String?): String =
        httpDataSource.updateUserInfo(nickname, sex, headImageUrl)

    override suspend fun queryCurrentUsage(): ConsumeCurrentUsageInfo =
        httpDataSource.queryCurrentUsage()

    /**
     * The NetControlState enum is handed to the delegate, which decides how it is encoded in the
     * request.
     */
    override suspend fun setNetworkState(mode: NetControlState): String =
        httpDataSource.setNetworkState(mode)

    override suspend fun getSystemEquipments(): NetControllerShipMasterData =
        httpDataSource.getSystemEquipments()

    override suspend fun setSystemSelfSwitch(value: Int): String =
        httpDataSource.setSystemSelfSwitch(value)

    override suspend fun getNetworkState(): NetworkStateInfo =
        httpDataSource.getNetworkState()

    override suspend fun versionCompatible(): VersionCompatibleInfo =
        httpDataSource.versionCompatible()

    override suspend fun selectNewVersion(): VersionInfo =
        httpDataSource.selectNewVersion()

    /**
     * The MacDpiType enum is forwarded as is; setSeamenOnlineModel additionally passes cid and mac
     * alongside the same enum.
     */
    override suspend fun setOnlineModel(macDpiType: MacDpiType): String =
        httpDataSource.setOnlineModel(macDpiType)

    override suspend fun setSeamenOnlineModel(macDpiType: MacDpiType, cid: String, mac: String): String =
        httpDataSource.setSeamenOnlineModel(macDpiType, cid, mac)

    override suspend fun getOnlineModel(): Int =
        httpDataSource.getOnlineModel()

    override suspend fun verifyUserPhone(phone: String, verifyCode: String): String =
        httpDataSource.verifyUserPhone(phone, verifyCode)

    override suspend fun getVerificationCode(phone: String): String =
        httpDataSource.getVerificationCode(phone)

    override suspend fun seaPhoneRegister(phone: String, password: String, code: String): String =
        httpDataSource.seaPhoneRegister(phone, password, code)

    override suspend fun forgetPassword(phone: String, newPassword: String, code: String): String =
        httpDataSource.forgetPassword(phone, newPassword, code)

    override suspend fun isShowBanner(): Boolean =
        httpDataSource.isShowBanner()

    override suspend fun selectBobiRewardDetail(): List<BobiRewardDetail> =
        httpDataSource.selectBobiRewardDetail()

    override suspend fun homeWeather(lon: String, lat: String): WeatherBean =
        httpDataSource.homeWeather(lon, lat)

    /**
     * All four parameters are nullable and forwarded unchanged, unlike homeWeather, which requires
     * both coordinates.
     */
    override suspend fun weatherDetail(lon: String?, lat: String?, id: Int?, index: Int?): WeatherDetailBean =
        httpDataSource.weatherDetail(lon, lat, id, index)

    override suspend fun fifteenWeather(lon: String, lat: String, index: Int, id: Int?): FifteenDayDetailBean =
        httpDataSource.fifteenWeather(lon, lat, index, id)

    // Reuses the cached dates when they were fetched today, otherwise asks the server
    override suspend fun severalDaysTimeAsync(scope: CoroutineScope): Deferred<List<FifteenDayTimeBean>> {
        // A null cache is turned into an empty list, so the single isEmpty check below covers both
        // a missing and an empty cache.
        val list = WeatherUtil.getDateFromServerCache() ?: arrayListOf()
        // Returning early here also guards the list[0] access below, which would throw on an empty
        // list.
        if (list.isEmpty()) {
            return httpDataSource.severalDaysTimeAsync(scope)
        }
        // Only the first entry's time decides freshness. For example, if the cache's first entry
        // is dated yesterday, the whole list is ignored and a new request is made.
        return if (DateUtil.isSameDay(list[0].time)) {
            // Wrapping the cached list in async gives callers a Deferred in both branches. It is
            // started in the caller's scope, so cancelling that scope cancels it as well.
            scope.async {
                list
            }
        } else {
            httpDataSource.severalDaysTimeAsync(scope)
        }
    }

    override suspend fun fortyEightHourWeather(lon: String, lat: String): List<FortyEightBean> =
        httpDataSource.fortyEightHourWeather(lon, lat)

    /**
     * The list is fetched on every call. bookSeaArea, cancelBookSeaArea and adjustSeaArea below
     * change subscriptions but do not refresh anything held here.
     */
    override suspend fun seaAreaList(): List<SeaAreaListBean> =
        httpDataSource.seaAreaList()

    override suspend fun bookSeaArea(ids: Int): Int =
        httpDataSource.bookSeaArea(ids)

    /**
     * ids and seqIds are separate strings passed in this order; cancelHarbour uses the same pair
     * of parameters.
     */
    override suspend fun cancelBookSeaArea(ids: String, seqIds: String): String =
        httpDataSource.cancelBookSeaArea(ids, seqIds)

    override suspend fun querySeaArea(name: String): List<AllSeaAreaBean> =
        httpDataSource.querySeaArea(name)

    override suspend fun adjustSeaArea(ids: String): Int =
        httpDataSource.adjustSeaArea(ids)

    override suspend fun seaAreaLocation(lon: String, lat: String): CurrentLocationBean =
        httpDataSource.seaAreaLocation(lon, lat)

    override suspend fun hotSeaArea(): List<SeaAreaItemBean> =
        httpDataSource.hotSeaArea()

    override suspend fun typhoonList(): List<TyphoonBean> =
        httpDataSource.typhoonList()

    override suspend fun queryHarbour(name: String): List<ProvinceBean> =
        httpDataSource.queryHarbour(name)

    override suspend fun addHarbour(ids: String): String =
        httpDataSource.addHarbour(ids)

    override suspend fun querySubscribeHarbour(): List<SubscribeHarbourInfo> =
        httpDataSource.querySubscribeHarbour()


    /**
     * The caller supplies the scope, and the Deferred comes straight from the HTTP delegate. The
     * suspending querySubscribeHarbour above offers the same data as a direct result.
     */
    override suspend fun querySubscribeHarbourAsync(scope: CoroutineScope): Deferred<List<SubscribeHarbourInfo>> =
        httpDataSource.querySubscribeHarbourAsync(scope)

    override suspend fun cancelHarbour(ids: String, seqIds: String): String =
        httpDataSource.cancelHarbour(ids, seqIds)

    // Cached tide data takes precedence over a server request
    override suspend fun getTideDetail(id: Int, tideDate: String, source: Int): List<Hourly> {
        // Goes through this object's own getCacheHourly override, which reaches the storage
        // delegate.
        val tides = getCacheHourly(id, tideDate)
        // Only null triggers a request. A cached empty list for the same id and date is returned
        // without any network call, and source is used only on the request path. A fetched list is
        // not stored here.
        return if (tides == null) {
            httpDataSource.getTideDetail(id, tideDate, source)
        } else tides
    }

    override suspend fun seaPhoneSendVeriCode(tel: String): String =
        httpDataSource.seaPhoneSendVeriCode(tel)

    override suspend fun selectSplashScreenAd(): List<SplashScreenAdInfo> =
        httpDataSource.selectSplashScreenAd()

    override suspend fun isOpenSpecialPackage(): Boolean =
        httpDataSource.isOpenSpecialPackage()

    override suspend fun getAccountSpecialPackage(): List<AccountSpecialPackageInfo> =
        httpDataSource.getAccountSpecialPackage()

    /**
     * The count comes straight from the server on each call, with no local caching.
     */
    override suspend fun getNumberOfOnlineDevices(): Int =
        httpDataSource.getNumberOfOnlineDevices()

    /**
     * Unbinding and binding are independent requests. This layer does not order them, so any
     * sequencing between the two is the caller's job.
     */
    override suspend fun unbindJPushRegId(): String =
        httpDataSource.unbindJPushRegId()

    override suspend fun bindJPushRegId(): String =
        httpDataSource.bindJPushRegId()

    override suspend fun getHomeMarketInfo(): List<HomeMarketInfo> =
        httpDataSource.getHomeMarketInfo()

    /**
     * packageId is a String here and is forwarded together with phone unchanged.
     */
    override suspend fun getCouponsListOfConfirmOrder(packageId: String, phone: String): ConfirmOrderCouponsInfo =
        httpDataSource.getCouponsListOfConfirmOrder(packageId,phone)

    override suspend fun getRewardRecordInfo(): List<MultiPlateInfo> =
        httpDataSource.getRewardRecordInfo()

    override suspend fun getWelfareInfo(): VIPUpgradeWelfareInfo =
        httpDataSource.getWelfareInfo()

    /**
     * Fetches VIP level data from the server. Keeping a local copy is a separate step through
     * saveUserVIPLevelInfo, which this method does not call.
     */
    override suspend fun getVipInfoByMobile(mobile: String): UserVipLevelInfo =
        httpDataSource.getVipInfoByMobile(mobile)

    override suspend fun getHomeVipPopup(): VIPUpgradeWelfareInfo =
        httpDataSource.getHomeVipPopup()

    /**
     * levelCode is forwarded as an Int, and the ReceiveVipProfitInfo from the server is returned
     * unchanged.
     */
    override suspend fun receiveVipProfit(levelCode: Int): ReceiveVipProfitInfo =
        httpDataSource.receiveVipProfit(levelCode)

    override suspend fun getHomeMarqueeList(): HomeMarqueeInfo =
        httpDataSource.getHomeMarqueeList()

    override suspend fun selectMemberProfitByPhone(phone: String, orderNum: String): VIPUpgradeWelfareInfo =
        httpDataSource.selectMemberProfitByPhone(phone,orderNum)

    override suspend fun getBoxMacAddress(): String =
        httpDataSource.getBoxMacAddress()

    override suspend fun phoneSaveInfo(): String =
        httpDataSource.phoneSaveInfo()

    /**
     * All three strings are forwarded in the order appId, packageName, keystoreMd5.
     */
    override suspend fun bxtLoginAuth(appId: String, packageName: String, keystoreMd5: String): BxtLoginAuthInfo =
        httpDataSource.bxtLoginAuth(appId,packageName,keystoreMd5)

    override suspend fun accountShowButton(): Boolean =
        httpDataSource.accountShowButton()

    /**
     * The list of request parameters is forwarded as one argument. Caching the returned tasks is a
     * separate step through saveOrUpdateTask and saveOrUpdateTaskStatus, which this method does
     * not call.
     */
    override suspend fun getTaskCenterInfo(requestParams: List<String>): ResponseTaskCenterInfo =
        httpDataSource.getTaskCenterInfo(requestParams)

    override suspend fun getIncreaseEntertainment(): List<String> =
        httpDataSource.getIncreaseEntertainment()

    /**
     * The task id is forwarded and the server's string reply is returned. Nothing in the local
     * task cache is updated by this call.
     */
    override suspend fun taskReceiveReward(taskId: Int): String =
        httpDataSource.taskReceiveReward(taskId)
}
