/*
 * Defines the switchable menu entries, with helpers that post hidden-menu lists on the event bus
 * and map each entry's visibility.
 */
package com.welnonia.fisher.enums

import com.welnonia.fisher.event.MenuHiddenEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Description:     切换菜单项入口
 */
enum class EMenuEnter(val ename: String){
    YLZX("ylzx");

    companion object {
        @JvmStatic
        fun pushPost(menuItems: MutableList<String>){
            // An empty list posts no event at all.
            if(menuItems.isEmpty()){
                return
            }
            EventBus.getDefault().post(MenuHiddenEvent(menuItems))
        }

        fun showEnterMap(list: List<String>):MutableMap<String, Boolean>{
            val map = mutableMapOf<String, Boolean>()
            for (enter in EMenuEnter.values()) {
                // For example, list ["ylzx"] gives {ylzx=true}, and an empty list marks every
                // entry false.
                map[enter.ename] = if(list.isEmpty()) false else list.contains(enter.ename)
            }
            return map
        }
    }
}
