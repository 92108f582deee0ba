/*
 * Shows the user's profile tab (avatar, display name, verification state, phone number, app
 * version and a network-controller entry) and opens other screens from its rows. lazyLoad first
 * fills the views from the cached UserManager record, then asks the presenter, whose loadSuccess
 * fills the same views again through setupInfos. mUserInfoData holds the latest record so that
 * setupData can choose whether txt_check is visible. setupData runs on each onResume and after
 * some bus events. A NetworkUtils listener hides the network-controller entry when the connection
 * drops and is unregistered in onDestroy.
 */
package com.welnonia.main.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.event.LoginDataChangeEvent
import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.mvp.contract.MyPageContract
import com.welnonia.main.mvp.model.bean.UserInfoData
import com.welnonia.main.mvp.presenter.MyPagePresenter
import com.welnonia.main.traffic.AppTrafficActivity
import com.welnonia.main.udp.NetMode
import com.welnonia.main.udp.enums.UdpLoginResultType
import com.welnonia.main.udp.event.NetChangeEvent
import com.welnonia.main.udp.event.UdpLoginEvent
import com.welnonia.main.ui.activity.BXTWebActivity
import com.welnonia.main.ui.activity.CertificationActivity
import com.welnonia.main.ui.activity.NetworkControllerActivity
import com.welnonia.main.ui.activity.NetworkControllerOfSeamanActivity
import com.welnonia.main.ui.activity.NetworkControllerOfShipMasterActivity
import com.welnonia.main.ui.activity.SettingActivity
import com.welnonia.main.ui.activity.UserInfoActivity
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.VersionUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lib.core.event.BaseBusEvent

import kotlinx.android.synthetic.main.fragment_my.*
import kotlinx.android.synthetic.main.fragment_my.view.*

/**
 * 「我的」tab
 */
class TabMyFragment : BaseBXTFragment<MyPageContract.View, MyPageContract.Presenter>(), MyPageContract.View {

    // Latest record given to setupInfos, which may be null. setupData reads its cardVer, and it
    // stays null until lazyLoad or a bus event calls setupInfos.
    private var mUserInfoData: UserInfoData? = null

