/*
 * Opens from a push and forwards at once: it loads the booked weather list, then launches
 * WeatherDetailActivity with it when the list is non-empty, or launches the app by package name
 * when it is empty. It closes itself in both cases.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityWeatherPushDetailBinding
import com.welnonia.fisher.ui.viewmodel.WeatherDetailModel
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseActivity

class WeatherPushDetailActivity : BaseActivity<ActivityWeatherPushDetailBinding, WeatherDetailModel>() {
    override fun getViewModelClass(): Class<WeatherDetailModel> {
        return WeatherDetailModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather_push_detail)
        viewModel.weatherLiveData.observe(this, {
            if (it.isNotEmpty()) {
                WeatherDetailActivity.launch(it)
            } else {
                AppUtils.launchApp("com.welnonia.fisher")
            }
            finish()
        })
        viewModel.loadWeatherInfo()
    }

    /**
     * A load error also closes the screen without opening anything else.
     */
    override fun onShowError(tag: String?, t: Throwable) {
        finish()
    }
}
