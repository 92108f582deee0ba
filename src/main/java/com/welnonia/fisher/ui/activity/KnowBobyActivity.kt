/*
 * Toolbar screen that shows the activity_know_boby layout with the bottom bar hidden. Its title
 * step is left to the layout, because setBarTitle is overridden to do nothing.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityKnowBobyBinding
import com.welnonia.fisher.ui.viewmodel.KnowBobyViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class KnowBobyActivity : BaseToolbarActivity<ActivityKnowBobyBinding, KnowBobyViewModel>() {
    override fun getViewModelClass(): Class<KnowBobyViewModel> = KnowBobyViewModel::class.java

    override fun getVariableId(): Int? {
        return 21
    }

    /**
     * Left empty, so calls from the base class and from onCreate set no title.
     */
    override fun setBarTitle(title: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_know_boby)
        // Hides the bottom bar that BaseToolbarActivity provides.
        showBottomLin(View.GONE)
        setBarTitle()
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(KnowBobyActivity::class.java)
        }
    }
}
