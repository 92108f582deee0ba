/*
 * Lets the user switch the app between the environments listed in EnvInfo. onCreate adds one radio
 * button per entry, checks the one matching the stored type and tracks the selection. The button
 * stores a new choice through EnvUtils and restarts the app.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.widget.RadioButton
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityEnvBinding
import com.welnonia.fisher.enums.EnvInfo
import com.welnonia.fisher.ui.viewmodel.EnvViewModel
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseToolbarActivity

class EnvActivity : BaseToolbarActivity<ActivityEnvBinding, EnvViewModel>() {
    companion object {
        fun launch() {
            ActivityUtils.startActivity(EnvActivity::class.java)
        }
    }

    private var checkedType = 0
    /**
     * The type stored at start-up; checkedType follows the user's selection, and both start equal.
     */
    private var currentCheckedType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env)
        val envList = EnvInfo.values()
        val envType = EnvUtils.getEnvType()
        for (info in envList) {
            var rb = RadioButton(this)
            rb.isChecked = info.type == envType
            rb.text = info.ename
            // Using the type as the view id lets the checked-change listener hand back the type
            // directly, so EnvInfo types must be distinct.
            rb.id = info.type
            dataBinding.rgEnv.addView(rb)
            if (info.type == envType) {
                currentCheckedType = info.type
                checkedType = currentCheckedType
            }
        }
        dataBinding.rgEnv.setOnCheckedChangeListener { _, checkedId ->
            checkedType = checkedId
        }
        dataBinding.btnChange.setOnClickListener {
            // Picking the environment that is already stored does nothing, which avoids a needless
            // restart.
            if (checkedType == currentCheckedType) return@setOnClickListener
            EnvUtils.setEnvType(checkedType)
            AppUtils.relaunchApp(true)
        }
    }

    override fun getVariableId(): Int? {
        return 0
    }

    override fun getViewModelClass(): Class<EnvViewModel> {
        return EnvViewModel::class.java
    }
}
