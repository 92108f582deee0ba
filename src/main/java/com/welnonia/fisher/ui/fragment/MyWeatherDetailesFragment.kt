/*
 * Shows the weather details for one area. The arguments carry the area id, type, name and status
 * bar height. initView binds the views and asks the view model for data, passing onInfoSuccessed
 * and onListSuccessed as callbacks. onInfoSuccessed fills in the summary text, the fog, wave and
 * wind flags and the background image. onListSuccessed builds the detail rows and then requests
 * seven-day weather. Its callback reveals the seven-days button and may schedule a guide overlay
 * that is shown only while the page is visible to the user.
 */
package com.welnonia.fisher.ui.fragment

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

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ItemWeatherDetailInfo
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.bean.SevenDaysWeather
import com.welnonia.fisher.databinding.FragmentMyWeatherDetailsBinding
import com.welnonia.fisher.ui.activity.LocalWebActivity
import com.welnonia.fisher.ui.dialog.WeatherSevenDaysDialog
import com.welnonia.fisher.ui.viewmodel.MyWeatherDetailesFragmentViewModel
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.utils.DateUtil
import com.welnonia.fisher.weight.ItemWeatherDetailLayout
import com.bumptech.glide.Glide
import com.lib.core.base.BaseFragment

/**
 *天气详情页面
 * */
class MyWeatherDetailesFragment : BaseFragment<FragmentMyWeatherDetailsBinding, MyWeatherDetailesFragmentViewModel>() {

