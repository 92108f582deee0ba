package com.lib.core.base

import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.errorMsg
import com.lib.core.ext.requestPermissionList
import com.lib.core.ext.showToast
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVVM base of the screens, the Activity twin of BaseFragment: the layout given to setContentView
 * is bound to dataBinding, the ViewModel from getViewModelClass is set as its getVariableId
 * variable, and the ViewModel's loading, error and complete events drive the wait dialog.
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var dataBinding: V
    lateinit var viewModel: VM
    private var waitDialog: ProgressDialog? = null
    private var shouldRequestedOrientation = true
    private var settingContentView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (shouldRequestedOrientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        getViewModelClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
            viewModel.context = this
            lifecycle.addObserver(viewModel)
            setupViewModel(viewModel)
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The older screens give their layout here and are set up in this order.
        val layoutId = attachLayoutRes()
        if (layoutId != 0) {
            setContentView(layoutId)
            initView()
            initData()
            start()
        }
    }

    /**
     * A data binding layout is bound to the ViewModel; any other layout is set plainly.
     */
    override fun setContentView(layoutResID: Int) {
        // DataBindingUtil sets the layout through this method again: that call sets it plainly.
        if (settingContentView) {
            super.setContentView(layoutResID)
            return
        }
        settingContentView = true
        val binding: V? = try {
            DataBindingUtil.setContentView(this, layoutResID)
        } finally {
            settingContentView = false
        }
        if (binding == null) return
        dataBinding = binding
        bindView()
    }

    /**
     * Sets the ViewModel as the binding variable and makes LiveData bindings follow this screen.
     */
    open fun bindView() {
        val variableId = getVariableId()
        if (variableId != null && ::viewModel.isInitialized) {
            dataBinding.setVariable(variableId, viewModel)
        }
        dataBinding.lifecycleOwner = this
    }

    private fun setupViewModel(viewModel: BaseViewModel) {
        viewModel.uc.showLoadingEvent?.observe(this, Observer { showWaitDialog(it) })
        viewModel.uc.onCompleteEvent?.observe(this, Observer { onCompleted() })
        viewModel.uc.onErrorEvent?.observe(this, Observer { onShowError(it.tag, it.throwable) })
    }

    fun setShouldRequestedOrientation(should: Boolean) {
        shouldRequestedOrientation = should
    }

    fun showWaitDialog(msg: String? = "") {
        val dialog = waitDialog ?: ProgressDialog(this).also {
            it.setCanceledOnTouchOutside(false)
            waitDialog = it
        }
        dialog.setMessage(msg)
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismissWaitDialog() {
        if (waitDialog?.isShowing == true) waitDialog?.dismiss()
    }

    protected fun requestPermissions(
        @ColorInt lightColor: Int? = Color.WHITE,
        @ColorInt darkColor: Int? = Color.WHITE,
        explainReasonCallback: ExplainReasonCallback? = null,
        forwardToSettingsCallback: ForwardToSettingsCallback? = null,
        permissions: Array<String>
    ) {
        // Results go to permissionsAllGranted and permissionsDenied.
        PermissionX.init(this).requestPermissionList(
            lightColor,
            darkColor,
            explainReasonCallback,
            forwardToSettingsCallback,
            { permissionsAllGranted(it.toMutableList()) },
            { permissionsDenied(it.toMutableList()) },
            *permissions
        )
    }

    open fun permissionsAllGranted(grantedList: MutableList<String>) {}

    open fun permissionsDenied(deniedList: MutableList<String>) {}

    open fun onShowError(tag: String? = null, throwable: Throwable) {
        showToast(throwable.errorMsg)
        dismissWaitDialog()
    }

    open fun onCompleted() {
        dismissWaitDialog()
    }

    /**
     * The ViewModel's variable id in the layout; null binds no variable.
     */
    open fun getVariableId(): Int? = null

    /**
     * Null creates no ViewModel.
     */
    open fun getViewModelClass(): Class<VM>? = null

    protected open fun attachLayoutRes(): Int = 0

    open fun initView() {}

    open fun initData() {}

    open fun start() {}

    open fun useEventBus(): Boolean = true

    override fun onDestroy() {
        dismissWaitDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Gives this class a subscriber method, so EventBus registration succeeds even when a subclass
     * declares none. It runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBusEvent(event: BaseBusEvent) {
    }
}
