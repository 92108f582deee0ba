/*
 * Runs the main screen's account flow. doLogin and getBoxUserInfo each mark the user as logged in,
 * store the returned data, and then call getUserInfo. getUserInfo caches the profile, sends the
 * login broadcast at most once per presenter, and decides whether to open the forced certification
 * screen or the once-a-day certification dialog. selectNewVersion runs a separate update check
 * that only acts when the server reports an update.
 */
package com.welnonia.main.mvp.presenter

import android.app.Activity
import android.content.Context

import com.welnonia.main.app.App
import com.welnonia.main.db.DBHelper
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.MainContract
import com.welnonia.main.mvp.model.LoginModel
import com.welnonia.main.mvp.model.MainModel
import com.welnonia.main.mvp.model.UserInfoModel
import com.welnonia.main.mvp.model.VersionUpdateModel
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.main.ui.activity.MustCerActivity
import com.welnonia.main.ui.dialog.DialogSure
import com.welnonia.main.utils.DateUtil
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.SystemUtil
import com.welnonia.main.utils.UpdateAppHelper
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BasePresenter

class MainPresenter(context: Context) : BasePresenter<MainContract.Model, MainContract.View>(context), MainContract.Presenter {

    private val userInfoModel = UserInfoModel()
    private var versionUpdateModel = VersionUpdateModel()
    private val loginModel = LoginModel()
    private val mainModel = MainModel()

    override fun getUserInfo() {
        userInfoModel.getUserInfo().ss(userInfoModel,mView,isHiddenLoading = false,hideLoading = {
            UserManager.saveUserInfo(it.data)
            if (mView?.isFromLoginMethod() == true && !isSendLoginBroadCast) {
                // The flag is set before broadcasting, so when getUserInfo runs again on the same
                // presenter (for example after a second login) the broadcast is not sent again.
                isSendLoginBroadCast = true
                SystemUtil.sendLoginBroadCast()
            }
            if (!App.isBoxingTongNet()){
                // A prompt is needed only for a user who is not card-verified and has regularFlag
                // set.
                if (!it.data.cardVer && it.data.regularFlag) {
                    if (it.data.forceFlag) { // 强制常规 每次都需要出弹窗
                        // The forced case opens MustCerActivity on every call, with no daily check
                        // and no recorded remind time.
                        ActivityUtils.startActivity(MustCerActivity::class.java)
                    } else { // 提示常规 判断显示规则
                        val mobile = UserManager.getMobile()
                        val lastRemindTime = DBHelper.getRegularLastRemindTime(mobile)
                        // The time is saved before the dialog is shown, keyed by mobile number, so
                        // each account sees the optional dialog at most once per calendar day.
                        if (needRemindRegular(lastRemindTime)) {
                            DBHelper.saveRegularLastRemindTime(mobile)
                            showRegularDialog()
                        }
                    }
                }

                if (it.data.cardVer) // 已认证
                    DBHelper.removeRegularLastRemindTime()

                UserManager.saveUserAuth(if (it.data.cardVer) "yes" else "no")
            }
        })
    }

    /**
     * Returns true when no time was ever stored (0) or when the stored time falls on a different
     * day. A time stored yesterday gives true, and one stored earlier today gives false.
     */
    private fun needRemindRegular(lastRemindTime: Long): Boolean {
        if (lastRemindTime == 0L) return true
        return !DateUtil.isSameDay(lastRemindTime)
    }

    private fun showRegularDialog() {
        // Does not show a dialog on an Activity that is finishing or destroyed. A non-Activity
        // context passes this check.
        if (context is Activity && ((context as Activity).isFinishing || (context as Activity).isDestroyed)) return
        DialogSure().apply {
            dialogWithAttestation(context)
            setOnPopClickListenner(object : DialogSure.OnPopClickListenner {
                override fun onConfig() {
                    ActivityUtils.startActivity(CertificationActivity::class.java)
                }
                override fun onCancle() {
                }
            })
        }
    }

    override fun selectNewVersion() {
        versionUpdateModel.selectNewVersion().ss(versionUpdateModel,mView,isHiddenLoading = false,hideLoading = {
            if(it.data?.isUpdate_2==true){
                // A null data object or a false isUpdate_2 skips the update.
                UpdateAppHelper.updateApp(context, it.data,false,true)
            }
        })
    }

    private var isSendLoginBroadCast = false

    override fun doLogin() {
        // The login result is saved before getUserInfo runs, so the profile request follows a
        // completed login.
        loginModel?.login()?.ss(loginModel,mView,isHiddenLoading = false,hideLoading = {
            UserManager.saveIsLogin(true)
            ShareUtil.saveUserInfo(it.data)
            getUserInfo()
        })
    }

    override fun getBoxUserInfo() {
        mainModel.getBoxUserInfo().ss(mainModel,mView,isHiddenLoading = false,hideLoading = {
            UserManager.saveIsLogin(true)
            ShareUtil.saveUserInfo(it.data)
            getUserInfo()
        })
    }

}
