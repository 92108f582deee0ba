/*
 * Shows and edits the cached user's profile: account phone, nickname, sex, avatar, birthday and
 * certification label. Values first come from the UserInfo read from the cache when the activity
 * is constructed. Nickname, sex and avatar edits each pass through the gated updateUserInfo(msg,
 * callback). The nickname then returns from EdtNameActivity through onActivityResult, the sex from
 * a dialog, and the avatar from a gallery crop with compression. Each edit ends in a view model
 * call whose callback, updateSuccess, stores the returned UserInfo and redraws the views.
 */
package com.welnonia.fisher.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.UserInfo
import com.welnonia.fisher.databinding.ActivityUserInfoBinding
import com.welnonia.fisher.event.UpdateUserInfoEvent
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.ui.viewmodel.UserInfoViewModel
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lib.core.base.BaseApp
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.showToast
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.TResult
import java.io.File

class UserInfoActivity :
    TakePhotoActivity<ActivityUserInfoBinding, UserInfoViewModel>() {
    companion object {
        fun launch() {
            ActivityUtils.startActivity(UserInfoActivity::class.java)
        }
    }

    /**
     * Tracks the sex currently shown, true for the label written when sex == true. It is passed
     * unchanged when only the nickname or avatar changes, so those edits keep the current sex.
     */
    var isFemale = false

    /**
     * Matched in onActivityResult to pick out the result of the nickname editor.
     */
    private val UPDATE_NAME_REQUEST_CODE = 10001

    /**
     * Read from the cache once when the activity is created; later edits replace it with the
     * server's answer.
     */
    var userinfo: UserInfo? = UserCacheUtils.getUserInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)

        // The phone is written only here. Neither bindUserInfo nor updateSuccess touches it, so it
        // stays as cached at creation.
        userinfo?.apply {
            dataBinding.txtAccount.text = phone
        }

        setListener()
        bindUserInfo()

    }

    override fun getVariableId(): Int? {
        return 21
    }

    private fun setListener() {
        dataBinding.lyName.setOnClickListener {
            updateUserInfo("连接海上wifi不能修改昵称") {
                EdtNameActivity.launch(
                    this@UserInfoActivity,
                    dataBinding.txtNikename.text.toString(),
                    UPDATE_NAME_REQUEST_CODE
                )
            }
        }
        dataBinding.lySex.setOnClickListener {
            sexClick()
        }
        dataBinding.lyRoot.setOnClickListener {
            rootClick()
        }
        dataBinding.txtCardver.setOnClickListener {
            cardverClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and reads the cache rather than userinfo, so a birthday saved
        // elsewhere shows on return.
        setupBirthday()
    }

    private fun setupBirthday() {
        val userInfo = UserCacheUtils.getUserInfo()
        val birthday = userInfo?.birthday
        // A null or empty birthday hides the view.
        dataBinding.txtBirthday.visibility =
            if (TextUtils.isEmpty(birthday)) View.GONE else View.VISIBLE
        try {
            dataBinding.txtBirthday.text = "$birthday"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cardverClick() {
        // Compares against the exact text that bindUserInfo and onBusEvent write when isAuth is
        // true, so the branch follows the displayed state.
        if (dataBinding.txtCardver.text.toString() == "已认证") {
            CerSuccessInfoActivity.launch()
        } else {
            ActivityUtils.startActivity(CertificationActivity::class.java)
        }
    }

    private fun sexClick() {
        updateUserInfo("连接海上wifi不能修改性别") {
            DialogHelper.dialogWithSex(this@UserInfoActivity, {
                // The first dialog callback sends sex=false only when the current sex is female,
                // and the second sends true only when it is not. Picking the sex already shown
                // therefore sends no request. The nickname falls back to "" when userinfo is null.
                if (isFemale)
                    updateUserInfo(userinfo?.nickname ?: "", false, userinfo!!.headImageUrl)
            }) {
                if (!isFemale)
                    updateUserInfo(userinfo?.nickname ?: "", true, userinfo!!.headImageUrl)
            }
        }
    }

    private fun rootClick() {
        updateUserInfo("连接海上wifi不能修改头像") {
            // Compression is configured before each pick, because takeSuccess uploads
            // result.image.compressPath.
            configCompress()
            takePhoto?.onPickFromGalleryWithCrop(getUri(), getCropOptions())
        }
    }

    // Profile edits are blocked on the onboard network; only a toast is shown there.
    private fun updateUserInfo(msg: String, callback: () -> Unit): Unit {
        if (BaseApp.isBXTNet()) {
            showToast(msg)
        } else {
            callback()
        }
    }

    private fun bindUserInfo(): Unit {
        dataBinding.identifyLayout.visibility = if (BaseApp.isBXTNet()) View.GONE else View.VISIBLE
        userinfo?.apply {
            if (!TextUtils.isEmpty(headImageUrl)) {
                Glide.with(this@UserInfoActivity)
                    .load(headImageUrl)
                    .into(dataBinding.imgHeadF)
            }

            dataBinding.txtNikename.text =
                if (TextUtils.isEmpty(nickname)) "未填写" else nickname

            dataBinding.txtCardver.text = if (isAuth == true) "已认证" else "未认证"
            dataBinding.txtSex.text = if (sex == true) "女" else "男"
            isFemale = sex == true
        }
    }

    private fun configCompress() {
        // Passes 50 * 1024 = 51200 as the maximum size and 500 as the pixel limit, and keeps the
        // raw file.
        val config = CompressConfig.Builder()
            .setMaxSize(50 * 1024)
            .setMaxPixel(500)
            .enableReserveRaw(true)
            .create()
        takePhoto?.onEnableCompress(config, true)
    }

    private fun getUri(): Uri {
        // The current millisecond time names each output file, so repeated picks write separate
        // files under the temp folder.
        val file =
            File(externalCacheDir, "/temp/${System.currentTimeMillis()}" + ".jpg")
        // Creates the temp folder on first use so the crop has somewhere to write.
        if (!file.parentFile.exists())
            file.parentFile.mkdirs()
        return Uri.fromFile(file)
    }

    private fun getCropOptions(): CropOptions {
        val width: Int = 500
        val height: Int = 500

        val builder = CropOptions.Builder()
        // Equal aspect values of 500 and 500 ask for a square 1:1 crop.
        builder.setAspectX(width).setAspectY(height)
        builder.setWithOwnCrop(true)
        return builder.create()
    }

    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // The compressed image goes to the view model, and its answer arrives in updateSuccess.
        upLoadPic(result.image.compressPath)
    }

    private fun upLoadPic(filePath: String) {
        viewModel.uploadAvatar(filePath, this::updateSuccess)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: a cancelled editor or another request code leaves the profile
        // unchanged. A missing NikeName extra sends an empty nickname, while the current sex and
        // avatar URL are resent as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == UPDATE_NAME_REQUEST_CODE) {
            if (data != null) {
                val bundle: Bundle? = data.extras
                data.apply {
                    updateUserInfo(
                        bundle?.getString("NikeName") ?: "",
                        isFemale,
                        userinfo!!.headImageUrl
                    )
                }
            }
        }
    }

    /**
     * Sends nickname, sex and avatar together, so each caller passes the unchanged fields from the
     * current state.
     */
    fun updateUserInfo(nikeName: String, sex: Boolean, headImageUrl: String?): Unit {
        viewModel.updateUserInfo(nikeName, sex, headImageUrl, this::updateSuccess)
    }

    /**
     * Replacing userinfo makes later edits send the server's values. The certification label and
     * birthday are left as they are, and an empty avatar URL keeps the old image.
     */
    fun updateSuccess(userInfo: UserInfo): Unit {
        userinfo = userInfo
        dataBinding.txtNikename.text = userInfo.nickname
        isFemale = userInfo.sex == true
        dataBinding.txtSex.text = if (isFemale) "女" else "男"
        if (!TextUtils.isEmpty(userInfo.headImageUrl)) {
            Glide.with(this@UserInfoActivity)
                .load(userInfo.headImageUrl)
                .into(dataBinding.imgHeadF)
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is UpdateUserInfoEvent -> {
                val userInfo = UserCacheUtils.getUserInfo()
                dataBinding.txtCardver.text = if (userInfo?.isAuth == true) "已认证" else "未认证"
            }
        }
    }

    override fun getViewModelClass(): Class<UserInfoViewModel> {
        return UserInfoViewModel::class.java
    }

    /**
     * Opts in to the event bus so that onBusEvent receives UpdateUserInfoEvent.
     */
    override fun useEventBus() = true
}
