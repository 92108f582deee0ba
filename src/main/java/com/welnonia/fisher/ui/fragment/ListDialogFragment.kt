/*
 * Shows the reward details of a MultiPlateInfo in a vertical list inside a dialog-style fragment.
 * newInstance stores the data as a Serializable argument, and initView reads it back, attaches the
 * adapter and fills it. The list height is then set from the number of rows: a fixed 260dp above
 * three rows, otherwise 90dp per row.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MultiPlateInfo
import com.welnonia.fisher.bean.RewardDetails
import com.welnonia.fisher.databinding.FragmentListDialogBinding
import com.welnonia.fisher.ui.adapter.ListDialogItemAdapter
import com.welnonia.fisher.ui.viewmodel.ListDialogViewModel
import com.lib.core.base.BaseFragment
import com.lib.core.utils.DensityUtil

class ListDialogFragment : BaseFragment<FragmentListDialogBinding, ListDialogViewModel>() {

    companion object {
        private const val SHOW_DATA_LIST_CODE: String = "dataList"

        /**
         * The data goes into the arguments rather than a field, so it is still there when the
         * fragment is recreated.
         */
        fun newInstance(data:MultiPlateInfo): ListDialogFragment {
            val fragment = ListDialogFragment()
            val args = Bundle()
            args.putSerializable(SHOW_DATA_LIST_CODE, data)
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter by lazy { ListDialogItemAdapter() }
    /**
     * This is assigned in initView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data:MultiPlateInfo

    override fun initView(view: View) {
        super.initView(view)
        // Throws if the fragment was created without arguments, as happens when newInstance is not
        // used.
        data = arguments!!.getSerializable(SHOW_DATA_LIST_CODE) as MultiPlateInfo
        binding?.apply {
            rv.layoutManager = LinearLayoutManager(requireActivity())
            rv.adapter = adapter
        }
        val infoList = data.rewardDetails
        // A null list leaves the adapter empty and the list height unchanged.
        if (null != infoList) {
            adapter.setList(infoList)
            setRvHeight(infoList)
        }
    }

    private fun setRvHeight(data:List<RewardDetails>) {
        val layoutParams = binding?.rv?.layoutParams
        // For example, 2 rows give 180dp of height, 5 rows give 260dp with scrolling inside, and
        // an empty list gives height 0.
        if (data.size > 3) {
            // 当数据集大于3时，设置高度为260dp
            layoutParams?.height = DensityUtil.dip2px(requireContext(), 260f)
            // Assigning layoutParams again requests a layout, so the new height takes effect.
            binding?.rv?.layoutParams = layoutParams
        } else {
            // 当数据集不大于3时，设置高度为数据集个数*90dp
            layoutParams?.height = DensityUtil.dip2px(requireContext(), 90f) * data.size
            binding?.rv?.layoutParams = layoutParams
        }
    }

    override fun getViewModelClass(): Class<ListDialogViewModel> {
        return ListDialogViewModel::class.java
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_list_dialog
    }

    override fun initVariableId(): Int {
        return 21
    }
}
