/*
 * Base view model that reports async work to its screen. launch runs a suspend block in
 * rxLifeScope, sends failures with their tag to onError and passes onCompleted as the last
 * handler. Both post events on uc for the observing screen. networkOF holds whether the current
 * network is the BXT WiFi type; it is seeded from BaseApp at construction and updated by
 * setNetworkChange. onCreate and onDestroy register and unregister with NetworkManager only when
 * useMonitorChange returns true.
 */
package com.lib.core.base

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.lib.core.bean.ThrowableBean
import com.lib.core.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), IBaseViewModel {
    var context: Context? = null
    //decide network is WIFI or not
    val networkOF = ObservableField<Boolean>()
    //封装一个界面发生改变的观察者
    val uc: UIChangeLiveData by lazy { UIChangeLiveData() }

    init {
        networkOF.set(BaseApp.isBXTNet())
    }

    /**
     * The tag is carried into ThrowableBean so observers can tell which call failed, and the third
     * handler is left empty.
     */
    protected fun launch(tag: String? = null, block: suspend CoroutineScope.() -> Unit): Job = rxLifeScope.launch({ block() }, { onError(tag, it) }, {}, { onCompleted() })

    /**
     * 显示加载对话框
     */
    fun showLoading(msg: String = "") {
        // postValue lets this be called from any thread, and the getter never yields null, so the
        // safe call always posts.
        uc.showLoadingEvent?.postValue(msg)
    }

    fun onError(tag: String? = null, throwable: Throwable) {
        uc.onErrorEvent?.postValue(ThrowableBean(tag, throwable))
    }

    fun onCompleted() {
        uc.onCompleteEvent?.call()
    }

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onCreate() {
        // onDestroy checks the same method, so registration and unregistration pair only if it
        // returns the same value both times.
        if (useMonitorChange()) NetworkManager.getInstance().register(this)
    }

    override fun onDestroy() {
        if (useMonitorChange()) NetworkManager.getInstance().unregister(this)
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    /**
     * Subclasses override this to return true when they need network change monitoring.
     */
    protected open fun useMonitorChange(): Boolean {
        return false
    }

    //网络状态监控的回调
    protected fun setNetworkChange(networkType: NetworkType) {
        // Only NETWORK_BXT_WIFI gives true; every other type gives false.
        networkOF.set(networkType == NetworkType.NETWORK_BXT_WIFI)
    }

    class UIChangeLiveData : SingleLiveEvent<Any?>() {
        var showLoadingEvent: SingleLiveEvent<String>? = null
            get() {
                // Creates the event on first read and keeps it, so every later read returns the
                // same instance.
                field = createLiveData(field)
                return field
            }
            private set

        var onErrorEvent: SingleLiveEvent<ThrowableBean>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set

        var onCompleteEvent: SingleLiveEvent<Any>? = null
            get() {
                field = createLiveData(field)
                return field
            }
            private set


        private fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
            return liveData ?: SingleLiveEvent()
        }
    }
}
