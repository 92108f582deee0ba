/*
 * Shows the weather details page for one area. It reads the area's id, type, name and the
 * status-bar height from its arguments. On lazy load it asks the presenter for data, then fills
 * its views from the presenter's callbacks. The grid callback builds a header row and detail rows,
 * then requests the seven-day forecast. That callback reveals the forecast button and, after 300
 * ms, may lay a guide over the activity. The summary callback sets the weather text, the warning
 * flags and the background. The seven-day data sits in a field and is read only when the forecast
 * button is clicked.
 */
package com.welnonia.main.ui.fragment

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnonia.main.R
import com.welnonia.fisher.bean.ItemWeatherDetailInfo
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.main.mvp.contract.MyWeatherDetailItemContract
import com.welnonia.main.mvp.presenter.MyWeatherDetailItemPresenter
import com.welnonia.main.ui.activity.BXTWebActivity
import com.welnonia.main.ui.dialog.WeatherSevenDaysDialog
import com.welnonia.main.utils.DateUtil
import com.welnonia.main.utils.WeatherUtil
import com.welnonia.main.view.ItemWeatherDetailLayout
import com.welnonia.main.weather.options.ImageRequestOptions
import com.bumptech.glide.Glide

/**
 *  @描述：天气详情页面
 */
class MyWeatherDetailesFragment :
    BaseBXTFragment<MyWeatherDetailItemContract.View, MyWeatherDetailItemContract.Presenter>() ,
    MyWeatherDetailItemContract.View {
    companion object {
        private const val EXTRA_CONTENT_ID: String = "EXTRA_CONTENT_ID"
        private const val EXTRA_AREA_TYPE: String = "EXTRA_AREA_TYPE"
        private const val EXTRA_AREA_NAME: String = "EXTRA_AREA_NAME"
        private const val EXTRA_STATUSBAR_HEIGHT: String = "EXTRA_STATUSBAR_HEIGHT"

        /**
         * Only the list item's id, type and name are copied into the arguments, together with the
         * status-bar height; onCreate reads them back under the same keys.
         */
        fun newIntance(resWeatherList: ResWeatherList,statusBarHeight:Int): MyWeatherDetailesFragment {
            val mFragment = MyWeatherDetailesFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_CONTENT_ID, resWeatherList.id)
            bundle.putInt(EXTRA_AREA_TYPE, resWeatherList.type)
            bundle.putString(EXTRA_AREA_NAME, resWeatherList.name)
            bundle.putInt(EXTRA_STATUSBAR_HEIGHT, statusBarHeight)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    /**
     * mAreaId holds the list item's type, not its id; it is sent to the presenter and picks the
     * row height in setupLayout.
     */
    private var mId: Int = 0
    private var mAreaId: Int = 0
    private var mAreaName: String? = null
    private var mRows:Int = 0
    private var mStatusBarHeight: Int = 0
    /**
     * Stays null until onSevenDaysWeather runs, so an earlier click on the forecast button passes
     * null content and time to the dialog.
     */
    private var mSevenDaysWeather: SevenDaysWeather? = null

    private lateinit var mInflater: LayoutInflater
    //未使用
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Set from setUserVisibleHint; showGuide does nothing while it is false.
     */
    private var isVisibleToUser: Boolean = false
    /**
     * Base row height in pixels, taken from the 58dp dimension in onCreate and used by setupLayout
     * for area types 0 and 2.
     */
    private var mHieght: Int = 0
    private var mWeatherSevenDaysDialog: WeatherSevenDaysDialog? = null


    /**
     * These view references stay null until initView runs, which is why most uses go through safe
     * calls.
     */
    var mTxtSevenDays: TextView? = null
    var mRlContent: RelativeLayout? = null
    var mImgWeatherBg: ImageView? = null
    var mProgressBar: ProgressBar? = null
    var mRlShareView: RelativeLayout? = null
    var mLlDate: LinearLayout? = null
    var mLlWeatherDetail: LinearLayout? = null
    var mTxtAreaName: TextView? = null
    var mTxtWeatherDetail: TextView? = null
    var mImgFlagFlog: TextView? = null
    var mImgFlagWave: TextView? = null
    var mImgFlagWind: TextView? = null

    /**
     * The arguments must have been set, as newIntance does, or the !! throws; a missing key reads
     * as 0 or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInflater = LayoutInflater.from(mContext)
        arguments!!.apply {
            mId = getInt(EXTRA_CONTENT_ID)
            mAreaId = getInt(EXTRA_AREA_TYPE)
            mAreaName = getString(EXTRA_AREA_NAME)
            mStatusBarHeight =  getInt(EXTRA_STATUSBAR_HEIGHT)
        }
        mHieght = resources.getDimensionPixelSize(R.dimen.dimen_58dp)
    }

    override fun createPresenter(): MyWeatherDetailItemPresenter = MyWeatherDetailItemPresenter(mContext)

    override fun attachLayoutRes(): Int = R.layout.fragment_my_weather_details

    override fun initView(view: View) {
        super.initView(view)
        mLlDate = view.findViewById(R.id.ll_date)
        mLlWeatherDetail = view.findViewById(R.id.ll_weather_detail)
        mRlShareView = view.findViewById(R.id.rl_share_view)
        mTxtAreaName = view.findViewById(R.id.txt_area_name)
        mProgressBar = view.findViewById(R.id.progressBar)
        mTxtWeatherDetail = view.findViewById(R.id.txt_weather_detail)
        mImgFlagFlog = view.findViewById(R.id.img_flag_flog)
        mImgFlagWave = view.findViewById(R.id.img_flag_wave)
        mImgFlagWind = view.findViewById(R.id.img_flag_wind)
        mImgWeatherBg = view.findViewById(R.id.img_weather_bg)
        mRlContent = view.findViewById(R.id.rl_content)
        mTxtSevenDays = view.findViewById(R.id.txt_seven_days)
        setupListener()
    }

    private fun setupListener() {
        //雾气
        mImgFlagFlog?.setOnClickListener {
            openWeatherInstruction()
        }
        //大风
        mImgFlagWind?.setOnClickListener {
            openWeatherInstruction()
        }
        //大浪
        mImgFlagWave?.setOnClickListener {
            openWeatherInstruction()
        }
        //预报
        mTxtSevenDays?.setOnClickListener {
            // The dialog is created on the first click and reused afterwards, but its content and
            // publish time are reset on every click so it shows the latest forecast.
            if (mWeatherSevenDaysDialog == null){
                mWeatherSevenDaysDialog = WeatherSevenDaysDialog(mContext)
            }
            mWeatherSevenDaysDialog?.setContent(mSevenDaysWeather?.contents)
            mWeatherSevenDaysDialog?.setRrfreshTime(mSevenDaysWeather?.publishDate)
            mWeatherSevenDaysDialog?.show()

        }
    }

    private fun openWeatherInstruction() {
        BXTWebActivity.launch(mContext,getString(R.string.weather_instruction_about))
    }

    /**
     * The area name is placed and filled before the request goes out; all other content arrives
     * later through the presenter callbacks.
     */
    override fun lazyLoad() {
        setAreaNameViewTopMargin()
        mTxtAreaName?.text = mAreaName
        mPresenter?.getData(mAreaId, mId)
    }

    /**
     * With a zero height the layout's own margin is kept. Otherwise the top margin becomes the
     * status bar height plus 40dp, e.g. 60px + 120px at density 3 = 180px.
     */
    private fun setAreaNameViewTopMargin() {
        if (mStatusBarHeight == 0){
            return
        }
        // The cast needs the area name view to exist and to sit in a RelativeLayout.
        val mLayoutParams = mTxtAreaName?.layoutParams as RelativeLayout.LayoutParams
        mLayoutParams.topMargin = mStatusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen_40dp)
        mTxtAreaName!!.layoutParams = mLayoutParams
    }

    /**
     * showGuide reads the button's position and size, so it is posted with a delay instead of run
     * inline. The isAdded check stops it from touching a fragment that has been detached in the
     * meantime.
     */
    override fun onSevenDaysWeather(daysWeather: SevenDaysWeather?) {
        mTxtSevenDays!!.visibility = View.VISIBLE
        this.mSevenDaysWeather = daysWeather
        Handler().postDelayed(object :Runnable{
            override fun run() {
                if (isAdded) {
                    showGuide()
                }
            }
        },300)
    }

    /**
     * The first list becomes the date header (no divider, title flag on), and each later list
     * becomes a detail row with dividers. For example, 4 lists give 1 header and 3 detail rows.
     * With null or empty input only the progress bar is hidden: old rows stay and no seven-day
     * request is made.
     */
    override fun onSuccessed(lists: List<List<ItemWeatherDetailInfo>>?) {
        mProgressBar?.visibility = View.GONE
        if (mLlDate == null || lists == null || lists.isEmpty()){
            return
        }
        mRows = lists.size
        mPresenter?.getSevenDaysWeather(mAreaId,mAreaName)

        // Both containers are cleared first so that a repeated callback replaces the rows instead
        // of appending to them.
        mLlDate!!.removeAllViews()
        mLlWeatherDetail!!.removeAllViews()

        val llDateView = setupLayout(lists[0], false, true)
        mLlDate!!.addView(llDateView)

        for (index in 1 until lists.size) {
            val mWeatherDetailView = setupLayout(lists[index], true,false)
            mLlWeatherDetail!!.addView(mWeatherDetailView)
        }
    }

    /**
     * All three flags are hidden first and shown again only for a resource id other than -1, so
     * flags from an earlier call do not linger.
     */
    override fun onSuccessed(weather: String?, bigFogResId: Int, bigWaveResId: Int, bigWindResId: Int) {
        mRlContent?.visibility = View.VISIBLE
        mTxtWeatherDetail?.text = weather
        mImgFlagFlog?.visibility = View.GONE
        mImgFlagWave?.visibility = View.GONE
        mImgFlagWind?.visibility = View.GONE

        if (bigFogResId != -1){
            mImgFlagFlog?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagFlog, bigFogResId)
        }
        if (bigWaveResId != -1){
            mImgFlagWave?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagWave, bigWaveResId)
        }
        if (bigWindResId != -1){
            mImgFlagWind?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagWind, bigWindResId)
        }
        val detailBg = WeatherUtil.getDetailBg(mContext, weather)
        // A background of 0 means WeatherUtil has no local resource for this weather text. In that
        // case a remote image is loaded, built from the weather and a day or night suffix;
        // otherwise the resource id itself is loaded.
        if (detailBg == 0 && mImgWeatherBg != null){
            val imgUrl = if (DateUtil.isDaytime()) "_detail_daytime.webp" else "_detail_hight.webp"
            Glide.with(mContext)
                .setDefaultRequestOptions(ImageRequestOptions.weatherDetailItemDefaultOptions!!).load(WeatherUtil.getImageUrl(weather, imgUrl))
                .into(mImgWeatherBg!!)
        }else{
            mImgWeatherBg?.let {
                Glide.with(mContext).load(detailBg).into(it)
            }
        }
    }

    /**
     * The drawable goes in the top compound slot. Its bounds are set first because
     * setCompoundDrawables uses whatever bounds the drawable already has. Any exception is
     * swallowed, which leaves the flag visible with no icon.
     */
    private fun setTextDrawable(textView: TextView?, resId: Int) {
        try {
            val flog = resources.getDrawable(resId)
            flog.setBounds(0,0,flog.intrinsicWidth,flog.intrinsicHeight)
            textView?.setCompoundDrawables(null,flog,null,null)
        }catch (e:Exception){}
    }

    /**
     * Dividers go only between children, and only for detail rows. Area type 0 uses the 58dp
     * height, type 2 adds 17dp to it, and any other type lets ItemWeatherDetailLayout choose its
     * own height.
     */
    private fun setupLayout(detailInfos: List<ItemWeatherDetailInfo>, isShowDivider: Boolean,isTtileChecked: Boolean): ItemWeatherDetailLayout {
        val llDateView = ItemWeatherDetailLayout(mContext)
        if (isShowDivider) {
            llDateView.setDividerDrawable(mContext.resources.getDrawable(R.drawable.shape_weather_vertical_line))
            llDateView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        when{
            mAreaId == 0 -> {
                llDateView.setList(detailInfos,isTtileChecked,mHieght)
            }
            mAreaId == 2 -> {
                llDateView.setList(detailInfos,isTtileChecked,mHieght + resources.getDimensionPixelSize(R.dimen.dimen_17dp))
            }
            else -> {
                llDateView.setList(detailInfos,isTtileChecked)
            }
        }
        llDateView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return llDateView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    /**
     * The guide is marked as shown before the overlay is built.
     */
    private fun showGuide() {
        if (!isVisibleToUser){
            return
        }
        if (!WeatherUtil.isFisrtDetaileGuide()){
            return
        }
        WeatherUtil.setFisrtDetaileGuide()
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.layout_weather_detaile_guide,null)
        val flContainer = view.findViewById<View>(R.id.fl_item_container)
        val textView = mTxtSevenDays!!.parent as ViewGroup
        val layoutParams = flContainer.layoutParams as LinearLayout.LayoutParams
        // top is measured within the button's parent's own parent, so the screenshot container
        // lines up with that row only when the overlay's coordinates match.
        layoutParams.topMargin = textView.top
        flContainer.layoutParams = layoutParams

        val imageView = view.findViewById<ImageView>(R.id.img_item_weather)
        val bitmap = getViewBitmap(mTxtSevenDays)
        if (bitmap != null){
            imageView.setImageBitmap(bitmap)
            view.findViewById<View>(R.id.img_close).setOnClickListener {
                val parent = view.parent as ViewGroup
                parent.removeView(view)
                bitmap.recycle()
            }
            // Both the close button and a tap anywhere on the overlay remove it from the activity
            // and recycle the screenshot bitmap.
            view.findViewById<View>(R.id.rl_root_view).setOnClickListener {
                val parent = view.parent as ViewGroup
                parent.removeView(view)
                bitmap.recycle()
            }
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            activity!!.addContentView(view,params)
        }
    }

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap. Bitmap.createBitmap throws
     * when the width or height is 0, so the view must already be laid out.
     */
    fun getViewBitmap(view:View?): Bitmap?{
        if (view == null){
            return null
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The progress bar is hidden on failure as well, so it never stays spinning after a failed
     * request.
     */
    override fun showDefaultMsg(code: Int, msg: String) {
        super.showDefaultMsg(code, msg)
        mProgressBar?.visibility = View.GONE
    }

    override fun showError(errorMsg: String, interfaceName: String) {
        super.showError(errorMsg, interfaceName)
        mProgressBar?.visibility = View.GONE
    }
}
