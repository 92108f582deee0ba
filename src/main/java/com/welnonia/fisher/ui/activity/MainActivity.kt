/*
 * Hosts the app's four tab fragments in one container and switches between them from a bottom
 * navigation bar. onCreate and onNewIntent read the wanted tab from the intent (or the saved
 * state) and pass it to selectTab. selectTab sets the bar's selection, whose listener calls
 * showFragment. showFragment hides every tab fragment and shows or adds the chosen one. mIndex
 * holds the tab on screen and is saved in onSaveInstanceState, so a recreated activity opens the
 * same tab. Other pages come here through launch, and back needs two presses to leave the app.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.lib.core.base.BaseActivity
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityMainBinding
import com.welnonia.fisher.ui.fragment.TabAppListFragment
import com.welnonia.fisher.ui.fragment.TabHomeFragmentNew
import com.welnonia.fisher.ui.fragment.TabMyFragment
import com.welnonia.fisher.ui.fragment.TabRechargeFragment
import com.welnonia.fisher.ui.viewmodel.MainViewModel

/**
 * 主页: hosts the four tabs, 0 home, 1 recharge, 2 app list, 3 my.
 */
@Route(path = RouterActivityPath.Main.Main)
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Set by the first back press and cleared 2000 ms later; while it is true, the next back press
     * exits.
     */
    private var mIsExit = false

    /**
     * Index of the tab on screen, kept in step by showFragment and written to the saved state.
     */
    private var mIndex = FRAGMENT_HOME

    /**
     * Null until that tab is first shown or found again after a restore; showFragment uses null to
     * decide whether to add the fragment or only show it.
     */
    private var homeFragment: TabHomeFragmentNew? = null
    private var rechargeFragment: TabRechargeFragment? = null
    private var appListFragment: TabAppListFragment? = null
    private var myFragment: TabMyFragment? = null

    override fun getViewModelClass() = MainViewModel::class.java

    override fun getVariableId(): Int? = 21

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Fragments restored by the system are taken back, so no second set is stacked on them.
        homeFragment = supportFragmentManager.findFragmentByTag(TAG_HOME) as TabHomeFragmentNew?
        rechargeFragment = supportFragmentManager.findFragmentByTag(TAG_RECHARGE) as TabRechargeFragment?
        appListFragment = supportFragmentManager.findFragmentByTag(TAG_APP_LIST) as TabAppListFragment?
        myFragment = supportFragmentManager.findFragmentByTag(TAG_MY) as TabMyFragment?

        dataBinding.bottomNavigation.run {
            inflateMenu(R.menu.menu_main_bottom_navigation)
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            setOnNavigationItemSelectedListener { item ->
                val index = tabIds.indexOf(item.itemId)
                if (index < 0) return@setOnNavigationItemSelectedListener false
                showFragment(index)
                true
            }
        }
        // A saved index wins over the intent, so rotation keeps the current tab rather than the
        // one the activity was launched with.
        mIndex = savedInstanceState?.getInt(BOTTOM_INDEX) ?: intent.getIntExtra(EXTRA_SELECTED_INDEX, FRAGMENT_HOME)
        selectTab(mIndex, intent.getIntExtra(EXTRA_SUB_INDEX, -1))

        viewModel.appCheckUpdate()
        viewModel.getHomeMarketInfo()
        viewModel.getRewardRecordInfo()
        SplashActivity.launch()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Replaces the stored intent, so later reads of intent, such as the auto-login extra when
        // the home fragment is first created, see the new extras.
        setIntent(intent)
        selectTab(intent.getIntExtra(EXTRA_SELECTED_INDEX, FRAGMENT_HOME), intent.getIntExtra(EXTRA_SUB_INDEX, -1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BOTTOM_INDEX, mIndex)
    }

    /**
     * An index outside 0..3 falls back to home. A sub index of 0 or more picks the page inside the
     * recharge tab.
     */
    private fun selectTab(index: Int, subIndex: Int) {
        // For example, 7 or -1 both land on home, which also keeps tabIds[tab] in range.
        val tab = if (index in tabIds.indices) index else FRAGMENT_HOME
        // Setting selectedItemId fires the listener, which shows the fragment.
        dataBinding.bottomNavigation.selectedItemId = tabIds[tab]
        if (tab == FRAGMENT_RECHARGE && subIndex >= 0) {
            // Goes to whatever recharge fragment is held at this moment; nothing happens when it
            // is still null.
            rechargeFragment?.setCurrentItem(subIndex)
        }
    }

    /**
     * Each tab fragment is created and added once, then only hidden or shown. Recharge reloads
     * every time it is shown again.
     */
    private fun showFragment(index: Int) {
        mIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        // Every existing tab fragment is hidden first, so only the one shown below stays visible.
        listOfNotNull(homeFragment, rechargeFragment, appListFragment, myFragment).forEach {
            transaction.hide(it)
        }
        when (index) {
            // The auto-login flag is read only when the home fragment is created; a later intent
            // does not change a home fragment that already exists.
            FRAGMENT_HOME -> homeFragment?.let { transaction.show(it) } ?: TabHomeFragmentNew.newInstance(
                intent.getBooleanExtra(EXTRA_NEED_AUTO_LOGIN, true)
            ).also {
                homeFragment = it
                transaction.add(R.id.container, it, TAG_HOME)
            }
            FRAGMENT_RECHARGE -> rechargeFragment?.let {
                transaction.show(it)
                // The recharge fragment is told to reload each time it is shown again; a new one
                // is only added.
                it.onChanged()
            } ?: TabRechargeFragment().also {
                rechargeFragment = it
                transaction.add(R.id.container, it, TAG_RECHARGE)
            }
            FRAGMENT_APP_LIST -> appListFragment?.let {
                transaction.show(it)
                // refreshData reloads only while the app list is empty.
                it.refreshData()
            } ?: TabAppListFragment().also {
                appListFragment = it
                transaction.add(R.id.container, it, TAG_APP_LIST)
            }
            FRAGMENT_MY -> myFragment?.let { transaction.show(it) } ?: TabMyFragment().also {
                myFragment = it
                transaction.add(R.id.container, it, TAG_MY)
            }
        }
        // A plain commit would throw after the state is saved; this one goes through and accepts
        // that the show/hide state may be lost.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A second press within 2000 ms finishes every activity.
     */
    override fun onBackPressed() {
        // The home fragment gets the first chance to handle back, whichever tab is on screen.
        if (homeFragment?.onBackPressed() == true) return
        if (mIsExit) {
            ActivityUtils.finishAllActivities()
            return
        }
        ToastUtils.showShort("再按一次退出程序")
        mIsExit = true
        dataBinding.root.postDelayed({ mIsExit = false }, 2000)
    }

    /**
     * Its order must match FRAGMENT_HOME..FRAGMENT_MY, because the index in this array is the tab
     * index.
     */
    private val tabIds = intArrayOf(R.id.action_home, R.id.action_recharge, R.id.action_app_list, R.id.action_my)

    companion object {
        private const val FRAGMENT_HOME = 0
        private const val FRAGMENT_RECHARGE = 1
        private const val FRAGMENT_APP_LIST = 2
        private const val FRAGMENT_MY = 3

        // These tags find the restored fragments in onCreate, so they must stay the same across
        // restarts.
        private const val TAG_HOME = "home"
        private const val TAG_RECHARGE = "recharge"
        private const val TAG_APP_LIST = "all_list"
        private const val TAG_MY = "my"

        private const val BOTTOM_INDEX = "bottom_index"
        const val EXTRA_SELECTED_INDEX = "EXTRA_SELECTED_INDEX"
        private const val EXTRA_SUB_INDEX = "EXTRA_SUB_INDEX"
        private const val EXTRA_NEED_AUTO_LOGIN = "EXTRA_NEED_AUTO_LOGIN"

        /**
         * mainIndex picks the tab (0 home, 1 recharge, 2 app list, 3 my), subIndex the page inside
         * the recharge tab (null or -1 keeps it). back is false right after a login, so the home
         * tab does not log in again.
         */
        fun launch(mainIndex: Int? = 0, subIndex: Int? = null, back: Boolean = true) {
            val intent = Intent(App.instance, MainActivity::class.java)
            // An open MainActivity is brought back with onNewIntent instead of a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A null mainIndex becomes 0, the home tab, and a null subIndex becomes -1, which
            // leaves the recharge page alone. For example, launch(1, 2) opens recharge at page 2.
            intent.putExtra(EXTRA_SELECTED_INDEX, mainIndex ?: 0)
            intent.putExtra(EXTRA_SUB_INDEX, subIndex ?: -1)
            intent.putExtra(EXTRA_NEED_AUTO_LOGIN, back)
            ActivityUtils.startActivity(intent)
        }
    }
}
