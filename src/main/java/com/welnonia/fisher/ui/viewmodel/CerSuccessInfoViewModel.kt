/*
 * Closes CerSuccessInfoActivity through ActivityUtils, so the bound view can end its own screen.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.ui.activity.CerSuccessInfoActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseViewModel

class CerSuccessInfoViewModel: BaseViewModel() {

    fun finishPage() {
        ActivityUtils.finishActivity(CerSuccessInfoActivity::class.java)
    }

}
