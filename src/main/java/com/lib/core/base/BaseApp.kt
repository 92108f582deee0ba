package com.lib.core.base

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.lib.network.monitor.NetworkManager
import com.welnonia.lib.network.monitor.NetworkType
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.utils.MMKVUtils
import java.io.File
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import org.litepal.LitePal

abstract class BaseApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init steps because initLog reads context. Both stay unset until
        // onCreate runs.
        instance = this
        context = applicationContext
        // utilcode's UtilsFileProvider (from its AAR manifest, not merged here) does this on a phone.
        Utils.init(this)
        // 初始化网路监听
        NetworkManager.getInstance().init(this)
        // 初始化MMKV
        MMKVUtils.initialize(this)
        // 初始化Toast
        initToast()
        // 初始化日志
        initLog()
        // 初始化错误日志收集
        initCrash()
        // 初始化数据库
        initDB()
        // 初始化ARouter路由
        initARouter()
    }

    /**
     * 初始化ARouter路由
     */
    open fun initARouter() {
        // Logging and debug mode are switched on only in debug builds, and before init so init
        // starts with them.
        if (AppUtils.isAppDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // On a phone ARouter's register plugin adds these calls; there are no dex files to scan here.
        // They come before init, which ends by looking up the interceptor service in these tables.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root", "Interceptors", "Providers")) for (module in listOf("arouterapi", "app")) {
            val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module"
            // A module makes only the tables it has (arouterapi makes no Interceptors table).
            if (runCatching { Class.forName(name) }.isSuccess) register.invoke(null, name)
        }
        ARouter.init(this)
    }

    /**
     * 初始化数据库
     */
    open fun initDB() {
        Log.e("debug", "LitePal")
        LitePal.initialize(this)
    }

    /**
     * 初始化Toast
     */
    open fun initToast() {
        ToastUtils.getDefaultMaker().apply {
            setGravity(Gravity.CENTER, 0, 0)
            setBgColor(Color.BLACK)
            setTextColor(Color.WHITE)
        }
    }

    /**
     * 初始化错误日志收集
     */
    open fun initCrash() {
        CrashUtils.init(getExternalCacheDir().toString() + File.separator + "crash")
    }

    /**
     * 初始化日志工具
     */
    open fun initLog() {
        LogUtils.getConfig().setGlobalTag(getLogGlobalTag())
        LogUtils.getConfig().setLog2FileSwitch(true)
        LogUtils.getConfig().setSaveDays(7) // 设置保存天数
        // Dots are stripped from the package name, so "com.example.app" gives the prefix
        // "comexampleapp".
        LogUtils.getConfig().setFilePrefix(AppUtils.getAppPackageName().replace(".", "")) // 设置文件名前缀
        LogUtils.getConfig()
            .setDir(context.applicationContext.getExternalFilesDir(null).toString() + "/log")
        // Set last. In release builds this switch turns logging off, including the file output
        // configured above.
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
    }

    /**
     * 设置日志全局变量前缀
     */
    protected abstract fun getLogGlobalTag(): String


    companion object {
        @get:JvmName("instance")
        lateinit var instance: Application

        @JvmStatic
        fun getInstance(): Application = instance

        @JvmStatic
        fun getContext(): Context = context

        /**
         * Reading this before onCreate throws IllegalStateException. Only this class can assign
         * it.
         */
        @get:JvmName("context")
        var context: Context by Delegates.notNull()
            private set

        @JvmStatic
        fun isBXTNet(): Boolean {
            return NetworkManager.getInstance()
                .getNetworkType() == NetworkType.NETWORK_BXT_WIFI
        }
    }
}
