/*
 * Screen without a toolbar that takes an int type from its intent and asks the presenter to load
 * app-download info for it. A non-empty result either shows a toast or opens the detail screen,
 * and this screen finishes in every branch. Errors and messages from the presenter close it one
 * second later through closeActivity. The pending timer is kept in subscribe, so a new call
 * replaces it and onDestroy cancels it.
 */
package com.welnonia.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welnonia.main.R
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.EDownloadSataus
import com.welnonia.main.mvp.contract.QueryAppDownloadInfoContract
import com.welnonia.main.mvp.presenter.QueryAppDownloadInfoPresenter
import com.welnonia.main.utils.AppDownloadUtil
import com.lib.core.ext.showToast
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QueryAppDownloadInfoActivity : BaseBXTToolbarActivity<QueryAppDownloadInfoContract.View, QueryAppDownloadInfoContract.Presenter>(), CancelAdapt, QueryAppDownloadInfoContract.View {
    private var subscribe: Subscription? = null

    override fun initData() {

    }

    override fun initView() {

    }

    override fun createPresenter(): QueryAppDownloadInfoContract.Presenter {
        return QueryAppDownloadInfoPresenter(this)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_query_app_download_info
    }

    override fun isShowToolbar(): Boolean = false

    override fun start() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already in place while the base onCreate
        // runs.
        shouldRequestedOrientation = false
        super.onCreate(savedInstanceState)
        // launch always puts an int, so -1 means the extra is missing. An explicit -1 from a
        // caller also closes the screen at once.
        val type = intent.getIntExtra(EXTRA_INFO, -1)
        if (type == -1) {
            finish()
            return
        }
        mPresenter?.loadData(type)
    }

    override fun querySuccess(list: MutableList<AppDownloadInfo>?) {
        if (list == null || list.size == 0) {
            finish()
            return
        }
        // Only the first entry is used; any others are ignored.
        val info = list[0]
        // Called before downloadStatus is read below, so the check sees whatever status this sets
        // on info.
        AppDownloadUtil.getAppStatus(info)
        // For com.welnonia.fisher with status OPEN, a toast is shown instead of the detail screen.
        if (info.packageName == "com.welnonia.fisher" && info.downloadStatus == EDownloadSataus.OPEN) {
            showToast("已是最新版本")
            finish()
            return
        }
        // The detail screen opens before this one finishes, so this screen does not stay on the
        // back stack.
        AppDownloadDetailActivity.launch(this, info, info.progress)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.unsubscribe()
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        closeActivity()
    }

    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        closeActivity()
    }

    override fun showMsg(msg: String) {
        super.showMsg(msg)
        closeActivity()
    }

    /**
     * super is not called; dismissing a dialog here only schedules the close.
     */
    override fun dismissDialog(str_tips: String) {
        closeActivity()
    }

    fun closeActivity() {
        // Cancelling first restarts the delay on every call. For example, an error at 0 s and a
        // message at 0.5 s give a single finish at about 1.5 s.
        subscribe?.unsubscribe()
        subscribe = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Long> {
                    // Timer errors are ignored, so in that case the screen does not close by
                    // itself.
                    override fun onError(e: Throwable?) {

                    }

                    override fun onNext(t: Long?) {
                        finish()
                    }

                    override fun onCompleted() {

                    }
                })
    }

    companion object {
        private const val EXTRA_INFO = "EXTRA_INFO"


        fun launch(context: Context, type: Int) {
            val intent = Intent(context, QueryAppDownloadInfoActivity::class.java)
            intent.putExtra(EXTRA_INFO, type)
            context.startActivity(intent)
        }

    }
}
