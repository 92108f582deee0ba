/*
 * Base list adapter for recharge packages. A row click hands that row's BobyPackageInfo to the
 * itemClick callback. vipRatioChanged stamps one converted VIP level and coefficient onto every
 * loaded item.
 */
package com.welnonia.fisher.ui.adapter

import androidx.databinding.ViewDataBinding

import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.MemberDiscountInfo
import com.welnonia.fisher.utils.VIPUtils
import com.lib.core.base.BaseAdapter

open class BaseTabRechargeAdapter<VDB : ViewDataBinding>(layoutId: Int,itemClick:(BobyPackageInfo)-> Unit) :
    BaseAdapter<BobyPackageInfo, VDB>(layoutId) {
    init {
        setOnItemClickListener { adapter, view, position->
            val item = this.getItem(position)
            itemClick(item)
        }
    }


    /**
     * Only items in data at call time change; items added later keep their own values.
     */
    fun vipRatioChanged(info: MemberDiscountInfo) {
        val levelCode = VIPUtils.getVipLevel(info.levelCode)
        val originCoefficient = VIPUtils.getOriginCoefficient(info.coefficient)
        this.data.forEach { item ->
            item.levelCode = levelCode
            item.coefficient = originCoefficient
        }
        notifyDataSetChanged()
    }

    override fun getBeanVariableId(): Int = 10
}
