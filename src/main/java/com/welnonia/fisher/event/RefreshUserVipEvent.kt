package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent

/**
 * 会员等级变化
 */
class RefreshUserVipEvent(
    val mobile: String, //电话号码
    val level: Int, //会员等级
    val coefficient: Double //个人会员鱼指系数
) : BaseBusEvent()
