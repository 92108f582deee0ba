/*
 * Home item holding one resource id, built with HomeInfo(-1).
 */
package com.welnonia.fisher.bean

data class BannerInfo (
    var resId: Int = 0
) :HomeInfo(-1)
