/*
 * Holds the list of subscribed harbours for a reorderable screen and sends removals and the new
 * order back in one request. Loading stores the ids, comma-joined, in lastSortIds. removeAt and
 * sort repost the edited list, and removeAt also queues the removed id in cancelIds. cancelHarbour
 * compares the current order with lastSortIds and skips the request when nothing has changed.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils

import com.welnonia.fisher.App
import com.welnonia.fisher.bean.SubscribeHarbourInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.weight.SuperRefreshLayout

import org.greenrobot.eventbus.EventBus

class HarbourManageModel : BaseViewModel() {

    val harboursSLE = SingleLiveEvent<List<SubscribeHarbourInfo>>()

    /**
     * Ids of harbours removed since the last submit, stored as strings and cleared only after a
     * cancel request completes.
     */
    val cancelIds = mutableListOf<String>()

    /**
     * 排序ids
     */
    var lastSortIds : String = ""

    /**
     * 刷新
     */
    val onRefreshCommand : BindingCommand<SuperRefreshLayout> = BindingCommand(object : BindingAction<SuperRefreshLayout>{
        override fun call(refreshLayout: SuperRefreshLayout?) {
            querySubscribeHarbour()
        }

    })

    fun querySubscribeHarbour(){

        launch{

            val data = AppRepository.querySubscribeHarbour()

            val ids = mutableListOf<Int>()

            for(subscribe in data){
                ids.add(subscribe.id)
            }

            // Sets the baseline order: for example, ids 3, 7 and 9 give "3,7,9", which
            // cancelHarbour compares against.
            lastSortIds = ids.joinToString(",")

            harboursSLE.postValue(data)

        }

    }

    /**
     * 提交退订港口及排序
     */
    fun cancelHarbour(success: () -> Unit){

        val joinToString = cancelIds.joinToString(",")

        val data = mutableListOf<String>()

        harboursSLE.value?.let {
            for(item in it){
                data.add(item.id.toString())
            }
        }

        val sortIds = data.joinToString(",")

        // With no removals and the same order as loaded there is nothing to send, so the callback
        // runs at once.
        if(TextUtils.isEmpty(joinToString) && sortIds == lastSortIds){
            success()
            return
        }

        showLoading()

        launch {

            AppRepository.cancelHarbour(joinToString,sortIds)

            EventBus.getDefault().post(HarbourSubscribeChangedEvent())

            cancelIds.clear()

            //重置已预定港口id
            App.bookedHarboursId = 0

            success()

        }

    }

    fun removeAt(position: Int, info: SubscribeHarbourInfo){
        // Removes the item in place from the current list and reposts it so observers refresh.
        val value = harboursSLE.value
        (value as MutableList<SubscribeHarbourInfo>?)?.removeAt(position)
        harboursSLE.postValue(value)
        cancelIds.add(info.id.toString())
    }

    fun sort(data: MutableList<SubscribeHarbourInfo>) {
        harboursSLE.postValue(data)
    }

}
