/*
 * Loads and publishes the home tab's data (banners, tool menu, notices, account info, weather,
 * typhoons, videos, marquee text, VIP popups) into single-event live data fields for the UI to
 * observe. loadData is the main entry: it rebuilds the tools menu synchronously, then starts
 * independent requests whose results arrive in any order. Several flows share mutable state:
 * bannerLiveData's list is merged with rewardSeaPhoneInfo, bobyInfoLiveData's value is patched in
 * place by later calls, and lastEnterMenuList is filled by showEnterMenu and republished by
 * getAccountSpecialPackage. autoLogin calls loadData and getVipDialog only after a successful
 * login.
 */
package com.welnonia.fisher.ui.viewmodel

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BannerInfo
import com.welnonia.fisher.bean.HomeBobyInfo
import com.welnonia.fisher.bean.HomeInfo
import com.welnonia.fisher.bean.HomePopularActivityItemInfo
import com.welnonia.fisher.bean.HomeWeatherBean
import com.welnonia.fisher.bean.HomeVideoItemBean
import com.welnonia.fisher.bean.MarqueeInfo
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.bean.VIPUpgradeWelfareInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.EMenuEnter
import com.welnonia.fisher.enums.NetControlState
import com.welnonia.fisher.event.AutoLoginEvent
import com.welnonia.fisher.event.RefreshUserVipEvent
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.helper.HomeMenuHelper
import com.welnonia.fisher.helper.VersionCompatibleHelper
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.fragment.home.notice.HomeNoticeModule
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.welnonia.fisher.utils.mmkv.SeaPhoneActivityCacheUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.fisher.utils.mmkv.VIPCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.push.PushChannel
import com.blankj.utilcode.util.DeviceUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseViewModel
import com.lib.core.bean.addTarget
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.getErrorMsg
import com.lib.core.ext.loge
import com.lib.core.ext.showToast
import com.lib.core.livedata.SingleLiveEvent
import java.net.ConnectException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

class TabHomeViewModel : BaseViewModel() {

    //轮播
    val bannerLiveData = SingleLiveEvent<MutableList<BannerInfo>>()

    //功能
    val menuLiveData = SingleLiveEvent<List<MenuItemInfo>>()

    //应用栏目
    val toolsMenuLiveData = SingleLiveEvent<MutableList<MenuItemInfo>>()

    //内容
    val annunciateInfoLiveData = SingleLiveEvent<List<HomeInfo>>()

    //宝鱼信息
    val bobyInfoLiveData = SingleLiveEvent<HomeBobyInfo>()

    //计产生活
    val jcshLiveData = SingleLiveEvent<List<HomeInfo>>()

    val videoLiveData = SingleLiveEvent<List<HomeVideoItemBean>>()

    val popularActivityListLiveData = SingleLiveEvent<List<HomePopularActivityItemInfo>>()


    val marqueeInfoLiveData = SingleLiveEvent<List<MarqueeInfo>>()


    val welfareInfoLiveData = SingleLiveEvent<VIPUpgradeWelfareInfo>()

    //首页天气
    val weatherLiveData = SingleLiveEvent<HomeWeatherBean>()

    //台风
    val typhoonListLiveData = SingleLiveEvent<List<TyphoonBean>>()

    /**
     * Null when getTC skips the network-state query; otherwise true only when the queried state
     * equals NetControlState.OPEN's cmd.
     */
    private var isCanOnline: Boolean? = null

    /**
     * Map built by EMenuEnter.showEnterMap from lastEnterMenuList; it is posted both by
     * showEnterMenu and, around the package check, by getAccountSpecialPackage.
     */
    val menuShowEnterLiveData = SingleLiveEvent<Map<String, Boolean>>()

    //获取是否自动登入  true:自动登入 false:手动登入
    var isNeedAutoLogin = true

    companion object {
        const val MENU_WLZT_ID = 10
        const val REQUEST_TAG_RECEIVEVIPPROFIT = "REQUEST_TAG_RECEIVEVIPPROFIT"
    }

    /**
     * Each job handle lets its method cancel the previous request before starting a new one, so
     * only the latest result is published.
     */
    var memberVipJob: Job? = null
    var accountSpecialPackageJob: Job? = null
    var enterMenuJob: Job? = null

