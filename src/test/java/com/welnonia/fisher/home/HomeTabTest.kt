package com.welnonia.fisher.home

import android.view.View
import android.widget.ImageView
import com.welnonia.fisher.R
import com.welnonia.fisher.account.Steps
import com.welnonia.fisher.bean.BannerInfo
import com.welnonia.fisher.bean.MenuItemInfo
import com.welnonia.fisher.ui.activity.MainActivity
import com.welnonia.fisher.ui.activity.MyWeatherActivity
import com.welnonia.fisher.ui.fragment.home.menu.MenuAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welnonia.fisher.ui.viewmodel.TabHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The home tab shows what the business serves, its tools follow the user's VIP level (reached by paying)
 * and open their screens; the level's profits pop up, and once received they are the user's rewards.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @Before
    fun servers() = servers.Servers.startAll()

    private fun tools(level: Int): List<String> {
        Home.login(level)
        val home = Home.homeTab(Home.main())
        val list = home.toolsMenu.binding.root as RecyclerView
        return (list.adapter as MenuAdapter).data.map(MenuItemInfo::menuName)
    }

    @Test
    fun showsWhatTheBusinessServes() {
        Home.login()
        val main = Home.main()
        val home = Home.homeTab(main)
        val texts = Steps.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.contains("渔汛期海上作业请注意安全"))
        assertTrue(texts.toString(), texts.containsAll(listOf("波贝账单", "可用波贝", "去充值")))
        assertTrue(texts.toString(), texts.any { it.contains("恭喜用户138****0000升级为VIP4") })
        assertTrue(home.topBanner.binding.root.isShown)
        assertTrue(home.popularActivityModule.binding.root.isShown)
        // The video section shows the box's videos.
        assertEquals(listOf("#海哥乐园精选#渔船出港", "#海哥乐园精选#海上日出"), Steps.texts(home.videoModel.binding.root).filter { it.startsWith("#") })
        // The entertainment entry the business lists is added to the tools.
        val tools = ((home.toolsMenu.binding.root as RecyclerView).adapter as MenuAdapter).data.map(MenuItemInfo::menuName)
        assertTrue(tools.toString(), tools.contains("娱乐中心"))
    }

    @Test
    fun theRewardBannerShowsOnceAfterRefreshes() {
        Home.login()
        val home = Home.homeTab(Home.main())
        val banners = ViewModelProvider(home)[TabHomeViewModel::class.java].bannerLiveData
        assertTrue(Steps.waitFor { banners.value.orEmpty().any { it.resId == R.drawable.img_banner_reward_seaphone } })
        Steps.settle()
        // The user pulls the home tab down twice; the banner lists it showed before and after hold the reward once.
        val shown = mutableListOf<List<BannerInfo>>()
        repeat(2) {
            shown += banners.value!!
            home.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoRefresh()
            Steps.settle()
        }
        shown += banners.value!!
        assertEquals(listOf(1, 1, 1), shown.map { list -> list.count { it.resId == R.drawable.img_banner_reward_seaphone } })
    }

    @Test
    fun toolsFollowTheVipLevel() {
        val low = tools(3)
        assertTrue(low.toString(), low.contains("关注公众号"))
        assertFalse(low.contains("专属客服"))
        val high = tools(4)
        assertTrue(high.toString(), high.contains("专属客服"))
        assertFalse(high.contains("关注公众号"))

        // VIP4's profits pop up; received, their amount shows, and on the next start they pop up as a reward.
        val shown = { ShadowDialog.getShownDialogs().map { Steps.texts(it.window!!.decorView) } }
        val upgrade = ShadowDialog.getShownDialogs()[shown().indexOfFirst { d -> d.any { it.startsWith("尊贵的资深水手VIP4") } }]
        upgrade.findViewById<View>(R.id.tv_member_btn)!!.performClick()
        Steps.settle()
        assertTrue(shown().toString(), shown().flatten().containsAll(listOf("恭喜您，升级为VIP4\n权益领取成功", "10.0波贝")))
        Home.main()
        assertTrue(shown().toString(), shown().flatten().contains("VIP4升级礼包"))
    }

    @Test
    fun aShipMasterIsTheCaptain() {
        // The phone is a ship master's in the business's account data: the My tab shows the captain's picture.
        Steps.loggedIn("13700000042")
        MainActivity.launch(3)
        val head = Steps.launchNext().findViewById<ImageView>(R.id.img_head)!!
        assertTrue(Steps.waitFor { head.drawable?.let { shadowOf(it).createdFromResId } == R.mipmap.my_head_portrait_captain })
    }

    @Test
    fun aToolOpensItsScreen() {
        Home.login()
        val main = Home.main()
        while (Steps.nextStarted() != null) Unit
        Home.click(Home.homeTab(main).toolsMenu.binding.root, "海上气象")
        assertEquals(MyWeatherActivity::class.java.name, Steps.nextStarted()?.component?.className)
    }
}
