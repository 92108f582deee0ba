/*
 * Supplies another fixed service contact, also with an empty position text.
 */
package com.welnonia.fisher.enums

import com.welnonia.fisher.R

class EYourServiceXiaoYing:EYourService(R.mipmap.ic_service_xy, "客服丙", "", "wechat_example_03"){

}
