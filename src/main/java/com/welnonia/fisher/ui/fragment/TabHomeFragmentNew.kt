/*
 * Builds the home tab from separate modules (banner, tools menu, notice, marquee, boby-and-menu
 * block, popular activities and a video list) and stacks their root views into the header and
 * footer containers of a pull-to-refresh page. A pull-to-refresh runs either autoLogin or loadData
 * on TabHomeViewModel, chosen by isNeedAutoLogin. initViewObservable pushes each of the view
 * model's LiveData streams into the matching module, and most modules are hidden while their list
 * is empty. Network-monitor callbacks, the app-foreground listener and bus events call back into
 * the view model or start a new refresh. While the page scrolls, a playing video whose row has
 * left the screen has its progress saved in App.mPlayRecordMap and is released.
 */
package com.welnonia.fisher.ui.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.FragmentHomeBinding
import com.welnonia.fisher.event.BobyNotEnoughEvent
import com.welnonia.fisher.event.CertificationSuccessedEvent
import com.welnonia.fisher.event.MenuHiddenEvent
import com.welnonia.fisher.event.NetworkControlChangeEvent
import com.welnonia.fisher.event.PaySuccessfulEvent
import com.welnonia.fisher.event.PushSuccessEvent
import com.welnonia.fisher.event.SeaPhoneActivityEvent
import com.welnonia.fisher.event.SelfVipLevelChangedEvent
import com.welnonia.fisher.event.UpdateBobyComboWhenMobileChangedEvent
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.fragment.home.banner.TopBannerModule
import com.welnonia.fisher.ui.fragment.home.bobymenu.BobyAndMenuModule
import com.welnonia.fisher.ui.fragment.home.menu.MenuModule
import com.welnonia.fisher.ui.fragment.home.notice.HomeMarqueeModule
import com.welnonia.fisher.ui.fragment.home.notice.HomeNoticeModule
import com.welnonia.fisher.ui.fragment.home.popular.PopularActivityModule
import com.welnonia.fisher.ui.fragment.home.video.HomeVideoModule
import com.welnonia.fisher.ui.viewmodel.TabHomeViewModel
import com.welnonia.fisher.utils.BroadcastUtils
import com.welnonia.fisher.weight.JCSHLayout
import com.welnonia.lib.network.monitor.NetworkMonitor
import com.welnonia.lib.network.monitor.NetworkType
import com.welnonia.lib.push.PushClient
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager

