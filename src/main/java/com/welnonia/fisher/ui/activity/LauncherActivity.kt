/*
 * Startup screen that continues into the app only after two conditions are met: a network state
 * has been reported and permission handling has ended. If the screen was only brought to the
 * front, it finishes at once. Otherwise it starts the splash ad request without waiting, records
 * the requested main index and the start time, and registers for network callbacks. On Android 10
 * and above no permission is requested.
 */
package com.welnonia.fisher.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityLauncherBinding
import com.welnonia.fisher.ui.viewmodel.LauncherViewModel
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.router.SchemeUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseActivity
import com.lib.core.ext.loge

/**
 * App启动页
 */
class LauncherActivity : BaseActivity<ActivityLauncherBinding, LauncherViewModel>() {

    override fun getViewModelClass() = LauncherViewModel::class.java

    /**
     * 权限是否处理结束
     */
    private var isPermissionsFinished = false

    /**
     * 网络状态
     */
    private var networkType: NetworkType? = null

    override fun getVariableId(): Int? {
        return 22
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return skips the ad request, layout and network registration.
        if (SchemeUtil.isBroughtToFornt(this)) {
            ActivityUtils.finishActivity(this)
            return
        }
        "App启动".loge()
        TraceHelper.openApp()
        //发起广告请求,但不等待结果的返回
        viewModel.selectSplashScreenAd()
        BarUtils.transparentStatusBar(this)
        setContentView(R.layout.activity_launcher)
        // Defaults to 0 when the intent carries no index.
        viewModel.mainIndex = intent.getIntExtra(EXTRA_MAIN_INDEX,0)
        viewModel.startTime = System.currentTimeMillis()

        //开始监听网络变化，拿到网络变化后再处理app页面的跳转
        NetworkManager.getInstance().register(this)

        //10及以上不申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Marks permissions as finished directly, so only a network report is still needed.
            isPermissionsFinished = true
            handleNextStep()
        } else {
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        requestPermissions(
            permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
        )
    }

    /**
     * Grant and denial lead to the same step, so refusing the phone-state permission does not
     * block startup.
     */
    override fun permissionsAllGranted(grantedList: MutableList<String>) {
        isPermissionsFinished = true
        //处理下一步
        handleNextStep()
    }

    override fun permissionsDenied(deniedList: MutableList<String>) {
        isPermissionsFinished = true
        //处理下一步
        handleNextStep()
    }

    /**
     * 网络变化时都尝试触发跳转
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        // Every network change is stored and broadcast, and handleNextStep is tried again, so
        // viewModel.handleNextStep can run more than once if the network changes later.
        this.networkType = networkType
        //将网络变更广播出去给需要网络成功进行操作的页面
        BroadcastUtils.sendNetChangeBroadcast()
        handleNextStep()
    }

    private fun handleNextStep() {
        // Whichever of the network callback and the permission result arrives last triggers
        // navigation.
        if (networkType != null && isPermissionsFinished) {
            "启动：网络类型：？：$networkType".loge()
            viewModel.handleNextStep()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //停止监听网络变化
        NetworkManager.getInstance().unregister(this)
    }

    companion object {

        private const val EXTRA_MAIN_INDEX = "EXTRA_MAIN_INDEX"
        /**
         * 启动，默认选择首页
         */
        fun launch(mainIndex: Int? = 0) {
            val intent = Intent(App.instance,LauncherActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing LauncherActivity
            // instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(EXTRA_MAIN_INDEX,mainIndex)
            ActivityUtils.startActivity(intent)
        }
    }

}
