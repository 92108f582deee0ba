/*
 * Gathers three photos, each tagged with a type code, and passes each compressed result to the
 * view model for upload. Clicking an add area first sets photoType, then opens either the sliding
 * gallery-or-camera sheet or the capture-only overlay. The chosen action enables compression and
 * starts the TakePhoto flow. takeSuccess later reads photoType to tag the upload, so photoType
 * must be written before any pick starts and not changed until the result returns.
 */
package com.welnonia.fisher.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ImageLocaInfo
import com.welnonia.fisher.databinding.ActivityCertificationBinding
import com.welnonia.fisher.helper.DialogHelper
import com.welnonia.fisher.ui.viewmodel.CertificationViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils

import java.io.File

import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TResult

class CertificationActivity : TakePhotoActivity<ActivityCertificationBinding, CertificationViewModel>() {

    /**
     * -1 means no type has been chosen yet; takeSuccess forwards whatever value is current, so a
     * result arriving before any add area was clicked is uploaded as -1.
     */
    var photoType: Int = -1

    private lateinit var optionLayout: LinearLayout
    private lateinit var containerLayout: LinearLayout
    /**
     * Both animators are built on first use and reused, so repeated opens never recreate them or
     * add another end listener.
     */
    private var showAnim: ObjectAnimator? = null
    private var hideAnim: ObjectAnimator? = null

    companion object {
        fun launch() {
            ActivityUtils.startActivity(CertificationActivity::class.java)
        }
    }

    private val SELECT_PICTURE = 0x0111
    private val TAKE_PHOTO = 0x0112

    val photoMap: HashMap<Int, ImageLocaInfo> = HashMap()

    /**
     * 正面照
     */
    var PHOTO_ZM = 0

    /**
     * 反面照
     */
    val PHOTO_FM = 1

    /**
     * 头像
     */
    val PHOTO_HEAD = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certification)
        optionLayout = dataBinding.root.findViewById(R.id.optionLayout)
        containerLayout = dataBinding.root.findViewById(R.id.containerLayout)
        setListener()
    }

    override fun getVariableId(): Int {
        return 21
    }

    private fun setListener() {

        dataBinding.lyAddZmpic.setOnClickListener {
            zmpicClick()
        }

        dataBinding.lyAddFmpic.setOnClickListener {
            fmpicClick()
        }

        dataBinding.lyAddHeadpic.setOnClickListener {
            // The head photo skips the gallery/camera sheet: this overlay offers capture only, and
            // tapping its background below hides it again.
            dataBinding.takePhotoContainer.visibility = View.VISIBLE
        }

        dataBinding.takePhotoContainer.setOnClickListener {
            dataBinding.takePhotoContainer.visibility = View.GONE
        }

        dataBinding.takePhotoLayout.setOnClickListener {
            // Set before capture so that takeSuccess tags the result as the head photo.
            photoType = PHOTO_HEAD
            takePhoto()
            dataBinding.takePhotoContainer.visibility = View.GONE
        }

        dataBinding.root.findViewById<View>(R.id.albumBtn).setOnClickListener {
            choicePhotoWrapper()
            // The sheet slides away as soon as the pick starts; the outcome arrives later through
            // takeSuccess or takeFail.
            hidePictureSelect()
        }

        dataBinding.root.findViewById<View>(R.id.takePhotoBtn).setOnClickListener {
            takePhoto()
            hidePictureSelect()
        }

        dataBinding.root.findViewById<View>(R.id.cancelBtn).setOnClickListener {
            hidePictureSelect()
        }

        // Tapping the dimmed area around the sheet dismisses it the same way the cancel button
        // does.
        containerLayout.setOnClickListener {
            hidePictureSelect()
        }

        dataBinding.txtSave.setOnClickListener {
            viewModel.saveCertificate()
        }
    }

    private fun fmpicClick() {
        photoType = PHOTO_FM

        showPictureSelect()
    }

    private fun zmpicClick() {
        photoType = PHOTO_ZM

        //提供选择照片方式
        showPictureSelect()
    }

    private fun takePhoto() {
        // Compression is configured before every pick because takeSuccess reads the compressed
        // path.
        configCompress()
        takePhoto?.onPickFromCapture(getUri())
    }

    private fun showPictureSelect() {
        if (showAnim == null) {
            // Slides the sheet from one full screen height below up to its resting offset 0 over
            // 300 ms; on a 2000-pixel-tall screen it starts 2000 px down.
            showAnim = ObjectAnimator.ofFloat(optionLayout, "translationY", ScreenUtils.getScreenHeight().toFloat(), 0f)
                .setDuration(300)
            showAnim!!.interpolator = AccelerateDecelerateInterpolator()
        }

        // Visibility is restored before animating because the hide animation leaves both views
        // GONE.
        containerLayout.visibility = View.VISIBLE
        optionLayout.visibility = View.VISIBLE
        showAnim!!.start()
    }

    private fun getUri(): Uri {
        // A millisecond timestamp gives each capture its own file under the app's external cache
        // temp folder.
        val file = File(externalCacheDir, "/temp/" + System.currentTimeMillis() + ".jpg")
        // The temp folder must exist before the camera writes the image into it.
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val photoUri = Uri.fromFile(file)
        return photoUri
    }

    private fun configCompress() {
        //实例化压缩配置，调整参数
        val config = CompressConfig.Builder()
            .setMaxSize(100 * 1024)
            .enableReserveRaw(true)
            .create()

        takePhoto?.onEnableCompress(config, true)   //开启原生压缩

    }


    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // compressPath is filled because configCompress turned compression on before the pick.
        val path = result.image.compressPath
        viewModel.upLoadPic(photoType, path)
    }

    private fun choicePhotoWrapper() {
        configCompress()
        takePhoto?.onPickFromGallery()
    }

    private fun hidePictureSelect() {

        if (hideAnim == null) {
            // Mirrors the show animation, moving from offset 0 down one screen height.
            hideAnim = ObjectAnimator.ofFloat(optionLayout, "translationY", 0f, ScreenUtils.getScreenHeight().toFloat())
                .setDuration(300)
            hideAnim!!.interpolator = AccelerateDecelerateInterpolator()

            hideAnim!!.addListener(object : Animator.AnimatorListener {
                // Views are hidden only when the slide ends, so the sheet stays visible while it
                // moves out.
                override fun onAnimationEnd(animation: Animator) {
                    containerLayout.visibility = View.GONE
                    optionLayout.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
        }

        hideAnim!!.start()
    }

    override fun takeFail(result: TResult?, msg: String) {
        // The error message is shown with a button that opens this app's system settings page,
        // where permissions can be changed.
        DialogHelper.showNormaDialog(
            this,
            content = msg,
            btnText = "去设置",
            okCallback = { PermissionUtils.launchAppDetailsSettings() }
        )
    }

    override fun getViewModelClass(): Class<CertificationViewModel> {
        return CertificationViewModel::class.java
    }

}
