/*
 * Runs identity verification in two stages: three photos are uploaded one at a time, and then
 * their URLs are submitted together. upLoadPic uploads a file and stores the first returned path
 * in the slot for its type. saveCertificate requires all three slots to be filled. When the check
 * passes, it updates the stored user info, posts UpdateUserInfoEvent, opens the success screen and
 * finishes the current Activity.
 */
package com.welnonia.main.mvp.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.welnonia.main.bean.ImageLocaInfo
import com.welnonia.main.db.DBHelper
import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.CertificationContract
import com.welnonia.main.mvp.model.CertificationModel
import com.welnonia.main.mvp.model.ImageUploadModel
import com.welnonia.fisher.ui.activity.CerSuccessInfoActivity
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.base.BasePresenter
import org.greenrobot.eventbus.EventBus

class CertificationPresenter(context: Context)
    :BasePresenter<CertificationContract.Model, CertificationContract.View>(context),CertificationContract.Presenter {

    var photoMap: HashMap<Int, ImageLocaInfo>? = null

    /**
     * Created on the first upLoadPic call and reused for later uploads.
     */
    private var imageUploadModel: ImageUploadModel? = null
    /**
     * Upload slots by type: 0 for the ID front, 1 for the ID back, 2 for the photo holding the
     * card, matching the order of checks in saveCertificate.
     */
    private var zmUrl: String ?= null
    private var fmUrl: String ?= null
    private var headUrl: String ?= null


    override fun createModel(): CertificationContract.Model {
        return CertificationModel()
    }


    override fun upLoadPic(type:Int, filePath: String) {
        if (imageUploadModel ==null){
            imageUploadModel = ImageUploadModel()
        }

        imageUploadModel?.uploadAvatar(filePath)?.ss(imageUploadModel,mView){

           val paths = it.result
            // Only paths[0] is used. On a null or empty result a toast is shown and the slot keeps
            // its previous value.
            if (paths?.isNotEmpty() == true){
                // The view is told before the slot is set. A type other than 0, 1 or 2 is still
                // reported but stored nowhere.
                mView?.onUploadSuccess(type,paths[0],filePath)
                when(type){
                    0->{
                        zmUrl = paths[0]
                    }
                    1->{
                        fmUrl = paths[0]
                    }
                    2->{
                        headUrl = paths[0]
                    }
                }

            }else{
                ToastUtils.showShort("上传失败")
            }

        }

    }


    override fun saveCertificate() {
        // The checks run in slot order and stop at the first empty URL; they are what make the !!
        // calls below non-null.
        if (TextUtils.isEmpty(zmUrl)){
            mView?.showError("请上传身份证正面照片")
            return
        }
        if (TextUtils.isEmpty(fmUrl)){
            mView?.showError("请上传身份证反面照片")
            return
        }
        if (TextUtils.isEmpty(headUrl)){
            mView?.showError("请上传本人持证照片")
            return
        }
        mModel?.saveCertificate(zmUrl!!,fmUrl!!,headUrl!!)?.ss(mModel,mView){
            // The failure message adds messageX only when it is non-empty.
            if (!it.data.isCardVer){
                mView?.showError("认证失败" + if (TextUtils.isEmpty(it.data.messageX)) "" else it.data.messageX)
            } else {
                // The user info is saved before the event is posted, so listeners read the updated
                // record. The Activity is finished last, which requires context to be an Activity.
                DBHelper.removeRegularLastRemindTime()
                val info = UserManager.getUserInfo()!!
                info.cardVer = true
                info.cardId = it.data.cardId
                info.name = it.data.name
                UserManager.saveUserInfo(info)
                EventBus.getDefault().post(UpdateUserInfoEvent())
                CerSuccessInfoActivity.launch()
                ActivityUtils.finishActivity(context as Activity)
            }

        }
    }

}
