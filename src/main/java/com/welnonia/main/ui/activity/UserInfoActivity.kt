/*
 * Shows the signed-in user's profile (account, nickname, sex, avatar and ID-verification state)
 * and lets the user edit it. A user snapshot is read from UserManager when the activity is built,
 * and bindUserInfo draws it in onCreate. Clicks lead to the nickname editor, a sex dialog, a
 * cropped and compressed gallery pick, or the verification screens. Every change goes through the
 * presenter. updateSuccess then replaces the snapshot and redraws the views, while isFemale tracks
 * the sex on screen so later updates resend it.
 */
package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.welnonia.main.R
import com.welnonia.main.app.App
import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.mvp.contract.UserInfoUpdateContract
import com.welnonia.main.mvp.model.bean.UserInfoData
import com.welnonia.main.mvp.presenter.UserInfoUpdatePresenter
import com.welnonia.main.ui.dialog.DialogSure
import com.welnonia.main.utils.ShareUtil
import com.welnonia.main.utils.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.showToast
import kotlinx.android.synthetic.main.activity_user_info.*
import me.jessyan.autosize.internal.CancelAdapt
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.TResult
import java.io.File

class UserInfoActivity : TakePhotoActivity<UserInfoUpdateContract.View,UserInfoUpdateContract.Presenter>() ,UserInfoUpdateContract.View, CancelAdapt
{
    // True means female, matching how txt_sex is drawn; bindUserInfo and updateSuccess set it.
    private var isFemale = false;
    // onActivityResult matches this code to pick out the nickname editor's result.
    private val UPDATE_NAME_REQUEST_CODE = 10001
    // Handlers that read this with !! need it to be non-null.
    private var userinfo = UserManager.userInfo;

    override fun createPresenter(): UserInfoUpdateContract.Presenter
    {
        return UserInfoUpdatePresenter(this)
    }
    override fun useEventBus(): Boolean{
        return true;
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        setTitle("个人信息")
        // The account label comes from ShareUtil rather than the snapshot, and is left unchanged
        // when that returns null.
        val userInfo = ShareUtil.getUserInfo();
        if (userInfo != null) {
            txt_account.text = userInfo.username;
        }
        setListener();
        bindUserInfo();
    }

    private fun setListener() {
        // The shown nickname, including the placeholder for an empty one, is passed as the
        // editor's starting text.
        ly_name.setOnClickListener { EdtNameActivity.launch(this, txt_nikename.text.toString(), UPDATE_NAME_REQUEST_CODE) }
        ly_sex.setOnClickListener { sexClick(); }
        ly_root.setOnClickListener { rootClick(); }
        txt_cardver.setOnClickListener { cardverClick() }
    }

    private fun cardverClick() {
        // The choice rests on the label text that bindUserInfo and onBusEvent write, not on
        // cardVer directly.
        if (txt_cardver.text.toString() == "已认证") {
            CerSuccessInfoActivity.launch(this,
                    userinfo?.cardId ?: "",
                    userinfo?.name ?: "")
        } else {
            ActivityUtils.startActivity(CertificationActivity::class.java);
        }
    }

    private fun sexClick() {
        val sure = DialogSure();
        sure.dialogWithSex(this)
        // Confirm picks male and cancel picks female, and each sends an update only when the
        // choice differs from isFemale. For example, with isFemale true, confirm sends sex false,
        // while cancel sends nothing.
        sure.onPopClickListenner = object : DialogSure.OnPopClickListenner {
            override fun onConfig() {
                if (isFemale) {
                    updateUserInfo(userinfo!!.nickname , false , userinfo!!.headImageUrl);
                }
            }
            override fun onCancle() {
                if (!isFemale) {
                    updateUserInfo(userinfo!!.nickname , true , userinfo!!.headImageUrl);
                }
            }
        };
    }

    private fun rootClick() {
        // While this check is true the avatar cannot change and a toast shows instead; the same
        // check hides identifyLayout.
        if (App.isBoxingTongNet()) {
            showToast(this, "连接海上wifi不能修改头像");
        } else {
            // Compression is set before the pick so that the result carries the compressPath that
            // takeSuccess uploads.
            configCompress()
            getTakePhoto()?.onPickFromGalleryWithCrop(getUri(), getCropOptions())
        }
    }

    private fun bindUserInfo()
    {
        identifyLayout.visibility = if(App.isBoxingTongNet()) View.GONE else View.VISIBLE;
        if (userinfo != null) {
            if (!TextUtils.isEmpty(userinfo!!.headImageUrl)) {
                Glide.with(this).load(userinfo!!.headImageUrl).into(img_headF);
            }
            txt_nikename.text = if (TextUtils.isEmpty(userinfo!!.nickname)) "未填写" else userinfo!!.nickname
            txt_cardver.text = if (userinfo!!.cardVer) "已认证" else "未认证";
            txt_sex.text = if(userinfo!!.sex)"女" else "男";
            isFemale = userinfo!!.sex;
        }
    }

    private fun configCompress() {
        // This caps output at 50 * 1024 = 51200 bytes and 500 pixels, keeping the raw file.
        getTakePhoto()?.onEnableCompress(
                CompressConfig.Builder().setMaxSize(50 * 1024.toLong()).setMaxPixel(500).enableReserveRaw(true).create(),
                true);
    }

    private fun getUri(): Uri {
        // Each pick gets a fresh timestamped file under externalCacheDir/temp, and the folder is
        // created if it is missing.
        val file = File(externalCacheDir, "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    private fun getCropOptions(): CropOptions{
        val builder = CropOptions.Builder();
        // The equal aspect values give a square crop.
        builder.setAspectX(500).setAspectY(500);
        builder.setWithOwnCrop(true);
        return builder.create();
    }

    override fun takeSuccess(result: TResult)
    {
        super.takeSuccess(result)
        upLoadPic(result.image.compressPath);
    }

    private fun upLoadPic(filePath: String) {
        mPresenter?.uploadAvatar(filePath);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == UPDATE_NAME_REQUEST_CODE && data!=null){
                // The "NikeName" key must match what EdtNameActivity returns. Sex and avatar are
                // resent unchanged, so only the name changes.
                val nikeName = data.extras.getString("NikeName");
                updateUserInfo(nikeName , isFemale , userinfo!!.headImageUrl);
            }
        }
    }

    private fun updateUserInfo(nikeName : String , sex : Boolean , headImageUrl : String?) {
        mPresenter?.updateUserInfo(nikeName , sex , headImageUrl);
    }

    override fun showLoading()
    {
        super.showLoading()
        waitDialogShow("" ,false);
    }

    /** 更新成功*/
    override fun updateSuccess(userInfo : UserInfoData) {
        // Replacing the snapshot makes later updates send the new values.
        userinfo = userInfo;
        txt_nikename.text = userInfo.nickname;
        isFemale = userInfo.sex
        txt_sex.text = if(isFemale) "女" else "男";
        if(!TextUtils.isEmpty(userInfo.headImageUrl)) Glide.with(this).load(userInfo.headImageUrl).into(img_headF);
    }

    override fun onBusEvent(event : BaseBusEvent)
    {
        super.onBusEvent(event)
        if(event is UpdateUserInfoEvent){
            // Only the verification label is refreshed, and it is read from UserManager rather
            // than the local snapshot.
            val userInfo = UserManager.userInfo;
            txt_cardver.text = if (userInfo!!.cardVer) "已认证" else "未认证";
        }
    }
}
