/*
 * Gives fragments a shared lifecycle around a data-binding layout and an optional ViewModel.
 * onCreate obtains the ViewModel, wires its loading, completion and error events to the host
 * activity's wait dialog, and registers with the network monitor and EventBus. onViewCreated binds
 * the ViewModel into the inflated layout, then runs initView and initViewObservable, and the
 * destroy callbacks undo the binding and registrations.
 */
package com.lib.core.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.welnonia.lib.network.monitor.NetworkManager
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

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected var viewModel: VM? = null
    protected var binding: V? = null
    protected var mActivity: BaseActivity<*, *>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, or this cast throws; every wait-dialog call below goes
        // through this reference.
        mActivity = activity as BaseActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 是否需要ViewModel
        val viewModelClass = getViewModelClass()
        // A null class skips the ViewModel, so viewModel stays null through the binding and
        // lifecycle steps in onViewCreated.
        if (viewModelClass != null) {
            // 注册ViewModel
            viewModel = ViewModelProviders.of(this).get(viewModelClass)
            setupViewModel(viewModel!!)
        }

        // 是否启用网络状态监听
        if (useMonitorChange()) {
            NetworkManager.getInstance().register(this)
        }

        // 绑定Activity上下文到ViewModel
        viewModel?.context = mActivity as Context

        // Checking isRegistered first avoids the exception EventBus throws when the same
        // subscriber registers twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 创建databing布局
        binding = DataBindingUtil.inflate(
            inflater,
            initContentView(inflater, container, savedInstanceState),
            container,
            false
        )
        // 返回布局
        return binding?.root
    }

    /**
     * The variable is bound and the lifecycle owner set before initView and initViewObservable
     * run, so subclass hooks see a live layout; the variable is set even when viewModel is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 绑定到ViewModel
        binding?.setVariable(initVariableId(), viewModel)
        // 支持 LiveData 绑定 xml，数据改变，UI自动会更新
        binding?.setLifecycleOwner(this)
        // 让ViewModel拥有View的生命周期感应
        if (viewModel != null) {
            // BaseViewModel must be a lifecycle observer; it then follows this fragment's
            // lifecycle events.
            lifecycle.addObserver(viewModel!!)
        }
        // 初始化页面View
        initView(view)
        // 初始化跟数据请求相关的
        initViewObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放 ViewDataBinding 绑定
        binding?.unbind()
    }

    private fun setupViewModel(viewModel: BaseViewModel) {
        // Each event is null-checked, so a missing one just gets no observer; errors arrive with
        // their tag and throwable.
        viewModel.uc.showLoadingEvent?.observe(this, Observer {
            mActivity?.showWaitDialog(it)
        })
        viewModel.uc.onCompleteEvent?.observe(this, Observer {
            onCompleted()
        })
        viewModel.uc.onErrorEvent?.observe(this, Observer {
            onShowError(it.tag, it.throwable)
        })
    }

    /**
     * Permissions come last as a vararg, so callers name the earlier arguments; the two hooks
     * below are passed as result callbacks.
     */
    protected fun requestPermissions(
        @ColorInt lightColor: Int? = Color.WHITE,
        @ColorInt darkColor: Int? = Color.WHITE,
        explainReasonCallback: ExplainReasonCallback? = null,
        forwardToSettingsCallback: ForwardToSettingsCallback? = null,
        vararg permissions: String
    ) {
        val pagerBuilder = PermissionX.init(this)
        pagerBuilder.requestPermissionList(
            lightColor,
            darkColor,
            explainReasonCallback,
            forwardToSettingsCallback,
            ::permissionsAllGranted,
            ::permissionsDenied,
            *permissions
        )
    }

    /**
     * Tag is unused here but passed on for overrides.
     */
    open fun onShowError(tag: String? = null, throwable: Throwable) {
        showToast(throwable.errorMsg)
        mActivity?.dismissWaitDialog()
    }

    open fun onCompleted() {
        mActivity?.dismissWaitDialog()
    }

    protected open fun permissionsAllGranted(grantedList: List<String>) {}

    protected open fun permissionsDenied(deniedList: List<String>) {}

    abstract fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int

    abstract fun initVariableId(): Int

    abstract fun getViewModelClass(): Class<VM>?

    open fun useEventBus(): Boolean {
        return true
    }

    protected open fun useMonitorChange(): Boolean {
        return false
    }

    open fun initView(view: View) {}

    open fun initViewObservable() {}

    override fun onDestroy() {
        super.onDestroy()
        if (useMonitorChange()) {
            NetworkManager.getInstance().unregister(this)
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onBusEvent(event: BaseBusEvent) {
    }
}
