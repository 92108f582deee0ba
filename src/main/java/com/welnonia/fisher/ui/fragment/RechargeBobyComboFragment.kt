/*
 * Shows Boby recharge packages in a normal grid, a hot grid and a new-user card, all fed from
 * RechargeBobyComboViewModel LiveData, and hands any chosen package to the parent
 * TabRechargeFragment to build an order. When the normal packages are not exchange-only, a
 * minute-tick broadcast receiver counts down to the reward end time, and the normal grid switches
 * to the reward adapter. Network changes after the first callback, pay-mobile changes, a finished
 * countdown and the refresh button reload data through the view model. Bus events update the VIP
 * level or remove the new-user package after a type 2 payment.
 */
package com.welnonia.fisher.ui.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.FragmentRechargeBobyComboBinding
import com.welnonia.fisher.databinding.LayoutNewUserRewardBinding
import com.welnonia.fisher.event.PaySuccessfulEvent
import com.welnonia.fisher.event.RefreshUserVipEvent
import com.welnonia.fisher.helper.BusinessUnitPriceDialog
import com.welnonia.fisher.interfaces.PayMobileChangedListener
import com.welnonia.fisher.receiver.BobyRewardTimeReceiver
import com.welnonia.fisher.ui.adapter.TabRechargeAdapter
import com.welnonia.fisher.ui.adapter.TabRechargeHotAdapter
import com.welnonia.fisher.ui.adapter.TabRechargeRewardAdapter
import com.welnonia.fisher.ui.viewmodel.RechargeBobyComboViewModel
import com.welnonia.fisher.ui.viewmodel.RechargeViewModel
import com.welnonia.fisher.utils.NumberUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.base.BaseAdapter
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.blankj.utilcode.util.SpanUtils

