/*
 * Hosts the app's four-tab home screen and reacts to login, network and alarm events while it
 * lives. onCreate registers receivers, listeners and a keep-alive. initView then shows the tab
 * chosen by the launch intent, and reload starts either a UDP or an HTTP login depending on the
 * network. Results and changes arrive as bus events through onBusEvent, which routes each type to
 * a handler that switches tabs, logs out, exits the process or opens a dialog activity. Tab
 * fragments are created lazily, kept, and toggled with hide and show in one container, and destroy
 * releases what onCreate registered.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.enums.UdpAlarmType
import com.welnonia.main.event.HomeTabChangeEvent
import com.welnonia.main.event.LogoutEvent
import com.welnonia.main.event.NotifyLoginStateEvent
import com.welnonia.main.mvp.contract.MainContract
import com.welnonia.main.mvp.presenter.MainPresenter
import com.welnonia.main.receiver.AppInstallReceiver
import com.welnonia.main.receiver.PowerScreenReceiver
import com.welnonia.main.service.BoxInfoHelper
import com.welnonia.main.udp.BoxingtongNetConnect
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.UdpManager
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.GetNetConfigEvent
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.udp.event.NotifyTCEvent
import com.welnonia.main.udp.event.UdpAlarmEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.udp.event.UdpLogoutSuccessEvent
import com.welnonia.main.udp.service.UdpService
import com.welnonia.main.ui.fragment.TabAppListFragment
import com.welnonia.main.ui.fragment.TabHomeFragment
import com.welnonia.main.ui.fragment.TabMyFragment
import com.welnonia.main.ui.fragment.TabRechargeFragment
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UpdateAppHelper
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.jaeger.library.StatusBarUtil
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.showToast
import com.lib.process.keep.ProcessKeepManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_main.*

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Subscription

/**
 * @desc : 主页
 *
 */
class MainActivity : BaseBXTToolbarActivity<MainContract.View, MainContract.Presenter>(), MainContract.View, CancelAdapt {
    /**
     * Armed by the first back press and cleared by a delayed task two seconds later; a press while
     * it is set exits.
     */
    private var mIsExit = false


    /**
     * Lets the connectivity subscriber skip its first emission; it is read and written only by
     * that subscriber on the main thread.
     */
    private var isFirstStart: Boolean = true


    override fun createPresenter(): MainContract.Presenter {
        return MainPresenter(this)
    }

    /**
     * Kept so destroy can unregister the same instance.
     */
    private var powerScreenReceiver: PowerScreenReceiver? = null

    /**
     * Pending two-second timer for the alarm dialog; it is replaced on each new alarm and
     * cancelled in destroy.
     */
    private var subscribeAlarm: Subscription? = null

