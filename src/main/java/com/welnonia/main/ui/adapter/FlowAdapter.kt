/*
 * Renders the home traffic card. It has two ItemMainFlowGroup rows, one for used and one for
 * remaining traffic, each showing satellite, haige and timed values. A bottom tip takes its text
 * and colours from the remaining-traffic flags, and two app shortcut icons sit below.
 * onBindViewHolder runs setupFlowData and then setupListener on the same holder. getFlowText turns
 * missing data into "--", and later code compares against that string before reading a unit, so
 * "--" is always shown with an empty unit. The click handlers open flow history, post a tab change
 * event, or launch or download companion apps depending on install state and version.
 */
package com.welnonia.main.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.enums.AppDownType
import com.welnonia.main.enums.EBoxVersion
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.model.bean.HomePageInfoData
import com.welnonia.main.udp.NetMode
import com.welnonia.fisher.ui.activity.FlowUseListActivity
import com.welnonia.main.ui.activity.QueryAppDownloadInfoActivity
import com.welnonia.main.ui.helper.SubAdapter
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.Util
import com.welnonia.main.event.HomeTabChangeEvent
import com.welnonia.main.view.ItemMainFlowGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class FlowAdapter(val context: Context) : SubAdapter<HomePageData, BaseViewHolder<HomePageData>>(context) {

    private var dialogShowing: Boolean = false

    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        return helper
    }

    /**
     * Every position reports view type 2, distinct from BannerAdapter's 1.
     */
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePageData> {
        val itemView = mInflater.inflate(R.layout.layout_flow, parent, false)
        return BaseViewHolder<HomePageData>(itemView, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomePageData>, position: Int) {
        val data = getData(position)
        setupFlowData(holder, data)
        setupListener(holder, data)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    // 首页流量信息卡片底部提示：设置文案、背景色和文字颜色
    private fun showBottomFlowTips(flowTipsTv: TextView, tipsContent: String, tipsBgColor: Int, tipsTvColor: Int) {
        /**
         * The colour arguments are resource ids, resolved through ContextCompat against mContext.
         */
        flowTipsTv.setTextColor(ContextCompat.getColor(mContext, tipsTvColor))
        flowTipsTv.text = tipsContent
        flowTipsTv.setBackgroundColor(ContextCompat.getColor(mContext, tipsBgColor))
    }


    private fun setupFlowData(helper: BaseViewHolder<HomePageData>, model: HomePageData) {
        // Both casts are non-null, so layout_flow must hold these views as ItemMainFlowGroup.
        val viewTodayUsed = helper.getView(R.id.view_today_used) as ItemMainFlowGroup
        val viewTodayCanUsed = helper.getView(R.id.view_today_can_used) as ItemMainFlowGroup
        val flowTipsTv = helper.getView(R.id.flow_tips_tv) as TextView

        // 查看历史流量
        viewTodayUsed.setLookHistoryOptVisibility(View.VISIBLE)
        // 去充值
        viewTodayCanUsed.setLookHistoryOptVisibility(View.GONE)

        // 卫星用流量
        val satelliteUsed: String = getFlowText(model.basicUse)
        // Each value falls back to "--" when its bean or the bean's flow is null.
        val haigeUsed: String = getFlowText(model.directUse)
        val timeUsed: String = getFlowText(model.timedUse)
        // The !! is reached only when getFlowText returned something other than "--", which means
        // the bean is non-null.
        val satelliteUsedUnit: String = if (satelliteUsed == "--") "" else model.basicUse!!.unit
        viewTodayUsed.setSatelliteFlowText(satelliteUsed, satelliteUsedUnit)
        val haigeUsedUnit: String = if (haigeUsed == "--") "" else model.directUse!!.unit
        viewTodayUsed.setHaigeFlowText(haigeUsed, haigeUsedUnit)
        val timeUsedUnit: String = if (timeUsed == "--") "" else model.timedUse!!.unit
        viewTodayUsed.setTimeFlowText(timeUsed, timeUsedUnit)

        // 非波星通网络下显示昨日已用流量
        viewTodayUsed.setTitle(if (App.getInstance().netType != NetMode.BOXINGTONG) "昨日已用流量" else "今日已用流量")
        viewTodayCanUsed.setTitle("当前可用流量")

        val satelliteRemain: String = getFlowText(model.basicSur)
        val haigeRemain: String = getFlowText(model.directSur)
        val timeRemain: String = getFlowText(model.timedSur)

        // A missing bean gives flag 0, and no branch below handles 0.
        val satelliteRemainFlg: Int = model.basicSur?.sizeFlag ?: 0
        val haigeRemainFlg: Int = model.directSur?.sizeFlag ?: 0

        // Any flag pair not handled here leaves the tip hidden.
        flowTipsTv.visibility = View.GONE
        // Satellite flag 1 always shows the red "used up" tip. Flag 2 shows red if the haige flag
        // is 1, otherwise orange. Flag 3 shows a tip only for haige 1 (red) or 2 (orange). For
        // example, satellite 3 with haige 2 gives the orange "running low" tip.
        when (satelliteRemainFlg) {
            // 当前余额已经耗完了
            1 -> {
                flowTipsTv.visibility = View.VISIBLE
                // 展示卡片的样式
                showBottomFlowTips(flowTipsTv, "余额已经用完了，请充值", R.color.color_fff0f0, R.color.color_ff4b4b)
            }
            // 余额不足
            2 -> {
                flowTipsTv.visibility = View.VISIBLE

                when (haigeRemainFlg) {
                // 定向流量已用完
                    1 -> {
                        // 展示卡片的样式
                        showBottomFlowTips(flowTipsTv, "余额已经用完了，请充值", R.color.color_fff0f0, R.color.color_ff4b4b)
                    }
                    else -> {
                        // 展示卡片的样式
                        showBottomFlowTips(flowTipsTv, "余额不多了,请尽快充值", R.color.color_fff4e5, R.color.color_ff8c30)
                    }
                }
            }
            // 余额充足
            3 -> {
                when (haigeRemainFlg) {
                    // 定向流量已用完
                    1 -> {
                        flowTipsTv.visibility = View.VISIBLE
                        // 展示卡片的样式
                        showBottomFlowTips(flowTipsTv, "余额已经用完了，请充值", R.color.color_fff0f0, R.color.color_ff4b4b)
                    }
                    // 定向流量不足
                    2 -> {
                        flowTipsTv.visibility = View.VISIBLE
                        // 展示卡片的样式
                        showBottomFlowTips(flowTipsTv, "余额不多了,请尽快充值", R.color.color_fff4e5, R.color.color_ff8c30)
                    }
                    // 定向流量充足
                    3 -> {
                        flowTipsTv.visibility = View.GONE
                    }
                }
            }
        }
        // Flags 1 and 2 pass through; 3 and any unknown value become 0. For example, flag 3 gives
        // 0.
        val satelliteRemainResourceType: Int = when (satelliteRemainFlg) {
            1 -> 1
            2 -> 2
            else -> 0
        }
        val haigeRemainResourceType: Int = when (haigeRemainFlg) {
            1 -> 1
            2 -> 2
            else -> 0
        }

        // Same rule as for the used values: a unit is read only when the text is not the "--"
        // fallback.
        val satelliteRemainUnit: String = if (satelliteRemain == "--") "" else model.basicSur!!.unit
        viewTodayCanUsed.setSatelliteFlowText(satelliteRemain, satelliteRemainUnit, satelliteRemainResourceType, true)
        val haigeRemainUnit: String = if (haigeRemain == "--") "" else model.directSur!!.unit
        viewTodayCanUsed.setHaigeFlowText(haigeRemain, haigeRemainUnit, haigeRemainResourceType, true)
        val timeRemainUnit: String = if (timeRemain == "--") "" else model.timedSur!!.unit
        // The timed remaining value gets no flag-based type, only text and unit.
        viewTodayCanUsed.setTimeFlowText(timeRemain, timeRemainUnit)

        // A warning mark appears only for a present bean that isEnough judges not enough. isEnough
        // treats a "--" flow as enough, so placeholder values never show one.
        viewTodayCanUsed.showSatelliteFlowWarningFlagVisibility(model.basicSur != null && !isEnough(model.basicSur))

        viewTodayCanUsed.showHaigeFlowWarningFlagVisibility(model.directSur != null && !isEnough(model.directSur))
        viewTodayCanUsed.showTimeFlowWarningFlagVisibility(model.timedSur != null && !isEnough(model.timedSur))

        // Click listeners are reassigned on every bind, so a recycled view always acts on the
        // current item.
        viewTodayUsed.setOnLookHistoryFlowClickListener { ActivityUtils.startActivity(FlowUseListActivity::class.java) }
        // Posts HomeTabChangeEvent(1) on the default EventBus; whichever subscriber receives it
        // decides what 1 selects.
        viewTodayCanUsed.setOnGoRechargeClickListener { EventBus.getDefault().post(HomeTabChangeEvent(1)) }
    }

    private fun setupListener(helper: BaseViewHolder<HomePageData>, item: HomePageData) {
        val imgApp1 = helper.getView(R.id.img_app_douyin) as View
        imgApp1.setOnClickListener {
            // When Util.isBird() holds off the BOXINGTONG network, only a toast shows and the
            // click ends.
            if (Util.isBird() && App.getInstance().netType != NetMode.BOXINGTONG) {
                ToastUtils.showShort("请在波星通Wi-Fi网络下使用")
                return@setOnClickListener
            }
            // If not installed, it opens the download page when the box version check passes,
            // otherwise it shows a toast. If installed, versionCode below 1000 (missing info
            // counts as 0) gives an upgrade toast; for example 999 toasts and 1000 opens the deep
            // link.
            if (!AppUtils.isAppInstalled("com.welnonia.video")) {
                if (BoxInfoManager.checkVersion(EBoxVersion.A)) {
                    QueryAppDownloadInfoActivity.launch(mContext, AppDownType.DOUYIN.type)
                } else {
                    ToastUtils.showShort("暂未向非星河手机开放使用，敬请期待")
                }
            } else {
                val appInfo = AppUtils.getAppInfo("com.welnonia.video")
                if ((appInfo?.versionCode ?: 0) < 1000) {
                    ToastUtils.showShort("版本过低，请升级到最新版本APP")
                } else {
                    Util.openApp("bvlog://linkedme")
                }
            }
        }

        val imgApp2 = helper.getView(R.id.img_app_toutiao) as View
        imgApp2.setOnClickListener {
            // Same install and version flow as the first icon, but without the network check.
            if (!AppUtils.isAppInstalled("com.welnonia.fishernews")) {
                if (BoxInfoManager.checkVersion(EBoxVersion.A)) {
                    QueryAppDownloadInfoActivity.launch(mContext, AppDownType.HAISHANGTOUTIAO.type)
                } else {
                    ToastUtils.showShort("暂未向非星河手机开放使用，敬请期待")
                }
            } else {
                val appInfo = AppUtils.getAppInfo("com.welnonia.fishernews")
                if ((appInfo?.versionCode ?: 0) < 1000) {
                    ToastUtils.showShort("版本过低，请升级到最新版本APP")
                } else {
                    Util.openApp("bnews://linkedme")
                }
            }
        }
    }

    /**
     * A null bean or a "--" flow counts as enough; otherwise the bean's own isEnough decides.
     */
    private fun isEnough(data: HomePageInfoData?): Boolean {
        return if (data == null || data.flow == "--") true else data.isEnough
    }

    /**
     * "--" is the sentinel that callers compare against before touching units.
     */
    private fun getFlowText(data: HomePageInfoData?): String {
        return data?.flow ?: "--"
    }
}
