/*
 * Shows a static screen under the toolbar base activity. It only inflates its layout and uses the
 * shared DefaultViewModel, with no data loading or listeners of its own.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityFollowTencentIsuxBinding
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.base.DefaultViewModel

class FollowTencentIsuxActivity : BaseToolbarActivity<ActivityFollowTencentIsuxBinding, DefaultViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_tencent_isux)
    }

    override fun getVariableId(): Int? {
        return 21
    }

    override fun getViewModelClass(): Class<DefaultViewModel> {
        return DefaultViewModel::class.java
    }

}
