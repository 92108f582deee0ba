/*
 * Drives the ship-master network control screen by reading and setting the network state through
 * AppRepository. When the state is open, it loads equipment data into seamanListLiveData and the
 * self-switch flag into seamanMacDpiTypeOF. The on/off result reaches the screen through the
 * callbacks given to getTC and setTC. setSeamanMacDpiType does nothing until getInfo has posted a
 * list.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.NetControllerShipMasterInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.enums.NetControlState
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent

class ShipMasterNetworkControllerViewModel : BaseViewModel() {

    val seamanMacDpiTypeOF = ObservableField(true)
    val seamanListLiveData = SingleLiveEvent<MutableList<NetControllerShipMasterInfo>>()

    /**
     * Last known switch value, where 1 means on. getInfo seeds it from the server, and
     * setSystemSelfSwitch sends its opposite.
     */
    private var lastSelfSwitch = 1
    /**
     * Blocks a second toggle while one request is running; the finally callback clears it.
     */
    private var isSetSystemSelfSwitching = false

    fun getTC(setupSwitch: (state: NetControlState?) -> Unit) {
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            val ret = AppRepository.getNetworkState()

            setupSwitch(NetControlState.getNetControlState(ret.value))
            // Equipment data is loaded only when the raw state is "1".
            if (ret.value == "1"){
                getInfo()
            }
        }
    }

    fun setTC(
        cmd: NetControlState?,
        setupSwitch: (state: NetControlState) -> Unit
    ) {
        if (cmd == null) {
            return
        }
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            AppRepository.setNetworkState(cmd)

            // The callback gets the opposite of cmd: CLOSE gives OPEN and any other cmd gives
            // CLOSE. Only the OPEN case reloads equipment.
            val setupState = if (cmd == NetControlState.CLOSE) NetControlState.OPEN else NetControlState.CLOSE
            setupSwitch(setupState)
            if (setupState == NetControlState.OPEN){
                getInfo()
            }
        }
    }

    fun setSeamanMacDpiType(
        mac: String, cid: String,
        macDpiType: Int?, dismissDialog: () -> Unit
    ) {
        val dpiType = MacDpiType.getMacDpiType(macDpiType ?: -1) ?: return
        val listTemp = seamanListLiveData.value ?: return
        // Nothing to do if this device already has the requested mode
        var exist = false
        listTemp.forEach {
            if (mac == it.mac && macDpiType == it.macDpi) {
                exist = true
            }
        }
        if (exist) return
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            AppRepository.setSeamenOnlineModel(dpiType, cid, mac)
            // Entries are changed in place and the same list is posted again, so observers see the
            // new macDpi only after the server call returns.
            listTemp.forEach {
                if (it.mac == mac) {
                    it.macDpi = macDpiType
                }
            }
            seamanListLiveData.postValue(listTemp)
            dismissDialog()
        }
    }

    fun setSystemSelfSwitch() {

        if (isSetSystemSelfSwitching) {
            return
        }
        isSetSystemSelfSwitching = true
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        rxLifeScope.launch({
            // Example: a lastSelfSwitch of 1 sends 0, and 0 or any other value sends 1. The value
            // is stored only after the call succeeds, so a failure keeps the old one.
            val i = if (lastSelfSwitch == 1) 0 else 1
            AppRepository.setSystemSelfSwitch(i)
            lastSelfSwitch = i
            seamanMacDpiTypeOF.set(lastSelfSwitch == 1)
        }, {
            onError(null, it)
        }, {
        }, {
            onCompleted()
            isSetSystemSelfSwitching = false
        })

    }

    private suspend fun getInfo() {
        val systemEquipments = AppRepository.getSystemEquipments()
        lastSelfSwitch = systemEquipments.switch
        seamanMacDpiTypeOF.set(lastSelfSwitch == 1)
        // A null list is posted as an empty one.
        seamanListLiveData.postValue(systemEquipments.list ?: mutableListOf())
    }

}
