package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.FragmentMyBinding
import com.welnonia.fisher.event.AutoLoginEvent
import com.welnonia.fisher.event.NewCenterMessageEvent
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.event.UpdateUserInfoEvent
import com.welnonia.fisher.ui.viewmodel.TabMyViewModel
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent

/**
 * 「我的」tab
 */
class TabMyFragment : BaseFragment<FragmentMyBinding, TabMyViewModel>() {

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.loadUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // The unread dot and the VIP badge may have changed on other pages.
        viewModel?.refreshUnReadMessage()
        viewModel?.refreshVipLevel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // MainActivity shows and hides the tabs, so onResume does not run on a tab switch.
        if (!hidden) {
            viewModel?.refreshUnReadMessage()
            viewModel?.refreshVipLevel()
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is UpdateUserInfoEvent, is AutoLoginEvent -> viewModel?.loadUserInfo()
            is SelfVipLevelChangedEvent -> viewModel?.refreshVipLevel()
            is NewCenterMessageEvent -> viewModel?.refreshUnReadMessage()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int = 21

    override fun getViewModelClass(): Class<TabMyViewModel> = TabMyViewModel::class.java

    override fun useEventBus(): Boolean = true
}