    /**
     * Extra banner appended to every banner list by mergeBannerInfo until
     * userLookedSeaphoneActivity clears it; created at most once per view model in
     * getRewardBanner.
     */
    var rewardSeaPhoneInfo: BannerInfo? = null

    //默认公告
    init {
        // Seeds the notice area with the default notices so it has content before loadData's
        // home-info request returns.
        annunciateInfoLiveData?.postValue(HomeNoticeModule.getDefaultNotice())
    }

    /**
     * Last list from getIncreaseEntertainment; kept so getAccountSpecialPackage can republish the
     * same entries without another request.
     */
    val lastEnterMenuList: MutableList<String> = ArrayList()

    /**
     * Starts every home request; handleMenus runs first and synchronously so toolsMenuLiveData has
     * a value before getAccountSpecialPackage's callbacks edit it.
     */
    fun loadData() {
        handleMenus()
        // 获取宝鱼信息
        getBobyInfo()
        bindOwnerRegId()
        bindJPushRegId()
        getRewardBanner()
        getHomeVideo()
        getMarqueeInfo()
        launch {
            val homeInfo = AppRepository.getHomeInfo()
            val top = homeInfo.top
            val notice = homeInfo.notice?.toMutableList() ?: arrayListOf()
            val jcshs = arrayListOf<HomeInfo>()
            val marqueeInfo = homeInfo.popularActive ?: arrayListOf()
            //计算四大天王
            val bottom = homeInfo.bottom
            if (bottom != null) {
                // Keeps at most four bottom items: a list of 6 yields indices 0..3, while a list
                // of 4 or 3 is copied whole.
                if (bottom.size > 4) {
                    for (index in 0..3) {
                        jcshs.add(bottom[index])
                    }
                } else {
                    jcshs.addAll(bottom)
                }
            }
            //目前手机活动, 需要根据系统进行处理
            val sdkVersionCode = DeviceUtils.getSDKVersionCode()
            // A banner pointing at /web/game/dumbwaiter is kept only on SDK 23 or higher; e.g.
            // targetUrl "web/game/dumbwaiter/x" becomes "/web/game/dumbwaiter/x" and is dropped on
            // SDK 22. Every other banner is kept.
            var bannerList = top?.let {
                it.filter {
                    val url = "/" + it.targetUrl
                    containsWebGameDumbwaiter(url) == false || (containsWebGameDumbwaiter(url) == true && sdkVersionCode >= 23)
                }.toMutableList()
            }
            // Passing the filtered list through mergeBannerInfo re-adds the reward banner, which
            // would otherwise be lost when this list replaces the one getRewardBanner may already
            // have posted.
            mergeBannerInfo(bannerList ?: arrayListOf())
            if (notice.isEmpty()) {
                notice.addAll(HomeNoticeModule.getDefaultNotice())
            }
            annunciateInfoLiveData?.postValue(notice)
            jcshLiveData?.postValue(jcshs)
            popularActivityListLiveData.postValue(marqueeInfo)
        }

        // Runs outside the home-info coroutine, so the enter-menu request does not wait for it.
        showEnterMenu()

    }

    /**
     * Returns null only for a null url; the caller always passes a "/"-prefixed string, so its
     * result there is true or false.
     */
    private fun containsWebGameDumbwaiter(url: String?): Boolean? {
        return url?.contains("/web/game/dumbwaiter")
    }


    private fun getHomeVideo() {
        homeVideoJob?.cancel()
        // On failure an empty list is posted so the video area still gets a value.
        homeVideoJob = rxLifeScope.launch({
            val list = AppRepository.getHomeVideo()
            videoLiveData.postValue(list)
        }, {
            Log.e("debug","dddddd"+it.getErrorMsg())
            videoLiveData.postValue(arrayListOf())
        })
    }

    var homeVideoJob: Job? = null

    /**
     * Identity check (===) means the reward banner is appended only once even when the same list
     * is merged repeatedly; the list is changed in place and then posted.
     */
    private fun mergeBannerInfo(mutableList: MutableList<BannerInfo>) {
        rewardSeaPhoneInfo?.let {
            if (mutableList.none { banner -> banner === it }) {
                mutableList.add(it)
            }
        }
        bannerLiveData?.postValue(mutableList)
    }


