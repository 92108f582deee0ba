/*
 * Hosts the password change screen by inflating activity_update_pwd, with the view model class
 * handed to the base toolbar activity for it to create. It takes no intent extras; launch starts
 * it by class through ActivityUtils.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityUpdatePwdBinding
import com.welnonia.fisher.ui.viewmodel.UpdatePwdViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class UpdatePwdActivity : BaseToolbarActivity<ActivityUpdatePwdBinding, UpdatePwdViewModel>() {
    override fun getViewModelClass(): Class<UpdatePwdViewModel> = UpdatePwdViewModel::class.java

    override fun getVariableId(): Int? {
        return 21
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_pwd)
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(UpdatePwdActivity::class.java)
        }
    }
}
