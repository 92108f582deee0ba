/*
 * Builds the fixed entries of the home menu and the tools grid once, keeps them only as JSON, and
 * hands out freshly deserialized, filtered lists on every request. The init block fills the two
 * mutable lists through addMenu, serializes them and then clears them, so later calls read only
 * the JSON strings. getMenu filters by user role and network; getTools also applies VIP-level and
 * authentication rules keyed on ToolsId values. The filters read the current network type and the
 * cached user at call time, so results can differ between calls.
 */
package com.welnonia.fisher.helper

import androidx.annotation.DrawableRes
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.ui.activity.BobyBillListActivity
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.fisher.ui.activity.CouponsListActivity
import com.welnonia.fisher.ui.activity.FlowControlActivity
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.welnonia.fisher.ui.activity.FollowTencentIsuxActivity
import com.welnonia.fisher.ui.activity.GameDumbwaiterWebActivity
import com.welnonia.fisher.ui.activity.H5RechargeActivity
import com.welnonia.fisher.ui.activity.MyWeatherActivity
import com.welnonia.fisher.ui.activity.VIPComboListActivity
import com.welnonia.fisher.ui.activity.YourOnlyServiceActivity
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.GsonUtils

object HomeMenuHelper {

    /**
     * Filled only during init; both lists are empty once init finishes.
     */
    private val menuListSource = mutableListOf<MenuItemInfo>()
    private val toolsListSource = mutableListOf<MenuItemInfo>()

    /**
     * Snapshot of the entries taken in init; each getter parses it anew, so the items menusFilter
     * mutates never carry over to the next call.
     */
    private val menuJsonSource: String
    private val toolsJsonSource: String

    /**
     * Entries with this target carry a "packageName=" prefix instead of an activity path; it is
     * the same prefix PushMessageClickHelper.APP_OPEN_OR_DOWNLOAD checks for.
     */
    private const val OPEN_VIDEO_APP = "packageName=com.welnonia.video"

    /**
     * The list properties are declared above this block, so they already exist when initMenu and
     * initTools add to them; serialization must come after both calls or the JSON would hold empty
     * arrays.
     */
    init {
        initMenu()
        initTools()

        // 保存为 JSON，每次取用时反序列化出新的副本
        menuJsonSource = GsonUtils.toJson(menuListSource)
        toolsJsonSource = GsonUtils.toJson(toolsListSource)

        // After serialization nothing reads these lists, so the JSON strings are the only source.
        menuListSource.clear()
        toolsListSource.clear()
    }

    private fun initTools() {

        addMenu(
            toolsListSource,
            ToolsId.ID_SMRZ,
            R.mipmap.ic_tools_smrz_yes,
            "实名认证",
            "com.welnonia.fisher/${CertificationActivity::class.java.canonicalName}"
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_HSQX,
            R.mipmap.ic_tools_weather,
            "海上气象",
            "com.welnonia.fisher/${MyWeatherActivity::class.java.canonicalName}"
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_BXLTC,
            R.mipmap.ic_menu_bxltc,
            "不限量套餐",
            "com.welnonia.fisher/${VIPComboListActivity::class.java.canonicalName}"
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_GZGZH,
            R.mipmap.ic_tools_tencent_isux,
            "关注公众号",
            "com.welnonia.fisher/${FollowTencentIsuxActivity::class.java.canonicalName}"
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_ZSKF,
            R.mipmap.ic_tools_your_services,
            "专属客服",
            "com.welnonia.fisher/${YourOnlyServiceActivity::class.java.canonicalName}"
        )

        // netType 1 means menusFilter keeps this entry only while on the BXT WiFi network.
        addMenu(
            toolsListSource,
            ToolsId.ID_XYZP,
            R.mipmap.ic_tools_gold_lottery,
            "幸运转盘",
            "com.welnonia.fisher/${GameDumbwaiterWebActivity::class.java.canonicalName}",
            netType = 1
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_HGDSP,
            R.mipmap.ic_tools_video_short,
            "海哥短视频",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_HSTT,
            R.mipmap.ic_tools_video_news,
            "海上头条",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_HGGB,
            R.mipmap.ic_tools_video_broadcast,
            "海哥广播",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_JXYX,
            R.mipmap.ic_tools_video_games,
            "精选游戏",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_YSDB,
            R.mipmap.ic_tools_video_video,
            "影视点播",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_HGTK,
            R.mipmap.ic_tools_video_pictures,
            "海哥图库",
            OPEN_VIDEO_APP
        )

        addMenu(
            toolsListSource,
            ToolsId.ID_SWYD,
            R.mipmap.ic_tools_video_novel,
            "爽文阅读",
            OPEN_VIDEO_APP
        )
    }

