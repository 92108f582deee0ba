/*
 * Loads the online device count in a lifecycle-scoped coroutine and passes it to the caller as
 * text, then shows the count view; goneDevicesCount hides it again.
 */
package com.welnonia.fisher.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.lib.core.base.BaseViewModel

class DevicesStatusViewModel : BaseViewModel() {

    /**
     * Four labels, read with the same index as networkTextColor.
     */
    val networkText = arrayOf("无法使用，建议靠近信号源", "信号一般，建议靠近信号源", "信号良好", "信号好")
    val networkTextColor = arrayOf("#F73737", "#FB822C", "#1BC637", "#1BC637")
    val devicesCountVisibilityOF = ObservableField<Int>(View.GONE)

    fun getNumberOfOnlineDevices(success: (String) -> Unit) {
        rxLifeScope.launch {
            val devicesCount = AppRepository.getNumberOfOnlineDevices()
            success( "${devicesCount}个")
            devicesCountVisibilityOF.set(View.VISIBLE)
        }
    }

    fun goneDevicesCount() {
        devicesCountVisibilityOF.set(View.GONE)
    }

}
