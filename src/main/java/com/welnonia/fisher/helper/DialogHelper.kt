/*
 * Builds and shows the app's modal dialogs: generic notices, location permission and failure
 * prompts, a GPS settings prompt, a discard-changes prompt, a weather update prompt, a gender
 * picker and a browser hand-off. Most functions inflate a data-bound layout, wrap it in a
 * MaterialDialog with 15dp corners, attach it to the host's lifecycle when the context is an
 * AppCompatActivity, show it, and then fill in text and click handlers. Button handlers generally
 * dismiss the dialog before running the caller's callback or navigation. Nothing is stored between
 * calls, so each call builds a fresh dialog, and most functions return it so the caller can
 * dismiss it later.
 */
package com.welnonia.fisher.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.databinding.DialogLocationBinding
import com.welnonia.fisher.databinding.DialogLocationFailureBinding
import com.welnonia.fisher.databinding.DialogNormalStsyleBinding
import com.welnonia.fisher.databinding.DialogOpenGpsBinding
import com.welnonia.fisher.databinding.DialogSaveChangedBinding
import com.welnonia.fisher.databinding.DialogUpdateWeatherBinding
import com.welnonia.fisher.ext.lifecycleAppOwner
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.utils.IntentUtil
import com.welnonia.fisher.utils.LocationUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lib.core.base.BaseApp
import com.lib.core.ext.errorMsg
import com.lib.core.ext.showToast
import com.lib.core.utils.BirdRomUtil
import com.rxlife.coroutine.RxLifeScope

/**
 * Stateless singleton; all inputs come through parameters and the dialogs it builds are owned by
 * their callers.
 */
object DialogHelper {

    /**
     * 通用提示弹窗
     */
    fun showNormaDialog(
        context: Context,
        title: String? = "",
        titleSizeDp: Float? = null,
        content: String? = "",
        btnText: String? = "我知道了",
        subText: String? = null,
        okCallback: () -> Unit,
        subCallback: (() -> Unit)? = null,
        cancelText: String? = "",
        cancelCallback: (() -> Unit)? = null
    ): MaterialDialog {
        // The layout is inflated with no parent and is not attached, so its root can be handed to
        // customView as a standalone view.
        val binding =
            DataBindingUtil.inflate<DialogNormalStsyleBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_normal_stsyle,
                null,
                false
            )
        val materialDialog = MaterialDialog(context)
            .customView(view = binding.root, scrollable = true)

