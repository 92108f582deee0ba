/*
 * Lets the user pick one of three traffic-control modes, each shown in an included row view keyed
 * by the MacDpiType's int type. onCreate registers the three rows in itemViewMap, fills each with
 * its title, description and tag visibility, and then asks the view model for the current mode.
 * Both that query and a row click end in onSuccessful, which unchecks every row and checks only
 * the returned mode. initViews must run before initData, because initData looks rows up in the map
 * and quietly skips any that are missing.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityFlowControlBinding
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.ui.viewmodel.FlowControlViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseToolbarActivity

class FlowControlActivity : BaseToolbarActivity<ActivityFlowControlBinding, FlowControlViewModel>() {


    override fun getViewModelClass(): Class<FlowControlViewModel> {
        return FlowControlViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }

    fun onSuccessful(macDpiType: MacDpiType?) {
        changeStatus(macDpiType)
    }


    /**
     * Maps MacDpiType.type to that mode's row root view. initViews fills it, and every row helper
     * below reads from it.
     */
    private val itemViewMap = HashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow_control)
        initViews()
        initData(
            MacDpiType.GOD,
            "不要管控",
            "可以使用所有上网功能，存在跑流量的风险"
        )

        initData(
            MacDpiType.NORMAL,
            "智能管控",
            "流畅上网，同时系统智能管控部分跑流量行为"
        )

        initData(
            MacDpiType.ONLY_WECHAT,
            "只用微信",
            "只能使用微信及波星通官方软件"
        )


        // The callback receives the mode the view model reports. A null mode leaves all rows
        // unchecked.
        viewModel.getMacDpi(this::onSuccessful)
    }


    private fun initViews() {
        itemViewMap[MacDpiType.GOD.type] = dataBinding.includeGodType
        itemViewMap[MacDpiType.NORMAL.type] = dataBinding.includeNormalType
        itemViewMap[MacDpiType.ONLY_WECHAT.type] = dataBinding.includeOnlyWechatType
    }


    fun initData(
        macDpiType: MacDpiType,
        typeStr: String,
        desStr: String
    ) {
        itemViewMap[macDpiType.type]?.apply itemView@{
            // 类型
            findViewById<TextView>(R.id.tv_type)?.apply {
                this.text = typeStr
            }
            // 描述
            findViewById<TextView>(R.id.tv_des)?.apply {
                this.text = desStr
            }
            // 推荐标签
            findViewById<TextView>(R.id.tv_tag)?.apply {
                // Only the NORMAL row shows the tag view.
                visibility = if (macDpiType == MacDpiType.NORMAL) View.VISIBLE else View.GONE
            }
            // 初始化选中状态
            changeCheckedStatus(false, macDpiType)
            // The mode's int type is stored on the row so the click handler can rebuild the
            // MacDpiType from it.
            tag = macDpiType.type

            findViewById<View>(R.id.view_click)?.apply {
                // 点击事件
                setOnClickListener {
                    // this@itemView is the row, not the clicked child view, so this reads the tag
                    // set above.
                    val tag = this@itemView.tag as Int
                    viewModel.setMacDpi(MacDpiType.getMacDpiType(tag),
                        this@FlowControlActivity::onSuccessful)

                }
            }
        }
    }


    /**
     * Unchecks every registered row before checking the given one, so at most one row ends up
     * checked. With null, none is checked.
     */
    private fun changeStatus(checkedMacDpiType: MacDpiType?) {
        for (entry in itemViewMap.entries) {
            val macDpiType = MacDpiType.getMacDpiType(entry.key)

            changeCheckedStatus(false, macDpiType!!)
        }

        checkedMacDpiType?.let {
            changeCheckedStatus(true, it)
        }
    }

    private fun changeCheckedStatus(isChecked: Boolean, macDpiType: MacDpiType) {
        // Both views are looked up inside this mode's row. If the row or view is absent, the
        // result is null and that part of the update is skipped.
        val checkedTextView = getView<CheckedTextView>(macDpiType, R.id.ctv_choose)
        val imageView = getView<ImageView>(macDpiType, R.id.img_bg)
        checkedTextView?.apply {
            this.isChecked = isChecked
        }

        val resId = if (isChecked) {
            R.mipmap.ic_fc_bg_checked
        } else {
            R.mipmap.ic_fc_bg_unchecked
        }

        imageView?.apply {
            setImageResource(resId)
        }
    }


    /**
     * Finds resId inside the row registered for macDpiType. The cast is unchecked, so the caller's
     * T must match the real view class.
     */
    fun <T : View?> getView(macDpiType: MacDpiType, @IdRes resId: Int): T? {
        return itemViewMap[macDpiType.type]?.findViewById<View>(resId) as T
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(FlowControlActivity::class.java)
        }
    }
}
