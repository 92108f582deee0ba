/*
 * Port id and name, with a transient editing flag and a derived full name.
 */
package com.welnonia.fisher.bean

data class PortInfoBean(
    val portId: Int,//港口id
    val portName: String,//港口名称
    @Transient
    var isEditing: Boolean = false//正在编辑中
) {
    companion object {
        /**
         * Listed names get the city suffix in fullName; all others get the province suffix.
         */
        private val municipality = arrayListOf("北京", "天津", "重庆", "上海")

    }

    //全称
    val fullName :String  get() = if (municipality.contains(portName)) portName + "市" else portName+"省"

}