    companion object {
        private const val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"
        private const val EXTRA_AREA_TYPE = "EXTRA_AREA_TYPE"
        private const val EXTRA_AREA_NAME = "EXTRA_AREA_NAME"
        private const val EXTRA_STATUSBAR_HEIGHT = "EXTRA_STATUSBAR_HEIGHT"

        /**
         * Stores the area id, type, name and status bar height under the keys that onCreate reads
         * back. The fragment has to be created here, because onCreate reads arguments with !! and
         * throws if they are missing.
         */
        fun newIntance(resWeatherList: ResWeatherList, statusBarHeight: Int): MyWeatherDetailesFragment {
            val fragment = MyWeatherDetailesFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_CONTENT_ID, resWeatherList.id)
            bundle.putInt(EXTRA_AREA_TYPE, resWeatherList.type)
            bundle.putString(EXTRA_AREA_NAME, resWeatherList.name)
            bundle.putInt(EXTRA_STATUSBAR_HEIGHT, statusBarHeight)
            fragment.arguments = bundle
            return fragment
        }
    }

     var mLlDate: LinearLayout? = null
     var mLlWeatherDetail: LinearLayout? = null

     private var mWeatherSevenDaysDialog: WeatherSevenDaysDialog? = null

     var mRlShareView: RelativeLayout? = null

     var mTxtAreaName: TextView? = null
     var mProgressBar: ProgressBar? = null

     var mTxtWeatherDetail: TextView? = null
     var mImgFlagFlog: TextView? = null
     var mImgFlagWave: TextView? = null
     var mImgFlagWind: TextView? = null
     var mImgWeatherBg: ImageView? = null

     var mRlContent: RelativeLayout? = null
     var mTxtSevenDays: TextView? = null
     private var mInflater: LayoutInflater? = null
     private var mId = 0
     /**
      * Holds the value stored under EXTRA_AREA_TYPE (resWeatherList.type), not the id; setupLayout
      * picks the row height from it.
      */
     private var mAreaId = 0
     private var mAreaName: String? = null
     private var mStatusBarHeight = 0
     private var mProgressDialog: ProgressDialog? = null
     /**
      * Base row height in pixels from dimen_58dp, handed to rows only for area types 0 and 2.
      */
     private var mHieght = 0
     private var mSevenDaysWeather: SevenDaysWeather? = null
     private var mRows = 0
     /**
      * Mirrors the last setUserVisibleHint value so showGuide can skip pages that are not on
      * screen.
      */
     private var isVisibleToUser = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInflater = LayoutInflater.from(mActivity)
        arguments!!.run {
            mId = getInt(EXTRA_CONTENT_ID)
            mAreaId = getInt(EXTRA_AREA_TYPE)
            mAreaName = getString(EXTRA_AREA_NAME)
            mStatusBarHeight = getInt(EXTRA_STATUSBAR_HEIGHT)

            mHieght = resources.getDimensionPixelSize(R.dimen.dimen_58dp)
        }
    }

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

        // Must run after mTxtAreaName is bound above, since it rewrites that view's layout params.
        setAreaNameViewTopMargin()

        mTxtAreaName?.setText(mAreaName)

        // The results come back through the two function references, so the views bound above must
        // exist before this call.
        viewModel?.getData(mAreaId, mId, ::onInfoSuccessed, ::onListSuccessed)

    }

    /**
     * 点击事件
     * */
    private fun setupListener() {
        mImgFlagFlog?.setOnClickListener {
            openWeatherInstruction()
        }
        mImgFlagWind?.setOnClickListener {
            openWeatherInstruction()
        }
        mImgFlagWave?.setOnClickListener {
            openWeatherInstruction()
        }
        mTxtSevenDays?.setOnClickListener {
            // The dialog is created once on the first tap and reused; while mActivity is null no
            // dialog exists and the tap does nothing.
            if (mWeatherSevenDaysDialog == null && mActivity != null) {
                mWeatherSevenDaysDialog = WeatherSevenDaysDialog(mActivity!!)
            }
            mWeatherSevenDaysDialog?.let {
                it.setContent(mSevenDaysWeather?.contents)
            }
            mWeatherSevenDaysDialog?.let {
                it.setRrfreshTime(mSevenDaysWeather?.publishDate)
            }
            mWeatherSevenDaysDialog?.show()
        }
    }

    private fun openWeatherInstruction() {
        // All three flags open the same local help page.
        LocalWebActivity.launch("weather_help/weather_instruction.html")
    }

    /**
     * 调整标题的顶部边距
     * */

    private fun setAreaNameViewTopMargin() {
        // A height of zero leaves the title at the margin set in its XML layout.
        if (mStatusBarHeight == 0) {
            return
        }
        // The cast requires the title's parent to be a RelativeLayout. The new margin is the
        // status bar height plus 40dp, for example a 72px bar plus 120px gives 192px at 3x
        // density.
        val params = mTxtAreaName?.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = mStatusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen_40dp)
        mTxtAreaName!!.layoutParams = params
    }


    fun onSevenDaysWeather(daysWeather: SevenDaysWeather?) {
        mTxtSevenDays!!.visibility = View.VISIBLE
        mSevenDaysWeather = daysWeather

        // The guide is checked 300 ms later and only if the fragment is still added. Handler()
        // binds to the looper of the calling thread.
        Handler().postDelayed({ if (isAdded) showGuide() }, 300)
    }

    /**
     * The first inner list becomes the date header row and every later list becomes a detail row.
     * For example, 4 lists give 1 row in mLlDate and 3 in mLlWeatherDetail.
     */
    fun onListSuccessed(lists: List<List<ItemWeatherDetailInfo>>?) {
        mProgressBar?.visibility = View.GONE

        // The progress bar is already hidden, so an empty or null result leaves a blank page and
        // requests no seven-day data.
        if (mLlDate == null || lists == null || lists.isEmpty()) {
            return
        }
        mRows = lists.size

        viewModel?.getSevenDaysWeather(mAreaId, mAreaName, ::onSevenDaysWeather)

        // Clearing both containers first keeps a repeated callback from stacking duplicate rows.
        mLlDate!!.removeAllViews()
        mLlWeatherDetail!!.removeAllViews()

        var layout = setupLayout(lists[0], false, true)
        mLlDate!!.addView(layout)

        var i = 1
        while (lists.size > i) {
            layout = setupLayout(lists[i], true, false)
            mLlWeatherDetail!!.addView(layout)
            i++
        }
    }

    /**
     * A resource id of -1 means the flag is absent. All three flags are hidden first, so a
     * repeated call only shows the flags that are present in the latest data.
     */
    fun onInfoSuccessed(weather: String?, bigFogResId: Int, bigWaveResId: Int, bigWindResId: Int) {
        mRlContent?.visibility = View.VISIBLE
        mTxtWeatherDetail?.text = weather

        mImgFlagFlog?.visibility = View.GONE
        mImgFlagWave?.visibility = View.GONE
        mImgFlagWind?.visibility = View.GONE

        if (bigFogResId != -1) {
            mImgFlagFlog?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagFlog, bigFogResId)
        }
        if (bigWaveResId != -1) {
            mImgFlagWave?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagWave, bigWaveResId)
        }
        if (bigWindResId != -1) {
            mImgFlagWind?.visibility = View.VISIBLE
            setTextDrawable(mImgFlagWind, bigWindResId)
        }

        // A result of 0 means no local background exists. A remote image is then loaded, with a
        // day or night suffix chosen by DateUtil.isDaytime and passed to getImageUrl.
        val resId = WeatherUtil.getDetailBg(mActivity, weather)
        if (resId == 0 && mImgWeatherBg != null) {
            var format = if (DateUtil.isDaytime()) "_detail_daytime.webp" else "_detail_hight.webp"
            Glide.with(this)
                    .setDefaultRequestOptions(ImageRequestOptions.weatherDetailItemDefaultOptions!!)
                    .load(WeatherUtil.getImageUrl(weather, format))
                    .into(mImgWeatherBg!!)

        } else {
            mImgWeatherBg?.let {
                Glide.with(this)
                        .load(resId)
                        .into(it)
            }
        }
    }

    /**
     * Places the drawable above the text at its intrinsic size. Any exception, such as an unknown
     * resource id, is swallowed, so the flag keeps its text without an icon.
     */
    private fun setTextDrawable(textView: TextView?, resId: Int) {
        try {
            val drawable = resources.getDrawable(resId)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            textView?.setCompoundDrawables(null, drawable, null, null)
        } catch (e: Exception) {
        }
    }

    /**
     * Area type 0 uses mHieght, type 2 adds 17dp to it (174px plus 51px gives 225px at 3x
     * density), and any other type lets the layout use its own height.
     */
    private fun setupLayout(detailInfos: List<ItemWeatherDetailInfo>, isShowDivider: Boolean, isTtileChecked: Boolean): ItemWeatherDetailLayout {
        val layout = ItemWeatherDetailLayout(mActivity)
        // Only the detail rows get middle dividers; the date header row is built without them.
        if (isShowDivider) {
            layout.dividerDrawable = resources.getDrawable(R.drawable.shape_weather_vertical_line)
            layout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        if (mAreaId == 0) {
            layout.setList(detailInfos, isTtileChecked, mHieght)
        } else if (mAreaId == 2) {
            layout.setList(detailInfos, isTtileChecked, mHieght + resources.getDimensionPixelSize(R.dimen.dimen_17dp))
        } else {
            layout.setList(detailInfos, isTtileChecked)
        }
        // Rows fill the container's width and size their height to content.
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return layout
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    private fun showGuide() {
        if (!isVisibleToUser) {
            return
        }
        // The flag is set before the overlay is built, so the guide is not offered again even if
        // the snapshot below fails.
        if (!WeatherUtil.isFisrtDetaileGuide()) {
            return
        }
        WeatherUtil.setFisrtDetaileGuide()
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_weather_detaile_guide, null)
        val flContainer = view.findViewById<View>(R.id.fl_item_container)
        var lvParent = mTxtSevenDays!!.parent as ViewGroup
        val params = flContainer.layoutParams as LinearLayout.LayoutParams
        // The container is offset by the top of the seven-days button's parent, so the snapshot
        // sits over that spot. The top is measured within the parent's own parent.
        params.topMargin = lvParent.top
        flContainer.layoutParams = params
        val imgItemWeather = view.findViewById<View>(R.id.img_item_weather) as ImageView
        // A null view returns early, so the overlay is never added.
        val bitmap = getViewBitmap(mTxtSevenDays) ?: return
        imgItemWeather.setImageBitmap(bitmap)

        // Tapping either the close button or the background removes the overlay and recycles the
        // snapshot. The bitmap must not be drawn after that.
        view.findViewById<View>(R.id.img_close).setOnClickListener {
            (view.parent as ViewGroup).removeView(view)
            bitmap.let {
                it.recycle()
            }
        }
        view.findViewById<View>(R.id.rl_root_view).setOnClickListener {
            (view.parent as ViewGroup).removeView(view)
            bitmap.let {
                it.recycle()
            }
        }

        val layoutParam = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The overlay is added full-screen on top of the activity's content, outside this
        // fragment's view tree.
        activity!!.addContentView(view, layoutParam)
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the same size. Bitmap.createBitmap throws if
     * the width or height is zero, so the view must already be laid out.
     */
    fun getViewBitmap(view: View?): Bitmap? {
        view?.let {
            val bitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * A failed load also hides the progress bar, leaving whatever views were already filled.
     */
    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        mProgressBar?.visibility = View.GONE
    }

    override fun onCompleted() {
        super.onCompleted()
        mProgressBar?.visibility = View.GONE
    }

    override fun getViewModelClass(): Class<MyWeatherDetailesFragmentViewModel> {
        return MyWeatherDetailesFragmentViewModel::class.java
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_my_weather_details
    }

    override fun initVariableId(): Int {
        return 21
    }
}
