/*
 * Shows account information and a price table on one screen. onCreate makes the status bar
 * translucent, moves the back button down by the status-bar height, asks the view model to load
 * data, and then binds what its two LiveData streams emit. The account-info stream sets the
 * binding's dataInfo variable, and the unit-price stream is pushed into the table view. Both
 * observers follow this activity's lifecycle.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityFirstToBobyShowBinding
import com.welnonia.fisher.ui.viewmodel.FirstToBobyShowViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.jaeger.library.StatusBarUtil
import com.lib.core.base.BaseActivity

class FirstToBobyShowActivity : BaseActivity<ActivityFirstToBobyShowBinding, FirstToBobyShowViewModel>() {
    override fun getViewModelClass(): Class<FirstToBobyShowViewModel> {
        return FirstToBobyShowViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_to_boby_show)
        StatusBarUtil.setTranslucentForImageView(this)
        // Push the back button below the translucent status bar
        val layoutParams = dataBinding.imgNavBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0,BarUtils.getStatusBarHeight(),0,0)
        dataBinding.imgNavBack.layoutParams=layoutParams
        // Loading starts before the observers are attached. LiveData hands its latest value to a
        // newly active observer, so a result that arrives early is still shown.
        viewModel.loadData()
        viewModel.accountBobyInfoLiveData.observe(this){
            dataBinding.dataInfo=it
        }
        viewModel.businessUnitPriceLiveData.observe(this){
            // The ?. call skips the refresh when the binding's tableView is null.
            dataBinding.tableView?.refreshData(it)
        }
    }

    companion object{
        fun launch(){
            // The intent is built with the application context, so callers need no Activity
            // reference.
            ActivityUtils.startActivity(Intent(App.instance,FirstToBobyShowActivity::class.java))
        }
    }
}
