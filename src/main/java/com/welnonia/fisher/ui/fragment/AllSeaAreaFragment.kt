/*
 * Shows a three-column grid of sea areas passed in through the arguments, and books one when the
 * user taps it or when a HotLocationClickEvent arrives. requestBookSeaArea asks the view model to
 * book the area and caches the item's fields. When bookSeaAreaLiveData emits, those fields become
 * a BookedSeaAreasBean that is posted on the EventBus. Activities are then closed or opened
 * according to the source page. A 40001 error code is reported with a toast.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.SeaAreaItemBean
import com.welnonia.fisher.databinding.FragmentAllSeaAreaBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.HotLocationClickEvent
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.ui.activity.SeaAreaListActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.ui.adapter.SeaAreaAdapter
import com.welnonia.fisher.ui.viewmodel.SeaAreaChildModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus

/**
 * 海区Fragment
 */
class AllSeaAreaFragment :
    BaseFragment<FragmentAllSeaAreaBinding, SeaAreaChildModel>() {
    companion object {
        private const val SEA_AREA_ITEM_LIST = "SEA_AREA_ITEM_LIST"

        /**
         * onCreate reads both values back, and it throws at its !! if the list key is absent.
         */
        fun newInstance(list: ArrayList<SeaAreaItemBean>, sourcePage: Int): AllSeaAreaFragment {
            val fragment = AllSeaAreaFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(SEA_AREA_ITEM_LIST, list)
            bundle.putInt("source_page", sourcePage)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mId: Int = 0
    private var mSourcePage = -1
    private var mSeaAreaItemList: MutableList<SeaAreaItemBean> = ArrayList()
    private val mSeaAreaAdapter: SeaAreaAdapter by lazy {
        SeaAreaAdapter()
    }

    private var mLon: String? = ""
    private var mLat: String? = ""
    private var mName: String = ""
    private var mType: Int = -1
    private var mCode: String = ""

    override fun initVariableId(): Int {
        return 21
    }

    override fun getViewModelClass(): Class<SeaAreaChildModel> {
        return SeaAreaChildModel::class.java
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_all_sea_area
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSeaAreaItemList.addAll(arguments?.getParcelableArrayList(SEA_AREA_ITEM_LIST)!!)
        // getInt returns 0 for a missing key, so -1 is kept only when there are no arguments at
        // all.
        mSourcePage = arguments?.getInt("source_page") ?: -1

    }

    override fun initView(view: View) {
        super.initView(view)
        binding?.seaAreaRv?.adapter = mSeaAreaAdapter
        binding?.seaAreaRv?.layoutManager = GridLayoutManager(context, 3)
        mSeaAreaAdapter.setList(mSeaAreaItemList)

        mSeaAreaAdapter.setOnItemClickListener { _, _, position ->
            requestBookSeaArea(mSeaAreaItemList[position])
        }
        // Runs on each booking success and reads the fields cached by the latest
        // requestBookSeaArea, not the LiveData value.
        binding?.viewModel?.bookSeaAreaLiveData?.observe(this) {
            val bookedSeaAreasBean = BookedSeaAreasBean(
                code = mCode,
                lat = mLat,
                lon = mLon,
                name = mName,
                useType = 1,
                id = mId,
                type = mType
            )
            EventBus.getDefault().post(BookSeaAreaSuccessEvent(bookedSeaAreasBean))
            // 关闭预报订阅页面
            ActivityUtils.finishActivity(AllSeaAreaActivity::class.java)
            // 预订成功后，由不同的预报调用页，做不同的关闭页面
            if (mSourcePage == 1) {
                ActivityUtils.finishActivity(SeaAreaListActivity::class.java)
                // 我的定制海钓预报页面
            } else if (mSourcePage == 0) {
                // 订阅天气页面调用，预订成功后，跳转到当前订阅海域天气详情
                val bookedSeaAreasBeanList =
                    ArrayList<BookedSeaAreasBean>()
                bookedSeaAreasBeanList.add(bookedSeaAreasBean)
                WeatherDetailActivity.launch(bookedSeaAreasBeanList)
            }
        }
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Base error handling runs first, and only code 40001 adds the toast asking the user to
        // delete subscriptions before adding more.
        if (throwable.getErrorCode() == 40001) {
            showToast("当前订阅海域过多，请删除后再添加")
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A hot location picked elsewhere books through the same path as a grid tap.
        if (event is HotLocationClickEvent) {
            // 预订热点海区订阅天气
            requestBookSeaArea(event.seaAreaItemBean)
        }

    }

    /**
     * A null item throws at the !!. The fields cached after loadData are what the success observer
     * turns into the booked bean, with the item's parentType stored as its type.
     */
    private fun requestBookSeaArea(seaAreaItemBean: SeaAreaItemBean?) {
        // 立即预订
        binding?.viewModel?.loadData(seaAreaItemBean!!.id)
        // 预订成功后，跳转到当前订阅海域天气详情
        mLon = seaAreaItemBean!!.lon
        mLat = seaAreaItemBean.lat
        mId = seaAreaItemBean.id
        mName = seaAreaItemBean.name
        mCode = seaAreaItemBean.code
        mType = seaAreaItemBean.parentType
    }
}
