/*
 * Hosts the recharge screen's two child fragments in one container, adding both once and switching
 * between them by showing one and hiding the other when the tab layout changes. Edits to the
 * mobile field go to the view model and to every child through PayMobileChangedListener. Reloads
 * run viewModel.loadData and then onChildChanged, triggered by onChanged and by network changes,
 * and each trigger skips its first call. Bus events for payment success, VIP level change and
 * mobile-driven combo updates refresh either the view model or the first child.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.FragmentRechargeBinding
import com.welnonia.fisher.event.PaySuccessfulEvent
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.event.UpdateBobyComboWhenMobileChangedEvent
import com.welnonia.fisher.interfaces.PayMobileChangedListener
import com.welnonia.fisher.ui.activity.OpenPageActivity
import com.welnonia.fisher.ui.activity.RechargeRecordActivity
import com.welnonia.fisher.ui.viewmodel.RechargeViewModel
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.base.BaseApp
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.weight.TextChangeCallback
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class TabRechargeFragment : BaseFragment<FragmentRechargeBinding, RechargeViewModel>() {
    /**
     * Index 0 must stay the Boby fragment and index 1 the VIP fragment, because later code casts
     * by index. Fragments already restored in childFragmentManager are reused by their
     * class-string tag, which must match the tag used in add.
     */
    private val comboFragments: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>(
            childFragmentManager.findFragmentByTag(RechargeBobyComboFragment::class.java.toString()) ?: RechargeBobyComboFragment(),
            childFragmentManager.findFragmentByTag(RechargeVIPComboFragment::class.java.toString()) ?: RechargeVIPComboFragment()
        )
    }
    /**
     * The first onNetWorkStateChange call only sets this flag, so only later network changes
     * trigger a reload.
     */
    private var isHandleNetChange = false

    /**
     * Set in initView and read by setCurrentItem to decide whether to delay the tab switch.
     */
    private var isInitView = false

    /**
     * Lets onChanged ignore its first call and reload only on later ones.
     */
    private var isFirstIn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("debug","loadData:rechargeViewModel222 CRERATE PAERENT:${TimeUtils.getNowString()}")
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_recharge
    }


    override fun initVariableId(): Int {
        return 21
    }

    override fun useMonitorChange(): Boolean = true

    override fun getViewModelClass(): Class<RechargeViewModel> {
        return RechargeViewModel::class.java
    }

    override fun initView(view: View) {
        super.initView(view)
        isInitView = true
        binding?.titlebar?.setListener { _, action, _ ->
            when (action) {
                CommonTitleBar.ACTION_RIGHT_TEXT -> {
                    OpenPageActivity.clearPackageName()
                    RechargeRecordActivity.launch()
                }
            }

        }
        setRechargeRecordEnterVisibility()

        binding?.titlebar?.rightImageButton?.visibility = if (BaseApp.isBXTNet()) View.GONE else View.VISIBLE


        // When neither child is attached, both are added in one transaction with VIP hidden, so
        // Boby shows first. Otherwise the restored Boby fragment only gets the view model.
        if (!comboFragments[0].isAdded && !comboFragments[1].isAdded) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.fragment_layout, comboFragments[0], comboFragments[0]::class.java.toString())
                .add(R.id.fragment_layout, comboFragments[1], comboFragments[1]::class.java.toString())
                .hide(comboFragments[1])
                .commit()
        } else {
            (comboFragments[0] as RechargeBobyComboFragment).setRechargeViewModel(viewModel)
        }

        // With recursive set to false, only direct children are watched. On each Boby creation,
        // the view model is handed to comboFragments[0], not to the created instance f.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                super.onFragmentCreated(fm, f, savedInstanceState)
                if (f is RechargeBobyComboFragment) {
                    (comboFragments[0] as RechargeBobyComboFragment).setRechargeViewModel(viewModel)
                }
            }
        }, false)




        // it is the tab index. Any value other than 0 hides index 0; for example, it = 1 shows VIP
        // and hides Boby.
        binding?.tabRechargeLayout?.setOnChanged {

            val showFragment = comboFragments[it]
            val hideFragment = comboFragments[if (it == 0) 1 else 0]

            childFragmentManager
                .beginTransaction()
                .show(showFragment)
                .hide(hideFragment)
                .commit()
        }


        // Each combo fragment is cast to PayMobileChangedListener, so a child that does not
        // implement it throws ClassCastException here.
        binding?.includeHeader?.editMobile?.setTextChangeCallback(object : TextChangeCallback {
            override fun afterTextChanged(unformatted: String, isPhoneNumberValid: Boolean) {
                viewModel?.onMobileTextChanged(unformatted.orEmpty())
                for (comboFragment in comboFragments) {
                    (comboFragment as PayMobileChangedListener).onPayMobileChanged(unformatted.orEmpty())
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    private fun setRechargeRecordEnterVisibility() {
        binding?.titlebar?.rightTextView?.visibility = if (BaseApp.isBXTNet()) View.GONE else View.VISIBLE
    }


    fun onChanged() {
        if (isFirstIn) {
            isFirstIn = false
        } else {
            viewModel?.loadData()
            onChildChanged()
        }
    }


    /**
     * Before initView has run, the index is applied on the UI thread after 1000 ms. The binding is
     * still read null-safely at that point.
     */
    fun setCurrentItem(index: Int) {
        if (!isInitView) {
            ThreadUtils.runOnUiThreadDelayed({
                binding?.tabRechargeLayout?.setCurrentItem(index)
            }, 1000)
        } else {
            binding?.tabRechargeLayout?.setCurrentItem(index)
        }
    }


    /**
     * Reached because useMonitorChange returns true. The entry visibility is refreshed on every
     * call, but data reloads only when a network is present.
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        setRechargeRecordEnterVisibility()

        if (!isHandleNetChange) {
            isHandleNetChange = true
        } else {
            if (networkType != NetworkType.NETWORK_NONE) {
                viewModel?.loadData()
                onChildChanged()
            }
        }
    }



    private fun onChildChanged() {
        // The non-null assertions throw NullPointerException if viewModel is null or the mobile
        // field holds null.
        val mobile = viewModel?.mobileField!!.get()!!
        (comboFragments[0] as RechargeBobyComboFragment).onChanged(mobile)
        (comboFragments[1] as RechargeVIPComboFragment).onChanged(mobile)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
    }



    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)

        if (event is PaySuccessfulEvent) {
            // Setting an empty string first means the login mobile is always a change from a
            // different value. The cursor is then moved to the end after 500 ms.
            viewModel?.mobileField?.set("")
            viewModel?.mobileField?.set(UserCacheUtils.getLoginMobile())
            binding?.includeHeader?.editMobile?.let {
                it.postDelayed({
                    it.setSelection(it.text.length)
                }, 500)
            }
            (comboFragments[0] as RechargeBobyComboFragment).paySuccess()
        }else if(event is UpdateBobyComboWhenMobileChangedEvent){
            viewModel?.updateVipHint(event.level, event.ratio)
        }else if(event is SelfVipLevelChangedEvent){
            (comboFragments[0] as RechargeBobyComboFragment).paySuccess()
        }
    }


    /**
     * Delegates to the view model and does nothing when viewModel is null.
     */
    fun buildOrder(info: BobyPackageInfo) {
        viewModel?.buildOrder(info)
    }

}
