/*
 * Base screen for searching: the search box sends the typed query to the view model, its
 * searchDatasSLE results fill a three-column grid with section headers, and tapping an entry that
 * is not a header passes that entry's fields to the subclass's itemClick. Subclasses supply the
 * view model type and the empty-result text, and may supply a hint. onCreate wires the search box,
 * the list and the observer in one pass, so the adapter is attached before any result can arrive.
 */
package com.welnonia.fisher.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.SearchBean
import com.welnonia.fisher.databinding.ActivitySearchBinding
import com.welnonia.fisher.ui.adapter.SearchQuickAdapter
import com.welnonia.fisher.ui.viewmodel.SearchViewModel
import com.welnonia.fisher.weight.decoration.GridSectionAverageGapItemDecoration
import com.lib.core.base.BaseActivity

abstract class BaseSearchActivity<VM : SearchViewModel> : BaseActivity<ActivitySearchBinding, VM>() {

    /**
     * Created on first use in onCreate; the same instance serves the RecyclerView, the result
     * observer and the click listener.
     */
    private val searchAdapter by lazy { SearchQuickAdapter() }


    /**
     * Empty by default, so the search box shows no hint unless a subclass overrides this.
     */
    open fun getSearchViewHint(): String = ""

    abstract fun getSearchEmptyText(): String

    abstract fun itemClick(
        code: String?, id: Int, content: String, lat: String? = "", lon: String? = "",
        useType: Int? = 1, type: Int?
    )

    override fun getVariableId(): Int {
        return 21
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.setStatusBarLightMode(this, true)
        dataBinding.searchView.run {
            inputRequestFocus()
            setOnBackClick {
                finish()
            }
            // The search button and the keyboard's search action both send the query to the same
            // viewModel.search call.
            setOnSearchClick {
                viewModel.search(it)
            }
            setHint(getSearchViewHint())
            setImeOptions(EditorInfo.IME_ACTION_SEARCH)//设置搜索按钮
            setOnEditorActionListener {
                viewModel.search(it)
            }
        }

        dataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(
                this@BaseSearchActivity,
                3
            )
            addItemDecoration(
                GridSectionAverageGapItemDecoration(
                    10f,
                    10f,
                    20f,
                    15f
                )
            )
            adapter = searchAdapter
            // Any change of scroll state, such as the start of a drag, hides the soft keyboard if
            // it is showing, so it does not cover the results while the user browses them.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (KeyboardUtils.isSoftInputVisible(this@BaseSearchActivity)) {
                        KeyboardUtils.hideSoftInput(this@BaseSearchActivity)
                    }
                }
            })
        }

        dataBinding.tvEmpty.text = getSearchEmptyText()
        // An empty result shows only the empty-state text and hides the grid, and a non-empty one
        // does the reverse; the adapter gets the list in both cases, so old rows are always
        // replaced.
        viewModel.searchDatasSLE.observe(this) {
            if (it.isEmpty()) {
                dataBinding.tvEmpty.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.GONE
            } else {
                dataBinding.tvEmpty.visibility = View.GONE
                dataBinding.recyclerView.visibility = View.VISIBLE
            }
            searchAdapter.setList(it)
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            val bean = searchAdapter.getItem(position)
            // Header rows ignore taps, and only content rows are cast to SearchBean, so the cast
            // comes after this check.
            if (!bean.isHeader) {
                val item = bean.getObject() as SearchBean
                itemClick(
                    item.code, item.id, item.content, item.lat, item.lon,
                    item.useType, item.type
                )
            }
        }
    }
}
