/*
 * Feeds the base coupon screen the available coupons from ConfirmOrderModel, using type 0 so it
 * shows the usable wording and the "no coupon" bar. A selected id can be passed in through the
 * arguments when the fragment is created.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welnonia.fisher.bean.OrderCouponsInfo
import com.welnonia.fisher.ui.viewmodel.ConfirmOrderModel

/**
 * 订单提交页，用于展示可用优惠券
 */
class SelectCouponsValidFragment: SelectCouponsFragment() {
    companion object {
        private const val EXTRA_SELECTED_ID = "EXTRA_SELECTED_ID"

        /**
         * Stores selectedId in the arguments; the default of -1 is used when no id is given.
         */
        fun newInstance(selectedId: Int = -1): Fragment {
            val selectCouponsValidFragment = SelectCouponsValidFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_SELECTED_ID, selectedId)
            selectCouponsValidFragment.arguments = bundle
            return selectCouponsValidFragment
        }
    }

    private val selectedId by lazy {
        // Falls back to -1 only when there are no arguments; arguments without the key make getInt
        // return 0.
        arguments?.getInt(EXTRA_SELECTED_ID)?: -1
    }

    override val list: MutableList<OrderCouponsInfo>
        get() {
            // When there are no coupon info or no available list, a new empty list is returned on
            // each read.
            return ConfirmOrderModel.confirmOrderCouponsInfo?.available?: arrayListOf()
        }

    override val type: Int
        get() = 0
}
