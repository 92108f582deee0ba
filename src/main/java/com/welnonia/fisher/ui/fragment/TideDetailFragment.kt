/*
 * Shows a calendar grid of tide dates and, for the chosen day, an hourly forecast chart.
 * newInstance packs the dates as JSON into the arguments, and initView parses them, splits them
 * into placeholder entries (weekIndex -1) and real ones, and binds them to a seven-column grid.
 * Each day change goes through setDateOfYM, which clears the old chart, shows the progress bar and
 * asks TideChildModel for details. The hourlySLD observer then builds a new chart. Both a
 * successful load and a failed one append a WeatherCodeBean tagged with this fragment's index to
 * App.weatherCodeList.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.TideDateInfo
import com.welnonia.fisher.bean.WeatherCodeBean
import com.welnonia.fisher.databinding.FragmentTideDetailBinding
import com.welnonia.fisher.event.UpdateNameEvent
import com.welnonia.fisher.ui.activity.UpdateWeatherActivity
import com.welnonia.fisher.ui.adapter.TideDateAdapter
import com.welnonia.fisher.ui.viewmodel.TideChildModel
import com.welnonia.fisher.weight.HourlyForecastView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.getErrorCode

class TideDetailFragment : BaseFragment<FragmentTideDetailBinding, TideChildModel>() {

    /**
     * Set in initView from the arguments. It is -1 when newInstance was given null.
     */
    private var authority: Int? = null

    private val mDateList: MutableList<TideDateInfo> by lazy { mutableListOf() }

    private val mAdapter: TideDateAdapter by lazy { TideDateAdapter() }

    private val mEmptyDateList: MutableList<TideDateInfo> by lazy { mutableListOf() }

    private val mRealDateList: MutableList<TideDateInfo> by lazy { mutableListOf() }

    /**
     * This is null only when the fragment has no arguments, and setDateOfYM then sends 0 as the
     * id.
     */
    private val id: Int? by lazy { arguments?.getInt(EXTRA_ID) }

    val title: String by lazy { arguments?.getString(EXTRA_NAME) ?: "" }

    val tideId: Int? get() = id

    private val source: Int by lazy { arguments?.getInt(EXTRA_SOURCE) ?: 1 }

    /**
     * The index newInstance took from the shared counter. It tags this fragment's entries in
     * App.weatherCodeList, and the counter is read only if there are no arguments.
     */
    private val mIndex: Int by lazy { arguments?.getInt(EXTRA_INDEX) ?: index }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_tide_detail

    override fun initVariableId() = 21

    override fun initView(view: View) {
        super.initView(view)
        // Needs arguments set, as newInstance does, or the !! throws here.
        authority = arguments!!.getInt(EXTRA_AUTHORITY)
        mDateList.addAll(
                GsonUtils.fromJson(arguments!!.getString(EXTRA_DATE),
                        GsonUtils.getType(List::class.java, TideDateInfo::class.java))
        )
        // Entries with weekIndex -1 go to mEmptyDateList, whose size the click handler uses as the
        // offset of the first real date.
        mDateList.forEach { info ->
            if (info.weekIndex == -1) {
                mEmptyDateList.add(info)
            } else {
                mRealDateList.add(info)
            }
        }
        binding?.dateRv?.adapter = mAdapter
        binding?.dateRv?.layoutManager = GridLayoutManager(binding?.dateRv?.context, 7)
        mAdapter.setList(mDateList)

        // Called with no argument, so the label takes the ym of the selected item, and the first
        // detail load starts here.
        setDateOfYM()

        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= mEmptyDateList.size) {//点击空的不处理
                // With authority 0, only the first three real dates open. For example, with 3
                // placeholders a tap at position 6 gives 6 - 3 = 3 > 2, which launches
                // UpdateWeatherActivity and hides the chart.
                if (App.authority == 0 && position - mEmptyDateList.size > 2) {
                    UpdateWeatherActivity.launch(1)
                    binding?.llChart?.visibility = View.INVISIBLE
                    return@setOnItemClickListener
                }
                val info = mAdapter.getItem(position) as TideDateInfo
                if (info.weekIndex == -1) return@setOnItemClickListener

                binding?.llChart?.visibility = View.VISIBLE
                // A tap on the day already selected shows the chart again but starts no reload.
                if (info.isSelected) return@setOnItemClickListener//已经选中的不处理
                mAdapter.selectedDate(info)
                setDateOfYM(info.ym)
            }
        }
        // Each emission records a success (-1) for this index and adds a fresh chart below the
        // grid.
        viewModel?.hourlySLD?.observe(this@TideDetailFragment) { list ->
            App.weatherCodeList.add(WeatherCodeBean(mIndex, -1))
            binding?.progressBar?.visibility = View.GONE
            val view = HourlyForecastView(context).apply {
                // The fixed id lets setDateOfYM find and remove this chart before the next load,
                // so llChart holds at most one.
                id = R.id.hourly_forecast_view_id
            }
            val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = ConvertUtils.dp2px(10f)
            }
            binding?.llChart?.addView(view, layoutParams)
            // A null list gives an empty chart.
            view.initData(list ?: arrayListOf())
        }
    }

    /**
     * Updates the month label, then reloads details for the adapter's selected date. When ym is
     * null or empty, the label uses the ym of the selected item, and if several items are selected
     * the last one wins.
     */
    private fun setDateOfYM(ym: String? = null) {
        var ymValue = ym

        if (TextUtils.isEmpty(ym)) {
            mAdapter.data.forEach { info ->
                if (info.isSelected) {
                    ymValue = info.ym
                }
            }
        }
        binding?.tvDateYm?.text = ymValue
        binding?.progressBar?.visibility = View.VISIBLE
        // Removes the chart from the previous load. The hourlySLD observer adds the replacement.
        binding?.llChart?.removeView(binding?.llChart?.findViewById(R.id.hourly_forecast_view_id))
        viewModel?.getTideDetail(id ?: 0, mAdapter.getSelectedDate(), source)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        val dataCode = throwable.getErrorCode()
        App.weatherCodeList.add(WeatherCodeBean(mIndex, dataCode))
        // Code 1715 also opens UpdateWeatherActivity. Other codes are only recorded.
        when (dataCode) {
            1715 -> {
                UpdateWeatherActivity.launch(1)
            }
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is UpdateNameEvent -> {
                binding?.llChart?.visibility = View.INVISIBLE
            }
        }
    }

    override fun getViewModelClass() = TideChildModel::class.java

    companion object {

        private const val EXTRA_ID = "EXTRA_ID"

        private const val EXTRA_NAME = "EXTRA_NAME"

        private const val EXTRA_DATE = "EXTRA_DATE"

        private const val EXTRA_AUTHORITY = "EXTRA_AUTHORITY"

        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        private const val EXTRA_INDEX = "EXTRA_INDEX"

        /**
         * A counter shared by every instance. Each newInstance call increments it first, so the
         * first fragment gets index 0.
         */
        private var index = -1

        fun newInstance(authority: Int?, id: Int, name: String, date: String, source: Int): TideDetailFragment {
            index++
            val args = Bundle().apply {
                putInt(EXTRA_ID, id)
                putString(EXTRA_NAME, name)
                putString(EXTRA_DATE, date)
                putInt(EXTRA_AUTHORITY, authority ?: -1)
                putInt(EXTRA_SOURCE, source)
                putInt(EXTRA_INDEX, index)
            }
            return TideDetailFragment().apply {
                arguments = args
            }
        }
    }
}
