/*
 * Lists task-center entries and passes taps on each row's action button to the btnActionClick
 * callback supplied by the caller. During binding, the button is tinted one colour for tasks that
 * have not started and another colour for every other status.
 */
@file:Suppress("UPPER_BOUND_VIOLATED") // BRVAH's class files can't see the source-only ViewDataBinding stand-in
package com.welnonia.fisher.ui.adapter

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.databinding.ItemTaskCenterBinding
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lib.core.base.BaseAdapter

class TaskCenterAdapter(
    val btnActionClick: (TaskCenterInfo) -> Unit
) : BaseAdapter<TaskCenterInfo, ItemTaskCenterBinding>(R.layout.item_task_center) {

    init {
        addChildClickViewIds(R.id.btn_action)
        // Only btn_action is registered as a child click view, so this listener fires for that
        // button alone. The cast holds because the adapter's items are TaskCenterInfo.
        setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as TaskCenterInfo
            btnActionClick.invoke(info)
        }
    }

    override fun getBeanVariableId(): Int {
        return 10
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTaskCenterBinding>, item: TaskCenterInfo) {
        super.convert(holder, item)
        val color = if (item.isStatusNotStarted()) {
            R.color.color_ffb848
        } else {
            R.color.color_ef8966
        }



        holder.dataBinding?.btnAction?.helper?.setBackgroundColorNormal(
            Utils.getApp().resources.getColor(color)
        )
    }
}
