/*
 * Shows the message center list: the view model publishes pages on listLiveData, and the observer
 * either replaces the adapter contents on a refresh or appends them on a load-more, then sets the
 * no-more-data flag. Tapping an item opens its target URL through LandingPageHelper, or else hands
 * the item's extra map to PushMessageClickHelper. A refresh starts when the view is set up, on a
 * new intent and on a NewCenterMessageEvent from the event bus, and an error ends both the refresh
 * and load-more states.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.welnonia.fisher.R
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.databinding.ActivityMessageCenterBinding
import com.welnonia.fisher.event.NewCenterMessageEvent
import com.welnonia.fisher.helper.PushMessageClickHelper
import com.welnonia.fisher.ui.adapter.MessageCenterListAdapter
import com.welnonia.fisher.ui.viewmodel.MessageCenterViewModel
import com.welnonia.fisher.utils.LandingPageHelper
import com.lib.core.base.BaseToolbarActivity
import com.lib.core.bean.TargetInfo
import com.lib.core.event.BaseBusEvent

@Route(path = RouterActivityPath.Message.LIST)
class MessageCenterActivity : BaseToolbarActivity<ActivityMessageCenterBinding, MessageCenterViewModel>() {

    /**
     * Lazy, so the adapter is built on first use in initView and kept for the activity's lifetime;
     * clicks and list updates all go through this one instance.
     */
    private val messageCenterListAdapter by lazy { MessageCenterListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_center)
        initView()
    }

    override fun initView() {
        //初始化列表控件
        dataBinding?.superRefreshLayout?.apply {
            adapter = messageCenterListAdapter
            addItemDecoration(DividerItemDecoration(this@MessageCenterActivity, DividerItemDecoration.VERTICAL))
        }
        // Starts a refresh as soon as the list is set up, so the page fills without a pull
        // gesture.
        dataBinding?.superRefreshLayout?.autoRefresh()

        messageCenterListAdapter.setOnItemClickListener { adapter, view, position ->
            val resultBean = messageCenterListAdapter.getItem(position)
            //有targetUrl时直接跳转落地页
            val url = resultBean.getTargetUrl()
            if (!TextUtils.isEmpty(url)) {
                // URLs that point back at the message list are not opened as a landing page, so
                // this page does not open on top of itself. Such an item, for example one with a
                // URL containing "/message/list?id=3", falls through to the extra-based handling
                // below.
                if (!url!!.contains("/message/list")) {
                    // Builds a TargetInfo that holds only a type and the item's URL, then returns
                    // so the extra-based path below does not also run.
                    LandingPageHelper.handle(null, TargetInfo().apply {
                        type = 1
                        targetUrl = url
                    }, false)
                    return@setOnItemClickListener
                }
            }
            //无url或为消息列表地址，走原有逻辑
            try {
                @Suppress("UNCHECKED_CAST")
                val extra = resultBean.getExtra() as Map<String, Any>
                // Calling toString on a missing "intent" key gives the text "null", so the empty
                // check below only matches a value that is itself empty.
                val intentStr = extra["intent"].toString()
                // Items whose intent names this same activity are ignored, so a tap never reopens
                // the message center.
                if (TextUtils.isEmpty(intentStr) || intentStr.contains("com.welnonia.fisher.ui.activity.MessageCenterActivity")) {
                    return@setOnItemClickListener
                }
                PushMessageClickHelper.start(this@MessageCenterActivity, extra)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //注册监听
        viewModel.listLiveData.observe(this, Observer {
            // On a refresh the list is replaced and the empty view is set, so an empty first page
            // shows the empty-message layout. Load-more pages are appended.
            if (it.isRefresh) {
                messageCenterListAdapter.setList(it.list)
                messageCenterListAdapter.setEmptyView(R.layout.layout_empty_message_center)
                dataBinding?.superRefreshLayout?.finishRefresh()
            } else {
                messageCenterListAdapter.addData(it.list)
                dataBinding?.superRefreshLayout?.finishLoadMore()
            }
            // Runs after both branches, so the no-more-data state follows the latest page either
            // way.
            dataBinding?.superRefreshLayout?.setNoMoreData(it.isNoDataMore)
        })
    }

    override fun getViewModelClass() = MessageCenterViewModel::class.java


    override fun getVariableId() = 21


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps getIntent in step with the latest launch before the
        // list reloads.
        setIntent(intent)
        dataBinding?.superRefreshLayout?.autoRefresh()
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Both refresh and load-more are ended because the failed request may have come from
        // either one.
        dataBinding?.superRefreshLayout?.showError()
        dataBinding?.superRefreshLayout?.finishRefresh()
        dataBinding?.superRefreshLayout?.finishLoadMore()
    }

    override fun onBusEvent(event: BaseBusEvent) {
        // Only NewCenterMessageEvent is handled; the status is marked read before the list is
        // refreshed, and other events are ignored.
        if (event is NewCenterMessageEvent) {
            //将消息状态设置为已读
            AppRepository.readMessageStatus()
            //有新消息自动刷新页面
            dataBinding?.superRefreshLayout?.autoRefresh()
        }
    }

    /**
     * Returns true so that onBusEvent is called with bus events.
     */
    override fun useEventBus() = true

}
