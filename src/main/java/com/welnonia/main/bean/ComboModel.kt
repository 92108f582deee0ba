package com.welnonia.main.bean

/**
 * A recharge package as the recharge page hands it to the pay screens (Gson JSON in the intent).
 * bTime/eTime bound a dated package; effectiveTime is filled in from selectEffectiveTime.
 */
class ComboModel {
    var id: Int = 0
    var currentprice: Double = 0.0
    var memo: String = ""
    var effectiveTime: String = ""
    var packageDay: Int? = null
    var ageType: Int? = null
    var bTime: String? = null
    var eTime: String? = null
    var secondLineContent: SecondLineContent? = null

    /**
     * An optional second line under the package name; color is a #RRGGBB string or empty.
     */
    class SecondLineContent {
        var text: String = ""
        var color: String? = null
    }
}
