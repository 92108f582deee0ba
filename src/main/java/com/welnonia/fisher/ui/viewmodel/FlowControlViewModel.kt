/*
 * Sets and reads the online mode through AppRepository, and both methods share the last known
 * MacDpiType and the isLoaded flag. While either request runs, isLoaded is true, so setMacDpi
 * returns at once and an overlapping switch is dropped. The finally callback clears the flag.
 * setMacDpi also skips a type equal to the last one, which getMacDpi records after a successful
 * read.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.MacDpiType
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.ext.errorCode
import com.lib.core.ext.showToast

class FlowControlViewModel : BaseViewModel() {

    private var lastMacDpiType: MacDpiType? = null

    private var isLoaded = false

    fun setMacDpi(macDpiType: MacDpiType?, success: (MacDpiType) -> Unit) {
        if (isLoaded) {
            return
        }
        // lastMacDpiType changes only on success, so the same type can be sent again after a
        // failure. A null type does nothing.
        if (lastMacDpiType != macDpiType) {
            macDpiType?.let { type ->
                this.showLoading("模式切换中")
                rxLifeScope.launch({
                    isLoaded = true
                    AppRepository.setOnlineModel(type)
                    ToastUtils.showShort("模式设置成功！")
                    lastMacDpiType = macDpiType
                    success(type)
                }, {
                    // Error code 1016 gets its own message, and every other failure gets the
                    // generic retry message.
                    if (it.errorCode == 1016) {
                        this.showToast("当前船长不允许修改选项")
                    } else {
                        this.showToast("模式设置失败，请稍后重试!")
                    }
                }, {}, {
                    isLoaded = false
                    this.onCompleted()
                })

            }
        }
    }

    fun getMacDpi(success: (MacDpiType?) -> Unit) {
        this.showLoading("正在获取数据")
        rxLifeScope.launch({
            isLoaded = true
            val onlineModel = AppRepository.getOnlineModel().toInt()
            val type = MacDpiType.getMacDpiType(onlineModel)
            success(type)
            lastMacDpiType = type
        }, {
            ToastUtils.showShort("模式获取失败，请重新设置")
        }, {}, {
            isLoaded = false
            this.onCompleted()
        })
    }


}
