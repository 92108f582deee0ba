/*
 * Shows a screen of reward items loaded by the view model. The item flagged by isCorrespondence
 * fills a fixed card with the calling app's info, and every other item is inflated into a vertical
 * list. Each emission of infoLiveData rebuilds the list, and setItem fills both kinds of view
 * through the same item layout ids. If loading fails, onShowError fills the card with a fixed item
 * instead. The card's button either opens the calling app or asks the view model for its version
 * by package, depending on whether the app was installed when the card was set up.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.SeaPhoneActivityBean
import com.welnonia.fisher.ui.viewmodel.SeaPhoneViewModel
import com.welnonia.fisher.utils.Util
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.jaeger.library.StatusBarUtil
import com.lib.core.base.BaseActivity
import com.lib.core.binding.viewadapter.imageview.ViewAdapter
import com.welnonia.fisher.databinding.ActivitySeaPhoneActvityBinding

/**
 * 海哥电话
 */
@Route(path = RouterActivityPath.User.PAGE_USER_REWARD_SEAPHONE_ACTIVITY)
class SeaPhoneActivity : BaseActivity<ActivitySeaPhoneActvityBinding, SeaPhoneViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sea_phone_actvity)
        StatusBarUtil.setTranslucentForImageView(this)

        // The drawable has a size but no color, so as the list's divider it adds 20dp of empty
        // space between items rather than a visible line; the width of 50 is in pixels.
        val dri = GradientDrawable()
        dri.setSize(50, resources.getDimensionPixelSize(R.dimen.dimen_20dp))
        dataBinding.llFlow.dividerDrawable = dri

        // Each emission clears the list first so items from an earlier result are not added twice;
        // every item with isCorrespondence is sent to the single card, so if several carry it, the
        // last one processed is what the card shows.
        viewModel.infoLiveData.observe(this){
            dataBinding.llFlow.removeAllViews()
            it.forEach { bean->
                if (bean.isCorrespondence())
                    setupSeaPhone(bean)
                else
                    setupFlow(bean)
            }
        }

        viewModel.loadData()

        dataBinding.imgClose.setOnClickListener {
            finish()
        }

    }

    private fun setupFlow(bean: SeaPhoneActivityBean) {
        // The list stays hidden until at least one non-card item arrives, so a result holding only
        // the card item never shows it.
        if (dataBinding.llFlow.visibility == View.GONE)
            dataBinding.llFlow.visibility = View.VISIBLE
        // Inflated without a parent, so the item root's own layout params are dropped; the
        // explicit params in addView below give it full width and content height.
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_seaphone_activity, null, false)
        setItem(bean, itemView)

        dataBinding.llFlow.addView(itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // On load failure the card is still shown, built from a fixed item, and no list entries
        // are added.
        setupSeaPhone(SeaPhoneActivityBean(20,"50","元","海哥电话话费","2021-12-31 到期"))

    }

    private fun setupSeaPhone(bean: SeaPhoneActivityBean) {
        dataBinding.clSeaphone.visibility = View.VISIBLE
        setItem(bean, dataBinding.layoutSeaphone)

        val tvAppName = dataBinding.layoutAppInfo.tvAppName
        tvAppName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        tvAppName.setTextColor(Color.parseColor("#0F0F0F"))
        val tvAppAction = dataBinding.layoutAppInfo.tvAppAction
        val tvAppIntro = dataBinding.layoutAppInfo.tvAppIntro
        tvAppIntro.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        tvAppIntro.setTextColor(Color.parseColor("#515151"))
        val imgAppIcon = dataBinding.layoutAppInfo.imgAppIcon
        tvAppName.setText("海哥电话")
        tvAppAction.visibility = View.GONE
        tvAppIntro.setText("不消耗卫星流量的海上电话")
        val appIcon: Drawable?
        val isSeaPhoneInstalled = AppUtils.isAppInstalled("com.welnonia.seaphone")
        if (isSeaPhoneInstalled) {
            appIcon = AppUtils.getAppIcon("com.welnonia.seaphone")
            // Falls back to the bundled logo when the installed app's icon cannot be read.
            if (appIcon != null)
                ViewAdapter.loadImage(imgAppIcon, appIcon)
            else
                ViewAdapter.loadImage(imgAppIcon, R.mipmap.ic_seaphone_logo)
            dataBinding.tvOpenApp.setText("立即打开")
        } else {
            ViewAdapter.loadImage(imgAppIcon, R.mipmap.ic_seaphone_logo)
            dataBinding.tvOpenApp.setText("立即安装")
        }
        dataBinding.tvOpenApp.setOnClickListener {
           if(isSeaPhoneInstalled){
               Util.openApp("", "com.welnonia.seaphone")
           }else{
               viewModel.appVersionByPackage()
           }
        }
    }

    private fun setItem(bean: SeaPhoneActivityBean, itemView: View) {
        val tvTile1 = itemView.findViewById<TextView>(R.id.tv_title_1)
        val tvTile = itemView.findViewById<TextView>(R.id.tv_title)
        val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        // For example, num "50" with unit "元" gives 40dp text; with an empty unit and isBobi false
        // it drops to 22dp.
        tvTile1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (bean.isBobi || !TextUtils.isEmpty(bean.unit)) 40f else 22f)
        // setFontProportion applies to the last appended span, so only the unit is shrunk: at 40dp
        // the unit renders at about 18.4dp while the number stays at 40dp.
        tvTile1.setText(SpanUtils().append(bean.num).append(bean.unit).setFontProportion(0.46f).create())
        // The enabled state of each text view follows isCorrespondence, so state-dependent styling
        // in the item layout can tell the card item from list items; the background image below is
        // chosen by the same flag.
        tvTile1.isEnabled = bean.isCorrespondence()
        tvTile.setText(bean.title)
        tvTile.isEnabled = bean.isCorrespondence()
        tvDate.setText(bean.date)
        tvDate.isEnabled = bean.isCorrespondence()
        itemView.findViewById<ImageView>(R.id.img_activity_1).setImageResource(if (bean.isCorrespondence()) R.mipmap.img_activity_bg_1 else R.mipmap.img_activity_bg_2)
    }

    override fun getViewModelClass(): Class<SeaPhoneViewModel> {
        return SeaPhoneViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return 21
    }
}
