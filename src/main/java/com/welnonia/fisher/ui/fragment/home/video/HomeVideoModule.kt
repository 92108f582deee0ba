/*
 * Shows a vertical list of video items in a home-page sub-module and wires a button that opens a
 * separate app. Construction binds this module into the layout and gives the RecyclerView its
 * layout manager and a new adapter. Each refresh hides the whole view for a null or empty list,
 * attaches the adapter, pushes the items and sets the button's click handler. A click checks
 * whether the other app's package is installed: if so it shows a toast and starts that app's
 * launch intent a second later, otherwise it shows a dialog.
 */
package com.welnonia.fisher.ui.fragment.home.video

import android.content.Context
import android.os.Handler
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.HomeVideoItemBean
import com.welnonia.fisher.databinding.LayoutHomeVideoBinding
import com.welnonia.fisher.helper.DialogHelper2
import com.welnonia.fisher.ui.adapter.HomeVideoAdapter
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

class HomeVideoModule(val context: Context) :
    SubItemModule<HomeVideoItemBean, LayoutHomeVideoBinding>(R.layout.layout_home_video, context) {

    private var videoAdapter: HomeVideoAdapter? = null

    private var mLastPlayPosition = -1

    /**
     * Created on first access, which happens in initRecyclerView during init.
     */
    private val mLinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    init {
        binding.videoModule = this
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.homeVideoRv.layoutManager = mLinearLayoutManager

        // The adapter is only created here; the RecyclerView gets it in refresh, and only once a
        // non-null list arrives.
        videoAdapter = HomeVideoAdapter(context)
    }

    override fun refresh(list: List<HomeVideoItemBean>?) {
        super.refresh(list)
        // An empty list hides the root, yet the next lines still attach the adapter and set the
        // empty list.
        binding.root.isGone = (list == null || list.isEmpty())
        if (list != null) {
            binding.homeVideoRv.adapter = videoAdapter
            videoAdapter!!.setList(list)
        }
        // Set again on every refresh; each call replaces the earlier listener, so one handler
        // stays active.
        binding.goHaigeVideoLl.setOnClickListener { view ->
            if (AppUtils.isAppInstalled("com.welnonia.video")) {
                ToastUtils.showShort("即将打开海哥乐园App")
                // Give the toast a moment before switching to the other app
                Handler().postDelayed({
                    val launchIntent = App.instance.packageManager.getLaunchIntentForPackage("com.welnonia.video")
                    // The platform gives null when the package has no launch activity; the click
                    // then does nothing after its toast.
                    if (launchIntent != null) {
                        ActivityUtils.startActivity(launchIntent)
                    }
                }, 1000)
            } else {
                DialogHelper2.showGoHaigeVideoDialog(context)
            }
        }
    }
}
