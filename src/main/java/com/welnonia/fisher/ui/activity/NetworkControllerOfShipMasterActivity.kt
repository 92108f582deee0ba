/*
 * Shows a list from the view model and an on/off switch driven by a NetControlState, and lets the
 * user pick one of three MacDpiType modes for a list item in a bottom sheet. The list arrives
 * through seamanListLiveData. The switch state arrives through getTC and setTC callbacks that all
 * go to setupSwitch. setupSwitch and the list observer both write the group visibility and the
 * adapter contents, so whichever runs last decides what is on screen. The activity registers with
 * NetworkManager in onCreate and unregisters in onDestroy, so the two calls must stay paired.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.NetControllerShipMasterInfo
import com.welnonia.fisher.databinding.ActivityNetworkControllerOfShipMasterBinding
import com.welnonia.fisher.databinding.LayoutNetControllerBottomsheetBinding
import com.welnonia.fisher.enums.MacDpiType
import com.welnonia.fisher.enums.NetControlState
import com.welnonia.fisher.ui.adapter.NetworkControllerOfShipMasterAdapter
import com.welnonia.fisher.ui.viewmodel.ShipMasterNetworkControllerViewModel
import com.welnonia.lib.network.monitor.NetworkManager
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseToolbarActivity

@Route(path = RouterActivityPath.NetworkController.SHIP_MASTER)
class NetworkControllerOfShipMasterActivity : BaseToolbarActivity<ActivityNetworkControllerOfShipMasterBinding, ShipMasterNetworkControllerViewModel>() {

    private val adapter: NetworkControllerOfShipMasterAdapter by lazy { NetworkControllerOfShipMasterAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_controller_of_ship_master)
        NetworkManager.getInstance().register(this)
        title = "联网控制"
        dataBinding.recyclerView.adapter = adapter
        // Each emission shows the group and replaces the adapter contents, undoing any hiding done
        // earlier by setupSwitch.
        viewModel?.seamanListLiveData!!.observe(this) {
            dataBinding.group.visibility = View.VISIBLE
            adapter.setList(it)
        }
        dataBinding.tvSwitchMode.setOnClickListener {
            viewModel!!.setSystemSelfSwitch()
        }
        // The clicked item is passed to the dialog as is, and its macDpi decides which row starts
        // checked.
        adapter.setOnItemClickListener { _, _, position ->
            showNetControllerDialog(adapter.getItem(position))
        }
        // The state delivered to the callback goes to setupSwitch, which ignores null.
        viewModel?.getTC { setupSwitch(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().unregister(this)
    }

    /**
     * Holds the state last drawn by setupSwitch. The click listener reads this field rather than a
     * captured value, so a tap always sends the state currently shown.
     */
    private var currentCMDStatus: NetControlState? = null
    fun setupSwitch(cmd: NetControlState?) {
        // A null state leaves the switch, its listener and currentCMDStatus as they were.
        if (cmd == null) return
        dataBinding.tvSwitchNetwork.visibility = View.VISIBLE
        // Only OPEN counts as checked, and every other state is drawn unchecked.
        dataBinding.tvSwitchNetwork.isChecked = cmd == NetControlState.OPEN
        dataBinding.tvSwitchNetwork.text = if (cmd == NetControlState.OPEN) "打开" else "关闭"
        currentCMDStatus = cmd
        // The listener is replaced on every call. The new state comes only from the setTC
        // callback, which runs setupSwitch again.
        dataBinding.tvSwitchNetwork.setOnClickListener {
            viewModel!!.setTC(cmd = currentCMDStatus) {
                setupSwitch(it)
            }
        }
        // Showing the switch hides the group and empties the list, until seamanListLiveData emits
        // again.
        dataBinding.group.visibility = View.GONE
        adapter.setList(arrayListOf())
    }

    override fun getVariableId(): Int? = 21

    override fun getViewModelClass(): Class<ShipMasterNetworkControllerViewModel> {
        return ShipMasterNetworkControllerViewModel::class.java
    }

    fun showNetControllerDialog(
        info: NetControllerShipMasterInfo
    ) {
        // The layout is inflated without a parent, and customView attaches its root to the dialog
        // below.
        val binding: LayoutNetControllerBottomsheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_net_controller_bottomsheet, null, false
        )
        val dialog = this.let {
            // show builds and displays the dialog at once. lifecycleOwner ties it to this
            // activity, so it is dismissed when the activity is destroyed.
            MaterialDialog(it, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                customView(view = binding.root)
                lifecycleOwner(this@NetworkControllerOfShipMasterActivity)
                positiveButton(text = SpanUtils().append("取消")
                    .setForegroundColor(Color.parseColor("#92949B")).create()) {
                    it.dismiss()
                }
            }
        }
        // All three background images are hidden. changeCheckedStatus later only swaps their
        // drawable, so it leaves them invisible.
        getView<View>(MacDpiType.GOD, binding.includeGodType, R.id.img_bg)?.visibility = View.INVISIBLE
        getView<View>(MacDpiType.NORMAL, binding.includeNormalType, R.id.img_bg)?.visibility = View.INVISIBLE
        getView<View>(MacDpiType.ONLY_WECHAT, binding.includeOnlyWechatType, R.id.img_bg)?.visibility = View.INVISIBLE
        // Each row is set to unchecked here and gets its own click handler, so the checked row
        // must be chosen after all three calls.
        initNetControllerDialogData(dialog, info, MacDpiType.GOD, binding.includeGodType, "不要管控", "可以使用所有上网功能，存在跑流量的风险")
        initNetControllerDialogData(
            dialog,
            info,
            MacDpiType.NORMAL,
            binding.includeNormalType,
            "智能管控",
            "流畅上网，同时系统智能管控部分跑流量行为"
        )
        initNetControllerDialogData(dialog, info, MacDpiType.ONLY_WECHAT, binding.includeOnlyWechatType, "只用微信", "只能使用微信及波星通官方软件")
        // A null macDpi becomes -1. If getMacDpiType returns null for a value, no row is checked.
        MacDpiType.getMacDpiType(info.macDpi ?: -1)?.let { type ->
            when (type) {
                MacDpiType.GOD -> binding.includeGodType
                MacDpiType.NORMAL -> binding.includeNormalType
                MacDpiType.ONLY_WECHAT -> binding.includeOnlyWechatType
            }.findViewById<CheckedTextView>(R.id.ctv_choose).isChecked = true
        }
        // Blankj SpanUtils applies the grey color and the 0.75 size only to the last appended
        // part, the mac line. The phone line keeps the default style, and a null phone becomes an
        // empty line.
        binding.tvAccount.text = SpanUtils()
            .append(info.phone ?: "")
            .append("\n")
            .append(info.mac)
            .setForegroundColor(Color.parseColor("#64656A"))
            .setSpans(RelativeSizeSpan(0.75f))
            .create()
    }

    /**
     * Fills one choice row with its title and description and shows the tag only for NORMAL.
     * Tapping view_click sends the item's mac, cid and the row's type to the view model, and the
     * dialog is dismissed only when the callback runs. A null dialog means there is nothing to
     * dismiss.
     */
    fun initNetControllerDialogData(
        dialog: MaterialDialog?,
        info: NetControllerShipMasterInfo,
        macDpiType: MacDpiType,
        itemView: View,
        typeStr: String,
        desStr: String
    ) {
        itemView.findViewById<TextView>(R.id.tv_type)?.text = typeStr
        itemView.findViewById<TextView>(R.id.tv_des)?.text = desStr
        itemView.findViewById<TextView>(R.id.tv_tag)?.visibility = if (macDpiType == MacDpiType.NORMAL) View.VISIBLE else View.GONE
        changeCheckedStatus(false, itemView, macDpiType)
        itemView.findViewById<View>(R.id.view_click)?.setOnClickListener {
            viewModel!!.setSeamanMacDpiType(info.mac, info.cid, macDpiType.type) { dialog?.dismiss() }
        }
    }

    /**
     * Keeps the check mark and the background drawable in step: checked uses ic_fc_bg_checked,
     * otherwise ic_fc_bg_unchecked.
     */
    private fun changeCheckedStatus(isChecked: Boolean, itemView: View, macDpiType: MacDpiType) {
        getView<CheckedTextView>(macDpiType, itemView, R.id.ctv_choose)?.isChecked = isChecked
        getView<ImageView>(macDpiType, itemView, R.id.img_bg)?.setImageResource(if (isChecked) R.mipmap.ic_fc_bg_checked else R.mipmap.ic_fc_bg_unchecked)
    }

    // The lookup only depends on itemView; macDpiType is not used.
    fun <T : View> getView(macDpiType: MacDpiType, itemView: View, resId: Int): T? {
        // Returns null when the id is not in itemView, so callers use safe calls.
        return itemView.findViewById(resId)
    }

}
