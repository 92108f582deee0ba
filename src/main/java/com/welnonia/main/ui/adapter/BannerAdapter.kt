/*
 * Shows one image carousel row in a vlayout list. Each bind takes the item's banner entries, sizes
 * the Banner view to the full screen width and 0.49 of that width in height, and passes it the
 * image URLs. It then wires taps to a destination chosen by each entry's type. The Banner last
 * given pages is kept in mBanner, so setBannerStart and setBannerStop can resume or pause autoplay
 * from outside; both do nothing until a bind has happened.
 */
package com.welnonia.main.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.welnonia.main.R
import com.welnonia.main.mvp.model.bean.HomeBannerDate
import com.welnonia.main.mvp.model.bean.HomeBannerWapper
import com.welnonia.main.ui.activity.BXTWebActivity
import com.welnonia.main.ui.activity.QueryAppDownloadInfoActivity
import com.welnonia.main.ui.helper.SubAdapter
import com.welnonia.main.utils.Util
import com.blankj.utilcode.util.ScreenUtils
import com.lib.core.base.BaseApp
import com.ms.banner.Banner
import com.ms.banner.listener.OnBannerClickListener

/**
 * 广告栏
 */
class BannerAdapter(val context: Context) : SubAdapter<HomeBannerWapper, BaseViewHolder<HomeBannerWapper>>(context) {
    /**
     * Adapter-wide flag: the first bind of each banner view calls setPages and start, and every later
     * bind of that view only calls update with the new URLs.
     */
    private var isFirst = true//是否是第一次加载数据
    /**
     * Last Banner view given pages. setBanner compares it by identity to tell a new view from a
     * rebind of the same one.
     */
    private var mBanner: Banner? = null//轮播图控件


    override fun onCreateLayoutHelper(): LayoutHelper {
        val helper = LinearLayoutHelper()
        return helper
    }

    /**
     * Every position reports view type 1, distinct from the 2 that FlowAdapter reports.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeBannerWapper> {
        val itemView = mInflater.inflate(R.layout.layout_banner_older, parent, false)
        return BaseViewHolder<HomeBannerWapper>(itemView, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeBannerWapper>, position: Int) {

        val homeBanner = getData(position)
        val homeBannerDataList = homeBanner.banner


        // The cast is non-null, so the layout must contain home_banner.
        setBanner(holder.getView(R.id.home_banner) as Banner, homeBannerDataList)


    }

    private fun setBanner(banner: Banner?, homeBannerDataList: List<HomeBannerDate>?) {
        val urlList = ArrayList<Any>()
        val screenWidth = ScreenUtils.getScreenWidth()//获取屏幕宽度
        // Height is 49% of the screen width, truncated: a 1080 px wide screen gives 1080 * 0.49 =
        // 529.2, so 529 px.
        val imageHeight = (screenWidth * 0.49).toInt()
        if (banner != null) {
            val layoutParams = banner.layoutParams
            layoutParams.height = imageHeight
            layoutParams.width = screenWidth
            // Reassigning the edited params is what makes the view lay out again at the new size.
            banner.layoutParams = layoutParams
        }

        // URLs keep the list order; a null or empty list leaves urlList empty.
        if (homeBannerDataList != null && !homeBannerDataList.isEmpty()) {
            for (dataBean in homeBannerDataList) {
                urlList.add(dataBean.imgUrl)
            }
        }
        //设置自动轮播只有一张图片不进行轮播
        if (homeBannerDataList == null || urlList.size == 1) {
            banner!!.setAutoPlay(false)
        } else {
            banner!!.setAutoPlay(true)
        }
        // Full setup with setPages and start runs on the first bind, or when this bind got a
        // different Banner instance than last time. Otherwise update only swaps the URL list on
        // the running carousel.
        if (isFirst || banner !== mBanner) {
            isFirst = false
            mBanner = banner
            banner!!.setPages(urlList, CustomViewHolder()).start()
        } else {
            banner!!.update(urlList)
        }
        banner!!.setBannerStyle(6)//设置指示器样式
        // The listener is replaced on every bind and captures this bind's list, so the tapped
        // position indexes the same entries whose images were shown.
        banner.setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(listener: MutableList<Any>?, position: Int) {
                // Falls back to an empty string when the list, the entry or its targetUrl is null.
                var targetUrl = homeBannerDataList?.get(position)?.targetUrl ?: ""
                val skipType = homeBannerDataList?.get(position)?.type
                // Type 4 opens the download info page with appTypeId (-1 if missing), 2 opens a
                // web page, 3 routes through ARouter, and 5 opens an app by targetUrl. Other types
                // do nothing.
                when (skipType) {
                    4 -> QueryAppDownloadInfoActivity.launch(mContext, homeBannerDataList?.get(position)?.appTypeId ?: -1)
                    2 -> BXTWebActivity.launch(BaseApp.context, targetUrl)
                    3 -> {
                        // This return leaves only the click callback.
                        if (TextUtils.isEmpty(targetUrl)) return
                        // ARouter paths must begin with "/", so "main/detail" becomes
                        // "/main/detail".
                        targetUrl = if (targetUrl.startsWith("/")) targetUrl else "/$targetUrl"
                        ARouter.getInstance()
                                .build(targetUrl)
                                .navigation()
                    }
                    5 -> Util.openApp(targetUrl)
                }
            }

        })
    }

    /**
     * Resumes autoplay only if a banner has been bound, is not already started and reports itself
     * prepared.
     */
    fun setBannerStart() {
        if (mBanner != null) {
            if (!mBanner!!.isStart()) {
                if (mBanner!!.isPrepare()) {
                    mBanner!!.startAutoPlay()
                }
            }
        }
    }

    /**
     * Mirror of setBannerStart: pauses autoplay only when a bound banner is running and prepared.
     */
    fun setBannerStop() {
        if (mBanner != null) {
            if (mBanner!!.isStart()) {
                if (mBanner!!.isPrepare()) {
                    mBanner!!.stopAutoPlay()
                }
            }
        }
    }
}
