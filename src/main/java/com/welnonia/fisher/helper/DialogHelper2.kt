/*
 * Builds the app's modal dialogs, mostly through DialogMaterial.show with text or span titles,
 * buttons and a cancel policy, and for the VIP flows through MaterialDialog with an inflated
 * data-binding layout as its custom view. Several dialogs are made non-cancelable, so their single
 * button (exit the app, or log out and open login) is the only way out. The VIP upgrade flow picks
 * a single-benefit or multi-benefit layout, wraps the views both layouts share in
 * VipDialogViewInfo, shows the dialog, and then fills in titles and wires the buttons; the
 * button's tag carries whether a reward can be claimed. getVipBeatRatio draws a random percentage
 * from the vipBeatRatio ranges, and showVipBeatReceiveSuccess turns the reward's date strings into
 * a validity period.
 */
package com.welnonia.fisher.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MemberProfitInfo
import com.welnonia.fisher.bean.ReceiveVipProfitInfo
import com.welnonia.fisher.bean.VIPUpgradeWelfareInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.databinding.DialogVipLayoutMoreBinding
import com.welnonia.fisher.databinding.DialogVipLayoutOneBinding
import com.welnonia.fisher.databinding.DialogVipReceiveSuccessBinding
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.HGLYh5WebActivity
import com.welnonia.fisher.ui.activity.LoginActivity
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MemberCenterActivity
import com.welnonia.fisher.ui.adapter.HomeVIPUpgradeWelfareAdapter
import com.welnonia.fisher.utils.DialogMaterial
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.binding.viewadapter.imageview.ViewAdapter
import com.lib.core.utils.BirdRomUtil
import com.rxlife.coroutine.RxLifeScope
import kotlin.random.Random

/**
 * Holds no state except the fixed vipBeatRatio table, so any screen with a Context can call these
 * methods; each call builds and shows a new dialog.
 */
object DialogHelper2 {

    //显示的盒子版本太低
    fun showBoxMinDialog(context: Context): MaterialDialog {
        // Declared before the spans and left null until DialogMaterial.show returns, so the click
        // span below can capture it and dismiss the dialog that contains it; a click can only
        // happen after the assignment.
        var dialog: MaterialDialog? = null
        val title = SpanUtils().append("当前盒子版本过低\n请联系客服升级")
            .setFontSize(20, true)
            .create()
        // When BirdRomUtil.isBirdHx() is true, no content is passed, so the clickable help line is
        // not offered.
        val content = if (BirdRomUtil.isBirdHx()) null else
            SpanUtils().append("无法联系客服？")
                .setClickSpan(Color.parseColor("#4385FC"), false) {
                    dialog?.dismiss()
                    // Dismisses this dialog first so only the help dialog remains; that dialog
                    // also ends the app from its only button.
                    showBoxMinContentClickDialog(context)
                }.create()
        dialog = DialogMaterial.show(
            context, title, content, Gravity.CENTER, positiveButton = DialogMaterial.DialogButton().also {
                it.text = "我知道了"
                it.click = {
                    AppUtils.exitApp()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                // With both cancel flags off, back presses and outside taps do nothing, and the
                // only way out is the button, which exits the app.
                it.cancelOnTouchOutside = false
                it.cancelable = false
            },
        )

        return dialog
    }

    //点击无法联系客服弹窗
    private fun showBoxMinContentClickDialog(context: Context) {
        // Has the same non-cancelable shape as its caller: the steps are plain text, and the
        // button exits the app.
        DialogMaterial.show(
            context,
            "请按照以下步骤操作恢复上网",
            "1、删除波星通APP \n2、关闭wifi  \n3、重新连接wifi  \n4、在弹出的页面下载波星通APP  5、打开并登陆新下载的波星通APP进行上网",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "我知道了"
                it.click = {
                    AppUtils.exitApp()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                it.cancelOnTouchOutside = false
                it.cancelable = false
            },
        )
    }

    //设备已注册为外设
    fun showDevicesDialog(context: Context): MaterialDialog {
        return DialogMaterial.show(
            context,
            content = "当前设备已注册成外设，无需登录",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "关闭应用"
                // Clears the cached user before exiting, so the next launch starts logged out.
                it.click = {
                    UserCacheUtils.logout()
                    AppUtils.exitApp()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                it.cancelable = false
                it.cancelOnTouchOutside = false
            },
        )

    }

    //密码错误(被动退出)
    fun showPasswordDialog(context: Context): MaterialDialog {
        return DialogMaterial.show(
            context,
            content = "密码错误，请重新登录",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "去登录"
                // Logs out before opening login, so the login screen starts without the old
                // session; the dialog cannot be cancelled, so this is the only path forward.
                it.click = {
                    UserCacheUtils.logout()
                    LoginActivity.launch()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                it.cancelable = false
                it.cancelOnTouchOutside = false
            },
        )
    }

    //修改密码成功
    fun showPasswordUpdateDialog(context: Context): MaterialDialog {
        return DialogMaterial.show(
            context, content = "您的密码已修改成功，请重新登录。",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "重新登录"
                it.click = {
                    UserCacheUtils.logout()
                    LoginActivity.launch()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                it.cancelable = false
                it.cancelOnTouchOutside = false
            }
        )
    }


    //登录后另一台设备将退出登录
    fun showMaxLoginDialog(
        context: Context,
        okCallback: () -> Unit,
        cancelCallback: (() -> Unit)? = null
    ): MaterialDialog {
        // Both callbacks run only from button clicks; with a null cancelCallback, the cancel
        // button calls nothing of its own.
        return DialogMaterial.show(
            context, content = "登录后另外一台设备将退出登录",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "确定"
                it.click = {
                    okCallback()
                }
            }, negativeButton = DialogMaterial.DialogButton().also {
                it.text = "取消"
                it.click = {
                    cancelCallback?.invoke()
                }
            }, myMaterialDialog = DialogMaterial.MyMaterialDialog().also {
                it.cancelable = false
                it.cancelOnTouchOutside = false
            }
        )
    }

