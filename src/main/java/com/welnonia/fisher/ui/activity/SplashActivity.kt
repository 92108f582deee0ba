/*
 * Shows the splash advertisement held in App.splashScreenAdInfo until a countdown ends or the user
 * taps it. onCreate finishes at once if there is no ad. Otherwise it records the ad id, loads the
 * locally stored image and clears the shared field, so the same ad is not shown twice. Tapping the
 * image traces the click and, when there is a target URL, opens the landing page and closes.
 * Tapping the countdown text, or the countdown reaching its end, also closes the screen.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySplashBinding
import com.welnonia.fisher.ui.viewmodel.SplashViewModel
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.utils.MyCountDownTimer
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.mmkv.SplashAdUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jaeger.library.StatusBarUtil
import com.lib.core.base.BaseActivity
import com.lib.core.bean.TargetInfo
import com.lib.core.binding.viewadapter.imageview.ViewAdapter

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        StatusBarUtil.setTranslucentForImageView(this)

        App.splashScreenAdInfo ?: run { finish(); return }
        //广告ID，保存起来
        SplashAdUtils.save(App.splashScreenAdInfo!!.id)

        // The ad fields are copied into locals before the shared reference is cleared below,
        // because the click listener runs later and reads only these copies.
        val targetUrl = App.splashScreenAdInfo!!.targetUrl
        val targetUrlParams = App.splashScreenAdInfo!!.targetUrlParams
        val type = App.splashScreenAdInfo!!.type
        val adId = App.splashScreenAdInfo!!.id
        ViewAdapter.loadImage(dataBinding.imgAd, App.splashScreenAdInfo!!.localPath)

        // 避免重复显示启动页广告
        App.splashScreenAdInfo = null

        dataBinding.imgAd.setOnClickListener {
            TraceHelper.ADClick(adId)
            // The click is traced even when the ad has no target URL, and the screen then stays
            // open until the countdown ends or the user skips.
            if (TextUtils.isEmpty(targetUrl)) return@setOnClickListener
            val targetInfo = TargetInfo().apply {
                this.type = type
                this.targetUrl = targetUrl
                this.targetUrlParams = targetUrlParams
            }
            LandingPageHelper.handle(this@SplashActivity, targetInfo)
            finish()
        }

        dataBinding.tvCountDownTimer.setOnClickListener {
            finish()
        }

        // 状态栏兼容
        dataBinding.tvCountDownTimer.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The skip label sits below the status bar by the status bar height plus a fixed
                // margin, because the translucent status bar set above lets the layout draw
                // underneath it.
                topMargin = StatusBarUtil.getStatusBarHeight(this@SplashActivity) +
                        resources.getDimensionPixelSize(R.dimen.dp_26)
            }
            setOnClickListener {
                finish()
            }
        }
        countDownTimer.start()
    }

    override fun getVariableId(): Int = 22

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    private val countDownTimer = object : MyCountDownTimer(5) {
        override fun onTick(time: Int) {
            // The label shows whatever value MyCountDownTimer passes to each tick.
            dataBinding.tvCountDownTimer.text = "跳过 $time"
        }

        override fun onFinish() {
            finish()
        }
    }

    companion object {
        /**
         * Does nothing while no ad is pending, so callers can invoke it unconditionally.
         */
        fun launch() {
            if (App.splashScreenAdInfo == null) return
            ActivityUtils.startActivity(SplashActivity::class.java)
        }
    }
}
