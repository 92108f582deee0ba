/*
 * Serves as an interstitial screen opened from the weather detail, tide or 15-day forecast pages,
 * offering a button that returns home and a button that checks for a new app version. launch
 * stores the page type as an intent extra, and onCreate reads it so the back-home button knows
 * which screens to close before finishing itself. The update button fetches version info through
 * AppRepository inside rxLifeScope, then either hands it to UpdateManagerHelper or shows a toast.
 * The back key is swallowed, so back-home is the way out.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.databinding.ActivityUpdateWeatherBinding
import com.welnonia.fisher.helper.UpdateManagerHelper
import com.welnonia.fisher.ui.viewmodel.UpdateWeatherModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseActivity
import com.lib.core.ext.getErrorMsg
import com.lib.core.ext.showToast
import androidx.lifecycle.rxLifeScope

class UpdateWeatherActivity : BaseActivity<ActivityUpdateWeatherBinding, UpdateWeatherModel>() {
    companion object {
        const val WEATHER_DETAIL = 0 //天气详情界面
        const val TIDE_DETAIL = 1//潮汐详情界面
        const val FIFTEEN_FORECAST_DETAIL = 2 //15日天气预报
        private const val PAGE_TYPE = "page_type"
        fun launch(pageType: Int) {
            // launch is static, so it starts the activity from the application context rather than
            // from a caller.
            val intent = Intent(App.context, UpdateWeatherActivity::class.java)
            intent.putExtra(PAGE_TYPE, pageType)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<UpdateWeatherModel> {
        return UpdateWeatherModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_weather)
        // On API 26 and 27 no orientation is requested, and on every other version the screen is
        // forced to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) { //判断不为8.0/8.1禁止横竖屏旋转
            //设置横竖屏不跟随旋转
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Defaults to -1 when no extra was passed, which matches no branch below, so back-home
        // then only finishes this activity.
        val pageType = intent.getIntExtra(PAGE_TYPE, -1)
        dataBinding.backHome.setOnClickListener {
            when (pageType) {
                TIDE_DETAIL ->
                    ActivityUtils.finishActivity(TideActivity::class.java)
                WEATHER_DETAIL ->
                    ActivityUtils.finishActivity(WeatherDetailActivity::class.java)
                // Both the forecast screen and the weather detail screen are closed, so back-home
                // from the forecast page clears both.
                FIFTEEN_FORECAST_DETAIL -> {
                    ActivityUtils.finishActivity(FifteenForecastActivity::class.java)
                    ActivityUtils.finishActivity(WeatherDetailActivity::class.java)
                }
            }
            finish()
        }
        dataBinding.updateWeather.setOnClickListener {
            // The first lambda runs the network check and the second receives any error thrown by
            // it.
            rxLifeScope.launch(
                    {
                        val checkVersion = AppRepository.selectNewVersion()
                        if (checkVersion.isUpdate_2()) {
                            // 弹出升级界面
                            UpdateManagerHelper.update(this@UpdateWeatherActivity, checkVersion)
                        } else {
                            showToast("当前已是最新版")
                        }
                    }, {
                showToast(it.getErrorMsg())
            }
            )
        }

    }

    /**
     * Returns true for the back key, which consumes it; other keys return false without calling
     * super, so default key handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //屏蔽返回键  防止按返回键逻辑紊乱
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
