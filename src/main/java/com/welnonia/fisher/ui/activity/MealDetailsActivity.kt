/*
 * Shows the details of one meal, identified by an integer id taken from the launch intent.
 * onCreate shows the status bar, hides the base toolbar activity's bottom area, and gives the id
 * to the view model to load. It finishes at once when the id is missing.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityMealDetailsBinding
import com.welnonia.fisher.ui.viewmodel.MealDetailsModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lib.core.base.BaseToolbarActivity

class MealDetailsActivity : BaseToolbarActivity<ActivityMealDetailsBinding, MealDetailsModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarVisibility(this, true)
        setContentView(R.layout.activity_meal_details)
        showBottomLin(View.GONE)
        // -1 marks a missing extra; for example, an intent without EXTRA_ID yields -1, and the
        // activity closes before loadData runs. A caller passing -1 as a real id gets the same
        // result.
        val id=intent.getIntExtra(EXTRA_ID,-1)
        if (id==-1){
            finish()
            return
        }
        viewModel.loadData(id)
    }

    // data binding variable id of the view model
    override fun getVariableId(): Int? = 22

    override fun getViewModelClass(): Class<MealDetailsModel> {
    return MealDetailsModel::class.java
    }

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        fun launch(id:Int){
            Intent(App.instance, MealDetailsActivity::class.java).apply {
                putExtra(EXTRA_ID,id)
                ActivityUtils.startActivity(this)
            }
        }
    }
}
