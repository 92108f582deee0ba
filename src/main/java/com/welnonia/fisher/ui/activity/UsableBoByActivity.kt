/*
 * Shows the account's boby records in a pull-to-refresh list, or replaces the list with a
 * placeholder when the balance is zero or negative. The view model publishes two LiveData streams:
 * account info drives setupData to pick the placeholder, and the detail list fills the adapter.
 * loadData(true) runs on creation and on BobyNotEnoughEvent from the event bus, enabled by
 * useEventBus, while pull-to-refresh calls loadData(false). onShowError and onCompleted reset the
 * list's visibility and refresh state after each load.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityUsableBobyBinding
import com.welnonia.fisher.databinding.LayoutUsableBoby0Binding
import com.welnonia.fisher.databinding.LayoutUsableBobyOverdueBinding
import com.welnonia.fisher.event.BobyNotEnoughEvent
import com.welnonia.fisher.ui.adapter.UsableBobyAdapter
import com.welnonia.fisher.ui.viewmodel.UsableBoByModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent

/**
 * 描述：可用波币
 */
class UsableBoByActivity : BaseToolbarActivity<ActivityUsableBobyBinding, UsableBoByModel>() {

    companion object {
        /**
         * 可用波币页面入口
         */
        fun launch() {
            val intent = Intent(App.instance, UsableBoByActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<UsableBoByModel> {
        return UsableBoByModel::class.java
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Created on first access, which is the adapter assignment in onCreate.
     */
    private val usableBobyAdapter by lazy { UsableBobyAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarVisibility(this, true)
        setContentView(R.layout.activity_usable_boby)
        dataBinding.superRefreshLayout.adapter = usableBobyAdapter
        dataBinding.superRefreshLayout.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        viewModel.accountInfoLiveData.observe(this) {
            // The balance is converted to Double so setupData can compare it against 0.0 and 0.
            setupData(it.bobyBalance.toDouble())
        }
        viewModel.accountDetailInfoLiveData.observe(this) {
            // Makes the list visible again, because a placeholder may have set it to GONE earlier.
            dataBinding.superRefreshLayout.visibility = View.VISIBLE
            usableBobyAdapter.setList(it)
        }
        // Paging is disabled, so new data comes only from a full refresh.
        dataBinding.superRefreshLayout.setEnableLoadMore(false)
        dataBinding.superRefreshLayout.setOnRefreshListener {
            viewModel.loadData(false)
        }
        viewModel.loadData(true)
    }


    /**
     * A positive balance matches no branch and leaves the list showing; 0.0 shows the zero
     * placeholder, and -5.0 shows the overdue placeholder labelled "-5.0波贝".
     */
    fun setupData(bolBalance: Double) {
        when {
            bolBalance == 0.0 -> {
                setupViewStub0()
            }
            bolBalance < 0 -> {
                viewStubOverdue(bolBalance)
            }
        }
    }

    override fun getVariableId(): Int {
        return 22
    }


    private fun setupViewStub0() {
        //余额为零
        dataBinding.superRefreshLayout.visibility = View.GONE
        // After the first inflation the proxy's viewStub is null, so repeated calls only hide the
        // list and do not rebind.
        val view = dataBinding.viewStub0.viewStub?.inflate()
        view?.let {
            // The inflated layout is bound separately so its own viewmodel variable can be set.
            val binding1 = DataBindingUtil.bind<LayoutUsableBoby0Binding>(it)
            binding1?.viewmodel = viewModel
        }
    }

    private fun viewStubOverdue(bolBalance: Double) {
        //欠费
        dataBinding.superRefreshLayout.visibility = View.GONE
        val view = dataBinding.viewStubOverdue.viewStub?.inflate()
        view?.let {
            val binding1 = DataBindingUtil.bind<LayoutUsableBobyOverdueBinding>(it)
            binding1?.viewmodel = viewModel
            // The label text is the raw Double followed by the unit, so it always includes a
            // decimal part, such as "-5.0波贝".
            binding1?.bobyStr = bolBalance.toString() + "波贝"
        }
    }

    override fun onShowError(what: String?, e: Throwable) {
        super.onShowError(what, e)
        // The list is shown even if a placeholder had hidden it, so the error state stays visible.
        dataBinding.superRefreshLayout.visibility = View.VISIBLE
        dataBinding.superRefreshLayout.showError()
    }

    override fun onCompleted() {
        super.onCompleted()
        // Stops the pull-to-refresh indicator once the base class reports that loading is
        // complete.
        dataBinding.superRefreshLayout.finishRefresh()
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // Reloads with the same flag used at creation when the bus reports an insufficient
        // balance.
        if (event is BobyNotEnoughEvent) {
            //余额不足事件
            viewModel.loadData(true)
        }
    }
}
