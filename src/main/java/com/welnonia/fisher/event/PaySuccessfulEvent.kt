package com.welnonia.fisher.event

import com.welnonia.fisher.bean.BobyPackageInfo
import com.lib.core.event.BaseBusEvent

/**
 * 购买套餐成功
 */
class PaySuccessfulEvent(val info: BobyPackageInfo?) : BaseBusEvent()
