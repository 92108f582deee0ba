/*
 * Updates the user's nickname, sex and avatar. uploadAvatar sends the image through a lazily made
 * ImageUploadModel. On success it calls updateUserInfo with the first returned path and the cached
 * nickname and sex. updateUserInfo sends the fields through UserInfoUpdateModel and then copies
 * them into the cached user info.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import android.text.TextUtils

import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.UserInfoUpdateContract
import com.welnonia.main.mvp.model.ImageUploadModel
import com.welnonia.main.mvp.model.UserInfoUpdateModel
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter

import org.greenrobot.eventbus.EventBus

class UserInfoUpdatePresenter(context: Context) : BasePresenter<UserInfoUpdateContract.Model, UserInfoUpdateContract.View>(context), UserInfoUpdateContract.Presenter {

    /**
     * Created on the first avatar upload and reused after that; it is separate from mModel, which
     * handles the profile update.
     */
    private var imageUploadModel: ImageUploadModel? = null

    override fun createModel(): UserInfoUpdateContract.Model {
        return UserInfoUpdateModel()
    }

    override fun uploadAvatar(filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("未找到图片")
            return
        }
        if (imageUploadModel == null) {
            imageUploadModel = ImageUploadModel()
        }
        imageUploadModel?.let { model ->
            model.uploadAvatar(filePath!!)
                    ?.ss(model, mView) {
                        val filePaths = it.result
                        // Only the first returned path is used, and a null or empty result counts
                        // as a failed upload.
                        if (filePaths != null && filePaths.isNotEmpty()) {
                            val userInfo = UserManager.getUserInfo()!!
                            updateUserInfo(userInfo.nickname, userInfo.sex, filePaths[0])
                        } else {
                            ToastUtils.showShort("上传失败")
                        }
                    }
        }
    }

    override fun updateUserInfo(nickname: String?, sex: Boolean, headImageUrl: String?) {
        mModel?.updateUserInfo(nickname, sex, headImageUrl)
                ?.ss(mModel, mView) {
                    val userInfo = UserManager.getUserInfo()!!
                    // A null nickname or URL is stored as an empty string. The info is saved
                    // before UpdateUserInfoEvent is posted, so subscribers that read UserManager
                    // see the new values.
                    userInfo.nickname = nickname ?: ""
                    userInfo.sex = sex
                    userInfo.headImageUrl = headImageUrl ?: ""
                    UserManager.saveUserInfo(userInfo)
                    EventBus.getDefault().post(UpdateUserInfoEvent())
                    mView?.updateSuccess(userInfo)
                }
    }
}
