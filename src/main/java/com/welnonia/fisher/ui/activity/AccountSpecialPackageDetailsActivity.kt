/*
 * Shows the details of one special package. launch puts the package into an intent extra. onCreate
 * reads it back and hands it to the data binding as variable 9. If the extra is missing, the page
 * closes. Before that, onCreate makes the status bar visible and hides the bottom bar.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AccountSpecialPackageInfo
import com.welnonia.fisher.databinding.ActivityAccountSpecialPackageDetailsBinding
import com.welnonia.fisher.ui.viewmodel.AccountSpecialPackageDetailsModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseToolbarActivity

class AccountSpecialPackageDetailsActivity:BaseToolbarActivity<ActivityAccountSpecialPackageDetailsBinding,AccountSpecialPackageDetailsModel>() {
    override fun getVariableId() = 22
    companion object {
        const val EXTRA_INFO = "EXTRA_INFO"
        fun launch(info: AccountSpecialPackageInfo) {
            // The intent is built from the application instance, not from a calling activity, so
            // launch works without an activity reference.
            var intent = Intent(App.instance,AccountSpecialPackageDetailsActivity::class.java)
            intent.putExtra(EXTRA_INFO,info)
            ActivityUtils.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarVisibility(this,true)
        setContentView(R.layout.activity_account_special_package_details)
        // Called after setContentView, so it acts on the bottom bar of the inflated layout.
        showBottomLin(View.GONE)
        // 没有传入套餐信息时直接关闭页面
        intent.getParcelableExtra<AccountSpecialPackageInfo>(EXTRA_INFO)?.run {
            // setVariable returns a non-null Boolean. The ?: finish() branch therefore runs only
            // when the extra is absent, not when binding fails.
            dataBinding.setVariable(9,this)
        }?: finish()
    }

    override fun getViewModelClass(): Class<AccountSpecialPackageDetailsModel> {
        return AccountSpecialPackageDetailsModel::class.java
    }

}
