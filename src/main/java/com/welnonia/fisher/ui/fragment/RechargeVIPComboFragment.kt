/*
 * Lists VIP packages for a phone number, loaded through the view model whenever the mobile
 * changes. List LiveData replaces the adapter contents, and tapping a row asks the parent
 * TabRechargeFragment to build an order. On error, after one second, the error view shows a
 * message and a retry button that reloads lastMobile. A rotation animator spins the refresh icon
 * until the next list or error cancels it.
 */
package com.welnonia.fisher.ui.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.databinding.FragmentRechargeVipComboBinding
import com.welnonia.fisher.interfaces.PayMobileChangedListener
import com.welnonia.fisher.ui.adapter.TabRechargeVIPAdapter
import com.welnonia.fisher.ui.viewmodel.RechargeVIPComboViewModel
import com.welnonia.fisher.utils.AnimatorUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lib.core.base.BaseFragment
import com.lib.core.ext.getErrorCode

/**
 * VIP 套餐充值
 */
class RechargeVIPComboFragment :
    BaseFragment<FragmentRechargeVipComboBinding, RechargeVIPComboViewModel>(),
    PayMobileChangedListener {

    /**
     * Counts onPayMobileChanged calls, capped at 5. onChanged loads only while this is 0 or 1, so
     * after two change notifications it is ignored.
     */
    private var onPayMobileChangedCount = 0

    /**
     * Holds the most recently requested number for retry. It stays null until the first load, and
     * until then retry does nothing.
     */
    private var lastMobile: String? = null

    private val mAdapter: TabRechargeVIPAdapter by lazy {
        TabRechargeVIPAdapter().apply {
            // A non-null parent of another type throws ClassCastException; a null parent means no
            // order is built.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as BobyPackageInfo
                (parentFragment as TabRechargeFragment?)?.buildOrder(item)
            }
        }
    }

    private var refreshAnimator: ObjectAnimator? = null

    override fun initView(view: View) {
        super.initView(view)
        binding?.run {
            superRefreshLayout?.apply {
                // Pull-to-refresh and load-more are both off, so data arrives only through
                // loadData calls.
                setLayoutManager(LinearLayoutManager(mActivity!!))
                emptyId = R.layout.layout_recharge_no_vip_list
                errorId = R.layout.layout_recharge_error_list
                setEnableLoadMore(false)
                setEnableRefresh(false)
                adapter = mAdapter
            }
        }
    }


    override fun onShowError(tag: String?, throwable: Throwable) {
        refreshAnimator?.cancel()
        // Both the error display and the retry hookup wait 1000 ms, while the animator is
        // cancelled at once.
        ThreadUtils.runOnUiThreadDelayed({
            binding?.run {
                superRefreshLayout?.apply {
                    showError()
                    getErrorView()?.findViewById<TextView>(R.id.tv_error_content)?.text =
                        "无法获取数据${if (throwable.getErrorCode() == 404) "\n建议联系客服升级主机盒" else ""}"
                    getErrorView()?.findViewById<View>(R.id.ll_retry)
                        ?.setOnClickListener {
                            // Retry starts rotating img_refresh and reloads the last mobile. The animator
                            // is kept so that new data or the next error cancels it.
                            getErrorView()?.findViewById<View>(R.id.img_refresh)?.let { imgRefresh ->
                                refreshAnimator = AnimatorUtils.rotation(imgRefresh)
                            }
                            lastMobile?.let { viewModel?.loadData(it) }
                        }
                }
            }
        }, 1000L)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.listLD?.observe(this, Observer {
            // Each emission replaces the whole list, then stops any retry spin.
            mAdapter.setList(it)
            refreshAnimator?.cancel()
        })
    }

    /**
     * With a count of 0 or 1 this loads, for example at start or after one change. Once
     * onPayMobileChanged has run twice, calls here are ignored.
     */
    fun onChanged(mobile: String) {
        if (onPayMobileChangedCount <= 1) {
            lastMobile = mobile
            viewModel?.loadData(mobile)
        }
    }

    override fun onPayMobileChanged(mobile: String) {
        // The counter stops at 5; only whether it is above 1 matters to onChanged. This method
        // itself always reloads.
        if (onPayMobileChangedCount < 5) {
            onPayMobileChangedCount++
        }
        lastMobile = mobile
        viewModel?.loadData(mobile)
    }

    override fun getViewModelClass(): Class<RechargeVIPComboViewModel> {
        return RechargeVIPComboViewModel::class.java
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_recharge_vip_combo
    }

    override fun initVariableId(): Int {
        return 21
    }
}
