/*
 * Lets the user manage the list of subscribed sea areas, filling the adapter from the view model's
 * seaAreaListLiveData on the refresh started at creation and after each BookSeaAreaSuccessEvent.
 * The edit menu item switches into edit mode, which enables drag reordering and flags each row as
 * editing. In edit mode a drag calls viewModel.sort and a child click removes a row through
 * viewModel.removeAt. The finish item calls cancelSeaArea and leaves edit mode only inside its
 * callback. Outside edit mode, tapping a row posts an ItemClickEvent and closes the screen, while
 * mChangeCurrentData decides whether leaving first shows the save dialog.
 */
package com.welnonia.fisher.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.databinding.ActivitySeaAreaListBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.ItemClickEvent
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.ui.adapter.SeaAreaManageAdapter
import com.welnonia.fisher.ui.viewmodel.SeaAreaListModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus

/* 海域管理 */
class SeaAreaListActivity : BaseToolbar2Activity<ActivitySeaAreaListBinding, SeaAreaListModel>() {

    companion object {
        /**
         * Starts the screen from the application context, so callers need no Activity of their
         * own.
         */
        fun launch() {
            ActivityUtils.startActivity(Intent(App.context, SeaAreaListActivity::class.java))
        }
    }

    private val mAdapter by lazy { SeaAreaManageAdapter() }
    /**
     * Menu visibility state read in onCreateOptionsMenu; a change only takes effect once
     * invalidateOptionsMenu rebuilds the menu.
     */
    private var isShowEditCompleteMenuItem: Boolean = false
    private var isShowEditMenuItem: Boolean = false
    /**
     * While true, row taps neither post a selection nor close the screen.
     */
    private var mIsEditing = false
    /**
     * Set by a removal or a finished drag and cleared by SeaAreaSubscribeChangedEvent; while set,
     * back and toolbar navigation show the save dialog instead of finishing.
     */
    private var mChangeCurrentData = false    //是否改变了当前的数据
    /**
     * Passed to cancelSeaArea when editing finishes; nothing in this class resets it, so once set
     * it stays true for the life of the screen.
     */
    private var mLocationDelete = false //是否删除了定位的海域

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sea_area_list)

        dataBinding?.superRefreshLayout?.run {
            adapter = mAdapter
            setEnableLoadMore(false)
        }

        initListener()

        setTitle("海域管理")

        // The edit item is shown only once a non-empty list arrives; an empty list leaves the
        // earlier visibility as it was.
        viewModel.seaAreaListLiveData.observe(this) {
            if (it.isNotEmpty()) {
                isShowEditMenuItem = true
                invalidateOptionsMenu()
            }
            mAdapter.setList(it)
            // Ends the refresh indicator started by autoRefresh.
            dataBinding?.superRefreshLayout?.finishRefresh()
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.itemCount > 1) {
                mChangeCurrentData = true
                val item = mAdapter.getItem(position)
                // Only the first row, and only when its useType is 0, sets mLocationDelete.
                if (position == 0 && item.useType == 0) {
                    mLocationDelete = true
                }
                viewModel.removeAt(position, item)
            } else {
                ToastUtils.showShort("请至少保留一个海域")
            }
        }

        // Starts the refresh indicator at creation; the observer above ends it when a list
        // arrives.
        dataBinding?.superRefreshLayout?.autoRefresh()
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            //订阅成功
            is BookSeaAreaSuccessEvent -> {
                dataBinding?.superRefreshLayout?.autoRefresh()
            }
            //取消订阅成功
            is SeaAreaSubscribeChangedEvent -> {
                // Clears the change flag, so leaving no longer opens the save dialog.
                mChangeCurrentData = false
            }
        }
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!mIsEditing) {
                EventBus.getDefault().post(ItemClickEvent(position))
                finish()
            }
        }

        val onItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val baseViewHolder = viewHolder as BaseViewHolder
                val endColor = Color.rgb(245, 245, 245)
                // ValueAnimator.ofArgb needs API 21, so older devices skip the highlight while
                // dragging still works.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Fades the dragged row from white to light grey over 300 ms.
                    val evaluator: ValueAnimator = ValueAnimator.ofArgb(Color.WHITE, endColor)
                    evaluator.addUpdateListener { animator: ValueAnimator? ->
                        baseViewHolder.itemView.setBackgroundColor(animator!!.animatedValue as Int)
                    }
                    evaluator.duration = 300
                    evaluator.start()
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int,
                target: RecyclerView.ViewHolder, to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // Every finished drag counts as a change, even one dropped back where it started.
                mChangeCurrentData = true
                val baseViewHolder = viewHolder as BaseViewHolder
                val startColor = Color.rgb(245, 245, 245)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Reverses the start highlight, fading from light grey back to white.
                    val evaluator: ValueAnimator = ValueAnimator.ofArgb(startColor, Color.WHITE)
                    evaluator.addUpdateListener { animator: ValueAnimator? ->
                        baseViewHolder.itemView.setBackgroundColor(animator!!.animatedValue as Int)
                    }
                    evaluator.duration = 300
                    evaluator.start()
                }
                // Sends the adapter's data, which already holds the new order after the drag.
                viewModel.sort(mAdapter.data)
            }
        }
        mAdapter.draggableModule.run {
            // Dragging starts disabled and is turned on only by editList(true).
            isDragEnabled = false
            setOnItemDragListener(onItemDragListener)
        }

        // Toolbar back follows the same rule as onBackPressed.
        getToolBar().setNavigationOnClickListener {
            if (mChangeCurrentData) {
                DialogHelper.showSaveChanged(this)
            } else {
                finish()
            }
        }
    }

    override fun getVariableId() = 21

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_harbour_manager_list, menu)
        // Shows either the finish item alone or every other item, then overrides index 1 with the
        // edit flag; this relies on the edit item being second in the menu resource.
        changeEditCompleteItem(menu, isShowEditCompleteMenuItem)
        menu?.getItem(1)?.isVisible = isShowEditMenuItem
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            //完成
            R.id.edit_finish_item -> {
                // Menu and edit state switch back only when the callback runs, not as soon as the
                // item is tapped.
                viewModel.cancelSeaArea(mLocationDelete) {
                    isShowEditCompleteMenuItem = false
                    isShowEditMenuItem = true
                    invalidateOptionsMenu()
                    editList(false)
                }
            }
            //编辑
            R.id.edit_item -> {
                isShowEditCompleteMenuItem = true
                isShowEditMenuItem = false
                invalidateOptionsMenu()
                editList(true)
            }
            //+
            R.id.add_item -> AllSeaAreaActivity.launch(1)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeEditCompleteItem(menu: Menu?, show: Boolean) {
        menu?.let {
            // The finish item takes show and all other items take its opposite.
            menu.children.forEach {
                if (it.itemId == R.id.edit_finish_item) {
                    it.isVisible = show
                } else {
                    it.isVisible = !show
                }
            }
        }
    }

    private fun editList(edit: Boolean) {
        mIsEditing = edit
        mAdapter.draggableModule.isDragEnabled = edit
        // Rows are flagged through the adapter data, then the adapter is given the LiveData value
        // again so the rows rebind.
        mAdapter.data.forEach {
            it.isEditing = edit
        }
        mAdapter.setList(viewModel.seaAreaListLiveData.value)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Stops the refresh indicator on error so a failed load does not leave it spinning.
        dataBinding?.superRefreshLayout?.finishRefresh()
    }

    override fun onBackPressed() {
        if (mChangeCurrentData) {
            DialogHelper.showSaveChanged(this)
        } else
            super.onBackPressed()
    }

    override fun useEventBus() = true

    override fun getViewModelClass() = SeaAreaListModel::class.java
}
