/*
 * Hosts two coupon tabs in a ViewPager2: the first lists usable coupons and receives the selected
 * coupon id from the launching intent, and the second lists unusable ones. The pager adapter is
 * set before TabLayoutMediator attaches, and the tab titles follow the same position order as the
 * pages.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivitySelectCouponsBinding
import com.welnonia.fisher.ui.fragment.SelectCouponsInvalidFragment
import com.welnonia.fisher.ui.fragment.SelectCouponsValidFragment
import com.welnonia.fisher.ui.viewmodel.SelectCouponsViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.core.base.BaseToolbarActivity

class SelectCouponsActivity : BaseToolbarActivity<ActivitySelectCouponsBinding, SelectCouponsViewModel>() {


    companion object {
        /**
         * Key under which a caller can pass the preselected coupon id as an Int; launch() below
         * adds no extras.
         */
        private const val EXTRA_SELECTED_COUPONS_ID = "EXTRA_SELECTED_COUPONS_ID"
        fun launch() {
            ActivityUtils.startActivity(SelectCouponsActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_coupons)

        // Defaults to -1 when the extra is absent, which is the case for every start through
        // launch().
        val selectedCouponsId = intent.getIntExtra(EXTRA_SELECTED_COUPONS_ID, -1)

        // FragmentStateAdapter creates pages on demand and may release and recreate them, so
        // createFragment builds a new fragment on each call.
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Any position other than 0 yields the unusable tab; with an item count of 2 that is
            // only position 1.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    SelectCouponsValidFragment.newInstance(selectedCouponsId)
                } else {
                    SelectCouponsInvalidFragment()
                }
            }
        }

        // attach() must come after the adapter is set, because the mediator builds its tabs from
        // the adapter's item count.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = "可使用"
            } else {
                tab.text = "不可使用"
            }
        }.attach()
    }


    override fun getVariableId(): Int? {
        return 22
    }

    override fun getViewModelClass(): Class<SelectCouponsViewModel> {
        return SelectCouponsViewModel::class.java
    }
}
