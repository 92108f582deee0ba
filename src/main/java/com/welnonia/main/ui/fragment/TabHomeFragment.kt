/*
 * Shows a home screen in which a banner section sits above a flow section, both in one
 * pull-to-refresh list driven by a DelegateAdapter. A pull asks the presenter for user flow and
 * banners. loadFlowSuccess and queryBannerSuccess pass the results into the two child adapters and
 * then rebuild the parent. Bus events either reload, which resets to placeholders and
 * auto-refreshes 300 ms later, or only reset. initView must run before anything else, because it
 * sets every lateinit field.
 */
package com.welnonia.main.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.welnonia.main.R
import com.welnonia.main.event.PaySuccessfulEvent
import com.welnonia.main.mvp.contract.HomeContract
import com.welnonia.main.mvp.model.bean.HomeBannerDate
import com.welnonia.main.mvp.model.bean.HomeBannerWapper
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.presenter.HomePresenter
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.udp.event.UdpAlarmEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.udp.event.UdpServiceEvent
import com.welnonia.main.ui.adapter.BannerAdapter
import com.welnonia.main.ui.adapter.FlowAdapter
import com.lib.core.event.BaseBusEvent
import `in`.srain.cube.views.ptr.PtrClassicDefaultHeader
import `in`.srain.cube.views.ptr.swipe.OnRefreshListener
import `in`.srain.cube.views.ptr.swipe.SwipeRecyclerView
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 *
 */
class TabHomeFragment : BaseBXTFragment<HomeContract.View, HomeContract.Presenter>(), HomeContract.View {

    private lateinit var swpieView: SwipeRecyclerView
    /**
     * Keeps the last flow result given to loadFlowSuccess.
     */
    private var homePageData: HomePageData ?= null

    private lateinit var banneradapter: BannerAdapter
    private lateinit var flowAdapter: FlowAdapter
    /**
     * Parent adapter. notifyDataSetChanged resets its children to the banner and then the flow, so
     * the banner always comes first.
     */
    private lateinit var delegateAdapter: DelegateAdapter

    companion object {
        fun getInstance(): TabHomeFragment {
            return TabHomeFragment()
        }
    }

    override fun createPresenter(): HomeContract.Presenter {
        return HomePresenter(mContext)
    }


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun initView(view: View) {
        super.initView(view)
        swpieView = view.findViewById(R.id.swpie_view)
        swpieView.setLinearManager()

        swpieView.setHeaderView(PtrClassicDefaultHeader(mContext))
        //禁用自动刷新
        swpieView.setRefreshWhenEmpty(false)
        (swpieView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        banneradapter = BannerAdapter(mContext)
        flowAdapter = FlowAdapter(mContext)

        delegateAdapter = DelegateAdapter(VirtualLayoutManager(mContext))
        swpieView.adapter = delegateAdapter
        // The list uses its own recycled view pool rather than the default one.
        val pool = RecyclerView.RecycledViewPool()
        swpieView.recyclerView.setRecycledViewPool(pool)
        // Keeps at most one spare view each for view types 1 and 2.
        pool.setMaxRecycledViews(1, 1)
        pool.setMaxRecycledViews(2, 1)

        //刷新
        swpieView.setOnRefreshListener(object : OnRefreshListener {
            // Starts both requests. Only a flow success, an error or a default message ends the
            // refresh indicator; a banner success does not.
            override fun onRefresh() {
                getData()
                mPresenter?.queryBanner()
            }

            override fun onAnyMore() {

            }

            override fun onLoadMore(totalPage: Int, currentPage: Int) {
            }

        })
    }

    /**
     * Shows an empty flow built from all-null fields and stops banner scrolling. It then swaps the
     * banner adapter for a placeholder with a null list. isInit is true, so a refresh in progress
     * is not ended here.
     */
    private fun resetData(){
        initData(HomePageData(null,null,null,null,null,null,null), true)
        banneradapter.setBannerStop()
        delegateAdapter.removeAdapter(banneradapter)
        setupDefaultBanner()
    }

    override fun lazyLoad() {
        loadData()
    }

    private fun getData(){
        mPresenter?.getUserFlow()
    }

    override fun loadFlowSuccess(homePageData: HomePageData) {
        this.homePageData = homePageData
        initData(homePageData,false)
    }

    /**
     * Wraps the whole banner list in one wrapper item, so the banner adapter always receives a
     * one-element list.
     */
    override fun queryBannerSuccess(homeBannerDateList: MutableList<HomeBannerDate>) {
        val list = ArrayList<HomeBannerWapper>()
        list.add(HomeBannerWapper(homeBannerDateList))
        banneradapter.refresh(list)
        notifyDataSetChanged()
    }

    /**
     * isInit marks placeholder data from resetData. Only real flow results end the
     * pull-to-refresh.
     */
    private fun initData(data: HomePageData,isInit: Boolean){
        val list = ArrayList<HomePageData>()
        list.add(data)
        flowAdapter.refresh(list)
        notifyDataSetChanged()
        if(!isInit){
            swpieView.refreshCompleted()
        }
    }

     /**
      * setAdapters replaces the whole child list, so calling this after resetData's removeAdapter
      * adds the banner back.
      */
     fun notifyDataSetChanged() {
        val list = ArrayList<DelegateAdapter.Adapter<*>>()
        list.add(banneradapter)
        list.add(flowAdapter)
        delegateAdapter.setAdapters(list)
        delegateAdapter.notifyDataSetChanged()
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        // Banner query failures show no message, but the refresh is still ended so the indicator
        // stops.
        if(interfaceName != "/appDownload/queryBanner"){
            super.showError(errorMsg, interfaceName)
        }
        swpieView.refreshCompleted()
    }

    /**
     * Ends the refresh for any default message as well.
     */
    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        swpieView.refreshCompleted()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Banner scrolling runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        banneradapter.setBannerStart()
    }

    override fun onStop() {
        super.onStop()
        banneradapter.setBannerStop()
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if(event is NetChangeEvent){
            // NORMAL mode reloads everything. BOXINGTONG mode only resets to placeholders and
            // fetches nothing.
            if(event.mode == NetMode.NORMAL){
                loadData()
            }else if(event.mode == NetMode.BOXINGTONG){
                resetData()
            }
        }
        if(event is UdpLoginEvent ){
            // Only a successful UDP login reloads; other results are ignored.
            if(event.udpLoginResultType == UdpLoginResultType.SUCCESSED){
                loadData()
            }
        }

        // After a payment it refreshes 300 ms later without resetting, so the current data stays
        // on screen until new results arrive.
        if(event is PaySuccessfulEvent){
            swpieView?.postDelayed({
                swpieView?.autoRefresh()
            }, 300)
        }
    }

    /**
     * 告警通知，刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUdpServiceEvent(event: UdpServiceEvent) {
        // Only alarm events trigger a reload; other UDP service events are ignored.
        if (event is UdpAlarmEvent) {//设备告警通知,刷新界面
            loadData()
        }

    }

     /**
      * A banner wrapper with a null list serves as the placeholder content.
      */
     fun setupDefaultBanner() {
        val list = ArrayList<HomeBannerWapper>()
        list.add(HomeBannerWapper(null))
        banneradapter.refresh(list)
        notifyDataSetChanged()
    }

    /**
     * Clears to placeholders first, then starts an automatic refresh 300 ms later.
     */
    private fun loadData() {
        resetData()
        swpieView?.postDelayed({
            swpieView?.autoRefresh()
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
