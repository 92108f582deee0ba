/*
 * Lists the user's coupons in a pull-to-refresh list with load-more turned off and an empty-state
 * layout. Every resume triggers an automatic refresh, which calls the view model's loadData. The
 * list LiveData then replaces the adapter contents and ends the refresh, and errors show the error
 * state and end it too. Each item offers two actions: using a coupon jumps to the main screen and
 * closes this one, and the rule button opens a dialog with that coupon's rule text.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.CouponsInfo
import com.welnonia.fisher.databinding.ActivityCouponsListBinding
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.ui.adapter.MyCouponsListAdapter
import com.welnonia.fisher.ui.viewmodel.CouponsListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class CouponsListActivity : BaseToolbarActivity<ActivityCouponsListBinding, CouponsListViewModel>() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(CouponsListActivity::class.java)
        }
    }

    /**
     * Built lazily on first access, which happens when onCreate assigns it to the refresh layout.
     */
    private val couponsAdapter: MyCouponsListAdapter by lazy {
        MyCouponsListAdapter().also {
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_use_coupon) {
                    MainActivity.launch(1)
                    finish()
                } else if (view.id == R.id.tv_use_rule) {
                    val couponsInfo = adapter.getItem(position) as CouponsInfo
                    // A coupon with no rule opens the dialog with empty text rather than failing.
                    DialogHelper2.showCouponsRule(this, couponsInfo.rule ?: "")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupons_list)
        setBarTitle("优惠券")
        dataBinding.superRefreshLayout.apply {
            setOnRefreshListener {
                viewModel.loadData()
            }
            setEnableLoadMore(false)
            emptyId = R.layout.empty_view_1
            adapter = couponsAdapter
            addItemDecoration(DividerItemDecoration(this@CouponsListActivity, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(resources.getDrawable(R.drawable.divider_height_10dp_transparent))
                })
        }
        viewModel.couponsListLiveData.observe(this) {
            couponsAdapter.setList(it)
            dataBinding.superRefreshLayout.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first, so onCreate does not start a
        // separate initial load.
        dataBinding.superRefreshLayout.autoRefresh()
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Shows the error state and ends the refresh so the indicator does not stay active after a
        // failed load.
        dataBinding?.run {
            superRefreshLayout?.run {
                showError()
                finishRefresh()
            }
        }
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<CouponsListViewModel> {
        return CouponsListViewModel::class.java
    }
}
