/*
 * Base screen for choosing an order coupon, where subclasses supply the coupon list and a type (0
 * shows the usable wording and the "no coupon" bar). Selecting a coupon, or tapping the bar,
 * changes isSelected flags on the list's objects in place. It then posts CouponsChangedEvent and
 * finishes the host activity. The list getter is read again at each use, so every read follows
 * whatever the subclass returns at that moment.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.databinding.FragmentSelectCouponsBinding
import com.welnonia.fisher.event.CouponsChangedEvent
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.ui.adapter.SelectCouponsAdapter
import com.lib.core.base.BaseFragment
import com.lib.core.base.DefaultViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 订单提交页，用于展示可用优惠券，不可用优惠券
 */
abstract class SelectCouponsFragment : BaseFragment<FragmentSelectCouponsBinding, DefaultViewModel>() {

    private val selectCouponsAdapter by lazy {
        SelectCouponsAdapter().apply {
            // Only taps on the use-rule view open the rule dialog; a null rule is shown as an
            // empty string.
            setOnItemChildClickListener { _, view, position ->
                val item = this.getItem(position) as OrderCouponsInfo
                if (view.id == R.id.tv_use_rule) {
                    this@SelectCouponsFragment.context?.let {
                        DialogHelper2.showCouponsRule(it,item.rule?:"")
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = this.getItem(position) as OrderCouponsInfo
                // Coupons that are already selected, or whose canUse is false or null, are
                // ignored.
                if (item.isSelected.not() && item.canUse == true) {
                    // onEach clears every flag and returns the same list. The chosen item is then
                    // moved to index 0, so it ends up the only selected coupon and sits first.
                    val items = this@SelectCouponsFragment.list.onEach {
                        it.isSelected = false
                    }
                    items.remove(item)
                    item.isSelected = true
                    items.add(0, item)
                    couponsChanged()
                }
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        // Read once so the three visibility checks below see the same list.
        val list = list
        binding?.tvEmpty?.run {
            visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

            text = if (type == 0) "您没有可用优惠券" else "您没有不可用优惠券"
        }

        binding?.flNouseCoupons?.run {
            // The "no coupon" bar appears only for type 0 with at least one coupon.
            visibility = if (list.isNotEmpty() && type == 0) View.VISIBLE else View.GONE
        }
        binding?.recyclerView?.run {
            visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            layoutManager = LinearLayoutManager(context)
            adapter = selectCouponsAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(this@run.resources.getDrawable(R.drawable.divider_height_10dp_transparent))
                }
            )
        }

        selectCouponsAdapter.setList(this.list)

        // Clears all selections, meaning no coupon is used, then notifies and closes like a
        // selection does.
        binding?.tvNouseCoupons?.setOnClickListener {
            this.list.forEach { it.isSelected = false }
            couponsChanged()
        }
    }

    /**
     * The event is posted before the whole host activity is finished, not just this fragment.
     */
    private fun couponsChanged() {
        EventBus.getDefault().post(CouponsChangedEvent())
        activity?.finish()
    }

    abstract val list: MutableList<OrderCouponsInfo>

    abstract val type: Int

    override fun getViewModelClass(): Class<DefaultViewModel> {
        return DefaultViewModel::class.java
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_select_coupons
    }

    override fun initVariableId(): Int {
        return 21
    }
}