    //波贝不足弹窗
    fun showBobyNotEnough(context: Context, msg: String): MaterialDialog {
        // The message becomes a large title and no content is passed; no MyMaterialDialog is
        // given, so DialogMaterial's default cancel behaviour applies.
        val title = SpanUtils().append(msg).setFontSize(20, true).create()
        return DialogMaterial.show(
            context, title, positiveButton = DialogMaterial.DialogButton().also {
                it.text = "立即充值"
                it.click = { MainActivity.launch(1) }
            }
        )
    }

    //最多只能订阅15个
    fun showWeatherSubscibeMaxCount(context: Context) {
        DialogMaterial.show(
            context,
            content = "您最多只能同时关注15个区域",
            positiveButton = DialogMaterial.DialogButton()
        )
    }

    fun showPayNumMaxLimitDialog(context: Context): MaterialDialog {
        return DialogMaterial.show(
            context,
            content = "订单支付异常次数过多，请联系客服",
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "确定"
            }
        )
    }

    //抽奖机会用完，引导前往下载海哥乐园APP
    fun showVideoNumberMaxDialog(context: Context){
        // Only the middle segment is coloured, because SpanUtils applies each setter to the
        // segment appended just before it.
        val boyAdvertisingSpan = SpanUtils().append("您可前往")
            .append("海哥乐园APP").setForegroundColor(Color.parseColor("#4385FC"))
            .append("进行抽奖，每天不限次，还有精彩短视频、电影等你来看！！")
            .create()

        DialogMaterial.show(
            context,
            "今日抽奖机会已用完",
            boyAdvertisingSpan,
            Gravity.CENTER_HORIZONTAL,
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "立即前往"
                it.click = {
                    it.dismiss()
                    RxLifeScope().launch {
                        RouterManager.toAppDownloadDetails(AppRepository.appVersionByPackage("com.welnonia.video"))
                    }
                }
            }, negativeButton = DialogMaterial.DialogButton()

        )

    }

    //前往海哥乐园网页版
    fun showGoHaigeVideoDialog(context: Context){
        DialogMaterial.show(
            context,
            "即将跳转海哥乐园网页版",
            "出海用海哥流量刷视频看电影\n超低资费！",
            Gravity.CENTER_HORIZONTAL,
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "确认"
                it.click = {
                    it.dismiss()
                    HGLYh5WebActivity.launch()
                }
            }, negativeButton = DialogMaterial.DialogButton()

        )

    }

    fun showCouponsRule(context: Context,useRule: String){
        DialogMaterial.show(context,
            title = SpanUtils().append("使用规则").setForegroundColor(Color.parseColor("#F73737")).create(),
            content = useRule,
            positiveButton = DialogMaterial.DialogButton().also {
                it.text = "我知道了"
                it.click = { it.dismiss() }
                // Replaces the button background with a rounded drawable, which matches the colour
                // of the title.
                it.drawableResId = R.drawable.shape_round_f73737
            },
        )
    }

    fun dialogWithAttestation(context: Context, sureCallback: () -> Unit) {
        // Has only a positive button; sureCallback decides where to send the user.
        DialogMaterial.show(context, "尚未完成实名认证", "为确保您的正常使用，请及时完成实名身份认证",
            contentGravity = Gravity.CENTER,
            positiveButton = DialogMaterial.DialogButton().apply {
                text = "前往认证"
                click = {
                    sureCallback()
                }
            }
        )
    }

    /**
     * okCallback receives the open dialog and the VIP level and is called only when the button's
     * tag says a reward can be claimed; the dialog is not dismissed first, so the callback is left
     * to close it.
     */
    fun showVipDialog(context: Context, info: VIPUpgradeWelfareInfo, okCallback: (Dialog, vipLevel: Int) -> Unit) {
        // A null list is treated as empty, and an empty list shows no dialog at all.
        val list = info.list ?: mutableListOf()
        if (list.isEmpty()) {
            return
        }

        // Exactly one benefit uses the single-item layout, where claimability comes from that
        // item; two or more use the grid layout, where it comes from info.hasFreeBoby().
        val viewInfo = if (list.size == 1) {
            //显示1个权益的弹框
            showVipDialogOne(context, list[0])
        } else {
            //显示更多权益的弹框
            showVipDialogMore(context, list, info.hasFreeBoby())
        }
        val dialog: MaterialDialog = MaterialDialog(context).apply {
            customView(view = viewInfo.root, noVerticalPadding = true, dialogWrapContent = true)
            // Binding the dialog to the activity lifecycle lets MaterialDialogs dismiss it when
            // the activity is destroyed.
            if (context is AppCompatActivity) {
                lifecycleOwner(context)
            } else if (context is Fragment) {
                lifecycleOwner(context)
            }
        }.apply { show() }

        // Texts and listeners are set after show() and still take effect, because these are the
        // view objects the dialog displays; level 0 gets a welcome title with a smaller second
        // line, and any other level gets the upgrade message.
        viewInfo.tvTitle.text = if (info.vipLevel == 0) {
            val builder = SpanUtils()
                .append("欢迎您，目前等级为VIP0")
                .append("\n您已获得以下权益")
                .setFontProportion(0.83f)
                .create()
            builder
        } else {
            val title = "恭喜您，VIP升级成功"
            title
        }

        viewInfo.tvContentTitle.apply {
            // At level 0 the content title is hidden, but its text is still built, so
            // getVipBeatRatio(0) still draws a number from the fallback range.
            visibility = if (info.vipLevel == 0) View.GONE else View.VISIBLE
            val builder = SpanUtils()
                .append("尊贵的资深水手VIP${info.vipLevel}")
                .append("\n您已打败${getVipBeatRatio(info.vipLevel)}%的用户，并获取以下权益")
                .setFontProportion(0.65f)
                .create()
            text = builder
        }

        viewInfo.tvMemberBtn.setOnClickListener { view ->
            val needReceive = view.tag as? Boolean ?: false
            if (needReceive) {
                okCallback(dialog, info.vipLevel)
            } else {
                MemberCenterActivity.launch()
                dialog.dismiss()
            }


        }
        // Closing also opens the member center, the same as the not-claimable button path.
        viewInfo.imgClose.setOnClickListener {
            dialog.dismiss()
            //关闭弹框时会显示会员中心
            MemberCenterActivity.launch()
        }

    }

    /**
     * Inflates without a parent so the root can be handed to MaterialDialog as its custom view;
     * the button text and tag both come from needReceive() of the single item.
     */
    private fun showVipDialogOne(context: Context, info: MemberProfitInfo): VipDialogViewInfo {
        val binding = DataBindingUtil.inflate<DialogVipLayoutOneBinding>(
            LayoutInflater.from(context), R.layout.dialog_vip_layout_one, null, false
        )
        ViewAdapter.loadImage(binding.imgIcon, info.icon)
        binding.tvName.text = info.profitName
        binding.tvDes.text = info.description
        binding.tvMemberBtn.text = if (info.needReceive()) "立即领取" else "查看我的会员"
        binding.tvMemberBtn.setTag(info.needReceive())

        return VipDialogViewInfo(
            binding.root, binding.tvTitle, binding.tvMemberBtn,
            binding.imgClose, binding.tvContentTitle
        )
    }

    private fun showVipDialogMore(
        context: Context,
        list: List<MemberProfitInfo>,
        hasFreeBoby: Boolean
    ): VipDialogViewInfo {
        val binding = DataBindingUtil.inflate<DialogVipLayoutMoreBinding>(
            LayoutInflater.from(context), R.layout.dialog_vip_layout_more, null, false
        )
        val adapter = HomeVIPUpgradeWelfareAdapter().apply {
            binding.recyclerView.run {
                // Lays out the benefits three per row.
                layoutManager = GridLayoutManager(context, 3)
                // Inside run the receiver is the RecyclerView, so adapter here is the
                // RecyclerView's property, and this@apply is needed to name the adapter being
                // built.
                adapter = this@apply
            }

            setList(list)
        }

        // Unlike the single layout, claimability here is the caller's hasFreeBoby flag, not the
        // state of any one item.
        binding.tvMemberBtn.text = if (hasFreeBoby) "立即领取" else "查看我的会员"
        binding.tvMemberBtn.setTag(hasFreeBoby)

        return VipDialogViewInfo(
            binding.root, binding.tvTitle, binding.tvMemberBtn,
            binding.imgClose, binding.tvContentTitle
        )

    }

    /**
     * Keys are VIP levels written as strings; each value is an inclusive low-high percentage range
     * that getVipBeatRatio reads.
     */
    private val vipBeatRatio = HashMap<String, String>().apply {
        put("1", "5-10")
        put("2", "15-25")
        put("3", "30-40")
        put("4", "50-60")
        put("5", "60-70")
        put("6", "75-84")
        put("7", "85-90")
        put("8", "90-92")
        put("9", "93-96")
        put("10", "99-99")
    }

    /**
     * 获取打败了多少用户
     */
    private fun getVipBeatRatio(vipLevel: Int): Int {

        // Levels outside 1 to 10, such as 0, have no entry and fall back to a random value from 1
        // to 99, since nextInt excludes its upper bound.
        val str = vipBeatRatio[vipLevel.toString()]
        return if (TextUtils.isEmpty(str)) {
            Random.nextInt(1, 100)
        } else {
            val  strs = str!!.split("-")
            // The +1 makes the upper bound inclusive: level 3 maps to 30-40 and calls nextInt(30,
            // 41), giving 30 to 40; level 10 maps to 99-99 and always gives 99.
            Random.nextInt(strs[0].toInt(), strs[1].toInt() + 1)
        }


    }

    /**
     * onDismissCallback is registered through onDismiss, so it runs on any dismissal, including
     * the close and member-center buttons below.
     */
    fun showVipBeatReceiveSuccess(
        context: Context,
        info: ReceiveVipProfitInfo,
        level: Int,
        onDismissCallback: (() -> Unit)? = null
    ) {
        val binding = DataBindingUtil.inflate<DialogVipReceiveSuccessBinding>(
            LayoutInflater.from(context), R.layout.dialog_vip_receive_success, null, false
        )
        val dialog: MaterialDialog = MaterialDialog(context).apply {
            customView(view = binding.root, noVerticalPadding = true, dialogWrapContent = true)
            if (context is AppCompatActivity) {
                lifecycleOwner(context)
            } else if (context is Fragment) {
                lifecycleOwner(context)
            }
            onDismiss {
                onDismissCallback?.invoke()
            }
        }.apply {
            show()
        }


        binding.tvTitle.text = "恭喜您，升级为VIP${level}\n权益领取成功"
        binding.tvBobyNum.text = "${info.amount}波贝"
        // Both times are read as dash-separated year, month and day, so each string needs at least
        // three parts or the indexing below throws.
        val beginTimeList = info.beginTime.split("-")
        val endTimeList = info.endTime.split("-")
        // When the years match, the year is dropped from both ends, giving month.day-month.day;
        // when they differ, only the end keeps its year, giving month.day-year.month.day.
        val validityPeriod = if (beginTimeList[0] == endTimeList[0]) {
            "${beginTimeList[1]}.${beginTimeList[2]}-${endTimeList[1]}.${endTimeList[2]}"
        } else {
            "${beginTimeList[1]}.${beginTimeList[2]}-${endTimeList[0]}.${endTimeList[1]}.${endTimeList[2]}"

        }
        binding.tvExpiryDate.text = "有效期：${validityPeriod}"
        // Both buttons dismiss the dialog, which also fires onDismissCallback, and then open the
        // member center.
        binding.imgClose.setOnClickListener {
            dialog.dismiss()
            MemberCenterActivity.launch()
        }
        binding.tvGoMemberCenter.setOnClickListener {
            dialog.dismiss()
            MemberCenterActivity.launch()
        }

    }

    /**
     * vip领取对话框需要的视图类
     */
    data class VipDialogViewInfo(
        val root: View,
        val tvTitle: TextView,
        val tvMemberBtn: TextView,
        val imgClose: ImageView,
        val tvContentTitle: TextView
    )

}