class RechargeBobyComboFragment : BaseFragment<FragmentRechargeBobyComboBinding, RechargeBobyComboViewModel>(),
    PayMobileChangedListener {

    /**
     * Counts onPayMobileChanged calls but stops at 5. onChanged only checks whether it is still 0
     * or 1, so a larger count is never needed.
     */
    private var onPayMobileChangedCount = 0
    /**
     * Stays false until the first network callback, which is swallowed so that only later changes
     * trigger a reload.
     */
    private var isHandleNetChange = false

    /**
     * Holds the countdown receiver so it can be unregistered later. Null means no receiver is
     * registered.
     */
    private var bobyRewardTimeReceiver: BobyRewardTimeReceiver? = null

    /**
     * Each of the three adapters sends clicks to buildOrder, so ordering works the same whichever
     * grid is showing.
     */
    private val adapter: TabRechargeAdapter by lazy {
        TabRechargeAdapter { info ->
            buildOrder(info)
        }
    }

    private val tabRechargeRewardAdapter: TabRechargeRewardAdapter by lazy {
        TabRechargeRewardAdapter { info ->
            buildOrder(info)
        }
    }

    private val adapterOfHot: TabRechargeHotAdapter by lazy {
        TabRechargeHotAdapter().apply {
            setOnItemClickListener { adapter, view, i ->
                val info = adapter.getItem(i) as BobyPackageInfo
                buildOrder(info)
            }
        }
    }

    /**
     * Expects the fragment to be hosted by TabRechargeFragment. With no parent fragment, the call
     * does nothing.
     */
    internal fun buildOrder(info: BobyPackageInfo) {
        (parentFragment as TabRechargeFragment?)?.buildOrder(info)
    }

    override fun initView(view: View) {
        super.initView(view)
        binding?.let {
            val recyclerView = it.recyclerview ?: return@let
            // Starts with 3 columns. The normal-packages observer may switch this to the 2-column
            // reward layout.
            initRecyclerView(
                recyclerView,
                adapter,
                3,
                resources.getDimensionPixelSize(R.dimen.dp_6)
            )
        }
        binding?.let {
            val recyclerView = it.recyclerviewHot ?: return@let
            val space = resources.getDimensionPixelSize(R.dimen.dp_10)
            initRecyclerView(recyclerView, adapterOfHot, 2, space)
        }
        binding?.stvNormalComboTitle?.setRightTextGroupClickListener {
            val businessUnitPricStr = binding?.stvNormalComboTitle?.rightString ?: ""
            // rightString is non-empty only after unitPriceGroupVisibilitySLE emits 0, so the
            // dialog opens only while the label is shown.
            if (businessUnitPricStr.isNotEmpty()) {
                BusinessUnitPriceDialog.show(
                    context,
                    viewModel?.businessUnitPriceLiveData?.value
                )
            }
        }
        binding?.clNewUserPackage?.setOnClickListener {
            // Orders whatever new-user package is current. Nothing happens before newUserLiveData
            // has a value.
            this.viewModel?.newUserLiveData?.value?.let { info ->
                buildOrder(info)
            }
        }
        binding?.tvRefresh?.setOnClickListener {
            viewModel?.loadData()
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        tabAdapter: BaseAdapter<*, *>,
        spanCount: Int,
        margin: Int
    ) {
        val gridLayoutManager = GridLayoutManager(mActivity, spanCount)
        recyclerView.adapter = tabAdapter
        // A new decoration is added on every call, so calling this twice on one RecyclerView would
        // stack the spacing.
        recyclerView.addItemDecoration(GridNoLRSpaceDecorator(margin))
        recyclerView.layoutManager = gridLayoutManager
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The emitted value is destructured in order as countDown, data and onlyExchange.
        viewModel?.packagesOfNormalLiveData?.observe(this) { (countDown, data, onlyExchange) ->
            binding?.llCountDown?.visibility = if (onlyExchange) View.GONE else View.VISIBLE

            if (onlyExchange) {
                unregisterReceiver()
            } else {
                // registerReceiver first drops any existing receiver, so repeated emissions keep
                // at most one registered.
                registerReceiver(countDown)
            }

            binding?.stvNormalComboTitle?.visibility =
                if (data.isNotEmpty()) View.VISIBLE else View.GONE

            // Without a countdown the normal grid is shown, otherwise the reward grid
            binding?.recyclerview?.let {
                // If countDown is 0, the normal adapter is used with 3 columns. For any other
                // value, such as 5, the reward adapter is used with 2 columns.
                it.adapter = if (countDown == 0L) {
                    this@RechargeBobyComboFragment.adapter
                } else {
                    tabRechargeRewardAdapter
                }
                (it.layoutManager as GridLayoutManager).spanCount = if (countDown == 0L) 3 else 2
            }

            // Both adapters get the same list, so whichever one is attached shows current data.
            adapter.setList(data)
            tabRechargeRewardAdapter.setList(data)
        }
        viewModel?.packagesOfHotLiveData?.observe(this) {
            adapterOfHot.setList(it)
        }

        viewModel?.unitPriceGroupVisibilitySLE?.observe(this) {
            // An empty string hides the label and also disables the dialog click in initView.
            binding?.stvNormalComboTitle?.rightString = if (it == 0) "波贝收费标准 >" else ""
        }

        viewModel?.businessUnitPriceLiveData?.observe(this) {
            // Recomputes label visibility for the current pay mobile whenever the unit price
            // changes, passing an empty string if none is set.
            viewModel?.changeBusinessUnitPriceVisibility(viewModel?.payMobile ?: "")
        }

        viewModel?.vipRatioSLE?.observe(this) {
            // The ratio goes to all three adapters, so prices shown in every grid stay consistent.
            adapter.vipRatioChanged(it)
            adapterOfHot.vipRatioChanged(it)
            tabRechargeRewardAdapter.vipRatioChanged(it)
        }

        viewModel?.newUserLiveData?.observe(this) { info ->
            info?.let {
                binding?.tvNewUserTitle?.let {
                    it.text = SpanUtils()
                        .append("首次充值")
                        .append(info.getBobyAmountWithReward())
                        .setFontProportion(1.5f)
                        .setBoldItalic()
                        .append(" 波贝仅需")
                        .append(NumberUtils.omitZero("${info.price}") ?: "")
                        .setFontProportion(1.5f)
                        .setBoldItalic()
                        .append(" 元")
                        .create()
                }
                // With no extra info or no rewards, the reward group is hidden and no views are
                // added.
                val rewards = info.extraInfoBean?.excludeBobyRewards ?: ArrayList()
                binding?.groupReward?.visibility = if (rewards.isEmpty()) View.GONE else View.VISIBLE
                binding?.llRewards?.let {
                    // Clears earlier reward views so that repeated emissions do not duplicate
                    // them.
                    it.removeAllViews()
                }
                if (!rewards.isEmpty()) {
                    rewards.forEach {
                        val rewardBinding = DataBindingUtil.inflate<LayoutNewUserRewardBinding>(layoutInflater, R.layout.layout_new_user_reward, null, false)
                        // A typeIcon of 0 means the reward text has no left icon.
                        val typeIcon = if (it.typeIcon == 0) null else resources.getDrawable(it.typeIcon)
                        rewardBinding.tvReward.setCompoundDrawablesWithIntrinsicBounds(
                            typeIcon, null, null, null
                        )
                        rewardBinding.tvReward.text = SpanUtils()
                            .append(it.typeStr)
                            .append("${it.amount}")
                            .setForegroundColor(rewardBinding.tvReward.resources.getColor(R.color.color_4385fc))
                            .create()
                        // Each reward view wraps its content and gets a 4dp left margin from the
                        // previous one.
                        val llParam = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                        llParam.leftMargin = resources.getDimensionPixelSize(R.dimen.dp_4)
                        binding?.llRewards?.addView(rewardBinding.root, llParam)
                    }
                }
                binding?.tvExpiryDate?.text = "*波贝${info.showExpiryDate()}"
            }
        }
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        // The first callback only marks the handler as ready
        if (!isHandleNetChange) {
            isHandleNetChange = true
            return
        }
        // Reloads only when a network is available again. Losing the network leaves the current
        // data on screen.
        if (networkType != NetworkType.NETWORK_NONE) {
            Log.e("debug", "loadData:bb")
            viewModel?.loadData()
        }
    }

    override fun onPayMobileChanged(mobile: String) {
        // The count is taken before the view model sees the mobile, so onChanged can tell whether
        // any change has happened yet.
        if (onPayMobileChangedCount < 5) {
            onPayMobileChangedCount++
        }
        viewModel?.changeBusinessUnitPriceVisibility(mobile)
        viewModel?.onMobileTextChanged(mobile)
    }

    fun onChanged(mobile: String) {
        // Reloads only up to the first onPayMobileChanged call, so later edits rely on
        // onMobileTextChanged instead.
        if (onPayMobileChangedCount <= 1) {
            viewModel?.loadData()
        }
    }

    fun paySuccess() {
        binding?.recyclerview?.let {
            // Waits 3000 ms and then sets payMobile back to the logged-in mobile. If the
            // recyclerview is gone, nothing is scheduled.
            it.postDelayed({
                viewModel?.payMobile = UserCacheUtils.getLoginMobile()
            }, 3000)
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is RefreshUserVipEvent) {
            viewModel?.onRefreshUserVipEvent(event.mobile, event.level, event.coefficient)
        } else if (event is PaySuccessfulEvent) {
            // Only payment type 2 removes the new-user package. Other types are ignored here.
            when (event.info?.type) {
                2 -> {
                    viewModel?.removedNewUserPackage()
                }
            }
        }
    }

    private fun registerReceiver(endTime: Long) {
        unregisterReceiver()
        // The first callback writes the day, hour and minute text on each tick. The second hides
        // the countdown, drops the receiver and reloads packages.
        bobyRewardTimeReceiver = BobyRewardTimeReceiver(endTime, { day, hour, minute ->
            binding?.tvDay?.text = day
            binding?.tvHour?.text = hour
            binding?.tvMinute?.text = minute
        }, {
            binding?.llCountDown?.visibility = View.GONE
            unregisterReceiver()
            Log.e("debug", "loadData:ddd")
            viewModel?.loadData()
        })
        val filter = IntentFilter()
        // ACTION_TIME_TICK is broadcast once a minute, so the countdown changes at minute steps.
        filter.addAction(Intent.ACTION_TIME_TICK)
        // The receiver is registered on the activity, so unregisterReceiver also goes through the
        // activity.
        activity?.registerReceiver(bobyRewardTimeReceiver, filter)
    }

    private fun unregisterReceiver() {
        bobyRewardTimeReceiver?.let {
            activity?.unregisterReceiver(it)
            // Clearing the field makes a second unregister call a no-op instead of unregistering
            // twice.
            bobyRewardTimeReceiver = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the countdown receiver when the fragment is destroyed.
        unregisterReceiver()
    }

    fun setRechargeViewModel(rechargeViewModel: RechargeViewModel?) {
        // Has effect only once this fragment's view model exists. Before that, the call is
        // dropped.
        viewModel?.rechargeViewModel = rechargeViewModel
    }

    override fun getViewModelClass(): Class<RechargeBobyComboViewModel> = RechargeBobyComboViewModel::class.java

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_recharge_boby_combo

    override fun initVariableId(): Int = 21

    override fun useMonitorChange(): Boolean = true
}
