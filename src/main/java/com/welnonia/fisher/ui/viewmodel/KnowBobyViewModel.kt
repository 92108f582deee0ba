/*
 * Handles the recharge click by launching MainActivity with argument 1 and then closing
 * KnowBobyActivity.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.ui.activity.KnowBobyActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel

class KnowBobyViewModel : BaseViewModel() {

    fun goRechargeClick() {
        MainActivity.launch(1)
        ActivityUtils.finishActivity(KnowBobyActivity::class.java)
    }
}
