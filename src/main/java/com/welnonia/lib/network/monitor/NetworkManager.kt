/*
 * Tracks connectivity and delivers a NetworkType to the methods of registered objects. Platform
 * callbacks go through doNetworkResult, which maps each state to a type (checking for the box on
 * Wi-Fi) and hands it to postNetworkType. That method records the type at once but delivers it
 * later on the main thread, with at most one broadcast pending. register scans an object once and
 * replays the last type to it.
 */
package com.welnonia.lib.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.welnonia.lib.network.monitor.constants.Constants
import com.welnonia.lib.network.monitor.core.NetworkCallback
import com.welnonia.lib.network.monitor.core.NetworkTypeMethod
import com.welnonia.lib.network.monitor.utils.AnnotationUtils
import com.welnonia.lib.network.monitor.utils.BoxUtils
import com.welnonia.lib.network.monitor.utils.NetworkUtils
import java.util.concurrent.ConcurrentHashMap

class NetworkManager private constructor() {

    companion object {
        @get:JvmName("instance")
        val instance: NetworkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkManager()
        }

        @JvmStatic
        fun getInstance(): NetworkManager = instance
    }

    private var mContext: Context? = null

    internal fun getContext(): Context? {
        return mContext
    }

    fun getNetworkType(): NetworkType? {
        return lastNetworkType
    }

    @get:JvmName("networkType")
    val networkType: NetworkType?
        get() = lastNetworkType

    @get:JvmName("context")
    internal val context: Context?
        get() = mContext

    /**
     * Created on first use; every platform network state it reports goes straight to
     * doNetworkResult.
     */
    private val networkCallback: NetworkCallback by lazy {
        NetworkCallback {
            doNetworkResult(it)
        }
    }

    /**
     * Set as soon as a broadcast is posted, so getters can return a type that registered methods
     * have not received yet.
     */
    @Volatile
    private var lastNetworkType: NetworkType? = null
    private val netWorkChangedMethodMap: ConcurrentHashMap<Any, ArrayList<NetworkTypeMethod>> =
        ConcurrentHashMap()
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * The broadcast now waiting on uiHandler, or null; a newer broadcast removes it and replaces
     * it.
     */
    private var runnable: Runnable? = null


    fun init(context: Context, logTag: String? = null) {
        this.mContext = context.applicationContext
        if (logTag != null)
            Constants.LOG_TAG = logTag
        // Gives a NONE type right away when offline, since the default network callback may report
        // nothing in that case.
        if (!NetworkUtils.isConnected()) {
            doNetworkResult(NetworkUtils.NetworkState.NETWORK_NO)
        }

        val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // From N onward only the default network is followed; on L and M every network matching an
        // empty request reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(
                networkCallback as ConnectivityManager.NetworkCallback
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val request = NetworkRequest.Builder().build()
            connectivityManager?.registerNetworkCallback(
                request,
                networkCallback as ConnectivityManager.NetworkCallback
            )
        }
    }

    /**
     * 注册
     */
    fun register(any: Any?) {
        // An object already in the map is not scanned again. A null object adds nothing, and its
        // replay then becomes a broadcast to every registered object.
        if (any != null && netWorkChangedMethodMap[any] == null) {
            val methodList = AnnotationUtils.findAnnotationMethod(any)
            netWorkChangedMethodMap[any] = methodList
        }
        // Nothing is replayed before the first type is known.
        lastNetworkType?.let {
            postNetworkType(networkType = it, target = any)
        }

    }

    /**
     * 解除注册
     */
    fun unregister(any: Any?) {
        if (any == null) return
        netWorkChangedMethodMap.remove(any)
    }

    fun doNetworkResult(networkState: NetworkUtils.NetworkState) {
        if (networkState == NetworkUtils.NetworkState.NETWORK_WIFI) {
            // Example: last type NONE, Wi-Fi arrives at 0 ms, so NONE is queued for 3000 ms. If
            // the box check answers at 500 ms, its post cancels NONE and delivers its own type at
            // 2500 ms. If the check takes longer than 3 s, NONE is delivered first.
            lastNetworkType?.let {
                //延迟重发上一次的网络类型，盒子检测结果回来后会取消并替换它
                postNetworkType(it, duration = 3000)
            }

            BoxUtils.isConnectBox { isBxtWifi ->
                if (isBxtWifi) {
                    postNetworkType(NetworkType.NETWORK_BXT_WIFI)
                } else {
                    postNetworkType(NetworkType.NETWORK_NORMAL)
                }
            }
        } else if (networkState == NetworkUtils.NetworkState.NETWORK_NO) {
            postNetworkType(NetworkType.NETWORK_NONE)
        } else {
            postNetworkType(NetworkType.NETWORK_NORMAL)
        }
    }

    @Synchronized
    private fun postNetworkType(
        networkType: NetworkType,
        duration: Long = 2000,
        target: Any? = null
    ) {
        // Only one broadcast is ever pending, so a newer type cancels an earlier broadcast; a
        // single-object replay cancels nothing, and is left out while a broadcast is pending,
        // which reaches that object too.
        if (target == null) {
            // The cancelled broadcast never runs, so listeners see only the newest type within
            // each delay.
            runnable?.let {
                uiHandler.removeCallbacks(it)
            }

            lastNetworkType = networkType
        } else if (runnable != null) {
            return
        }
        val task = object : Runnable {
            override fun run() {
                synchronized(this@NetworkManager) {
                    // Cleared under the same lock only if no newer broadcast replaced this task,
                    // so a new broadcast stays pending.
                    if (runnable === this) runnable = null
                }
                netWorkChangedMethodMap.entries.forEach {
                    val classObject = it.key
                    val methodList = it.value
                    // A replay reaches only the object it was made for, found by map key equality.
                    if (target == null || target == classObject) {
                        methodList.forEach {
                            // A method is invoked only when its filter contains the delivered
                            // type.
                            it.filter?.let { list ->
                                if (list.contains(networkType)) {
                                    // Reflection needs access for private methods; each is called
                                    // on its own object with the type as its single argument.
                                    it.method?.isAccessible = true
                                    it.method?.invoke(it.any, networkType)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (target == null) {
            runnable = task
        }
        uiHandler.postDelayed(task, duration)
    }
}
