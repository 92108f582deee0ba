/*
 * Contact screen whose onCreate passes the copy text view from each of three included contact
 * layouts to viewModel.copyWechat. The view model supplies how each one reacts.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle

import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityYourOnlyServiceBinding
import com.welnonia.fisher.ui.viewmodel.YourOnlyServiceViewModel
import com.lib.core.base.BaseToolbarActivity

class YourOnlyServiceActivity : BaseToolbarActivity<ActivityYourOnlyServiceBinding, YourOnlyServiceViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_your_only_service)
        // Each call must come after setContentView so the binding's included views exist.
        viewModel.copyWechat(dataBinding.includeXiaomei.tvCopyWechat)
        viewModel.copyWechat(dataBinding.includeXiaoying.tvCopyWechat)
        viewModel.copyWechat(dataBinding.includeXiaoshen.tvCopyWechat)
    }

    override fun getViewModelClass(): Class<YourOnlyServiceViewModel> {
        return YourOnlyServiceViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 22
    }
}
