/*
 * Shows a payment screen for one combo bought for a mobile number and lets the user choose WeChat
 * or Alipay before handing the order to PayPresenter. launch packs the mobile, combo name and
 * combo JSON into the intent. onCreate reads them back, parses the JSON with Gson into
 * mComboModel, fills the views, asks the presenter for the effective time and binds a service in
 * another package whose binder goes to the presenter. The pay button disables itself on click and
 * is enabled again through onPayBtnEnable, showDefaultMsg or showError. Results arrive as bus
 * events that hide the wait dialog and open the success or failure screen.
 */
package com.welnonia.main.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.welnonia.aidl.IFireWallForOtherApp
import com.welnonia.main.R
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.enums.EPayMode
import com.welnonia.main.event.PayFailedEvent
import com.welnonia.main.event.PaySuccessfulEvent
import com.welnonia.main.mvp.contract.PayContract
import com.welnonia.main.mvp.presenter.PayPresenter
import com.welnonia.main.web.AndroidInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.lib.core.event.BaseBusEvent
import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt opts this screen out of AutoSize's screen-size adaptation.
 */
class PayActivity : BaseBXTToolbarActivity<PayContract.View, PayContract.Presenter>(), PayContract.View, CancelAdapt {
    //订单需要的参数
    private lateinit var mMobile: String
    /**
     * Read only when the failure screen is launched.
     */
    private var mComboName: String? = null
    /**
     * Stays null when the JSON extra is missing or parses to null; then the pay click sends
     * nothing and no effective-time request is made.
     */
    private var mComboModel: ComboModel? = null
    /**
     * Reassigned from the selected index by chargePayType, which onCreate calls with 0 before any
     * click.
     */
    private var mPayMode: EPayMode = EPayMode.WECHAT
    private var mIFireWallForOtherAppStub: IFireWallForOtherApp? = null
    private var mBound: Boolean = false
    // 微信 / 支付宝 支付选项视图
    internal var payList = arrayOfNulls<View>(2)

    override fun createPresenter(): PayContract.Presenter {
        return PayPresenter(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    //创建视图
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        setTitle("支付")
        // Index 0 must be the WeChat row and index 1 the Alipay row, because chargePayType maps
        // the index straight to a mode.
        payList[0] = findViewById(R.id.view_weixin_pay)
        payList[1] = findViewById(R.id.view_ali_pay)

        (findViewById<View>(R.id.view_ali_pay).findViewById<View>(R.id.img_pay_icon) as ImageView).setImageResource(R.mipmap.ic_pay_ali)
        (findViewById<View>(R.id.view_ali_pay).findViewById<View>(R.id.tv_pay_type_text) as TextView).text = "支付宝支付"

        val payHintSpannableTv = findViewById<TextView>(R.id.tv_pay_hint)
        payHintSpannableTv.text = SpanUtils().append("请选择支付方式")
                .append("（支付过程可能会比较慢，请耐心等待）")
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor("#ff999999"))
                .create()
        chargePayType(0)
        // setupData must run before selectEffectiveTime, since that call needs mComboModel filled
        // from the intent.
        setupData()
        selectEffectiveTime()
        setupListener()
        bindFireWallService()
    }

