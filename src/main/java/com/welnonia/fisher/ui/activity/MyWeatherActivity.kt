/*
 * Shows a weather screen that switches between a located-weather panel and a fallback panel
 * explaining why weather for the current position is missing. On creation both panels are stacked
 * into the header container, location permission is requested, and the view model's typhoon and
 * weather live data are pushed into both panels. Pull-to-refresh runs loadWeatherInfo, which
 * either queries the view model directly or first starts location when no longitude is cached. Bus
 * events and errors lead back into the same load or fallback path. A cached last-location time
 * limits the inaccurate-location toast to once every five minutes.
 */
package com.welnonia.fisher.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityMyWeatherBinding
import com.welnonia.fisher.databinding.LayoutWeatherNoGpsBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.event.NoLocationPermissionEvent
import com.welnonia.fisher.event.RefreshHomeWeatherEvent
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.permissions.MyForwardToSettingsCallback
import com.welnonia.fisher.ui.fragment.home.weather.NoGpsModule
import com.welnonia.fisher.ui.fragment.home.weather.WeatherModule
import com.welnonia.fisher.ui.viewmodel.MyWeatherViewModel
import com.welnonia.fisher.utils.LocationUtil
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.errorCode
import org.greenrobot.eventbus.EventBus

class MyWeatherActivity : BaseToolbarActivity<ActivityMyWeatherBinding, MyWeatherViewModel>() {
    companion object {
        fun launch() {
            ActivityUtils.startActivity(MyWeatherActivity::class.java)
        }
    }