    /**
     * Desc 获取宝鱼信息
     */
    fun getBobyInfo() {
        // The deferred is awaited at once, so this runs like a plain sequential call.
        launch {
            val deferredAccountInfo = async { AppRepository.getAccountInfo() }
            val accountInfo = deferredAccountInfo.await()
            val homeBobyInfo = HomeBobyInfo(accountInfo, false)
            // The value is set before queryCurrentUsage starts, because queryCurrentUsage patches
            // this existing object and drops its result when the value is null.
            bobyInfoLiveData?.value = homeBobyInfo
            queryCurrentUsage()
        }
    }

    /**
     * 首页天气信息：按缓存的经纬度查询，台风列表单独加载
     */
    fun loadWeatherInfo() {
        typhoon()
        launch {
            // Uses the last cached longitude and latitude; the typhoon list is requested in
            // parallel and posted separately.
            val weather = AppRepository.homeWeather(LocationCacheUtils.getLon(), LocationCacheUtils.getLat())
            weatherLiveData.postValue(HomeWeatherBean(weather.bookedHarbours, weather.bookedSeaAreas, weather.weatherHourlies))
        }
    }

    private fun typhoon() {
        launch {
            typhoonListLiveData.postValue(AppRepository.typhoonList())
        }
    }

    /**
     * 查询是否开通特殊套餐，结果写入宝鱼信息
     */
    fun isOpenSpecialPackage() {
        launch {
            val isOpen = AppRepository.isOpenSpecialPackage()
            // Patches the current account object in place; if no account info has been loaded yet,
            // the value stays null and the result is discarded.
            bobyInfoLiveData.value = bobyInfoLiveData.value?.apply {
                isOpenSpecialPackage = isOpen
            }
        }
    }

    private fun handleMenus() {
        handleTools()
    }

    fun handleTools() {
        // Empties the list object currently held by the live data before a fresh list from
        // HomeMenuHelper replaces it.
        toolsMenuLiveData.value?.clear()
        val tools = HomeMenuHelper.getTools()
        Log.e("debug", "ddddd:size:" + tools.size)
        toolsMenuLiveData?.value = tools
        // Called after the tools are set so the id-3 add or remove works on this new list.
        getAccountSpecialPackage()
    }


    /**
     * 自动登录
     */
    fun autoLogin(isForceLogin: Boolean? = false) {
        // Login starts only inside the MAC-address callback, using the cached account and
        // password.
        MacAddressUtils.getBoxMacAddress { _, _ ->
            rxLifeScope.launch({
                val mobile = UserCacheUtils.getAccount()
                val pwd = UserCacheUtils.getPassword()
                val loginResult = AppRepository.login(mobile, pwd, isForceLogin)
                isNeedAutoLogin = false

                // Compared against the cached level before saveUserInfo runs, so a level change
                // from the server fires SelfVipLevelChangedEvent.
                if (loginResult.levelCode != UserCacheUtils.getVipLevel()) {
                    SelfVipLevelChangedEvent.post()
                }
                UserCacheUtils.saveUserInfo(loginResult)

                checkAuth(loginResult)
                EventBus.getDefault().post(AutoLoginEvent())
                // Home data and the VIP popup are loaded only after a successful login and after
                // AutoLoginEvent is posted.
                loadData()
                getVipDialog()
            }, {
                // Any login failure clears the tools menu to an empty list first.
                toolsMenuLiveData?.setValue(ArrayList())
                // A connection failure shows its own toast and returns early, skipping the
                // error-code handling below, but still calls onCompleted.
                if (it is ConnectException) {
                    showToast("网络异常-2，请稍后重试")
                    onCompleted()
                    return@launch
                }
                when (it.getErrorCode()) {

                    1002 -> DialogHelper2.showPasswordDialog(context!!)
                    20427 -> showToast(it.getErrorMsg())
                    // Confirming retries the login with isForceLogin = true; cancelling logs out
                    // and opens the login screen.
                    20422 -> DialogHelper2.showMaxLoginDialog(context!!, okCallback = {
                        autoLogin(true)
                    }, cancelCallback = {
                        UserCacheUtils.logout()
                        LoginActivity.launch()
                    })
                    20423 -> DialogHelper2.showDevicesDialog(context!!)

                    20421,20424 -> showToast("获取账号未成功,请稍后重试")
                    else -> {
                        // Codes not listed here are handed to the base onError.
                        onError(throwable = it)
                    }
                }
                onCompleted()
            })
        }
    }

