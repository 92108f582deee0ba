/*
 * Shows the user's subscribed harbours in a pull-to-refresh list and lets them reorder, remove and
 * add harbours through an edit mode toggled from the toolbar menu. The view model's harboursSLE
 * data feeds the adapter on every load, and each refresh is closed when data or an error arrives.
 * The two menu flags drive which menu items onCreateOptionsMenu shows, and mIsEditing gates item
 * taps and dragging. mChangeCurrentData records unsaved edits, so leaving the screen by back or
 * toolbar navigation opens a save dialog instead of finishing.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseToolbar2Activity
import com.welnonia.fisher.databinding.ActivityHarbourListBinding
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.event.ItemClickEvent
import com.welnonia.fisher.event.ProvincePortSelectedEvent
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.ui.adapter.HarbourManageAdapter
import com.welnonia.fisher.ui.viewmodel.HarbourManageModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus

class HarbourManagerListActivity :
    BaseToolbar2Activity<ActivityHarbourListBinding, HarbourManageModel>() {

    /**
     * Created on first use in onCreate, so the same adapter instance backs the list, the drag
     * module and the click listeners.
     */
    private val mAdapter: HarbourManageAdapter by lazy {
        HarbourManageAdapter()
    }

    //是否显示编辑完成菜单
    private var isShowEditCompleteMenuItem: Boolean = false

    //是否显示编辑菜单
    private var isShowEditMenuItem: Boolean = false

    //是否编辑中
    private var mIsEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_harbour_list)
        // Rows are separated by a vertical divider drawn with the rv_divider_dfe2e9 drawable;
        // load-more is switched off because the whole list arrives in one load.
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.rv_divider_dfe2e9))
        dataBinding?.superRefreshLayout?.apply {
            adapter = mAdapter
            addItemDecoration(divider)
            setEnableLoadMore(false)
        }
        //初始化监听
        initListener()

        // A non-empty result turns on the edit menu item. An empty or null result leaves the flag
        // unchanged but still replaces the list and ends the refresh spinner.
        viewModel.harboursSLE.observe(this) {
            if (!it.isNullOrEmpty()) {
                isShowEditMenuItem = true
                invalidateOptionsMenu()
            }
            //刷新数据
            mAdapter.setList(it)
            dataBinding?.superRefreshLayout?.finishRefresh()
        }


        // A child click deletes that row through the view model only while more than one row
        // exists. For example, with one row left, itemCount is 1, so a toast asks the user to keep
        // at least one harbour. A successful delete marks the screen as changed.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mAdapter.itemCount > 1) {
                mChangeCurrentData = true
                val remove = mAdapter.getItem(position)
                viewModel.removeAt(position, remove)
            } else {
                ToastUtils.showShort("请至少保留一个港口")
            }
        }

        //自动刷新
        dataBinding?.superRefreshLayout?.autoRefresh()

    }

    override fun getViewModelClass(): Class<HarbourManageModel> =
        HarbourManageModel::class.java

    override fun getVariableId(): Int? {
        return 21
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A selected province port triggers a reload only when its id is not already in the
        // adapter. A subscription-changed event clears the unsaved flag, so back then exits
        // without the dialog.
        if (event is ProvincePortSelectedEvent) {
            val info = mAdapter.getInfoById(event.id)
            if (info == null) {
                //刷新数据
                dataBinding?.superRefreshLayout?.autoRefresh()
            }

        } else if (event is HarbourSubscribeChangedEvent) {
            mChangeCurrentData = false
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_harbour_manager_list, menu)
        // Every item is first shown or hidden against the edit-finish flag, then the item at index
        // 1 is overridden by isShowEditMenuItem; swapping these two steps would lose that
        // override.
        changeEditCompleteItem(menu, isShowEditCompleteMenuItem)
        menu?.getItem(1)?.isVisible = isShowEditMenuItem
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Entering edit mode updates the menu and the rows at once.
            R.id.edit_item -> {
                isShowEditCompleteMenuItem = true
                isShowEditMenuItem = false
                invalidateOptionsMenu()
                //编辑状态
                editList(true)
            }
            R.id.edit_finish_item -> {
                // Leaving edit mode waits for cancelHarbour's callback, so the menu and rows stay
                // in edit state until the view model reports back.
                viewModel.cancelHarbour {
                    isShowEditCompleteMenuItem = false
                    isShowEditMenuItem = true
                    invalidateOptionsMenu()
                    //编辑状态
                    editList(false)
                }
            }
            R.id.add_item -> {
                AddHarbourActivity.launch(2)
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set by a delete or a finished drag, and cleared only by HarbourSubscribeChangedEvent.
     */
    private var mChangeCurrentData = false

    /**
     * The edit-finish item is visible exactly when isShow is true, and every other item takes the
     * opposite visibility.
     */
    private fun changeEditCompleteItem(menu: Menu?, isShow: Boolean) {
        menu?.children?.forEach {
            if (it.itemId == R.id.edit_finish_item) {
                it.isVisible = isShow
            } else {
                it.isVisible = !isShow
            }
        }
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //收藏港口列表切换港口
            if (!mIsEditing) {
                EventBus.getDefault().post(ItemClickEvent(position))
                finish()
            }

        }
        //长按拖动事件
        val listener: OnItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val holder = viewHolder as BaseViewHolder

                //5.0及以上渐变背景色
                val endColor =
                    Color.rgb(245, 245, 245)
                // On API 21 and above the dragged row fades from white to light grey over 300 ms;
                // older versions get no highlight.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val v = ValueAnimator.ofArgb(Color.WHITE, endColor)
                    v.addUpdateListener {
                        holder.itemView.setBackgroundColor(it.animatedValue as Int)
                    }
                    v.duration = 300
                    v.start()
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                mChangeCurrentData = true
                val holder = viewHolder as BaseViewHolder

                //5.0及以上还原背景色
                val endColor =
                    Color.rgb(245, 245, 245)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Runs the reverse fade, then sends the adapter's new row order to the view
                    // model for sorting.
                    val v = ValueAnimator.ofArgb(endColor, Color.WHITE)
                    v.addUpdateListener {
                        holder.itemView.setBackgroundColor(it.animatedValue as Int)
                    }
                    v.duration = 300
                    v.start()
                }
                //重新排序
                viewModel.sort(mAdapter.data)
            }
        }
        // Dragging stays off until editList(true) enables it.
        mAdapter.draggableModule.isDragEnabled = false
        mAdapter.draggableModule.setOnItemDragListener(listener)

        // Toolbar navigation follows the same unsaved-changes rule as onBackPressed.
        getToolBar().setNavigationOnClickListener {
            if (mChangeCurrentData) {
                DialogHelper.showSaveChanged(this)
            } else {
                finish()
            }
        }

    }


    override fun onBackPressed() {
        if (mChangeCurrentData) {
            DialogHelper.showSaveChanged(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 编辑列表
     */
    private fun editList(mEdit: Boolean) {
        // The editing flag is set on each current row, then the list is reset from the view
        // model's value so the rows rebind in the new state.
        mIsEditing = mEdit
        mAdapter.draggableModule.isDragEnabled = mEdit
        //通知列表数据更改
        mAdapter.data.forEach {
            it.isEditing = mEdit
        }
        mAdapter.setList(viewModel.harboursSLE.value)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Ends the refresh spinner so a failed load does not leave it running.
        dataBinding?.superRefreshLayout?.finishRefresh()
    }

    companion object {
        fun launch() {
            // The intent is built from the application context.
            ActivityUtils.startActivity(Intent(App.context, HarbourManagerListActivity::class.java))
        }
    }

}
