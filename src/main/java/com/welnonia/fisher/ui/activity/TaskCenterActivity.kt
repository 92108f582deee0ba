/*
 * Task center screen with two reward lists, one for new tasks and one for everyday tasks. Each
 * list has its own TaskCenterAdapter, and the action button in either list calls btnActionClick,
 * which asks TaskCenterViewModel to claim the reward by task id. onCreate finishes the activity
 * right after the base setup. launch starts the screen without extras.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.databinding.ActivityTaskCenterBinding
import com.welnonia.fisher.ui.adapter.TaskCenterAdapter
import com.welnonia.fisher.ui.viewmodel.TaskCenterViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.event.BaseBusEvent

class TaskCenterActivity : BaseToolbarActivity<ActivityTaskCenterBinding, TaskCenterViewModel>() {

    private val newTaskAdapter by lazy { TaskCenterAdapter(this::btnActionClick) }
    private val everyTaskAdapter by lazy { TaskCenterAdapter(this::btnActionClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    override fun getVariableId(): Int = 21

    /**
     * Only passes the event to the base class; no event type is handled here.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
    }

    fun btnActionClick(info: TaskCenterInfo) {
        viewModel.taskReceiveReward(info.taskId)
    }

    /**
     * Colours the title bar, switches the status bar mode and hides the bottom line. It then
     * attaches each adapter to the recycler view in its included layout and brings imgIcon to the
     * front so it draws above its sibling views.
     */
    override fun initView() {
        titleBar.apply {
            setBackgroundColor(resources.getColor(R.color.color_ffbb44))
            toggleStatusBarMode()
            bottomLine.visibility = View.GONE
        }
        dataBinding.includeNewTask.recyclerView.adapter = newTaskAdapter
        dataBinding.includeEverydayTask.recyclerView.adapter = everyTaskAdapter
        dataBinding.imgIcon.bringToFront()
    }

    private fun observe() {
        // Each emission replaces the adapter's data with a new mutable copy of the emitted list.
        viewModel.newTaskListLD.observe(this) {
            newTaskAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.everyDayTaskListLD.observe(this) {
            everyTaskAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun getViewModelClass(): Class<TaskCenterViewModel> =
        TaskCenterViewModel::class.java

    override fun useEventBus(): Boolean = true

    companion object {
        fun launch() {
            ActivityUtils.startActivity(TaskCenterActivity::class.java)
        }
    }
}
