package com.welnonia.fisher.event

import com.welnonia.fisher.bean.BobyPackageInfo
import com.lib.core.event.BaseBusEvent

/**
 * 套餐选择事件
 */
class ComboChooseEvent(
    val type: Int, //1 立即使用，2 支付
    val info: BobyPackageInfo
) : BaseBusEvent()
