package com.welnonia.fisher.bean

/**
 * Holds a phone package entry (type, amount, unit, title and expiry text), and provides a fixed
 * sample list for building screens.
 */
data class SeaPhoneActivityBean(
    var type: Int, // 1:通话 2 流量
    var num: String,
    var unit: String,
    var title: String,
    var date: String,
    var isBobi: Boolean = false
) {
    /**
     * Only type 1 counts, so the type 2 and type 3 entries in mockDatas return false.
     */
    fun isCorrespondence(): Boolean {
        return type == 1
    }

    companion object {
        /**
         * Each call builds a new mutable list of four entries, and the last two entries are the
         * same.
         */
        fun mockDatas(): List<SeaPhoneActivityBean> {
            val datas = mutableListOf<SeaPhoneActivityBean>()
            datas.add(SeaPhoneActivityBean(1, "50", "元", "海哥电话话费", "2021-12-31 到期"))
            datas.add(SeaPhoneActivityBean(2, "1190", "M", "海哥流量", "2021-11-31 到期"))
            datas.add(SeaPhoneActivityBean(3, "100", "M", "卫星流量", "2021-12-22 到期"))
            datas.add(SeaPhoneActivityBean(3, "100", "M", "卫星流量", "2021-12-22 到期"))
            return datas
        }
    }
}