    override fun createPresenter(): MyPageContract.Presenter {
        return MyPagePresenter(mActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_my
    }

    // Assigned with findViewById in initView, so reading any of these three before initView throws
    // UninitializedPropertyAccessException.
    lateinit var view_status_bar: View
    lateinit var id_tool_bar: Toolbar
    lateinit var tool_bar_title: TextView

    override fun initView(view: View) {
        super.initView(view)

        view_status_bar = view.findViewById(R.id.view_status_bar)
        id_tool_bar = view.findViewById(R.id.id_tool_bar)
        tool_bar_title = view.findViewById(R.id.tool_bar_title)

        view_status_bar.visibility = View.VISIBLE
        // Makes the placeholder view as tall as the system status bar, so the toolbar below it is
        // not drawn under the bar.
        view_status_bar.layoutParams.height = BarUtils.getStatusBarHeight()
        id_tool_bar.setBackgroundResource(R.color.colorPrimary)
        view_status_bar.setBackgroundResource(R.color.colorPrimary)
        tool_bar_title.text = "我的"

        view.txt_help.setOnClickListener {
            BXTWebActivity.launch(mActivity, UrlConstant.helpURL)
        }

        // Unlike the other rows, this one opens no screen; it asks the presenter to look up a
        // newer version, and does nothing while mPresenter is null.
        view.ly_version.setOnClickListener {
            mPresenter?.selectNewVersion()
        }

        view.txt_setting.setOnClickListener {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }

        view.use_info.setOnClickListener {
            ActivityUtils.startActivity(UserInfoActivity::class.java)
        }

        view.txt_check.setOnClickListener {
            ActivityUtils.startActivity(CertificationActivity::class.java)
        }

        view.txt_app_traffic_test.setOnClickListener {
            AppTrafficActivity.launch(mContext)
        }
    }

    override fun lazyLoad() {
        // Showing the cached record first gives the page content before the presenter's
        // getUserInfo answers through loadSuccess.
        setupInfos(UserManager.getUserInfo())
        setupNetworkController()

        mPresenter?.getUserInfo()
    }

    override fun loadSuccess(data: UserInfoData?) {
        setupInfos(data)
    }

    fun setupInfos(data: UserInfoData?) {
        mUserInfoData = data
        // A null record leaves every view unchanged, but mUserInfoData is still cleared to null.
        data?.run {
            // The avatar and name fallbacks use the ShareUtil record, not data. If that record is
            // null too, the avatar keeps whatever image it already had.
            val userInfo = ShareUtil.getUserInfo()
            if (!TextUtils.isEmpty(headImageUrl)) {
                Glide.with(this@TabMyFragment).load(headImageUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).into(img_head)
            } else {
                userInfo?.run {
                    if(userFlag){
                        img_head.setImageResource(R.mipmap.my_head_portrait_crew)
                    } else {
                        img_head.setImageResource(R.mipmap.my_head_portrait_captain)
                    }
                }
            }
            // Name rule: use nickname when it is non-empty. Otherwise show "未填写", which becomes
            // "船员" when userFlag is true or "船长" when it is false, as long as a ShareUtil record
            // exists.
            if (TextUtils.isEmpty(nickname)) {
                txt_user_type.text = "未填写"
                if (userInfo != null) {
                    if (userInfo.userFlag) {
                        txt_user_type.text = "船员"
                    } else {
                        txt_user_type.text = "船长"
                    }
                }
            } else {
                txt_user_type.text = nickname
            }

            // Only the true case is handled here. When cardVer is false the views are left as they
            // are, and setupData is what sets txt_check back to visible.
            if (cardVer) {
                txt_check.visibility = View.GONE
                txt_state.text = "已实名认证"
            }
            // txt_state is hidden whenever App.isBoxingTongNet() is true, whatever cardVer is.
            txt_state.visibility = if (App.isBoxingTongNet()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupData()
    }

    @SuppressLint("SetTextI18n")
    private fun setupData() {
        if (App.getInstance().netType == NetMode.BOXINGTONG) {
            txt_check.visibility = View.GONE
        }

        val userInfo = ShareUtil.getUserInfo()
        userInfo?.run {
            if (!TextUtils.isEmpty(userInfo.username)) {
                txt_mobile.text = username
            }
        }

        // txt_check is hidden under NetMode.BOXINGTONG. Otherwise it is hidden only when
        // mUserInfoData has cardVer true, and shown when cardVer is false or when no record has
        // arrived yet (for example, before lazyLoad completes).
        if (App.getInstance().netType == NetMode.BOXINGTONG) {
            txt_check.visibility = View.GONE
        } else {
            mUserInfoData?.run {
                if (this.cardVer) {
                    txt_check.visibility=View.GONE
                } else {
                    txt_check.visibility=View.VISIBLE
                }
            } ?: run {
                txt_check.visibility=View.VISIBLE
            }
        }

        txt_version.text = "v2.2.5"
        // The value from VersionUtil is what stays on screen, because it is assigned last.
        txt_version.text = VersionUtil.getVersionName()
        // The listener is added here on each setupData call and removed in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // Only a SUCCESSED login result or a switch to NORMAL refreshes the page; every other
        // result or mode is ignored.
        if (event is UdpLoginEvent) {
            if (event.udpLoginResultType == UdpLoginResultType.SUCCESSED) {
                setupData()
            }
        } else if (event is NetChangeEvent) {
            if (event.mode == NetMode.NORMAL) {
                setupData()
            }
        } else if (event is UpdateUserInfoEvent) {
            setupInfos(UserManager.getUserInfo())
        } else if (event is LoginDataChangeEvent) {
            setupInfos(UserManager.getUserInfo())
            setupNetworkController()
        }
    }

    private fun setupNetworkController() {
        val userInfo = ShareUtil.getUserInfo()
        // The entry is shown only when isBoxingTongNet() is true and a ShareUtil record exists.
        // Outside BoxingTong mode the method returns early, so the text, icons and click handler
        // are left untouched.
        txt_network_controller.visibility = if (App.isBoxingTongNet() && userInfo != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!App.isBoxingTongNet()) return
        userInfo?.run {
            var img = R.mipmap.ic_user_network_controller
            var title = "联网控制"
            // When userFlag is true the entry reads "网络状态", uses the status icon and opens the
            // seaman screen. When it is false it reads "联网控制" and opens the ship-master screen.
            if (userFlag) {
                img = R.mipmap.ic_user_network_status
                title = "网络状态"
            }
            txt_network_controller.text = title

            // The role icon goes on the left and the extender arrow on the right; null leaves the
            // top and bottom without a drawable.
            val left = ContextCompat.getDrawable(mContext, img)
            val right = ContextCompat.getDrawable(mContext, R.mipmap.my_list_extender)
            txt_network_controller.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)

            txt_network_controller.setOnClickListener {
                val targetClass = if (userFlag) {
                    NetworkControllerOfSeamanActivity::class.java
                } else {
                    NetworkControllerOfShipMasterActivity::class.java
                }
                NetworkControllerActivity.launcher(mContext, targetClass)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
    }

    private val networkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
            object : NetworkUtils.OnNetworkStatusChangedListener {
                // Only a disconnect changes the view. Reconnecting does not show the entry again
                // until setupNetworkController runs.
                override fun onDisconnected() {
                    this@TabMyFragment.txt_network_controller.visibility = View.GONE
                }

                override fun onConnected(networkType: NetworkUtils.NetworkType?) {}
            }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Each call builds a new fragment; no instance is cached.
         */
        fun getInstance(): TabMyFragment {
            return TabMyFragment()
        }
    }

}
