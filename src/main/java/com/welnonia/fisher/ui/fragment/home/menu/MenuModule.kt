/*
 * Shows a grid of home menu entries: refresh replaces the list, item clicks go to
 * LandingPageHelper, and changeShowToolsMenu or hiddenShowToolsMenu add or drop the entry with id
 * 18 at runtime. The grid, its adapter and a spacing decoration are wired once in init.
 * lifecycleOwner is passed to handleIntent as it stands at click time, and it is null unless the
 * caller sets it.
 */
package com.welnonia.fisher.ui.fragment.home.menu

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.databinding.LayoutHomeManuBinding
import com.welnonia.fisher.enums.EMenuEnter
import com.welnonia.fisher.ui.activity.AmusementCenterActivity
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.LandingPageHelper
import com.welnonia.fisher.weight.decoration.GridDividerLineNoBottom
import com.lib.core.binding.viewadapter.recyclerview.DividerLine
import com.lib.core.binding.viewadapter.recyclerview.LayoutManagers

open class MenuModule(val spanCount: Int = 4) :
    SubItemModule<MenuItemInfo, LayoutHomeManuBinding>(R.layout.layout_home_manu) {

    private val menuAdapter by lazy {
        MenuAdapter()
    }

    /**
     * The layout's root must be a RecyclerView, or this cast throws during construction.
     */
    private val recyclerView: RecyclerView = binding.root as RecyclerView

    var lifecycleOwner: LifecycleOwner? = null

    init {
        recyclerView.run {
            // A negative spanCount falls back to 4; zero is passed through unchanged.
            layoutManager = LayoutManagers.grid(if (spanCount < 0) 4 else spanCount).create(this)
            adapter = menuAdapter
            addItemDecoration(
                GridDividerLineNoBottom(
                    context,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_10),
                    DividerLine.LineDrawMode.HORIZONTAL
                ).apply {
                    // The drawable is transparent, so the decoration leaves gaps of dimen_10 with
                    // no visible line.
                    setDividerDrawable(context.resources.getDrawable(R.drawable.shape_transparent_divider))
                }
            )
        }
        menuAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as MenuItemInfo
            LandingPageHelper.handleIntent(item, lifecycleOwner)
        }
    }

    override fun refresh(data: List<MenuItemInfo>?) {
        // A null list clears the grid rather than keeping the old items.
        menuAdapter.setList(data ?: ArrayList())
    }

    fun changeShowToolsMenu(map: Map<String, Boolean>) {
        // An absent key counts as false, so the entry is removed unless the map enables it.
        changeMenuItem(
            map[EMenuEnter.YLZX.ename] ?: false,
            18,
            R.mipmap.ic_tools_recreational_centre,
            "娱乐中心",
            "com.welnonia.fisher" + "/" + AmusementCenterActivity::class.java.canonicalName
        )
    }

    /**
     * Removing when hidden and adding only when absent keeps at most one item per id from this
     * path, however often it is called.
     */
    private fun changeMenuItem(isShow: Boolean, id: Int, icon: Int = 0, menuName: String, targetUrl1: String) {
        if (!isShow) {
            menuAdapter.removeItemById(id)
        } else if (!menuAdapter.isContainsId(id)) {
            menuAdapter.addData(MenuItemInfo(id, icon, menuName, -1, 0).apply {
                targetUrl = targetUrl1
            })
        }
    }

    fun hiddenShowToolsMenu(hidden: List<String>) {
        if (hidden.contains(EMenuEnter.YLZX.ename)) {
            // Uses the same id 18 as changeShowToolsMenu, so either path can drop that entry.
            menuAdapter.removeItemById(18)
        }
    }


}
