package com.welnonia.main.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.welnonia.main.constant.Constants
import com.welnonia.main.event.HourTimeEvent
import com.welnonia.main.event.TrafficInfoUpdateEvent
import com.welnonia.main.traffic.AppTrafficQueryManager
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.MobileConfigHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 数据上传服务: started after login and when the screen comes on; uploads the apps' traffic each
 * time a TrafficInfoUpdateEvent is posted, and pulls the phone's configuration from the server on the
 * hourly upload event.
 */
class DataService : Service() {

    companion object {
        fun startService(context: Context) {
            context.startService(Intent(context, DataService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrafficInfoUpdate(event: TrafficInfoUpdateEvent) {
        AppTrafficQueryManager.getTrafficInfoBySystemAPI { success, msg ->
            LogUtil.i("DataService traffic upload: $success ${msg ?: ""}")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHourTime(event: HourTimeEvent) {
        if (event.operate == Constants.Operate.upLoadDataEveryHour) {
            MobileConfigHelper().getMobileConfig(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
