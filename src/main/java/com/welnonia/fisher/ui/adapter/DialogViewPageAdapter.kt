/*
 * Supplies ViewPager2 pages, one ListDialogFragment per MultiPlateInfo. All pages are built
 * eagerly in the constructor and kept in fragments, so createFragment returns a stored instance
 * instead of a new one, and the page count equals the data size.
 */
package com.welnonia.fisher.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welnonia.fisher.bean.MultiPlateInfo
import com.welnonia.fisher.ui.fragment.ListDialogFragment

class DialogViewPageAdapter(fragmentActivity: FragmentActivity, data: List<MultiPlateInfo>) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: MutableList<Fragment> = mutableListOf()

    init {
        val size = data.size
        if (size > 0){
            repeat(size){
                fragments.add(ListDialogFragment.newInstance(data[it]))
            }
        }
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
