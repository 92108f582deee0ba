/*
 * Supplies a fixed service contact whose position text is empty.
 */
package com.welnonia.fisher.enums

import com.welnonia.fisher.R

class EYourServiceXiaoShen:EYourService(R.mipmap.ic_service_xs, "客服乙", "", "wechat_example_02"){
}
