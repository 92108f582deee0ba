/*
 * Gets the device's GPS position for one of the listed pages, stores it in LocationCacheUtils, and
 * posts a RefreshHomeWeatherEvent that carries a success flag and that page. start works only
 * while no locate is running, location providers are on and fine-location permission is held.
 * getLocation uses the last known GPS fix when one exists; otherwise it registers a listener on
 * the UI thread. A 15-second timer then posts failure if the attempt is still running and removes
 * updates, and mLocateId keeps an older attempt's timer from acting on a newer one.
 */
package com.welnonia.fisher.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import com.welnonia.fisher.App
import com.welnonia.fisher.event.RefreshHomeWeatherEvent
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import org.greenrobot.eventbus.EventBus

/**
 * 定位工具类
 */
object LocationUtil {
    /**
     * Sent with every event. Each start call overwrites it, even when that call is ignored because
     * a locate is running, so the result goes to the latest caller's page.
     */
    private var mSourcePage = -1
    private var locationManager: LocationManager? = null
    /**
     * Set when getLocation begins, and cleared by a cached fix or by removeUpdates.
     */
    private var isLocating = false
    /**
     * Goes up by one for each attempt; the timeout compares it with the value it captured.
     */
    @Volatile
    private var mLocateId = 0
    /**
     * 15 seconds.
     */
    private const val GPS_TIMEOUT_MILLISECOND: Long = 15 * 1000

    /**
     * 获取纬度
     */
    private var latitude: Double = 0.0

    /**
     * 获取经度
     */
    private var longitude: Double = 0.0

    /**
     * MainActivity
     */
    const val MAIN_ACTIVITY = 0

    /**
     * 全国海钓区
     */
    const val ALL_SEA_AREA_ACTIVITY = 1

    /**
     * 首页
     */
    const val HOME_FRAGMENT = 2


    fun start(sourcePage: Int) {
        this.mSourcePage = sourcePage
        if (isLocating) {
            return
        }
        // When either check fails, no event is posted at all.
        if (isLocationEnabled() && PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        isLocating = true
        // Example: attempt 1 takes id 1, and a second attempt after it has ended takes id 2 before
        // the first timer fires. That timer then sees 1 ≠ 2 and does nothing.
        val locateId = ++mLocateId
        locationManager =
            App.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager?.let { locationManager ->
            val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (location != null) {
                isLocating = false
                getLastKnownLocationSuccess = true
                val latitude = location.latitude
                val longitude = location.longitude
                // Longitude is passed first, then latitude.
                LocationCacheUtils.saveLocation(longitude.toString(), latitude.toString())
                // 更新UI
                EventBus.getDefault().post(RefreshHomeWeatherEvent(true, mSourcePage))
                removeUpdates()
            } else {
                ThreadUtils.runOnUiThread {
                    // Registered on the main thread so that the listener callbacks use its looper.
                    // The 60000 ms minimum interval with 0 m distance does not matter much,
                    // because the listener removes itself after the first fix.
                    LocationUtil.locationManager!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        60000L,
                        0f,
                        mLocationListener
                    )
                }
            }
            // 15s未定位成功自动取消定位
            ThreadUtils.runOnUiThreadDelayed({
                // Failure is posted only while the attempt is still running; updates are removed
                // either way.
                if (locateId == mLocateId) {
                    if (isLocating) {
                        EventBus.getDefault().post(RefreshHomeWeatherEvent(false, mSourcePage))
                    }
                    removeUpdates()
                }
            }, GPS_TIMEOUT_MILLISECOND)
        }

    }

    /**
     * Handles the first GPS update: it stores and caches the position, reports success and stops
     * further updates.
     */
    private val mLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            LocationUtil.latitude = location.latitude
            LocationUtil.longitude = location.longitude
            LocationCacheUtils.saveLocation(longitude.toString(), latitude.toString())
            EventBus.getDefault().post(RefreshHomeWeatherEvent(true, mSourcePage))
            removeUpdates()
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }


    private var getLastKnownLocationSuccess = false

    /**
     * 移除监听
     */
    fun removeUpdates() {
        // The manager is created only in getLocation, so before any attempt this does nothing.
        locationManager?.let {
            it.removeUpdates(mLocationListener)
            isLocating = false
        }
    }

    /**
     * 判断定位是否开启
     */
    fun isLocationEnabled(): Boolean {
        // A non-empty list of allowed providers means at least one location provider is switched
        // on.
        val locationProviders: String? = Settings.Secure.getString(
            App.context.contentResolver,
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
        )
        return !TextUtils.isEmpty(locationProviders)
    }

    /**
     * 前往系统手机定位引导页
     */
    fun goGpsSettings() {
        // Opens the system location settings screen. The new-task flag is needed because the
        // application context is used, not an activity.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // 所以这里我么给 intent 附加一个 flag
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(intent)
    }
}
