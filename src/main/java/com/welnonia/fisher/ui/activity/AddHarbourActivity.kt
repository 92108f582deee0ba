/*
 * Lists provinces and their ports, and subscribes the user to the port they tap. Once loaded, the
 * view model's province LiveData fills the province list and shows the first province's ports. A
 * province tap marks that province as the single selected one and swaps in its ports. A port tap
 * forwards the port id and the launching page to addHarbour. Error handling falls back to local
 * data when the harbour query fails.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.bean.PortInfoBean
import com.welnonia.fisher.databinding.ActivityAddHarbourBinding
import com.welnonia.fisher.ui.adapter.PortAdapter
import com.welnonia.fisher.ui.adapter.ProvinceAdapter
import com.welnonia.fisher.ui.viewmodel.AddHarbourModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.showToast

/**
 * 描述：增加港口
 */
class AddHarbourActivity : BaseToolbar2Activity<ActivityAddHarbourBinding, AddHarbourModel>() {

    override fun getVariableId(): Int {
        return 21
    }

    companion object {

        /**
         * Source-page values are stored in the intent and passed unchanged to addHarbour.
         */
        const val HOME_PAGE = 1

        const val HARBOUR_LIST_PAGE = 2

        private const val SOURCE_PAGE = "source_page"

        fun launch(sourcePage: Int) {
            val intent = Intent(App.context, AddHarbourActivity::class.java)
            intent.putExtra(SOURCE_PAGE, sourcePage)
            ActivityUtils.startActivity(intent)
        }
    }

    private val mProvinceAdapter: ProvinceAdapter by lazy {
        ProvinceAdapter()
    }
    private val mPortAdapter: PortAdapter by lazy {
        PortAdapter()
    }
    private var mSourcePage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_harbour)
        // Falls back to 0, which is neither HOME_PAGE nor HARBOUR_LIST_PAGE, when the extra is
        // missing.
        mSourcePage = intent.getIntExtra(SOURCE_PAGE, 0)
        dataBinding.provinceRv.adapter = mProvinceAdapter
        dataBinding.provinceRv.layoutManager = LinearLayoutManager(this)
        dataBinding.portRv.adapter = mPortAdapter
        mProvinceAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mProvinceAdapter.getItem(position)
            // Clearing every flag first keeps at most one province selected. Both the old and new
            // rows change, hence the full notifyDataSetChanged.
            mProvinceAdapter.data.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            setupPortList(item.provinceName)
            adapter.notifyDataSetChanged()
        }
        viewModel.provincePortInfosLE.observe(this, {
            mProvinceAdapter.setList(it)
            // An empty province list leaves the port list as it was.
            it.firstOrNull()?.let { first ->
                setupPortList(first.provinceName)
            }
        })
        mPortAdapter.setOnItemClickListener { adapter, view, position ->
            mPortAdapter.getItem(position).let {
                viewModel.addHarbour(it.portId, mSourcePage)
            }
        }
        // Called last, after adapters, listeners and the observer are in place.
        viewModel.loadData()
    }

    private fun setupPortList(provinceName: String) {
        // A fresh list each time. An unknown province or null ports clears the port list instead
        // of keeping stale ports.
        val list = arrayListOf<PortInfoBean>()
        viewModel.getPortListByProvinceName(provinceName)?.ports?.let {
            list.addAll(it)
        }
        mPortAdapter.setList(list)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // A failed harbour query falls back to local data after the base handling runs.
        if(tag == "TAG_QUERY_HARBOUR"){
            viewModel.loadLocalData()
        }
        // Checked independently of the tag, so both branches can run for one error.
        if(throwable.getErrorCode() == 40001) {
            showToast("您订阅的港口过多，请删除后操作")
        }
    }

    override fun getViewModelClass(): Class<AddHarbourModel> {
        return AddHarbourModel::class.java
    }
}
