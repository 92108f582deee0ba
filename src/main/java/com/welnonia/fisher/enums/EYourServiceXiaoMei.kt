/*
 * Supplies one fixed service contact for EYourService, including a position title.
 */
package com.welnonia.fisher.enums

import com.welnonia.fisher.R

class EYourServiceXiaoMei:EYourService(R.mipmap.ic_service_xm, "客服甲", "客服主管", "wechat_example_01"){

}