        materialDialog.cornerRadius(literalDp = 15f)
        if (context is AppCompatActivity) {
            materialDialog.lifecycleOwner(context)
        } else if (context is Fragment)
            materialDialog.lifecycleOwner(context)
        // The dialog is shown before the text is filled in; the bound views are the same objects,
        // so later text changes still appear on screen.
        materialDialog.show()
        // Text size is changed only when titleSizeDp is non-null; otherwise the layout's own size
        // is kept.
        titleSizeDp?.apply {
            binding.tvTitle.textSize = this
        }
        binding.tvTitle.text = title
        // tvContent is made visible only for non-empty content, so null and "" both leave it at
        // whatever visibility the layout gives it.
        content?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = it
            }
        }
        binding.tvOk.text = btnText
        // Same rule as content: tvSubOk is shown only when subText is non-empty.
        subText?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.tvSubOk.visibility = View.VISIBLE
                binding.tvSubOk.text = it
            }
        }
        // Dismisses first and then runs the callback, so the callback runs with this dialog
        // already closed.
        binding.tvOk.setOnClickListener {
            materialDialog.dismiss()
            okCallback()
        }

        binding.tvSubOk.setOnClickListener {
            materialDialog.dismiss()
            subCallback?.invoke()
        }

        // Both null and empty text fall back to "取消"; for example, the default cancelText of ""
        // shows "取消".
        binding.tvCancel.text = if (TextUtils.isEmpty(cancelText)) "取消" else cancelText
        // The cancel button is shown only when a cancelCallback is supplied, so the default dialog
        // offers just tvOk and, if set, tvSubOk.
        binding.tvCancel.visibility = if (cancelCallback == null) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener {
            materialDialog.dismiss()
            cancelCallback?.invoke()
        }
        return materialDialog
    }

    /**
     * 获取位置信息
     */
    fun showLocationPermissionDialog(
        context: Context,
        content: String? = "为了给您提供更准确的天气服务，我们会申请获取您的地理位置信息",
        btnText: String? = "我知道了",
        okCallback: () -> Unit,
        cancelText: String? = "",
        cancelCallback: (() -> Unit)? = null
    ): MaterialDialog {
        val binding =
            DataBindingUtil.inflate<DialogLocationBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_location,
                null,
                false
            )
        val materialDialog = MaterialDialog(context)
            .customView(view = binding.root, scrollable = true)

        materialDialog.cornerRadius(literalDp = 15f)
        if (context is AppCompatActivity) {
            materialDialog.lifecycleAppOwner(context)
        } else if (context is Fragment)
            materialDialog.lifecycleAppOwner(context)
        materialDialog.show()
        // Null or empty content keeps the layout's text, not the default parameter; the default
        // applies only when the argument is omitted.
        content?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.tvContent.text = it
            }
        }
        binding.tvOk.text = btnText
        binding.tvOk.setOnClickListener {
            materialDialog.dismiss()
            okCallback()
        }

        binding.tvCancel.text = if (TextUtils.isEmpty(cancelText)) "取消" else cancelText
        binding.tvCancel.setOnClickListener {
            materialDialog.dismiss()
            cancelCallback?.invoke()
        }
        // With both flags off, the back key and taps outside the dialog do not close it, so only
        // tvOk or tvCancel can.
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        return materialDialog
    }

    /**
     * 卫星网络下先确认，再用浏览器打开台风路径图
     */
    fun showTypehoonToBrowser(context: Context, url: String) {
        // When BaseApp.isBXTNet() is true, the user must confirm the satellite-traffic warning
        // before the URL opens; otherwise it opens at once.
        if (BaseApp.isBXTNet()) {
            val materialDialog = MaterialDialog(context)
            materialDialog
                .message(text = "将在浏览器打开台风路径图，此操作可能会产生卫星流量，是否继续?")
                .positiveButton(text = "是") {
                    it.dismiss()
                    // IntentUtil.openEiInternet is used when BirdRomUtil.isBirdHx() is true, and
                    // IntentUtil.goBrowser otherwise; the same choice is repeated in the no-dialog
                    // branch.
                    if (BirdRomUtil.isBirdHx())
                        IntentUtil.openEiInternet(url)
                    else IntentUtil.goBrowser(url)
                }.negativeButton(text = "否") {
                    it.dismiss()
                }
            materialDialog.show()
        } else {
            if (BirdRomUtil.isBirdHx())
                IntentUtil.openEiInternet(url)
            else IntentUtil.goBrowser(url)
        }
    }

    /**
     * 选择性别
     */
    fun dialogWithSex(context: Context, manClick: () -> Unit, womanClick: () -> Unit) {
        // Uses a plain Dialog instead of MaterialDialog so the window can be pinned to the bottom
        // with its own animation and a transparent background.
        val dialog = Dialog(context)
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.main_animstyle)
        // A ColorDrawable built with no color is fully transparent, so the window frame draws no
        // background behind the layout.
        window.setBackgroundDrawable(ColorDrawable())
        try {
            // getIdentifier returns 0 when no framework view with that name exists; findViewById
            // then finds nothing and the safe call skips the color change.
            val divierId = context.resources.getIdentifier("android:id/titleDivider", null, null)
            val divider = dialog.findViewById<View>(divierId)
            divider?.setBackgroundColor(0x00000000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_edt_sex, null)
        val txt1 = v.findViewById(R.id.txt_man) as TextView
        val txt2 = v.findViewById(R.id.txt_women) as TextView
        val txt3 = v.findViewById(R.id.txt_cancle) as TextView
        txt1.setOnClickListener {
            dialog.dismiss()
            manClick()
        }
        txt2.setOnClickListener {
            dialog.dismiss()
            womanClick()
        }
        txt3.setOnClickListener { dialog.dismiss() }
        // The cast requires txt_cancle's parent to be a LinearLayout. The same params object is
        // set on the root, so both the root and txt_cancle get the full screen width.
        val lpp = txt3.layoutParams as LinearLayout.LayoutParams
        lpp.width = ScreenUtils.getScreenWidth()
        v.layoutParams = lpp

        window.setContentView(v)

        // Unlike the location dialogs, this one can be closed with back or an outside tap, in
        // which case neither click callback runs.
        dialog.setCancelable(true)
        dialog.show()
    }

    fun showLocation(context: Context): MaterialDialog {
        val binding =
            DataBindingUtil.inflate<DialogOpenGpsBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_open_gps,
                null,
                false
            )
        val materialDialog = MaterialDialog(context)
            .customView(view = binding.root, scrollable = true)

        materialDialog.cornerRadius(literalDp = 15f)
        if (context is AppCompatActivity) {
            materialDialog.lifecycleOwner(context)
        } else if (context is Fragment)
            materialDialog.lifecycleOwner(context)
        materialDialog.show()
        // tvOk dismisses the dialog and opens the system GPS settings through LocationUtil;
        // tvCancel only dismisses.
        binding.tvOk.setOnClickListener {
            materialDialog.dismiss()
            LocationUtil.goGpsSettings()
        }
        binding.tvCancel.setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    fun showLocationFailure(context: Context): MaterialDialog {
        val binding =
            DataBindingUtil.inflate<DialogLocationFailureBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_location_failure,
                null,
                false
            )
        // A freshly created dialog is not yet showing, so this block runs on every call.
        val materialDialog = MaterialDialog(context)
        if (!materialDialog.isShowing) {
            materialDialog
                .customView(view = binding.root, scrollable = true)
                .cornerRadius(literalDp = 15f)
                .cancelOnTouchOutside(false)
                .cancelable(false)
            if (context is AppCompatActivity) {
                materialDialog.lifecycleOwner(context)
            } else if (context is Fragment)
                materialDialog.lifecycleOwner(context)
            materialDialog.show()

        }
        // Only tvCancel is wired here; the dialog ignores back and outside taps, so it is the only
        // way to close it.
        binding.tvCancel.setOnClickListener {
            materialDialog.dismiss()
        }
        // The message is chosen when the dialog is built: if location is enabled, it reports a
        // weak signal; if not, it asks the user to turn location on.
        if (LocationUtil.isLocationEnabled()) {
            binding.tvContent.text = "定位失败，位置服务信号弱"
        } else {
            binding.tvContent.text = "定位服务未开启，开启定位便于我们提供更精准的天气服务"
        }
        return materialDialog
    }

    fun showSaveChanged(
        context: Context,
    ): MaterialDialog {
        val binding =
            DataBindingUtil.inflate<DialogSaveChangedBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_save_changed,
                null,
                false
            )
        val materialDialog = MaterialDialog(context)
        if (!materialDialog.isShowing) {
            materialDialog
                .customView(view = binding.root, scrollable = true)
                .cornerRadius(literalDp = 15f)
                .cancelOnTouchOutside(false)
                .cancelable(false)
            if (context is AppCompatActivity) {
                materialDialog.lifecycleOwner(context)
            } else if (context is Fragment)
                materialDialog.lifecycleOwner(context)
            materialDialog.show()
        }
        // tvCancel also finishes the host through ActivityUtils, so the context passed in must be
        // an Activity for this cast to work.
        binding.tvCancel.setOnClickListener {
            materialDialog.dismiss()
            ActivityUtils.finishActivity(context as Activity)
        }
        // tvOk only closes the dialog and leaves the current screen open.
        binding.tvOk.setOnClickListener {
            materialDialog.dismiss()
        }
        return materialDialog
    }

    /**
     * Returns null only when context is null; otherwise the return inside apply exits with the
     * shown dialog.
     */
    fun showUpdateWeather(context: Context?, pageType: Int): MaterialDialog? {
        context?.apply {
            val binding =
                DataBindingUtil.inflate<DialogUpdateWeatherBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_update_weather,
                    null,
                    false
                )
            return MaterialDialog(context).apply {
                customView(view = binding.root, scrollable = true)
                    .cornerRadius(literalDp = 15f)
                    .cancelOnTouchOutside(false)
                    .cancelable(false)
                if (context is AppCompatActivity) {
                    this.lifecycleOwner(context)
                } else if (context is Fragment)
                    this.lifecycleOwner(context)
                show()
            }.apply {
                binding.backHome.setOnClickListener {
                    // pageType 0 finishes WeatherDetailActivity and 1 finishes TideActivity; any
                    // other value does nothing.
                    when (pageType) {
                        0 -> ActivityUtils.finishActivity(WeatherDetailActivity::class.java)
                        1 -> ActivityUtils.finishActivity(TideActivity::class.java)
                    }
                }
                binding.updateWeather.setOnClickListener {
                    // Queries AppRepository.selectNewVersion in a coroutine. If isUpdate_2() on
                    // the result is true, it starts UpdateManagerHelper.update; otherwise it shows
                    // a "latest version" toast. Any thrown error is shown as a toast of its
                    // errorMsg.
                    RxLifeScope().launch({
                        // Inside this apply, this and isUpdate_2 refer to the repository result,
                        // not the dialog.
                        AppRepository.selectNewVersion().apply {
                            if (isUpdate_2()) {
                                UpdateManagerHelper.update(context, this)
                            } else context.showToast("当前已是最新版")
                        }
                    }, {
                        context.showToast(it.errorMsg)
                    })
                }
            }
        }
        return null
    }
}
