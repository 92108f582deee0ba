/*
 * Drives the layout_home_no_gps section. refresh stores the booked harbours, and when no hourly
 * weather comes it shows the normal content and hides the loading view. While that loading view is
 * showing, the sea-area and tide click handlers only show a wait toast. typhoonInfo keeps a copy
 * of the typhoon list and shows up to two name-and-grade labels, and goTyphoon later passes that
 * copy on.
 */
package com.welnonia.fisher.ui.fragment.home.weather

import android.os.Build
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedHarbours
import com.welnonia.fisher.bean.HomeWeatherBean
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.databinding.LayoutHomeNoGpsBinding
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.ui.activity.TyphoonPathActivity
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.H5UrlUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

class HomeNoGpsModule :
    SubItemModule<HomeWeatherBean, LayoutHomeNoGpsBinding>(R.layout.layout_home_no_gps) {
    private var bookedHarbours: List<BookedHarbours>? = null
    private val mTyphoonList: MutableList<TyphoonBean> by lazy {
        mutableListOf()
    }

    init {
        // Hands this instance to the binding's noGpsModule variable as soon as the module is
        // built.
        binding.noGpsModule = this
    }

    fun clickGoAllSeaArea() {
        if (!binding.locationLoading.isShown) {
            AllSeaAreaActivity.launch(0)
        } else {
            ToastUtils.showLong("正在获取天气数据，请稍后重试")
        }
    }

    fun goTideDetail() {
        if (!binding.locationLoading.isShown) {
            // A null list and an empty list both open the add-harbour screen; only a non-empty
            // list opens tide details.
            if (bookedHarbours != null) {
                if (bookedHarbours?.isNotEmpty() == true) {
                    TideActivity.launch()
                } else {
                    AddHarbourActivity.launch(1)
                }
            } else {
                AddHarbourActivity.launch(1)
            }
        } else {
            ToastUtils.showLong("正在获取天气数据，请稍后重试")
        }
    }

    fun typhoonInfo(typhoonList: List<TyphoonBean>?) {
        // A null list leaves the stored copy and the views unchanged; an empty list clears the
        // copy and shows the no-typhoon view.
        if (typhoonList != null) {
            mTyphoonList.clear()
            mTyphoonList.addAll(typhoonList)
            if (typhoonList.isNotEmpty()) {
                binding.typhoonLl.visibility = View.VISIBLE
                binding.noTyphoonLl.visibility = View.GONE
                if (typhoonList.size >= 2) {
                    binding.typhoon1.text = typhoonList[0].cname + " " + typhoonList[0].grade
                    binding.typhoon2.text = typhoonList[1].cname + " " + typhoonList[1].grade
                } else if (typhoonList.size == 1) {
                    binding.typhoon1.text = typhoonList[0].cname + " " + typhoonList[0].grade
                    binding.typhoon2.text = ""
                }
            } else {
                binding.typhoonLl.visibility = View.GONE

                binding.noTyphoonLl.visibility = View.VISIBLE
            }
        }
    }

    fun goTyphoon() {
        // API 23 and later opens the web typhoon page with cid, app version and the current time
        // as query parameters. Older devices open the native path screen with the last list given
        // to typhoonInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RemoteWebActivity.launch(H5UrlUtils.getTyphoonUrl() + "?cid=" + UserCacheUtils.getCid() + "&version=" + AppUtils.getAppVersionName() + "&time=" + System.currentTimeMillis(),false)
        } else {
            TyphoonPathActivity.launch(mTyphoonList)
        }
    }

    override fun refresh(data: HomeWeatherBean) {
        super.refresh(data)
        bookedHarbours = data.bookedHarbours
        if (data.weatherHourlies.isNullOrEmpty()) {
            binding.contentNormal.visibility = View.VISIBLE
            binding.locationLoading.visibility = View.GONE
        }
    }
}
