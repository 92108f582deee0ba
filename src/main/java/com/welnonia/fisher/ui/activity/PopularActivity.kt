/*
 * Shows one activity detail image under a toolbar titled 活动详情. The image URL comes as an extra.
 * When it is missing, the page closes at once.
 */
package com.welnonia.fisher.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.ActivityPopularBinding
import com.welnonia.fisher.router.RouterActivityPath
import com.bumptech.glide.Glide
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.base.DefaultViewModel

/**
 * 活动详情：显示活动的详情图片
 */
@Route(path = RouterActivityPath.Activity.POPULAR)
class PopularActivity : BaseToolbarActivity<ActivityPopularBinding, DefaultViewModel>() {

    override fun attachLayoutRes(): Int = R.layout.activity_popular

    override fun getVariableId(): Int? = null

    override fun getViewModelClass(): Class<DefaultViewModel> = DefaultViewModel::class.java

    override fun initView() {
        setBarTitle("活动详情")
    }

    override fun initData() {
        // The url is the detail image RouterManager.toPopular sends.
        val url = intent.getStringExtra(EXTRA_URL)
        // A null or empty URL closes the page, so it never shows an empty toolbar screen.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // Glide ties the load to this activity, so the request stops when the activity is
        // destroyed.
        Glide.with(this).load(url).into(dataBinding.imgActivity)
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
