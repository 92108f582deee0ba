/*
 * Serves the "my" page. getUserInfo refreshes the cached profile and auth flag, then passes the
 * profile to the view. selectNewVersion runs the update check and shows a toast when the app is
 * already current. Unlike MainPresenter, it never prompts for certification. It also calls ss
 * without isHiddenLoading, so ss uses that parameter's default.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context

import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.MyPageContract
import com.welnonia.main.mvp.model.UserInfoModel
import com.welnonia.main.mvp.model.VersionUpdateModel
import com.welnonia.main.utils.UpdateAppHelper
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter

class MyPagePresenter(context: Context) : BasePresenter<MyPageContract.Model, MyPageContract.View>(context), MyPageContract.Presenter {

    private var userInfoModel = UserInfoModel()
    private var versionUpdateModel = VersionUpdateModel()

    override fun getUserInfo() {
        userInfoModel.getUserInfo().ss(userInfoModel,mView,hideLoading = {
            UserManager.saveUserInfo(it.data)
            UserManager.saveUserAuth(if (it.data.cardVer) "yes" else "no")
            mView?.loadSuccess(it.data)
        })
    }

    override fun selectNewVersion() {
        versionUpdateModel.selectNewVersion().ss(versionUpdateModel,mView,hideLoading = {
            if(it.data.isUpdate_2){
                UpdateAppHelper.updateApp(context, it.data,false,false)
            } else{
                ToastUtils.showShort("当前已是最新版")
            }
        })
    }

}