    private fun bindFireWallService() {
        val intent = Intent("")
        val compont = ComponentName("com.welnonia.trafficmanager", "com.welnonia.trafficmanager.FireWallForOtherAppService")
        intent.component = compont
        // Holds whether the binding was requested, so onDestroy knows whether to unbind.
        mBound = bindService(intent, mWifiServiceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun setupListener() {
        findViewById<TextView>(R.id.tv_btn_pay).setOnClickListener {
            // Disabled to block repeat orders while a request is in flight; the presenter's
            // callbacks re-enable it, and the else branch does so at once for any other mode.
            findViewById<TextView>(R.id.tv_btn_pay).isEnabled = false
            mComboModel?.let {
                when (mPayMode) {
                    EPayMode.WECHAT -> mPresenter?.requestWx(mMobile, it)
                    EPayMode.ALI -> mPresenter?.requestAli(mMobile, it)
                    else -> findViewById<TextView>(R.id.tv_btn_pay).isEnabled = true
                }
            }
        }
        findViewById<View>(R.id.view_weixin_pay).setOnClickListener {
            chargePayType(0)
        }
        findViewById<View>(R.id.view_ali_pay).setOnClickListener {
            chargePayType(1)
        }
    }

    private fun selectEffectiveTime() {
        mComboModel?.let {
            mPresenter?.selectEffectiveTime(it)
        }
    }

    private fun setupData() {
        findViewById<TextView>(R.id.tv_combo_line2).visibility = View.GONE
        // The extra keys match the ones launch writes.
        intent.let {
            mMobile = it.getStringExtra(EXTRA_MOBILE)
            mComboName = it.getStringExtra(EXTRA_COMBO_NAME)
            val comboJson = it.getStringExtra(EXTRA_COMBO_JSON)
            mComboModel = Gson().fromJson(comboJson, ComboModel::class.java)
        }
        findViewById<TextView>(R.id.tv_mobile).text = mMobile

        mComboModel?.let {
            findViewById<TextView>(R.id.tv_combo_des).text = SpanUtils().append(it.memo).create()
            findViewById<TextView>(R.id.tv_effectiveTime).text = SpanUtils().append(it.effectiveTime).create()

            // For example, a currentprice of 30 gives "30元"; the color and the 1.5x size below
            // apply only to this appended price, not to the "金额：" label.
            val priceText = it.currentprice.toString() + "元"
            val finalPriceText = SpanUtils().append("金额：")
                    .append(priceText)
                    .setForegroundColor(Color.parseColor("#3696FF"))
                    .setSpans(RelativeSizeSpan(1.5f))
                    .create()
            findViewById<TextView>(R.id.tv_price).text = finalPriceText

            setupSecondLine(it)
        }
    }

    /**
     * The parameter shadows the field of the same name; only the passed model is read.
     */
    private fun setupSecondLine(mComboModel: ComboModel) {
        val secondLineContent = mComboModel.secondLineContent
        secondLineContent?.let { it ->
            val tv_combo_line2 = findViewById<TextView>(R.id.tv_combo_line2)
            tv_combo_line2.visibility = View.VISIBLE

            val span = SpanUtils().append(it.text)
            // A color is applied only when one is given; otherwise the text keeps the view's
            // default color.
            if (!TextUtils.isEmpty(it.color))
                span.setForegroundColor(Color.parseColor(it.color))
            tv_combo_line2.text = span.create()
        }
    }

    private fun chargePayType(index: Int) {
        // The index becomes its string form, so 1 becomes "1", which EPayMode.prase turns into a
        // mode.
        mPayMode = EPayMode.prase("" + index.toString())
        if (payList[index] != null)
            getPayCheckedTextView(payList[index]!!).isChecked = true
        // Any nonzero index unchecks row 0, so with two rows exactly one stays checked.
        val unCheckedIndex = if (index != 0) 0 else 1
        if (payList[unCheckedIndex] != null)
            getPayCheckedTextView(payList[unCheckedIndex]!!).isChecked = false
    }

    private fun getPayCheckedTextView(view: View): CheckedTextView {
        return view.findViewById<CheckedTextView>(R.id.ctv_pay_checked)
    }

    override fun showEffectiveTime(data: String) {
        // Stored on the model too, so the result screens receive the updated time.
        mComboModel?.effectiveTime = data
        findViewById<TextView>(R.id.tv_effectiveTime).text = data
    }

    override fun onPayBtnEnable() {
        findViewById<TextView>(R.id.tv_btn_pay).isEnabled = true
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        onPayBtnEnable()
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        onPayBtnEnable()
    }

    var mWifiServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mBound = true
            // asInterface wraps the raw binder in the typed interface the presenter uses.
            mIFireWallForOtherAppStub = IFireWallForOtherApp.Stub.asInterface(service)
            mPresenter?.setIFireWallForOtherAppStub(mIFireWallForOtherAppStub)
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mBound is set from the bindService result, so unbinding happens whenever a binding was
        // made, even if no connection arrived.
        if (mBound) {
            mBound = false
            unbindService(mWifiServiceConnection)
        }
    }


    /**
     * Both outcomes close the firewall first when needed and hide the wait dialog before leaving
     * for a result screen.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is PaySuccessfulEvent) {
            closeFireWall(event)
            waitDialogHide()
            // Clears the remembered recharge mobile and finishes NewUserRechargeActivity, so going
            // back after success skips the recharge screen.
            AndroidInterface.LAST_RECHARGE_MOBILE = ""
            ActivityUtils.finishActivity(NewUserRechargeActivity::class.java)
            PaySuccessActivity.launch(this@PayActivity, mMobile, mComboModel!!)
        } else if (event is PayFailedEvent) {
            closeFireWall(event)
            waitDialogHide()
            mComboModel?.let {
                // The order number comes from the presenter and may be null if it holds none.
                PayFailActivity.launch(this@PayActivity, mMobile, mComboName!!, mPresenter?.getOrderNum(), it)
            }
        }
    }

    private fun closeFireWall(event: BaseBusEvent) {
        // The presenter is asked to close the firewall only when Alipay was the chosen mode, for
        // both success and failure.
        if (mPayMode != EPayMode.ALI) return
        if (event is PaySuccessfulEvent) {
            mPresenter?.closeFireWall()
        } else if (event is PayFailedEvent) {
            mPresenter?.closeFireWall()
        }
    }

    companion object {
        /**
         * These keys are shared by launch, which writes the extras, and setupData, which reads
         * them.
         */
        private val EXTRA_MOBILE = "EXTRA_MOBILE"
        private val EXTRA_COMBO_NAME = "EXTRA_COMBO_NAME"
        private val EXTRA_COMBO_JSON = "EXTRA_COMBO_JSON"

        fun launch(context: Context, mobile: String, comboName: String, comboJson: String) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra(EXTRA_MOBILE, mobile)
            intent.putExtra(EXTRA_COMBO_NAME, comboName)
            intent.putExtra(EXTRA_COMBO_JSON, comboJson)
            context.startActivity(intent)
        }
    }
}