    /**
     * Turns a network mode change into a NetChangeEvent on the default EventBus;
     * handleNetChangeEvent acts on that event type when it reaches onBusEvent.
     */
    private val networkListener = object : BoxingtongNetConnect.BoxingtongNetChangeCallback {
        override fun tag(): String = MainActivity::class.java.name

        override fun onChange(mode: NetMode?, isBoxingtongNet: Boolean) {
            EventBus.getDefault().post(NetChangeEvent(mode))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        // A saved tab index is read first, then replaced by the intent's index whenever an intent
        // is present, with 0 when that extra is absent. Both reads happen before super.onCreate,
        // so mIndex is already set if the base class builds the view during it.
        savedInstanceState?.let {
            mIndex = it.getInt(BOTTOM_INDEX)
        }

        intent?.let {
            mIndex = it.getIntExtra(EXTRA_SELECTED_INDEX, 0)
        }

        super.onCreate(savedInstanceState)

        // Leaves this activity as the only one open, then wires up the install and connectivity
        // watchers, the keep-alive, app status callbacks, screen receiver and a version check.
        ActivityUtils.finishAllActivitiesExceptNewest()
        AppInstallReceiver.registerReceiver(this)
        registerNetChangeReceiver()
        ProcessKeepManager.startKeep(this)
        registerAppStatusChangedListener()
        registerPowerScreenReceiver()
        mPresenter?.selectNewVersion()


        BoxingtongNetConnect.registerNetChangeListener(networkListener)

        UdpService.startService(this, GetNetConfigEvent())
    }

    /**
     * Screen on and off broadcasts are only delivered to receivers registered at runtime, so this
     * one is registered in code and kept for destroy.
     */
    private fun registerPowerScreenReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        intentFilter.addAction("android.intent.action.SCREEN_ON")
        powerScreenReceiver = PowerScreenReceiver()
        registerReceiver(powerScreenReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Removes the net listener before destroy, so this activity's listener posts no
        // NetChangeEvent once teardown starts.
        BoxingtongNetConnect.unregisterNetChangeListener(networkListener)
        destroy()
        super.onDestroy()
    }

    /**
     * Undoes what onCreate set up. It can run twice, once from a LogoutEvent and again from
     * onDestroy. For that reason the disposable is checked before disposing, the alarm
     * subscription is nulled, and receiver unregistering sits in try blocks, since Android throws
     * when a receiver is not registered.
     */
    override fun destroy() {
        try {
            // The install receiver is only unregistered when the app-wide flag says it was
            // registered.
            if (App.getInstance().mRegisterTag) {
                AppInstallReceiver.unregisterReceiver(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mNetChangeSubscribe?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        subscribeAlarm?.let {
            it.unsubscribe()
            subscribeAlarm = null
        }
        ProcessKeepManager.stopKeep(this)
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        try {
            powerScreenReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun attachLayoutRes(): Int {
        return R.layout.activity_main
    }


    /**
     * Each is created on first display and then kept; null means that tab has never been shown.
     */
    private var homeFragment: TabHomeFragment? = null
    private var myFragment: TabMyFragment? = null
    private var rechargeFragment: TabRechargeFragment? = null
    private var appListFragment: TabAppListFragment? = null

    /**
     * Tab indexes; they double as positions in tabIds, so they must stay 0 to 3 in the same order.
     */
    private var FRAGMENT_HOME = 0
    private val FRAGMENT_RECHARGE = 1
    private val FRAGMENT_APP_LIST = 2
    private val FRAGMENT_MY = 3

    private var mNetChangeSubscribe: Disposable? = null

    private var mIndex = FRAGMENT_HOME

    /**
     * Read once from the launch intent; onNewIntent does not call setIntent, so later intents do
     * not change it.
     */
    private val isFromLogin by lazy {
        intent.getBooleanExtra(EXTRA_IS_FORM_LOGIN, false)
    }

    override fun isFromLoginMethod(): Boolean = isFromLogin

    override fun initData() {
    }

    override fun start() {
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    /**
     * showFragment puts the tab on screen. Setting selectedItemId then also calls the navigation
     * listener, which shows it again. An index outside 0 to 3 throws on the tabIds lookup.
     */
    override fun initView() {
        super.initView()
        bottom_navigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        bottom_navigation.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        showFragment(mIndex)
        bottom_navigation.selectedItemId = tabIds[mIndex]
        reload()
    }

    /**
     * Picks the login route. On the box network, a launch from login is treated as an already
     * successful login, so only box user info is fetched; otherwise UDP auto login runs. Off that
     * network, the presenter logs in over HTTP.
     */
    fun reload() {
        if (App.isBoxingTongNet()) {
            if (isFromLogin) {
                onBusEvent(UdpLoginEvent(UdpLoginResultType.SUCCESSED))
            } else {
                UdpManager.getInstance().autoLogin()
            }
        } else {
            mPresenter?.doLogin()
        }
    }

    /**
     * Hides every created tab, then either adds the chosen one under its tag the first time or
     * shows the kept instance, all in one commit. For example, the first call with 3 adds a new
     * TabMyFragment tagged my, and later calls only show it; an unknown index just hides
     * everything.
     */
    private fun showFragment(index: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragments(fragmentTransaction)

        if (index == FRAGMENT_HOME) {
            if (homeFragment == null) {
                homeFragment = TabHomeFragment.getInstance()
                fragmentTransaction.add(R.id.container, homeFragment!!, "home")
            } else {
                fragmentTransaction.show(homeFragment!!)
            }

        } else if (index == FRAGMENT_RECHARGE) {
            if (rechargeFragment == null) {
                rechargeFragment = TabRechargeFragment.getInstance()
                fragmentTransaction.add(R.id.container, rechargeFragment!!, "recharge")
            } else {
                fragmentTransaction.show(rechargeFragment!!)
            }

            // Recharge is refreshed on every switch to it, whether new or kept.
            rechargeFragment?.refresh()
        } else if (index == FRAGMENT_APP_LIST) {
            if (appListFragment == null) {
                appListFragment = TabAppListFragment.getInstance()

                fragmentTransaction.add(R.id.container, appListFragment!!, "all_list")
            } else {
                fragmentTransaction.show(appListFragment!!)
            }
        } else if (index == FRAGMENT_MY) {
            if (myFragment == null) {
                myFragment = TabMyFragment.getInstance()
                fragmentTransaction.add(R.id.container, myFragment!!, "my")
            } else {
                fragmentTransaction.show(myFragment!!)
            }
        }

        fragmentTransaction.commit()
    }

    private fun hideFragments(fragmentTransaction: FragmentTransaction) {

        homeFragment?.let {
            fragmentTransaction.hide(it)
        }
        rechargeFragment?.let {
            fragmentTransaction.hide(it)
        }
        myFragment?.let {
            fragmentTransaction.hide(it)
        }

        appListFragment?.let {
            fragmentTransaction.hide(it)
        }

    }

    /**
     * An IsOut extra logs the user out first. The tab index defaults to 0, so an intent without it
     * lands on the home tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (it.extras?.getBoolean("IsOut") == true) {
                LogUtil.logLogout("MainActivity \nline:307\n")
                UserManager.logout(this)
            }

            mIndex = it.getIntExtra(EXTRA_SELECTED_INDEX, 0)
            val newIndex = mIndex
            bottom_navigation.selectedItemId = tabIds[mIndex]
            showFragment(newIndex)
        }
    }

    /**
     * The first press shows a toast and arms mIsExit. A press before the reset runs two seconds
     * later finishes all activities and then does the default back handling.
     */
    override fun onBackPressed() {
        if (mIsExit) {
            ActivityUtils.finishAllActivities()
            super.onBackPressed()
        } else {
            ToastUtils.showShort("再按一次退出程序")
        }
        mIsExit = true
        Handler().postDelayed({ mIsExit = false }, 2000)
    }

    /**
     * Routes each bus event type to its handler. A LogoutEvent runs destroy without finishing the
     * activity, and unlisted types only reach the base class.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is UdpLoginEvent)
            handleUdpLoginEvent(event)
        else if (event is HomeTabChangeEvent)
            handleHomeTabChangeEvent(event)
        else if (event is NetChangeEvent)
            handleNetChangeEvent(event)
        else if (event is UdpLogoutSuccessEvent)
            handleUdpLogoutSuccessEvent(event)
        else if (event is NotifyLoginStateEvent)
            handleNotifyLoginStateEvent(event)
        else if (event is LogoutEvent)//退出当前设备登录
            destroy()
        else if (event is UdpAlarmEvent) {
            val alarmType = event.alarmType
            showAlarmDialog(alarmType)

        } else if (event is NotifyTCEvent) {
            handleNotifyTCEvent(event)
        }
    }

    /**
     * Opens the forbid dialog only when all four checks pass: the stored user is absent or
     * flagged, the network controller screen is not on top, the app is in the foreground, and the
     * event says not allowed.
     */
    private fun handleNotifyTCEvent(event: NotifyTCEvent) {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null && !userInfo.userFlag) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity.javaClass.simpleName == NetworkControllerOfSeamanActivity::class.java.simpleName) {
            return
        }

        if (!AppUtils.isAppForeground()) return

        if (event.isAllowed) return

        ForbidSeamanOnlineDialogActivity.launch(this)
    }


    /**
     * UNKNOWN alarms are ignored. Any timer still pending is cancelled, so alarms arriving less
     * than two seconds apart open only the last one. For example, alarm A at 0 s and alarm B at 1
     * s launch a single dialog for B at 3 s.
     */
    private fun showAlarmDialog(alarmType: UdpAlarmType) {
        if (alarmType == UdpAlarmType.UNKNOWN) return
        subscribeAlarm?.let {
            it.unsubscribe()
            subscribeAlarm = null
        }
        subscribeAlarm = Observable.timer(2, TimeUnit.SECONDS).subscribe {
            AlarmDialogActivity.launch(this, alarmType)
        }
    }

    /**
     * A password error logs out right away. A connection-limit error clears user data and exits
     * the process when the app is in the background; otherwise it shows a dialog whose button logs
     * out.
     */
    private fun handleNotifyLoginStateEvent(event: NotifyLoginStateEvent) {
        if (event.isPasswdError) {
            showToast(this, "密码已被修改，请重新登录")
            UserManager.logout(this)
        } else if (event.isMaxconnError) {
            if (App.isAppBackground()) {
                UserManager.clearUserData()
                UserManager.exitProcess()
                return
            }

            MultipleTypeDialogActivity.launch(this,
                "当前帐号已在另一台设备上登录，本设备将退出登录",
                "确定", null,
                object : OnBottomSingleButtonClickListener {
                    override fun onBottomButtonClick() {
                        UserManager.logout(this@MainActivity)
                    }
                }
            )
        }
    }

    /**
     * Any UDP logout success ends the local session as well.
     */
    private fun handleUdpLogoutSuccessEvent(event: UdpLogoutSuccessEvent) {//退出当前帐号
        LogUtil.logLogout("MainActivity \nline:365\n")
        UserManager.logout(this)
    }

    /**
     * When BoxInfoManager reports V1106 support, only the update dialog is shown and no login
     * runs. Otherwise the box network mode gets UDP auto login, and any other mode logs in over
     * HTTP and stops the UDP heartbeat.
     */
    private fun handleNetChangeEvent(event: NetChangeEvent) {
        if (BoxInfoManager.isSupportV1106()) {
            UpdateAppHelper.showUpdateAppDialog(this)
            return
        }
        if (event.mode == NetMode.BOXINGTONG) {//透传登录
            UdpManager.getInstance().autoLogin()
        } else {//进行http登录
            mPresenter?.doLogin()
            UdpManager.getInstance().cancelHeartBeat()
        }
    }

    /**
     * Always returns true so the navigation listener accepts the item. isChangeTab is false when
     * called from that listener, because setting selectedItemId there would call the listener
     * again.
     */
    private fun handleHomeTabChangeEvent(event: HomeTabChangeEvent, isChangeTab: Boolean = true): Boolean {
        mIndex = event.index
        if (isChangeTab) {
            bottom_navigation.selectedItemId = tabIds[mIndex]
        }
        showFragment(mIndex)
        return true
    }

    /**
     * Success loads the box user info through the presenter; the three error types go to
     * udpLoginEvent, and other results are ignored.
     */
    private fun handleUdpLoginEvent(event: UdpLoginEvent) {
        when (event.udpLoginResultType) {
            UdpLoginResultType.SUCCESSED -> {
                mPresenter?.getBoxUserInfo()
            }
            UdpLoginResultType.PASSWD_ERROR -> udpLoginEvent(event)
            UdpLoginResultType.DEVICE_ERROR -> udpLoginEvent(event)
            UdpLoginResultType.MAX_CONN_ERROR -> udpLoginEvent(event)
            else -> {
            }
        }

    }


    /**
     * Does nothing once the activity is finishing or destroyed. In the background it clears user
     * data and exits the process instead of showing anything. In the foreground, a password error
     * toasts the type's message and logs out. A device error offers a button that logs out and
     * exits, and a connection-limit error offers a button that logs out.
     */
    private fun udpLoginEvent(event: UdpLoginEvent) {
        LogUtil.iTag(this::class.java.simpleName, "udpLoginEvent=${event.udpLoginResultType}/nisAppBackground=${App.isAppBackground()}")
        if (isFinishing || isDestroyed)
            return
        if (App.isAppBackground()) {
            UserManager.clearUserData()
            UserManager.exitProcess()
            return
        }
        when (event.udpLoginResultType) {
            UdpLoginResultType.PASSWD_ERROR -> {//密码错误
                val udpLoginResultType = event.udpLoginResultType!!
                val value = udpLoginResultType.msg
                showToast(this, value)
                LogUtil.logLogout("MainActivity \nline:353\n")
                UserManager.logout(this)
            }
            UdpLoginResultType.DEVICE_ERROR -> MultipleTypeDialogActivity.launch(this,
                "当前设备已注册成外设，无需登录", "关闭应用", null,
                object : OnBottomSingleButtonClickListener {
                    override fun onBottomButtonClick() {
                        UserManager.logout(this@MainActivity, false)
                        UserManager.exitProcess()
                    }
                }
            )
            UdpLoginResultType.MAX_CONN_ERROR -> {//当前帐号已在另一台设备登录
                MultipleTypeDialogActivity.launch(this,
                    "当前帐号已在另一台设备上登录，本设备将退出登录",
                    "确定", null,
                    object : OnBottomSingleButtonClickListener {
                        override fun onBottomButtonClick() {
                            UserManager.logout(this@MainActivity)
                        }
                    }
                )
            }
            else -> {
            }
        }
    }


    /**
     * Watches connectivity on an io thread and handles results on the main thread. Each later
     * report of a connected state triggers a box version query whose callback does nothing. The
     * disposable is kept for destroy.
     */
    private fun registerNetChangeReceiver() {
        mNetChangeSubscribe = ReactiveNetwork.observeNetworkConnectivity(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Connectivity> {
                // the first emission only reports the initial state
                if (isFirstStart) {
                    isFirstStart = false
                    return@Consumer
                }
                if (it.state() == NetworkInfo.State.CONNECTED) {
                    BoxInfoHelper.getBoxVersion { _, _ -> }
                }
            }
            )
    }

    private fun registerAppStatusChangedListener() {
        AppUtils.registerAppStatusChangedListener(this, onAppStatusChangedListener)
    }

    /**
     * Going to the background drops the UDP connection; coming back to the foreground rechecks the
     * network.
     */
    private val onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground() {
            BoxingtongNetConnect.checkNet()
        }

        override fun onBackground() {
            UdpManager.getInstance().udpDissConnected()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Key under which onCreate looks for a saved tab index.
     */
    private val BOTTOM_INDEX = "bottom_index"

    /**
     * Home, app list and my call showFragment directly, and app list also refreshes its data.
     * Recharge goes through handleHomeTabChangeEvent, so mIndex is updated too. Returning false
     * for an unknown id leaves that item unselected.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item: MenuItem ->
        when (item.itemId) {
            R.id.action_home -> {
                showFragment(FRAGMENT_HOME)
                return@OnNavigationItemSelectedListener true
            }
            R.id.action_recharge -> {
                return@OnNavigationItemSelectedListener handleHomeTabChangeEvent(HomeTabChangeEvent(FRAGMENT_RECHARGE), false)
            }
            R.id.action_app_list -> {
                showFragment(FRAGMENT_APP_LIST)
                appListFragment?.let {
                    it.refreshData()
                }
            }
            R.id.action_my -> {
                showFragment(FRAGMENT_MY)
            }
            else -> {
                return@OnNavigationItemSelectedListener false
            }
        }
        return@OnNavigationItemSelectedListener true
    }

    /**
     * Removes all kept tab fragments before recreating, allowing state loss and swallowing errors.
     * The new instance's fragment fields start null, so it adds fresh tabs without the old ones
     * being restored beside them.
     */
    override fun recreate() {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            homeFragment?.let {
                transaction.remove(it)
            }
            rechargeFragment?.let {
                transaction.remove(it)
            }
            myFragment?.let {
                transaction.remove(it)
            }
            appListFragment?.let {
                transaction.remove(it)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        super.recreate()
    }

    companion object {


        val EXTRA_IS_FORM_LOGIN = "EXTRA_IS_FORM_LOGIN"

        val EXTRA_SELECTED_INDEX = "EXTRA_SELECTED_INDEX"

        /**
         * The context must be an Activity, because it is cast to apply the slide transition after
         * starting.
         */
        fun launch(context: Context, isFormLogin: Boolean = false) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_IS_FORM_LOGIN, isFormLogin)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.push_left_in,
                R.anim.push_left_out
            )
        }

        /**
         * Selects a tab by index from 0 to 3 and sets no transition. A running instance that gets
         * this intent in onNewIntent switches to that tab.
         */
        fun launch(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_INDEX, index)
            context.startActivity(intent)
        }
    }

    /**
     * Menu item ids in tab index order, so tabIds[FRAGMENT_MY] is R.id.action_my.
     */
    val tabIds = intArrayOf(R.id.action_home, R.id.action_recharge, R.id.action_app_list,  R.id.action_my)
}
