/*
 * Builds the home tab by stacking header modules (banner, notice, menu, boby, weather and no-GPS)
 * into one header container, then fills each from its own view-model LiveData. A pull-to-refresh
 * either auto-logs in or reloads data, and always reloads weather; which weather path runs depends
 * on the cached longitude and whether location service is on. A refresh is started when the view
 * is built, when the app returns to the foreground, and on network changes after the first one.
 * The refresh spinner stops when banner data arrives, in onCompleted, or on any error. Network
 * callbacks also switch push channels, and bus events route to matching view-model reloads.
 */
package com.welnonia.fisher.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible

import cn.jpush.android.api.JPushInterface

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.FragmentHomeBinding
import com.welnonia.fisher.event.AccountSpecialPackageEvent
import com.welnonia.fisher.event.BobyNotEnoughEvent
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.event.NetworkControlChangeEvent
import com.welnonia.fisher.event.NoLocationPermissionEvent
import com.welnonia.fisher.event.PaySuccessfulEvent
import com.welnonia.fisher.event.PushSuccessEvent
import com.welnonia.fisher.event.RefreshHomeWeatherEvent
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.event.SeaPhoneActivityEvent
import com.welnonia.fisher.ui.fragment.home.banner.TopBannerModule
import com.welnonia.fisher.ui.fragment.home.boby.BobyModule
import com.welnonia.fisher.ui.fragment.home.jcsh.JCSHAdapter
import com.welnonia.fisher.ui.fragment.home.menu.MenuModule
import com.welnonia.fisher.ui.fragment.home.notice.HomeNoticeModule
import com.welnonia.fisher.ui.fragment.home.weather.HomeNoGpsModule
import com.welnonia.fisher.ui.fragment.home.weather.HomeWeatherModule
import com.welnonia.fisher.ui.viewmodel.TabHomeViewModel
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.utils.LocationUtil
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.welnonia.fisher.weight.JCSHLayout
import com.welnonia.fisher.router.RouterManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.push.PushClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorCode

class TabHomeFragment : BaseFragment<FragmentHomeBinding, TabHomeViewModel>() {

    /**
     * The first onNetWorkStateChange call after creation only sets this flag and returns early, so
     * only later network changes can start a refresh.
     */
    private var isHandleNetChange = false