    /**
     * Both panels are created lazily, but onCreate reads their bindings straight away, so in
     * practice they exist from creation on.
     */
    val noGpsModel: NoGpsModule by lazy { NoGpsModule() }
    val weatherModel: WeatherModule by lazy { WeatherModule() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_weather)
        addContentView(noGpsModel.binding.root)
        addContentView(weatherModel.binding.root)
        // The weather panel starts hidden, so only the fallback panel shows until weather data
        // with hourly entries arrives.
        weatherModel.binding.root.isVisible = false
        requestPermission()
        viewModel?.typhoonListLiveData?.observe(this) {
            weatherModel.typhoonInfo(it)
            noGpsModel.typhoonInfo(it)
        }
        viewModel?.weatherLiveData?.observe(this) { bean ->
            dataBinding.refreshLayout.finishRefresh()
            // An empty or null hourly list is treated as having no weather for the current
            // position. The fallback message depends on state: if permission is missing or the
            // location service is off, the user is told to enable location; if both are fine, a
            // weak GPS signal is reported.
            if (bean.weatherHourlies.isNullOrEmpty()) {
                noGpsModel.binding.root.isVisible = true
                weatherModel.binding.root.isVisible = false
                (noGpsModel.binding as LayoutWeatherNoGpsBinding).contentNormal.isVisible = true
                (noGpsModel.binding as LayoutWeatherNoGpsBinding).locationLoading.isVisible =
                    false
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    (noGpsModel.binding as LayoutWeatherNoGpsBinding).noLocationText.text =
                        "无法显示位置处的天气情况\n请打开定位服务并同意获取位置信息"
                } else {
                    if (!LocationUtil.isLocationEnabled()) {
                        (noGpsModel.binding as LayoutWeatherNoGpsBinding).noLocationText.text =
                            "无法显示位置处的天气情况\n请打开定位服务并同意获取位置信息"
                    } else {
                        (noGpsModel.binding as LayoutWeatherNoGpsBinding).noLocationText.text =
                            "GPS信号弱\n无法获取位置处的天气情况"
                    }
                }
            } else {
                weatherModel.binding.root.isVisible = true
                noGpsModel.binding.root.isVisible = false

                // Only the first unnamed booked sea area takes the name of the current location
                bean.weatherHourlies.apply {
                    // This changes the bean in place before the refresh below, so both panels see
                    // the filled-in area name.
                    bean.bookedSeaAreas?.let { areas ->
                        for (area in areas) {
                            if (area.name == null && this.isNotEmpty()) {
                                area.name = this[0].name
                                break
                            }
                        }
                    }
                }
            }
            // Both panels are refreshed whichever one is visible, so switching visibility later
            // never shows stale data.
            weatherModel.refresh(bean)
            noGpsModel.refresh(bean)
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            loadWeatherInfo()
        }
    }

    /**
     * Without fine-location permission, an explanation dialog runs first. Confirming starts the
     * system request with a forward-to-settings callback. Cancelling goes down the same path as a
     * denial.
     */
    private fun requestPermission() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogHelper.showLocationPermissionDialog(
                this, okCallback = {
                    requestPermissions(
                        forwardToSettingsCallback = MyForwardToSettingsCallback(),
                        permissions = permissions
                    )
                }, cancelCallback = {
                    permissionsDenied(arrayListOf("access_fine_location"))
                }
            )
        } else {
            // When permission is already granted, the refresh layout's auto refresh drives the
            // refresh listener instead of loading directly.
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    override fun permissionsAllGranted(grantedList: MutableList<String>) {
        LocationUtil.start(0)
    }

    override fun permissionsDenied(deniedList: MutableList<String>) {
        // Saving empty strings makes getLon() empty, so later loads in loadWeatherInfo take the
        // no-cached-location branch. The posted event is also one that onBusEvent answers by
        // loading weather.
        LocationCacheUtils.saveLocation("", "")
        EventBus.getDefault().post(NoLocationPermissionEvent())
    }

    private fun addContentView(view: View) {
        dataBinding.llHeaderView.addView(view)
    }

    /**
     * Uses the cached longitude as the test for a known position. If one exists, weather loads at
     * once and the user is warned when the location service is off. If not, location is started
     * only when both the service and the permission allow it; otherwise weather loads without a
     * position.
     */
    private fun loadWeatherInfo() {
        if (LocationCacheUtils.getLon().isNotEmpty()) {
            viewModel?.loadWeatherInfo()
            if (!LocationUtil.isLocationEnabled()) {
                // 如果超过五分钟了，需要提醒
                val lastLocationTime = LocationCacheUtils.getLastLocationTime()
                val currentTimeMillis = System.currentTimeMillis()
                // 300 * 1000 ms is five minutes. With a last time of 0, a current time of 299999
                // shows nothing, while 300000 shows the toast and resets the stored time, so the
                // next warning needs another five minutes.
                if ((currentTimeMillis - lastLocationTime) >= 300 * 1000) {
                    ToastUtils.showLong("当前定位无法使用，无法准确定位，天气信息可能不准")
                    LocationCacheUtils.saveLastLocationTime()
                }
            }
        } else {
            if (LocationUtil.isLocationEnabled() && PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationUtil.start(2)
            } else {
                viewModel?.loadWeatherInfo()
            }
        }
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        dataBinding.refreshLayout.finishRefresh()
        // Only error code 201 switches to the fallback panel. Any other error just stops the
        // refresh animation and leaves the current panels as they are.
        if (throwable.errorCode == 201) {
            noGpsModel.binding.root.isVisible = true
            weatherModel.binding.root.isVisible = false
            (noGpsModel.binding as LayoutWeatherNoGpsBinding).contentNormal.isVisible = true
            (noGpsModel.binding as LayoutWeatherNoGpsBinding).locationLoading.isVisible =
                false
            if (!LocationUtil.isLocationEnabled()) {
                (noGpsModel.binding as LayoutWeatherNoGpsBinding).noLocationText.text =
                    "定位服务GPS未打开\n无法获取位置处的天气情况"
            } else {
                (noGpsModel.binding as LayoutWeatherNoGpsBinding).noLocationText.text =
                    "GPS信号弱\n无法获取位置处的天气情况"
            }
        }
    }

    /**
     * Every listed event reloads weather, except a failed RefreshHomeWeatherEvent. That one
     * reloads only when no longitude is cached; with a cached position it keeps the shown data and
     * may show the throttled toast.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is BookSeaAreaSuccessEvent || event is NoLocationPermissionEvent
            || event is SeaAreaSubscribeChangedEvent || event is HarbourSubscribeChangedEvent
            || event is RefreshHomeWeatherEvent
        ) {
            if (event is RefreshHomeWeatherEvent) {
                if (event.success) {
                    viewModel?.loadWeatherInfo()
                } else {
                    if (LocationCacheUtils.getLon().isNotEmpty()) {
                        val lastLocationTime = LocationCacheUtils.getLastLocationTime()
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((currentTimeMillis - lastLocationTime) >= 300 * 1000) {
                            ToastUtils.showLong("当前定位无法使用，无法准确定位，天气信息可能不准")
                            LocationCacheUtils.saveLastLocationTime()
                        }
                    } else {
                        viewModel?.loadWeatherInfo()
                    }
                }
            } else {
                viewModel?.loadWeatherInfo()
            }
        }
    }

    override fun getVariableId(): Int? {
        return 22
    }

    override fun getViewModelClass(): Class<MyWeatherViewModel> {
        return MyWeatherViewModel::class.java
    }

}
