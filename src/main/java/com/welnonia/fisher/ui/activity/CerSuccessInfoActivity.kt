/*
 * Shows the user info cached by UserCacheUtils through data binding; launch starts the screen with
 * no extras.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityCerSuccessInfoBinding
import com.welnonia.fisher.ui.viewmodel.CerSuccessInfoViewModel
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class CerSuccessInfoActivity : BaseToolbarActivity<ActivityCerSuccessInfoBinding, CerSuccessInfoViewModel>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cer_success_info)
        // The !! throws if no user info is cached, so this screen may only be opened after the
        // user info has been stored.
        dataBinding.info = UserCacheUtils.getUserInfo()!!
     }

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass() = CerSuccessInfoViewModel::class.java

    companion object {
        fun launch(){
            ActivityUtils.startActivity(CerSuccessInfoActivity::class.java)
        }
    }
}
