/*
 * Holds one subscribed harbour's tide data and authorisation flag, plus a UI editing flag, and
 * formats the tide range as text.
 */
package com.welnonia.fisher.bean

/**
 * 每个港口的潮汐信息
 */
data class SubscribeHarbourInfo(
    val authority: Int?,        /*是否授权*/
    val id: Int,                /*港口id*/
    val name: String,           /*名字*/
    val lowTide: Int? = null,   /*当前潮差低谷*/
    val highTide: Int? = null,  /*当前潮差峰顶*/
    var  isEditing: Boolean = false    /*是否为编辑模式*/
) {
    fun getTide(): String {
        // Both bounds are required: lowTide 12 and highTide 85 give "12~85cm", but either null
        // gives an empty string.
        if (lowTide != null && highTide != null) {
            return "${lowTide}~${highTide}cm"
        }
        return ""
    }
}
