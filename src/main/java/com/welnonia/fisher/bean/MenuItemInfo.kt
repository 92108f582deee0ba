/*
 * A menu entry with an icon, a name, and role and network restrictions. Its equality and hash
 * depend on id alone.
 */
package com.welnonia.fisher.bean

import com.lib.core.bean.TargetInfo

data class MenuItemInfo(
    val id: Int,
    // 资源ID
    var icon: Int? = 0,
    var menuName: String,
    // 是否需要用户权限 -1 不需要权限 0 只允许船主 1 只允许船员
    var roleType: Int = ROLE_TYPE_ALL,
    // 网络类型 0 都有 1 只在宝行通WiFi环境下有
    var netType: Int = NET_TYPE_ALL,
) : TargetInfo() {
    companion object {
        const val ROLE_TYPE_ALL = -1
        const val ROLE_TYPE_SHIPMASTER = 0
        const val ROLE_TYPE_SEAMAN = 1
        const val NET_TYPE_ALL = 0
        const val NET_TYPE_BXT_WIFI = 1
        /**
         * This constant has the same value, 0, as NET_TYPE_ALL, so the two cannot be told apart.
         */
        const val NET_TYPE_NORMAL_WIFI = 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is MenuItemInfo) {
            // Null and non-MenuItemInfo values fall back to TargetInfo's equals.
            return super.equals(other)
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