    /**
     * These entries keep the default roleType -1 and netType 0, so menusFilter never removes any
     * of them.
     */
    private fun initMenu() {

        addMenu(
            menuListSource,
            ID_MENU_LLXH,
            R.mipmap.ic_llcx,
            "流量消耗",
            "com.welnonia.fisher/${FlowUseListActivity::class.java.canonicalName}"
        )

        addMenu(
            menuListSource,
            ID_MENU_BBZD,
            R.mipmap.ic_bbzd,
            "波贝账单",
            "com.welnonia.fisher/${BobyBillListActivity::class.java.canonicalName}"
        )

        addMenu(
            menuListSource,
            ID_MENU_YHQ,
            R.mipmap.ic_bbzd,
            "优惠券",
            "com.welnonia.fisher/${CouponsListActivity::class.java.canonicalName}"
        )

        addMenu(
            menuListSource,
            ID_MENU_BXLTC,
            R.mipmap.ic_bbzd,
            "不限量套餐",
            "com.welnonia.fisher/${VIPComboListActivity::class.java.canonicalName}"
        )

        addMenu(
            menuListSource,
            ID_MENU_YLCZ,
            R.mipmap.ic_bbzd,
            "娱乐充值",
            "com.welnonia.fisher/${H5RechargeActivity::class.java.canonicalName}"
        )
    }

    /**
     * Creates one MenuItemInfo and appends it to list; in menusFilter, roleType -1 means any role
     * and netType 0 means any network.
     */
    private fun addMenu(
        list: MutableList<MenuItemInfo>,
        id: Int,
        @DrawableRes icon: Int = 0,
        menuName: String,
        targetUrl: String? = null,
        roleType: Int = -1,
        netType: Int = 0
    ) {
        val info = MenuItemInfo(
            id = id,
            icon = icon,
            menuName = menuName,
            roleType = roleType,
            netType = netType
        )

        // When targetUrl is null, the item keeps whatever targetUrl MenuItemInfo gives it by
        // default.
        if (null != targetUrl) {
            info.targetUrl = targetUrl
        }

        list.add(info)
    }

    /**
     * Returns a new list on each call, filtered only by role and network.
     */
    fun getMenu(): List<MenuItemInfo> {
        val list = GsonUtils.fromJson<List<MenuItemInfo>>(
            menuJsonSource,
            GsonUtils.getListType(MenuItemInfo::class.java)
        )
        return menusFilter(list)
    }

    fun getTools(): MutableList<MenuItemInfo> {
        val list = GsonUtils.fromJson<List<MenuItemInfo>>(
            toolsJsonSource,
            GsonUtils.getListType(MenuItemInfo::class.java)
        )
        // Role and network filtering runs first, then VIP level, then authentication; the result
        // is a mutable copy callers may change without touching the JSON source.
        return userAuthFilter(vipFilter(menusFilter(list))).toMutableList()
    }

    /**
     * 根据认证状态过滤海洋杂货铺的项目
     */
    private fun userAuthFilter(list: List<MenuItemInfo>): List<MenuItemInfo> {

        // On the BXT WiFi network the real-name entry is removed whatever the user's state.
        val networkType = NetworkManager.getInstance().networkType
        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            return list.asSequence()
                .filter { it.id != ToolsId.ID_SMRZ }
                .toMutableList()
        }

        // A missing cached user counts as not authenticated.
        val userAuth = UserCacheUtils.getUserInfo()
            ?.isAuth
            ?: false

