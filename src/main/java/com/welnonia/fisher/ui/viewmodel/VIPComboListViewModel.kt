/*
 * Reloads the special-package list whenever the bound refresh layout fires its command and
 * publishes the list. An empty result also posts AccountSpecialPackageEvent.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.AccountSpecialPackageEvent
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingAction
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.weight.SuperRefreshLayout
import org.greenrobot.eventbus.EventBus

class VIPComboListViewModel : BaseViewModel() {
    val listSLE = SingleLiveEvent<List<AccountSpecialPackageInfo>>()
    val onRefreshCommand = BindingCommand(BindingAction<SuperRefreshLayout> {
        launch {
            // Setting value instead of posting lets the check below read the list that was just
            // fetched.
            listSLE.value = AppRepository.getAccountSpecialPackage()
            if (listSLE.value?.isEmpty() == true) {
                EventBus.getDefault().post(AccountSpecialPackageEvent())
            }
            // The layout may be null. The refresh indicator stops only after the list and any
            // event have been sent.
            it?.finishRefresh()
        }
    })
}
