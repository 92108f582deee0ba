/*
 * Runs an identity-certification screen where the user supplies a front image, a back image and a
 * head photo, each uploaded through the presenter and then shown in its own ImageView. Tapping an
 * add area first records the wanted image in photoType. Front and back then open an animated
 * bottom sheet, while the head photo opens a capture overlay. Captures and gallery picks go
 * through the TakePhoto helper with compression on. takeSuccess hands the compressed path and the
 * current photoType to the presenter, which calls back onUploadSuccess with that type. photoType
 * must be set before a pick starts, since the result carries no other hint of its target.
 */
package com.welnonia.main.ui.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import com.welnonia.main.R
import com.welnonia.main.bean.ImageLocaInfo
import com.welnonia.main.mvp.contract.CertificationContract
import com.welnonia.main.mvp.presenter.CertificationPresenter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

import kotlinx.android.synthetic.main.activity_certification.*

import me.jessyan.autosize.internal.CancelAdapt

import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TResult

class CertificationActivity : TakePhotoActivity<CertificationContract.View, CertificationContract.Presenter>(),CertificationContract.View,CancelAdapt{
    val photoMap=HashMap<Int,ImageLocaInfo>()

    val PHOTO_FM=1
    val PHOTO_HEAD=2

    /**
     * -1 matches none of the three type values, so a result that arrives before any add area is
     * tapped updates no image in onUploadSuccess.
     */
    var photoType=-1;

    private val TAKE_PHOTO=0x112
    private val SELECT_PICTURE=0x111

    /**
     * Type value for the front image. 0 differs from PHOTO_FM (1) and PHOTO_HEAD (2), and only
     * this class can reassign it.
     */
    var PHOTO_ZM=0
        private set


    /**
     * Both animators are built on first use and reused each time the sheet is opened or closed.
     */
    private var showAnim:ObjectAnimator?=null
    private var hideAnim:ObjectAnimator?=null

    override fun createPresenter(): CertificationContract.Presenter {
        return CertificationPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certification)
        setTitle("实名认证")
        setListener()
    }
    private fun setListener() {
        ly_add_zmpic.setOnClickListener {
            zmpicClick()
        }
        ly_add_fmpic.setOnClickListener {
            fmpicClick()
        }
        ly_add_headpic.setOnClickListener {
            takePhotoContainer.visibility= View.VISIBLE
        }
        // The head photo skips the bottom sheet: this goes straight to the camera and hides the
        // overlay.
        takePhotoLayout.setOnClickListener {
            photoType = PHOTO_HEAD
            takePhoto()
            takePhotoContainer.visibility= View.GONE
        }
        albumBtn.setOnClickListener {
            choicePhotoWrapper()
            hidePictureSelect()
        }
        // Keeps whatever photoType the front or back tap set, so the captured image is uploaded
        // for that slot.
        takePhotoBtn.setOnClickListener {
            takePhoto()
            hidePictureSelect()
        }
        cancelBtn.setOnClickListener {
            hidePictureSelect()
        }
        txt_save.setOnClickListener {
            mPresenter?.saveCertificate()
        }
    }

    private fun  fmpicClick(){
        photoType=PHOTO_FM
        showPictureSelect()

    }

    private fun zmpicClick() {
        photoType=PHOTO_ZM
        showPictureSelect()
    }



    private fun takePhoto( ) {
        // Compression is configured before every pick, because takeSuccess reads the compressed
        // path of the result.
        configCompress()
        takePhoto?.onPickFromCapture(getUri())
    }

    private fun showPictureSelect() {
       if(showAnim==null){
           // Slides the sheet from one full screen height below its resting place up to offset 0
           // over 300 ms.
           showAnim=ObjectAnimator.ofFloat(optionLayout,"translationY",ScreenUtils.getScreenHeight()*1f,0f)
               .setDuration(300)
           showAnim?.interpolator= AccelerateDecelerateInterpolator()
       }
        containerLayout.visibility= View.VISIBLE
        optionLayout.visibility= View.VISIBLE
        showAnim?.start()

    }

    private fun getUri(): Uri {
        // The timestamp gives each capture its own file under temp in the external cache, and the
        // temp directory is created the first time it is missing.
        val file= File(externalCacheDir,"/temp/"+System.currentTimeMillis()+".jpg")
        if(!file.parentFile.exists()){
            file.parentFile.mkdirs()
        }
        val uri= Uri.fromFile(file)
        return uri
    }

    private fun configCompress() {
        // Limits compressed images to a max size of 100*1024 = 102,400 in the library's units,
        // with raw retention enabled.
        var config= CompressConfig.Builder()
            .setMaxSize(100*1024)
            .enableReserveRaw(true)
            .create()
        takePhoto?.onEnableCompress(config,true)
    }

    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // The compressed path is uploaded tagged with photoType, so the callback can find the
        // matching view.
        val localPath=result.image.compressPath
        mPresenter?.upLoadPic(photoType,localPath)
    }

    /**
     * Only the types 0, 1 and 2 select a view. Any other type, such as the initial -1, leaves
     * imageview null and nothing is loaded.
     */
    override fun onUploadSuccess(type: Int, url: String,filePath:String) {
        var imageview: ImageView?=null
        // The target view follows the type passed in with the upload.
        if (type==PHOTO_ZM){
            imageview=img_zm
        }else if(type==PHOTO_FM){
            imageview=img_fm
        }else if(type==PHOTO_HEAD){
            imageview=img_head
        }
        if(imageview!=null){
            imageview.scaleType=ImageView.ScaleType.CENTER_CROP
            // Glide loads the local filePath rather than the returned url, sized to 200 by 200
            // pixels and center-cropped to fill the view.
            val myOptions = RequestOptions().override(200)
            Glide.with(this).load(filePath).apply(myOptions).into(imageview)
        }
    }




    private fun choicePhotoWrapper() {
        configCompress()
        takePhoto?.onPickFromGallery()
    }
    private fun hidePictureSelect() {
        if(hideAnim==null){
            // Mirrors the show animation. The listener hides both layouts only when the slide
            // ends, so the sheet stays visible while it moves off screen.
            hideAnim=ObjectAnimator.ofFloat(optionLayout,"translationY",0f,ScreenUtils.getScreenHeight()*1f)
                .setDuration(300)
            hideAnim?.interpolator= AccelerateDecelerateInterpolator()
            hideAnim?.addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }
                override fun onAnimationEnd(animation: Animator) {
                    containerLayout.visibility= View.GONE
                    optionLayout.visibility= View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })

        }
        hideAnim?.start()
    }
}
