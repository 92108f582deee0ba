/*
 * Shows a refreshable list of AccountSpecialPackageInfo items that VIPComboListViewModel.listSLE
 * supplies through VIPComboListAdapter. Tapping an item opens AccountSpecialPackageDetailsActivity
 * for it. The list refreshes on open with load-more turned off, and an error reported to
 * onShowError stops the refresh indicator.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.util.Log
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.databinding.ActivityVipcomboListBinding
import com.welnonia.fisher.ui.adapter.VIPComboListAdapter
import com.welnonia.fisher.ui.viewmodel.VIPComboListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class VIPComboListActivity : BaseToolbarActivity<ActivityVipcomboListBinding, VIPComboListViewModel>() {
    companion object {
        fun launch() {
            ActivityUtils.startActivity(VIPComboListActivity::class.java)
        }
    }

    private val mAdapter by lazy {
        VIPComboListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AccountSpecialPackageInfo
                item.run {
                    AccountSpecialPackageDetailsActivity.launch(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vipcombo_list)

        dataBinding.apply {
            superRefreshLayout.adapter = mAdapter
            superRefreshLayout.emptyId = R.layout.empty_view_1
            // Load-more is turned off because each emission replaces the whole list through
            // setList rather than appending to it.
            superRefreshLayout.setEnableLoadMore(false)
            superRefreshLayout.autoRefresh()
            // The observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            this@VIPComboListActivity.viewModel.listSLE.observe(
                this@VIPComboListActivity
            ) { mAdapter.setList(it) }
        }
    }

    override fun getViewModelClass(): Class<VIPComboListViewModel> = VIPComboListViewModel::class.java

    override fun getVariableId(): Int? = 21

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        dataBinding.apply {
            Log.e("debug", "onRefreshCommand:throwable:${throwable}")
            // Ends the refresh started by autoRefresh when loading fails, so the indicator does
            // not keep spinning.
            superRefreshLayout.finishRefresh()
        }
    }
}
