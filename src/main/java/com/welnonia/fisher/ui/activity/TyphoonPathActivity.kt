/*
 * Shows the list of typhoons handed over by whoever launched it, or a placeholder when none
 * arrive. launch packs the list into the intent's extras under TYPHOON; onCreate reads it back,
 * attaches TyphoonPathAdapter to the RecyclerView and passes it the list.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.databinding.ActivityTyphoonPathBinding
import com.welnonia.fisher.ui.adapter.TyphoonPathAdapter
import com.welnonia.fisher.ui.viewmodel.TyphoonPathModel
import com.blankj.utilcode.util.ActivityUtils

class TyphoonPathActivity : BaseToolbar2Activity<ActivityTyphoonPathBinding, TyphoonPathModel>() {

    private var mTyphoonList: List<TyphoonBean>? = null
    private val mAdapter by lazy { TyphoonPathAdapter() }

    override fun getViewModelClass(): Class<TyphoonPathModel> =
        TyphoonPathModel::class.java

    override fun getVariableId(): Int? {
        return 21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_typhoon_path)
        setTitle("台风路径")
        val bundle = intent.extras
        if (bundle != null) {
            mTyphoonList = bundle.getParcelableArrayList(TYPHOON)
            dataBinding.typhoonRv.visibility = View.VISIBLE
            dataBinding.typhoonRv.adapter = mAdapter
            mAdapter.setList(mTyphoonList)
        }
        // Covers both missing extras and an empty list: the list view is hidden and the
        // placeholder shown.
        if (mTyphoonList.isNullOrEmpty()) {
            dataBinding.typhoonRv.visibility = View.GONE
            dataBinding.noTyphoonLl.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TYPHOON = "typhoon"

        fun launch(typhoonList: List<TyphoonBean>) {
            val intent = Intent(App.context, TyphoonPathActivity::class.java)
            val bundle = Bundle()
            // The caller's list must really be a java.util.ArrayList; any other List
            // implementation makes this cast throw ClassCastException.
            bundle.putParcelableArrayList(TYPHOON, typhoonList as java.util.ArrayList<TyphoonBean>)
            intent.putExtras(bundle)
            ActivityUtils.startActivity(intent)
        }

    }
}