class TabHomeFragmentNew :
    BaseFragment<FragmentHomeBinding, TabHomeViewModel>() {

    /**
     * Each module is created on first access, and initHeaderViews touches all of them during view
     * setup, so that is when they are built.
     */
    val topBanner by lazy {
        TopBannerModule(lifecycle)
    }
    val toolsMenu by lazy {
        MenuModule(spanCount = 5)
    }
    val notice by lazy {
        HomeNoticeModule()
    }
    val marqueeModule by lazy {
        HomeMarqueeModule()
    }

    val bobyAndMenuModule by lazy {
        // mActivity!! throws if the fragment has no activity when this module is first read.
        BobyAndMenuModule(mActivity!!)
    }

    val popularActivityModule by lazy {
        PopularActivityModule()
    }

    val videoModel by lazy {
        // requireActivity() throws unless the fragment is attached at first access.
        HomeVideoModule(context = requireActivity())
    }

    /**
     * Holds the size of the latest list delivered by videoLiveData.
     */
    private var mVideoSize = 0

    /**
     * Starts false, so the first onNetWorkStateChange call only sets it and returns before any
     * refresh; later changes can start an auto-login refresh.
     */
    private var isHandleNetChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.context = context
        // Defaults to true when there are no arguments or the key is missing.
        viewModel?.isNeedAutoLogin = arguments?.getBoolean(
            EXTRA_NEED_AUTO_LOGIN,
            true
        ) ?: true
        // Registered once per fragment instance and unregistered in onDestroy.
        registerAppStatusChangedListener()
        BarUtils.transparentStatusBar(requireActivity())
    }

    /**
     * Only index 0 starts both flippers and asks the view model to show the enter menu; any other
     * index stops the flippers.
     */
    fun setCurrentItem(index: Int) {
        if (index == 0) {
            notice.startFlipping()
            marqueeModule.startFlipping()
            viewModel?.showEnterMenu()
        } else {
            notice.stopFlipping()
            marqueeModule.stopFlipping()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.getMemberLevel()
    }

    override fun initVariableId(): Int = 21

    override fun initViewObservable() {
        // The banner list also signals the end of a refresh, because this observer finishes the
        // refresh animation on every emission, even an empty one.
        viewModel?.bannerLiveData?.observe(this, {
            // destroy is called on every emission before the new list is shown or the banner is
            // hidden.
            topBanner.destroy()
            if (it.isNotEmpty()) {
                topBanner.binding.root.visibility = View.VISIBLE
                topBanner.refresh(it)
            } else {
                topBanner.binding.root.visibility = View.GONE
            }
            binding?.refreshLayout?.finishRefresh()
        })
        viewModel?.toolsMenuLiveData?.observe(this, {
            if (it.isNotEmpty()) {
                toolsMenu.binding.root.visibility = View.VISIBLE
                toolsMenu.refresh(it)
            } else {
                toolsMenu.binding.root.visibility = View.GONE
            }
        })

        viewModel?.annunciateInfoLiveData?.observe(this, {
            // A null list is ignored; an empty list hides the notice but is still passed to
            // refresh.
            it?.let {
                notice.binding.root.visibility = if (it.size == 0) View.GONE else View.VISIBLE
                notice.refresh(it)
            }
        })

        viewModel?.bobyInfoLiveData?.observe(this, {
            it?.let {
                bobyAndMenuModule.refresh(it)
            }
        })

        viewModel?.jcshLiveData?.observe(this, {
            // An empty list hides the title and clears the container; a non-empty list is laid out
            // only while mActivity is non-null.
            binding?.tvJcshTitle?.isVisible = it.isNotEmpty()
            if (it.isEmpty()) {
                binding?.flJcsh?.removeAllViews()
            } else {
                binding?.flJcsh?.let { flJcsh ->
                    mActivity?.let { ac ->
                        JCSHLayout.layout(ac, flJcsh, it)
                    }
                }
            }
        })

        viewModel?.videoLiveData?.observe(this, {
            // The video section shows only on API 23 and above and only when the list has items;
            // the scroll listener below hides the go-top button on older versions.
            videoModel.binding.root.visibility =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && it.isNotEmpty()) View.VISIBLE else View.GONE
            // The click listener is set again on each emission; it scrolls the outer
            // NestedScrollView back to the top.
            binding?.goTop?.setOnClickListener {
                binding?.homeNsv?.fullScroll(View.FOCUS_UP)
            }
            mVideoSize = it.size
            videoModel.refresh(it)
        })

        viewModel?.popularActivityListLiveData?.observe(this, {
            popularActivityModule.refresh(it)
        })

        viewModel?.marqueeInfoLiveData?.observe(this, {
            marqueeModule.binding.root.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            marqueeModule.refresh(it)
        })

        // Every emission opens the VIP dialog, and its callback passes the dialog and activity id
        // to receiveVipProfit; errors tagged REQUEST_TAG_RECEIVEVIPPROFIT are handled in
        // onShowError.
        viewModel?.welfareInfoLiveData?.observe(this, {
            DialogHelper2.showVipDialog(requireContext(), it) { dialog, activityId ->
                viewModel?.receiveVipProfit(requireContext(), dialog, activityId)
            }
        })

        viewModel?.menuShowEnterLiveData?.observe(this, {
            toolsMenu.changeShowToolsMenu(it)
        })
    }

    override fun initView(view: View) {
        initHeaderViews()
        binding?.apply {
            refreshLayout.setEnableScrollContentWhenLoaded(false)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.autoRefresh()
            // true runs autoLogin, false runs loadData; the network and foreground callbacks set
            // the flag to true before calling autoRefresh.
            refreshLayout.setOnRefreshListener {
                if (viewModel?.isNeedAutoLogin == true) {
                    viewModel?.autoLogin()
                } else {
                    viewModel?.loadData()
                }
            }

            homeNsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                var firstVisibleItem = 0
                var lastVisibleItem = 0

                // The video RecyclerView and its layout manager are looked up once, when the
                // listener object is created; the cast throws if the manager is not a
                // LinearLayoutManager.
                val homeVideoRv: RecyclerView =
                    videoModel.binding.root.findViewById(R.id.home_video_rv)

                val layoutManager: LinearLayoutManager =
                    homeVideoRv.layoutManager as LinearLayoutManager

                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    //视频区域可见时显示回到顶部按钮
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        binding?.goTop?.visibility = View.GONE
                    } else {
                        val local = Rect()
                        // Returns true when any part of the video section is on screen; the
                        // button's visibility is written only when it has to change.
                        val visibleY = videoModel.binding.root.getGlobalVisibleRect(local)
                        if (visibleY) {
                            if (binding?.goTop?.visibility == View.GONE) {
                                binding?.goTop?.visibility = View.VISIBLE
                            }
                        } else {
                            if (binding?.goTop?.visibility == View.VISIBLE) {
                                binding?.goTop?.visibility = View.GONE
                            }
                        }
                    }
                    // Rows the layout manager has laid out may still be clipped by the outer
                    // NestedScrollView, so each one is checked on screen below.
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    //正在播放的视频滑出可见范围时停止播放并记录进度
                    val visibleList: ArrayList<Int> = ArrayList()
                    // For example, with rows 0 to 3 laid out but row 3 scrolled below the visible
                    // part of the page, visibleList becomes [0, 1, 2].
                    for (i in firstVisibleItem..lastVisibleItem) {
                        //找到视频的期位置
                        val viewByPosition: View? = layoutManager.findViewByPosition(i)
                        if (viewByPosition != null) {
                            val deviderBounds = Rect()
                            val rectVisible = viewByPosition.getGlobalVisibleRect(deviderBounds)
                            if (rectVisible) {
                                visibleList.add(i)
                            }
                        }
                    }
                    // GSYVideoManager's play position is compared with adapter positions, so it
                    // must be the adapter position of the playing row.
                    val playPosition: Int =
                        GSYVideoManager.instance().playPosition
                    // If the playing item's adapter position is not among the rows drawn on
                    // screen, its progress is stored in App.mPlayRecordMap under that position
                    // and playback is released.
                    if (!visibleList.contains(playPosition)) {
                        App.mPlayRecordMap[playPosition] =
                            GSYVideoManager.instance().currentPosition
                        GSYVideoManager.releaseAllVideos()
                    }
                }
            })
        }

        // Without auto-login the VIP dialog is requested at once at view setup; otherwise it is
        // not requested here.
        if (viewModel?.isNeedAutoLogin == false) {
            viewModel?.getVipDialog()
        }
    }

    /**
     * Starts the pull-to-refresh, which runs the refresh listener set in initView.
     */
    private fun autoRefresh() {
        binding?.refreshLayout?.autoRefresh()
    }

    private fun initHeaderViews() {
        // Only these four modules receive a lifecycle owner here; marquee, boby-and-menu and video
        // do not.
        topBanner.lifecycleOwner = this
        toolsMenu.lifecycleOwner = this
        notice.lifecycleOwner = this
        popularActivityModule.lifecycleOwner = this
        // These sections stay hidden until their LiveData observers receive items.
        topBanner.binding.root.visibility = View.GONE
        toolsMenu.binding.root.visibility = View.GONE
        notice.binding.root.visibility = View.GONE
        marqueeModule.binding.root.visibility = View.GONE
        // The notice is placed in its own container; the other header views are appended to
        // llHeaderView in the order shown.
        binding?.flNotice?.addView(notice.binding.root)
        addHeaderView(bobyAndMenuModule.binding.root)
        addHeaderView(toolsMenu.binding.root)
        addHeaderView(marqueeModule.binding.root)
        addHeaderView(topBanner.binding.root)
        addHeaderView(popularActivityModule.binding.root)
        // The video section is the only footer view and stays hidden until videoLiveData has items
        // on API 23 and above.
        addFooterView(videoModel.binding.root)
        videoModel.binding.root.visibility = View.GONE
    }


    private fun addHeaderView(view: View) {
        binding?.llHeaderView?.addView(view)
    }

    private fun addFooterView(view: View) {
        binding?.llFooterView?.addView(view)
    }

    private fun initWeatherView() {
        val imageView = ImageView(mActivity)
        imageView.setImageResource(R.mipmap.img_home_weather)
        imageView.adjustViewBounds = true

        val lp =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val margin = resources.getDimensionPixelSize(R.dimen.home_margin_left_right)
        lp.setMargins(margin, margin, margin, 0)
        imageView.layoutParams = lp
        imageView.setOnClickListener {
            RouterManager.toUri("/weather/subscibe")
        }
        addHeaderView(imageView)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video player whenever the fragment pauses.
        GSYVideoManager.onPause()
    }

    override fun onCompleted() {
        super.onCompleted()
        // Ends the refresh animation when the base class reports completion, as the banner
        // observer and onShowError also do.
        binding?.refreshLayout?.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos and removes the foreground listener registered in onCreate.
        GSYVideoManager.releaseAllVideos()
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
    }

    /**
     * 网络状态监听
     * 该注解方法会在网络状态切换 Normal 状态时收到通知
     */
    @NetworkMonitor(filter = [NetworkType.NETWORK_NORMAL])
    fun onNetWorkStateChangeNormal(networkType: NetworkType) {
        // A Normal network resumes JPush through changeTurnJpush and also hides the video section.
        changeTurnJpush(networkType)
        videoModel.binding.root.visibility = View.GONE
    }

    /**
     * 网络状态监听
     * 该注解方法会在网络状态切换 BXT_WIFI 状态时收到通知
     */
    @NetworkMonitor(filter = [NetworkType.NETWORK_BXT_WIFI])
    fun onNetWorkStateChangeBxtWIFI(networkType: NetworkType) {
        changeTurnJpush(networkType)
    }

    /**
     * BXT_WIFI stops JPush and every other type resumes it, so Normal always resumes it.
     */
    private fun changeTurnJpush(networkType: NetworkType) {
        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            JPushInterface.stopPush(mActivity)
            Log.e("debug", "JPushUPSManager:off")

        } else {
            JPushInterface.resumePush(mActivity)
            Log.e("debug", "JPushUPSManager:on")
        }
    }


    /**
     * 网络状态监听
     * 该注解方法会在网络状态切换时收到通知
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkType: NetworkType) {
        // Every call sends the net-change broadcast; PushClient connects only on BXT_WIFI, while
        // changeTurnJpush stops JPush for that same type.
        BroadcastUtils.sendNetChangeBroadcast()
        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            PushClient.connect()
        } else {
            PushClient.disconnect()
        }

        if (networkType == NetworkType.NETWORK_BXT_WIFI) {
            // The version check runs only on BXT_WIFI and still runs on the first call, before the
            // early return below.
            viewModel?.checkVersionCompatible()
        }

        // The broadcast, push switching and version check above still happen on this first call;
        // only the refresh is skipped.
        if (!isHandleNetChange) {
            isHandleNetChange = true
            return
        }

        // A refresh with auto-login happens only while the app is in the foreground and there is a
        // network.
        if (!App.isAppBackground) {
            if (networkType != NetworkType.NETWORK_NONE) {
                viewModel?.isNeedAutoLogin = true
                autoRefresh()
            }
        }
    }

    /**
     * Each return to the foreground forces auto-login, restarts the refresh and checks the
     * version; nothing happens on background.
     */
    private val onAppStatusChangedListener =
        object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                viewModel?.isNeedAutoLogin = true
                autoRefresh()
                viewModel?.checkVersionCompatible()
            }

            override fun onBackground(activity: Activity) {

            }
        }

    private fun registerAppStatusChangedListener() {
        //注册监听App前后台状态的回调
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)
    }

    /**
     * Each bus event type maps to one view model call, except MenuHiddenEvent, which goes straight
     * to the tools menu module.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        if (event is PushSuccessEvent) {
            viewModel?.bindRegId(event.pushChannel)
        } else if (event is NetworkControlChangeEvent) {
            viewModel?.onOffline(event.isCanOnline)
        } else if (event is BobyNotEnoughEvent) {
            viewModel?.getBobyInfo()
        } else if (event is PaySuccessfulEvent) {
            // The boby info is fetched again 2000 ms after a payment succeeds, posted on
            // refreshLayout, and only if the binding exists when the event arrives.
            binding?.refreshLayout?.postDelayed({
                viewModel?.getBobyInfo()
            }, 2000)
        } else if (event is SeaPhoneActivityEvent) {
            viewModel?.userLookedSeaphoneActivity()
        } else if (event is SelfVipLevelChangedEvent) {
            viewModel?.getMemberLevel()
        } else if (event is CertificationSuccessedEvent) {
            // CertificationSuccessedEvent and UpdateBobyComboWhenMobileChangedEvent both lead to
            // handleTools.
            viewModel?.handleTools()
        } else if (event is MenuHiddenEvent) {
            toolsMenu.hiddenShowToolsMenu(event.hidden)
        } else if (event is UpdateBobyComboWhenMobileChangedEvent) {
            viewModel?.handleTools()
        }

    }

    /**
     * Only receive-VIP-profit errors reach the base error handling; any other error only stops the
     * refresh animation.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        if ("REQUEST_TAG_RECEIVEVIPPROFIT" == tag) {
            super.onShowError(tag, throwable)
        } else {
            binding?.refreshLayout?.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // bookedHarboursId is reset to 0 each time this fragment resumes.
        App.bookedHarboursId = 0
    }

    override fun getViewModelClass(): Class<TabHomeViewModel> = TabHomeViewModel::class.java

    /**
     * Returns GSYVideoManager's answer, true when a full-screen video window was left, so the
     * caller can stop its own back handling.
     */
    fun onBackPressed(): Boolean {
        return GSYVideoManager.backFromWindowFull(activity)
    }


    override fun useMonitorChange() = true

    /**
     * Flipping follows onStart and onStop here, and setCurrentItem also turns it on or off for tab
     * changes.
     */
    override fun onStart() {
        super.onStart()
        notice.startFlipping()
        marqueeModule.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        notice.stopFlipping()
        marqueeModule.stopFlipping()
    }

    companion object {
        private const val EXTRA_NEED_AUTO_LOGIN = "EXTRA_NEED_AUTO_LOGIN"
        /**
         * The flag stored here is read in onCreate and decides whether refreshes run autoLogin or
         * loadData.
         */
        fun newInstance(isNeedAutoLogin: Boolean) =
            TabHomeFragmentNew().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_NEED_AUTO_LOGIN, isNeedAutoLogin)
                }
            }
    }
}
