package com.welnonia.fisher.enums

/**
 * @Description:        dpi类型
 */
enum class MacDpiType(val type: Int) {
    /**
     * Maps integer dpi category codes to types and checks whether a given code is one of the
     * preset values.
     */
    GOD(0),// 神人
    NORMAL(1),//普通
    ONLY_WECHAT(2); //仅微信
    companion object {

        /**
         * 查询dpi区间类型
         */
        fun getMacDpiType(macDpi: Int?):MacDpiType? {
            // A null input or an unmatched code leaves this null. For example, 2 gives ONLY_WECHAT
            // and 5 gives null.
            var dpiType: MacDpiType? = null
            for (macType in MacDpiType.values()) {
                if (macDpi != null && macDpi == macType.type) {
                    dpiType = macType
                    break
                }
            }
            return dpiType
        }

        /**
         * 确认传入的macDpi是否存在于预置当中。
         * @param macDpi :dpi值
         */
        @JvmStatic
        fun isInDpi(macDpi: Int): Boolean {
            // The argument here is a non-null Int, so only the type match decides the result.
            return getMacDpiType(macDpi) != null
        }
    }
}