    private fun showRegularDialog() {
        context?.let {
            DialogHelper2.dialogWithAttestation(it) {
                CertificationActivity.launch()
            }
        }
    }

    fun onOffline(canOnline: Boolean) {
        isCanOnline = canOnline
    }

    fun getTC() {
        // Queries only when isBXTNet() is true and the user is not a ship master; in every other
        // case isCanOnline is reset to null.
        if (BaseApp.isBXTNet() && !UserCacheUtils.isShipMaster()) {
            rxLifeScope.launch {
                val networkState = AppRepository.getNetworkState()
                // The returned value is parsed to Int twice: once for setBirdIp and once for the
                // comparison with NetControlState.OPEN.cmd.
                BroadcastUtils.setBirdIp(networkState.value.toInt())
                isCanOnline  = networkState.value.toInt() == NetControlState.OPEN.cmd
                onOffline(isCanOnline!!)
            }

        } else {
            isCanOnline = null
        }

    }

    fun checkVersionCompatible() {
        VersionCompatibleHelper.check(this, null)
    }

    /**
     * Desc海豚电话奖励banner
     */
    fun getRewardBanner() {

        // Once the activity is marked as looked, the reward banner is never requested again.
        if (SeaPhoneActivityCacheUtils.isSeaphoneActivityLooked()) {
            return
        }

        rxLifeScope.launch {

            // When isShowBanner returns true, the activity is marked as looked and no banner is
            // added.
            if (AppRepository.isShowBanner()) {
                SeaPhoneActivityCacheUtils.saveSeaphoneActivityLooked()
                return@launch
            }

            if (null == rewardSeaPhoneInfo) {

                rewardSeaPhoneInfo = BannerInfo(R.drawable.img_banner_reward_seaphone).addTarget(targetUrl = "/user/seaPhoneActivity") as BannerInfo
            }

            // Merges into whatever banner list is current, or an empty one if the home info has
            // not arrived yet.
            val list = bannerLiveData.value ?: arrayListOf()
            mergeBannerInfo(list)

        }
    }

    /** Desc
     * banner查看新人有礼后移除
     */
    fun userLookedSeaphoneActivity() {
        // Only when a banner list exists is the reward banner removed and rewardSeaPhoneInfo
        // cleared; with no list posted yet, the field is kept.
        rewardSeaPhoneInfo?.let { itBanner ->
            val list = bannerLiveData.value
            if (list != null) {
                if (list.contains(itBanner)) {
                    list.remove(itBanner)
                }
                rewardSeaPhoneInfo = null
                bannerLiveData?.postValue(list)
            }
        }
    }


    /**
     * Desc 绑定regId
     */
    fun bindRegId(pushChannel: PushChannel?) {
        ("推送：绑定regId：推送类型:" + pushChannel?.channelId).loge()
        // A null channel is treated like OWNER; channels other than OWNER and JPUSH do nothing.
        when (pushChannel) {

            null, PushChannel.OWNER -> {
                bindOwnerRegId()
            }
            PushChannel.JPUSH -> {
                bindJPushRegId()
            }
            else -> {
            }
        }
    }


    /**
     * 绑定自有推送
     */
    fun bindOwnerRegId() {
        ("推送：波星通wifi：？：" + BaseApp.isBXTNet()).loge()
        // The own-channel regId is bound only when isBXTNet() is true.
        if (!BaseApp.isBXTNet()) return
        rxLifeScope.launch {
            AppRepository.bindRegId()
        }
    }

    /**
     * 绑定极光推送
     */
    fun bindJPushRegId() {
        rxLifeScope.launch {
            AppRepository.bindJPushRegId()
            System.out.print("")
        }
    }

