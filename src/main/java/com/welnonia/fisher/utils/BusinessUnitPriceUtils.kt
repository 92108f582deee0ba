/*
 * Builds one display label per price entry. Each name is split into a name and a sub-name, and
 * each price becomes text with st: and cl<...> markers. Entries covered by the account's free
 * business ids are overridden to free, and labels that share a name get a row span before a final
 * sort by span.
 */
package com.welnonia.fisher.utils

import android.text.TextUtils
import com.welnonia.fisher.bean.AccountUnlimit
import com.welnonia.fisher.bean.BusinessUnitPriceInfo
import com.welnonia.fisher.bean.LabelInfo
import com.welnonia.fisher.ext.fourFractionDigits
import com.blankj.utilcode.util.CollectionUtils
import java.util.Locale

object BusinessUnitPriceUtils {
    fun toLabels(
        list: List<BusinessUnitPriceInfo>,
        accountUnlimit: List<AccountUnlimit>? = mutableListOf()
    ): List<LabelInfo> {
        val labelList = mutableListOf<LabelInfo>()
        val freeBusinessIds = mutableListOf<Int>()
        accountUnlimit?.forEach {
            freeBusinessIds.add(it.businessId)
        }
        // Ids 3 and 4 are treated as a pair: if either is free, both are.
        if (freeBusinessIds.contains(3) && !freeBusinessIds.contains(4)) {
            freeBusinessIds.add(4)
        } else if (!freeBusinessIds.contains(3) && freeBusinessIds.contains(4)) {
            freeBusinessIds.add(3)
        }

        if (!CollectionUtils.isEmpty(list)) {
            val rowSpanMap = mutableMapOf<String, Int>()
            list.forEach {
                val labelInfo = LabelInfo()
                // "A-B" gives name A and sub-name B. Parts after a second dash are dropped, and a
                // name with no dash gets no sub-name.
                val tmp = it.name.split("-")
                labelInfo.name = tmp[0]
                if (tmp.size > 1) {
                    labelInfo.subName = tmp[1]
                }
                val currentPrice = it.currentPrice
                // A zero price reads free, and an unchanged price is shown once. A discount shows
                // the original price after st: and the current price after the cl<...> marker.
                // Only BSP entries whose unit ends in m or mb get a leading ≈ and four fraction
                // digits.
                var priceStr = when {
                    currentPrice == 0.0 -> {
                        "免费"
                    }
                    currentPrice == it.originalPrice -> {
                        if (it.isBSP && isEndsWithMB(it.unit)) {
                            "≈${currentPrice.fourFractionDigits()}${it.unit}"
                        } else {
                            "$currentPrice${it.unit}"
                        }

                    }
                    else -> {
                        if (it.isBSP && isEndsWithMB(it.unit)) {
                            "st:≈${it.originalPrice.fourFractionDigits()}${it.unit},cl<4385FC>≈${it.currentPrice.fourFractionDigits()}${it.unit}"
                        } else {
                            "st:${it.originalPrice}${it.unit},cl<4385FC>${it.currentPrice}${it.unit}"
                        }
                    }
                }
                // Matches the entry's id against the account's businessId values. It applies only
                // to nonzero prices and keeps the original price after st:.
                if (it.currentPrice != 0.0 && freeBusinessIds.contains(it.id)) {
                    if (it.isBSP && isEndsWithMB(it.unit)) {
                        priceStr = "st:≈${it.originalPrice.fourFractionDigits()}${it.unit},免费"
                    }else{
                        priceStr = "st:${it.originalPrice}${it.unit},免费"
                    }

                }
                labelInfo.price = priceStr
                // Counts entries with a sub-name per name; e.g. "A-x", "A-y" and "A" give A a span
                // of 2, which is then written to all three labels, including the one without a
                // sub-name.
                if (!TextUtils.isEmpty(labelInfo.subName)) {
                    if (rowSpanMap.containsKey(labelInfo.name)) {
                        rowSpanMap[labelInfo.name] = rowSpanMap[labelInfo.name]!! + 1
                    } else {
                        rowSpanMap[labelInfo.name] = 1
                    }
                }
                labelList.add(labelInfo)
            }

            rowSpanMap.entries.forEach { result ->
                labelList.forEach {
                    if (it.name == result.key) {
                        it.rowSpan = result.value
                    }
                }
            }

        }
        // sortBy is stable, so labels with equal spans keep their input order.
        if (labelList.size > 1) {
            labelList.sortBy {
                it.rowSpan
            }
        }
        val map = mutableMapOf<String, MutableList<LabelInfo>>()
        labelList.forEach {
            var list = map[it.name]
            if (list == null) {
                list = mutableListOf()
                map[it.name] = list
            }
            list.add(it)
        }
        return labelList
    }

    private fun isEndsWithMB(unit: String): Boolean {
        // Both suffixes are checked because "mb" does not end in "m"; lowercasing lets "MB" and
        // "/M" match.
        return unit.lowercase(Locale.getDefault()).endsWith("m") ||
                unit.lowercase(Locale.getDefault()).endsWith("mb")
    }
}