        // Items other than ID_SMRZ always pass; ID_SMRZ passes only while userAuth is false, so an
        // authenticated user no longer sees it.
        return list.asSequence()
            .filter { (!userAuth && it.id == ToolsId.ID_SMRZ) || it.id != ToolsId.ID_SMRZ }
            .toMutableList()
    }

    /**
     * 根据 VIP 等级过滤海洋杂货铺的项目
     */
    private fun vipFilter(list: List<MenuItemInfo>): List<MenuItemInfo> {
        // With no level, both the ID_ZSKF and the ID_GZGZH entries are hidden.
        val level = UserCacheUtils.getVipLevel()
        if (null == level) {
            return list.asSequence()
                .filter { it.id != ToolsId.ID_ZSKF && it.id != ToolsId.ID_GZGZH }
                .toMutableList()
        } else {
            val vipLevel = level!!
            // The level picks which of the two entries stays: at level 3, ID_GZGZH passes and
            // ID_ZSKF is dropped; at level 4 and above it is the reverse. Every other ID passes at
            // any level.
            return list.asSequence()
                .filter { (vipLevel < 4 && it.id != ToolsId.ID_ZSKF) || (vipLevel >= 4 && it.id != ToolsId.ID_GZGZH) }
                .toMutableList()
        }
    }

    /**
     * First, any roleType outside -1, 0 and 1 is rewritten to 1 on the item itself. Items are then
     * kept if roleType is -1 or equals the user's role, and if netType is 0 or equals the network
     * flag. Example: roleType 5 becomes 1, so that item survives only for role type 1; ID_XYZP
     * (netType 1) is removed off BXT WiFi, where the flag is 0.
     */
    private fun menusFilter(list: List<MenuItemInfo>): List<MenuItemInfo> {
        // 1 表示当前处于 BXT WiFi 网络，0 表示其他网络
        val networkType = if (NetworkManager.getInstance().networkType == NetworkType.NETWORK_BXT_WIFI) 1 else 0
        val userRoleType = UserCacheUtils.getUserRoleType()
        return list.asSequence()
            .onEach { if (it.roleType !in arrayOf(-1, 0, 1)) it.roleType = 1 }
            .filter { it.roleType == -1 || it.roleType == userRoleType }
            .filter { it.netType == 0 || it.netType == networkType }
            .toMutableList()
    }

    /**
     * Builds a new single item on each call and returns it unfiltered, so its netType 1 is not
     * checked here.
     */
    fun getLLWS(): MenuItemInfo {
        val list = mutableListOf<MenuItemInfo>()
        addMenu(
            list,
            ToolsId.ID_LLWS,
            R.mipmap.ic_tools_llws,
            "流量卫士",
            "com.welnonia.fisher/${FlowControlActivity::class.java.canonicalName}",
            netType = 1
        )

        return list[0]
    }


    /**
     * These values overlap with ToolsId, so an ID identifies an entry only within its own list.
     */
    const val ID_MENU_LLXH = 0x01
    const val ID_MENU_BBZD = 0x02
    const val ID_MENU_YHQ = 0x03
    const val ID_MENU_BXLTC = 0x04
    const val ID_MENU_YLCZ = 0x05

    /**
     * The filters compare item IDs against these values to find specific tools entries.
     */
    object ToolsId {
        const val ID_SMRZ = 0x01
        const val ID_HSQX = 0x02
        const val ID_LLWS = 0x03
        const val ID_LWKZ = 0x04
        const val ID_WLZT = 0x05
        const val ID_HYZX = 0x06
        const val ID_GZGZH = 0x07
        const val ID_ZSKF = 0x08
        const val ID_XYZP = 0x09
        const val ID_HGDSP = 0x0A
        const val ID_HSTT = 0x0B
        const val ID_HGGB = 0x0C
        const val ID_JXYX = 0x0D
        const val ID_YSDB = 0x0E
        const val ID_HGTK = 0x0F
        const val ID_SWYD = 0x10
        const val ID_RWZX = 0x11
        const val ID_YLZX = 0x12
        const val ID_BXLTC = 0x13
    }
}