    /**
     * 获取当前消费金额
     */
    fun queryCurrentUsage() {
        // Patches the account object held by bobyInfoLiveData: an empty or missing satellite title
        // stores null, otherwise the whole usage result is stored; on failure null is stored too.
        rxLifeScope.launch({
            val queryCurrentUsage = AppRepository.queryCurrentUsage()
            if (TextUtils.isEmpty(queryCurrentUsage.satellite?.title)) {
                bobyInfoLiveData?.value = bobyInfoLiveData.value?.apply {
                    consumeCurrentUsageInfo = null
                }
            } else {
                bobyInfoLiveData?.value = bobyInfoLiveData.value?.apply {
                    consumeCurrentUsageInfo = queryCurrentUsage
                }
            }

        }, {
            bobyInfoLiveData?.value = bobyInfoLiveData.value?.apply {
                consumeCurrentUsageInfo = null
            }
        })
    }

    /**
     * Desc 首页跑马灯
     */
    private fun getMarqueeInfo() {
        // No network request when the marquee time recorded by VIPCacheUtils counts as the same
        // day, or when the cache already holds 30 or more items; both cases show the cache only.
        if (VIPCacheUtils.isSameDay()) {
            handleCacheMarqueeInfo()
            return
        }

        if (AppRepository.getCacheMarqueeInfo().size >= 30) {
            handleCacheMarqueeInfo()
            return
        }
        rxLifeScope.launch({
            val resultInfo = AppRepository.getHomeMarqueeList()
            val list = resultInfo.list?.toMutableList() ?: ArrayList()
            AppRepository.saveCacheMarqueeInfo(list)

            // The time is saved only for results shorter than 50 items, so a 50-item result does
            // not mark the day as fetched.
            if (list.size < 50) {
                VIPCacheUtils.saveTime()
            }
            VIPCacheUtils.saveStatus(resultInfo.status)
            // The list shown always comes from the cache, whether the request succeeds or fails.
            handleCacheMarqueeInfo()
        }, {
            handleCacheMarqueeInfo()
        })
    }


    private fun handleCacheMarqueeInfo() {
        // When the saved status is not valid, the cache is deleted and an empty list is posted.
        if (!VIPCacheUtils.isValidStatus()) {
            AppRepository.deleteCacheMarqueeInfo()
            marqueeInfoLiveData.postValue(ArrayList())
        } else {
            val marqueeInfo = AppRepository.getCacheMarqueeInfo()
            val temp = ArrayList<MarqueeInfo>()
            //bean转换
            for (item in marqueeInfo) {
                // Each cached item is copied into a new MarqueeInfo with only levelCode, overTime,
                // message and broadcastType.
                val dayMarqueeInfo = MarqueeInfo(
                    item.levelCode,
                    item.overTime,
                    item.message,
                    item.broadcastType
                )
                temp.add(dayMarqueeInfo)
            }
            marqueeInfoLiveData.postValue(temp)
        }
    }

    fun getVipDialog() {
        rxLifeScope.launch {
            val vipUpgradeWelfareInfo = AppRepository.getHomeVipPopup()
            val vipLevel = vipUpgradeWelfareInfo.vipLevel
            val userVipLevel = UserCacheUtils.getVipLevel()
            // A missing cached level, or one that differs from the popup's level, posts
            // SelfVipLevelChangedEvent.
            if (userVipLevel == null || vipLevel != userVipLevel) {
                SelfVipLevelChangedEvent.post()
            }

            // With more than one welfare item, ";" in each description becomes a line break; with
            // one item it becomes a space, e.g. "a;b" turns into "a b".
            val size = vipUpgradeWelfareInfo?.list?.size ?: 0
            vipUpgradeWelfareInfo.list?.forEach {
                if (size > 1) {
                    it.description = it.description.replace(";", "\n")
                } else {
                    it.description = it.description.replace(";", " ")
                }
            }
            welfareInfoLiveData.postValue(vipUpgradeWelfareInfo)
        }
    }

    fun receiveVipProfit(context: Context, dialog: Dialog, level: Int) {
        showLoading()
        // Tagged with REQUEST_TAG_RECEIVEVIPPROFIT; the dialog is dismissed and the success dialog
        // shown only after the request returns.
        launch(REQUEST_TAG_RECEIVEVIPPROFIT) {
            val cashBkMoney = AppRepository.receiveVipProfit(level)
            dialog.dismiss()
            DialogHelper2.showVipBeatReceiveSuccess(context, cashBkMoney, level)
        }
    }