    companion object {

        private const val EXTRA_NEED_AUTO_LOGIN = "EXTRA_NEED_AUTO_LOGIN"

        /**
         * The flag is stored in the arguments; onCreate reads it back and uses true when it is
         * missing.
         */
        fun newInstance(
            isNeedAutoLogin: Boolean,
        ): TabHomeFragment {
            val fragment = TabHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_NEED_AUTO_LOGIN, isNeedAutoLogin)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter = JCSHAdapter()

    val topBanner: TopBannerModule by lazy {
        TopBannerModule(lifecycle)
    }

    val menu: MenuModule by lazy {
        MenuModule()
    }

    val notice: HomeNoticeModule by lazy {
        HomeNoticeModule()
    }

    /**
     * Uses mActivity!!, so the first access must come after the fragment is attached;
     * initHeaderViews makes that first access.
     */
    val bobyModel: BobyModule by lazy {
        BobyModule(mActivity!!)
    }

    val noGpsModel: HomeNoGpsModule by lazy {
        HomeNoGpsModule()
    }

    val weatherModel: HomeWeatherModule by lazy {
        HomeWeatherModule()
    }

    /**
     * Only the first loadWeatherInfo call forces the no-GPS module visible and the weather module
     * hidden, until weather data arrives.
     */
    private var isFirst = true

    private val onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        // Setting the flag makes the refresh listener take the autoLogin branch for this
        // foreground refresh.
        override fun onForeground(activity: Activity?) {
            viewModel?.isNeedAutoLogin = true
            //处于前台的时候
            autoRefresh()
            viewModel?.checkVersionCompatible()
        }

        override fun onBackground(activity: Activity?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.context = context
        viewModel?.isNeedAutoLogin = arguments?.getBoolean(EXTRA_NEED_AUTO_LOGIN, true) ?: true
        // Registered here and unregistered in onDestroy, so the listener lives as long as the
        // fragment, not its view, and can call autoRefresh while binding is null (the call then
        // does nothing).
        registerAppStatusChangedListener()
        BarUtils.transparentStatusBar(activity!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home
    }

    override fun initVariableId(): Int {
        return 18
    }

    override fun useMonitorChange(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<TabHomeViewModel> {
        return TabHomeViewModel::class.java
    }

    override fun initView(view: View) {
        initHeaderViews()
        // Load-more is turned off, so pull-to-refresh is the only gesture this layout answers.
        binding?.refreshLayout?.apply {
            setEnableScrollContentWhenLoaded(false)
            setEnableLoadMore(false)
            autoRefresh()
        }
        binding?.refreshLayout?.setOnRefreshListener {
            // Both branches reload weather; they differ only in calling autoLogin or loadData.
            if (viewModel?.isNeedAutoLogin == true) {
                viewModel?.autoLogin()
                loadWeatherInfo()
            } else {
                viewModel?.loadData()
                loadWeatherInfo()
            }
        }
    }

    private fun autoRefresh() {
        binding?.refreshLayout?.autoRefresh()
    }

    /**
     * The addHeaderView order sets the vertical order: banner, notice, menu, boby, weather,
     * no-GPS. All but boby start hidden and are shown only by their observers or by
     * loadWeatherInfo.
     */
    private fun initHeaderViews() {
        topBanner.lifecycleOwner = this
        menu.lifecycleOwner = this
        notice.lifecycleOwner = this
        topBanner.binding.root.isVisible = false
        menu.binding.root.isVisible = false
        notice.binding.root.isVisible = false
        addHeaderView(topBanner.binding.root)
        addHeaderView(notice.binding.root)
        addHeaderView(menu.binding.root)
        addHeaderView(bobyModel.binding.root)
        addHeaderView(weatherModel.binding.root)
        weatherModel.binding.root.isVisible = false
        addHeaderView(noGpsModel.binding.root)
        noGpsModel.binding.root.isVisible = false
    }

    /**
     * With a cached longitude, cached weather is loaded at once. If location is also off, a toast
     * is shown at most once per 300000 ms (five minutes): last toast 6 minutes ago shows it and
     * saves the time, 3 minutes ago shows nothing. If location is on, a fix is requested. Without
     * a cached longitude, a fix is requested when location is on; otherwise weather is loaded
     * directly.
     */
    private fun loadWeatherInfo() {
        if (isFirst) {
            noGpsModel.binding.root.isVisible = true
            weatherModel.binding.root.isVisible = false
            isFirst = false
        }
        if (LocationCacheUtils.getLon().isNotEmpty()) {
            viewModel?.loadWeatherInfo()
            if (!LocationUtil.isLocationEnabled()) {
                val bookTime = LocationCacheUtils.getLastLocationTime()
                if (System.currentTimeMillis() - bookTime >= 1000 * 60 * 5) {
                    ToastUtils.showLong("当前定位无法使用，无法准确定位，天气信息可能不准")
                    LocationCacheUtils.saveLastLocationTime()
                }
            } else {
                LocationUtil.start(2)
            }
        } else {
            if (LocationUtil.isLocationEnabled()) {
                LocationUtil.start(2)
            } else {
                viewModel?.loadWeatherInfo()
            }
        }
    }

    private fun addHeaderView(view: View) {
        binding?.llHeaderView?.addView(view)
    }

    private fun initWeatherView() {
        val imageView = ImageView(mActivity)
        imageView.setImageResource(R.mipmap.img_home_weather)
        imageView.adjustViewBounds = true
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimensionPixelSize(R.dimen.home_margin_left_right)
        params.setMargins(margin, margin, margin, 0)
        imageView.layoutParams = params
        imageView.setOnClickListener {
            RouterManager.toUri("/weather/subscibe")
        }
        addHeaderView(imageView)
    }

    override fun initViewObservable() {
        // destroy runs on every emission, before both branches. This observer also stops the
        // refresh spinner, so the spinner ends when banner data arrives even if other data is
        // still loading.
        viewModel?.bannerLiveData?.observe(this) {
            topBanner.destroy()
            if (it.isNotEmpty()) {
                topBanner.binding.root.isVisible = true
                topBanner.refresh(it)
            } else {
                topBanner.binding.root.isVisible = false
            }
            binding?.refreshLayout?.finishRefresh()
        }

        viewModel?.menuLiveData?.observe(this) {
            if (it.isNotEmpty()) {
                menu.binding.root.isVisible = true
                menu.refresh(it)
            } else {
                menu.binding.root.isVisible = false
            }
        }

        viewModel?.weatherLiveData?.observe(this) {
            // With no hourly data, the no-GPS module shows a message. Missing location permission
            // and location service off give the same text; permission granted with service on
            // gives the weak-GPS text.
            if (it.weatherHourlies.isNullOrEmpty()) {
                noGpsModel.binding.root.isVisible = true
                weatherModel.binding.root.isVisible = false
                noGpsModel.binding.contentNormal.isVisible = true
                noGpsModel.binding.locationLoading.isVisible = false
                if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    noGpsModel.binding.noLocationText.text =
                        "无法显示位置处的天气情况\n请打开定位服务并同意获取位置信息"
                } else {
                    if (!LocationUtil.isLocationEnabled()) {
                        noGpsModel.binding.noLocationText.text =
                            "无法显示位置处的天气情况\n请打开定位服务并同意获取位置信息"
                    } else {
                        noGpsModel.binding.noLocationText.text =
                            "GPS信号弱\n无法获取位置处的天气情况"
                    }
                }
            } else {
                weatherModel.binding.root.isVisible = true
                noGpsModel.binding.root.isVisible = false
                val list = it.weatherHourlies
                // only the first booked area without a name takes the name of the first hourly entry
                it.bookedSeaAreas?.firstOrNull { area ->
                    area.name == null && list.isNotEmpty()
                }?.name = list[0].name
            }
            // Both modules get the data in either branch; only their visibility differs.
            weatherModel.refresh(it)
            noGpsModel.refresh(it)
        }

        // Typhoon data goes to both weather modules, whichever is visible.
        viewModel?.typhoonListLiveData?.observe(this) {
            weatherModel.typhoonInfo(it)
            noGpsModel.typhoonInfo(it)
        }

        viewModel?.annunciateInfoLiveData?.observe(this) {
            // A null emission is ignored. An empty list hides the notice but is still passed to
            // refresh. The close callback hides it until the next non-empty emission.
            if (it == null) return@observe
            notice.binding.root.isVisible = if (it.size == 0) false else true
            notice.refresh(it)
            notice.close {
                notice.binding.root.isVisible = false
            }
        }

        viewModel?.bobyInfoLiveData?.observe(this) {
            // The module becomes visible on any emission, null included; only non-null data is
            // passed to refresh.
            bobyModel.binding.root.isVisible = true
            if (it != null) {
                bobyModel.refresh(it)
            }
        }

        viewModel?.jcshLiveData?.observe(this) {
            // An empty list hides the title and clears the container. Otherwise JCSHLayout lays
            // the list out inside flJcsh, but only while mActivity is set.
            binding?.tvJcshTitle?.isVisible = it.isNotEmpty()
            if (it.isEmpty()) {
                binding?.flJcsh?.removeAllViews()
                return@observe
            }
            binding?.flJcsh?.let { parent ->
                mActivity?.let { activity ->
                    JCSHLayout.layout(activity, parent, it)
                }
            }
        }
    }

    override fun onCompleted() {
        super.onCompleted()
        binding?.refreshLayout?.finishRefresh()
    }

    /**
     * Each filtered handler receives only its own network type and hands it to changeTurnJpush.
     */
    @NetworkMonitor(filter = [NetworkType.NETWORK_NORMAL])
    fun onNetWorkStateChangeNormal(networkType: NetworkType) {
        changeTurnJpush(networkType)
    }

    @NetworkMonitor(filter = [NetworkType.NETWORK_BXT_WIFI])
    fun onNetWorkStateChangeBxtWIFI(networkType: NetworkType) {
        changeTurnJpush(networkType)
    }

    /**
     * JPush is stopped for NETWORK_BXT_WIFI and resumed for any other type, which in the handlers
     * above means NETWORK_NORMAL.
     */
    private fun changeTurnJpush(networkType: NetworkType) {
        if(networkType==NetworkType.NETWORK_BXT_WIFI){
            JPushInterface.stopPush(mActivity)
            Log.e("debug","JPushUPSManager:off")
        }else{
            JPushInterface.resumePush(mActivity)
            Log.e("debug","JPushUPSManager:on")
        }
    }

    /**
     * The broadcast and push-channel switch run on every call, the first one included. The refresh
     * needs a second or later call, the app in the foreground and a network type other than
     * NETWORK_NONE.
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        BroadcastUtils.sendNetChangeBroadcast()
        //这里做通道切换
        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            // PushClient is connected only on NETWORK_BXT_WIFI, the type that stops JPush, so the
            // two channels switch in opposite directions.
            PushClient.connect()
        } else {
            PushClient.disconnect()
        }
        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            // The version check here runs only on NETWORK_BXT_WIFI, before the first-call and
            // background returns.
            viewModel?.checkVersionCompatible()
        }
        if (!isHandleNetChange) {
            isHandleNetChange = true
            return
        }
        if (App.isAppBackground) {
            return
        }
        if (networkType != NetworkType.NETWORK_NONE) {
            viewModel?.isNeedAutoLogin = true
            autoRefresh()
        }
    }

    private fun registerAppStatusChangedListener() {
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is PushSuccessEvent) {
            // The reg id is bound with the channel the event reports.
            viewModel?.bindRegId(event.pushChannel)
        } else if (event is NetworkControlChangeEvent) {
            viewModel?.onOffline(event.isCanOnline)
        } else if (event is BobyNotEnoughEvent) {
            // Boby-not-enough and payment-success events both reload boby info.
            viewModel?.getBobyInfo()
        } else if (event is PaySuccessfulEvent) {
            viewModel?.getBobyInfo()
        } else if (event is SeaPhoneActivityEvent) {
            viewModel?.userLookedSeaphoneActivity()
        } else if (event is BookSeaAreaSuccessEvent
            || event is NoLocationPermissionEvent
            || event is SeaAreaSubscribeChangedEvent
            || event is HarbourSubscribeChangedEvent
            || event is RefreshHomeWeatherEvent
        ) {
            // A successful RefreshHomeWeatherEvent reloads weather. On failure with a cached
            // longitude, nothing is reloaded and only the five-minute throttled toast may show.
            // Without a cached longitude, weather is loaded anyway.
            if (event is RefreshHomeWeatherEvent) {
                if (event.success) {
                    viewModel?.loadWeatherInfo()
                } else {
                    if (LocationCacheUtils.getLon().isNotEmpty()) {
                        val bookTime = LocationCacheUtils.getLastLocationTime()
                        if (System.currentTimeMillis() - bookTime >= 1000 * 60 * 5) {
                            ToastUtils.showLong("当前定位无法使用，无法准确定位，天气信息可能不准")
                            LocationCacheUtils.saveLastLocationTime()
                        }
                    } else {
                        viewModel?.loadWeatherInfo()
                    }
                }
            } else {
                // Booking, permission and subscription changes all reload weather the same way.
                viewModel?.loadWeatherInfo()
            }
        } else if (event is AccountSpecialPackageEvent) {
            viewModel?.isOpenSpecialPackage()
        }
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        // Any error stops the refresh spinner. Only error code 201 also switches the weather area
        // to the no-GPS module, with its text chosen by location service state.
        binding?.refreshLayout?.finishRefresh()
        if (throwable.getErrorCode() == 201) {
            noGpsModel.binding.root.isVisible = true
            weatherModel.binding.root.isVisible = false
            noGpsModel.binding.contentNormal.isVisible = true
            noGpsModel.binding.locationLoading.isVisible = false
            if (!LocationUtil.isLocationEnabled()) {
                noGpsModel.binding.noLocationText.text =
                    "定位服务GPS未打开\n无法获取位置处的天气情况"
            } else {
                noGpsModel.binding.noLocationText.text =
                    "GPS信号弱\n无法获取位置处的天气情况"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset to 0 on every resume, including a return from another screen.
        App.bookedHarboursId = 0
    }

}