    /**
     * 根据手机号获取vip等级
     */
    fun getMemberLevel() {
        memberVipJob?.cancel()
        // The mobile is read again for saving and for the event; handleTools then rebuilds the
        // menu for the new level before RefreshUserVipEvent is posted.
        memberVipJob = rxLifeScope.launch {
            val mobile = UserCacheUtils.getLoginMobile()
            val list = AppRepository.getVipInfoByMobile(mobile)
            val vipLevel = VIPUtils.getVipLevel(list.levelCode)
            val coefficient = VIPUtils.getOriginCoefficient(list.coefficient)
            AppRepository.saveUserVIPLevelInfo(UserCacheUtils.getLoginMobile(), vipLevel, coefficient)
            UserCacheUtils.saveVip(vipLevel)
            handleTools()
            EventBus.getDefault().post(RefreshUserVipEvent(UserCacheUtils.getLoginMobile(), vipLevel, coefficient))
        }
    }

    @Deprecated("v3.5.0移除")
    private fun checkAuth(userInfo: UserInfo?) {
    }

    fun showEnterMenu() {
        enterMenuJob?.cancel()
        // The cached list is replaced only after the request succeeds, so a failure keeps the
        // previous entries.
        enterMenuJob = rxLifeScope.launch {
            val listEnter = AppRepository.getIncreaseEntertainment()
            lastEnterMenuList.clear()
            lastEnterMenuList.addAll(listEnter)
            menuShowEnterLiveData.postValue(EMenuEnter.showEnterMap(listEnter))
        }
    }

    /**
     * The previous enter map is republished at once, then again after the id-3 menu item is added
     * or removed.
     */
    fun getAccountSpecialPackage() {
        menuShowEnterLiveData.postValue(EMenuEnter.showEnterMap(lastEnterMenuList))
        accountSpecialPackageJob?.cancel()
        accountSpecialPackageJob = rxLifeScope.launch({
            val isShowButton = AppRepository.accountShowButton()

            // A false answer removes the id-3 item; true adds it, subject to the network check in
            // addLLWSToMenu.
            if (!isShowButton) {
                removeLLWSFromMenu()
            } else {
                addLLWSToMenu()
            }
            menuShowEnterLiveData.postValue(EMenuEnter.showEnterMap(lastEnterMenuList))
        }, {
            // If accountShowButton fails, getAccountSpecialPackage is used instead with the
            // opposite meaning: a non-empty list removes the id-3 item, an empty one adds it.
            accountSpecialPackageJob?.cancel()
            accountSpecialPackageJob = rxLifeScope.launch {
                val listResult = AppRepository.getAccountSpecialPackage()
                if (listResult.isNotEmpty()) {
                    removeLLWSFromMenu()
                } else {
                    addLLWSToMenu()
                }
                menuShowEnterLiveData.postValue(EMenuEnter.showEnterMap(lastEnterMenuList))
            }
        })
    }

    private fun removeLLWSFromMenu() {

        // Falls back to a fresh tools list when none is published; the list is posted only if an
        // id-3 item was actually removed.
        val toolMenu = toolsMenuLiveData.value ?: HomeMenuHelper.getTools()
        if (toolMenu.removeAll { it.id == 3 }) {
            toolsMenuLiveData.postValue(toolMenu)
        }
    }

    private fun addLLWSToMenu() {
        val networkType = NetworkManager.getInstance().networkType
        // The id-3 item is added only on NETWORK_BXT_WIFI; on any other network type it is removed
        // instead.
        if (networkType != NetworkType.NETWORK_BXT_WIFI) {
            removeLLWSFromMenu()
        } else {
            val toolMenu = toolsMenuLiveData.value ?: HomeMenuHelper.getTools()
            var isExistLLWS = false

            toolMenu.forEach {
                if (it.id == 3) {
                    isExistLLWS = true
                    return@forEach
                }
            }

            if (!isExistLLWS) {
                // Inserts the item right after the id-2 item, e.g. ids [1, 2, 4] become [1, 2, 3,
                // 4]; when no id-2 item exists, find returns null, indexOf gives -1, and nothing
                // changes.
                val index = toolMenu.indexOf(toolMenu.find {
                    it.id == 2
                })
                if (index != -1) {
                    toolMenu.add(index + 1, HomeMenuHelper.getLLWS())
                    toolsMenuLiveData.postValue(toolMenu)
                }

            }

        }
    }

}
