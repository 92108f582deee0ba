/*
 * Searches sea areas on top of BaseSearchActivity. A keyword passed to launch is placed in the
 * search field and searched as soon as the screen is created. Tapping a result books that area
 * through viewModel.bookSeaArea. An error with code 40001 adds a toast asking the user to remove a
 * subscribed area before adding another.
 */
package com.welnonia.fisher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseSearchActivity
import com.welnonia.fisher.bean.SearchBean
import com.welnonia.fisher.ui.viewmodel.SearchSeaAreaModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.core.ext.errorCode
import com.lib.core.ext.showToast

class SeaAreaSearchActivity : BaseSearchActivity<SearchSeaAreaModel>() {

    /**
     * Falls back to an empty string when the extra is absent, which skips the automatic search in
     * onCreate.
     */
    private val keyword: String by lazy { intent.getStringExtra(EXTRA_KEYWORD) ?: "" }

    companion object {
        private const val EXTRA_KEYWORD = "EXTRA_KEYWORD"

        fun launch(keyword: String = "") {
            val intent = Intent(App.context, SeaAreaSearchActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getVariableId() = 21

    override fun getSearchEmptyText() = "未搜索到该海域，请重新输入"

    override fun getSearchViewHint() = getString(R.string.seaarea_search_hint)

    override fun itemClick(
        code: String?,
        id: Int,
        content: String,
        lat: String?,
        lon: String?,
        useType: Int?,
        type: Int?
    ) {
        // When code and content are equal, an empty content is sent instead; for example code "A1"
        // with content "A1" books SearchBean("A1", id, "", lat, lon, useType, type).
        if (code == content) {
            viewModel.bookSeaArea(SearchBean(code, id, "", lat, lon, useType, type))
        } else {
            viewModel.bookSeaArea(SearchBean(code, id, content, lat, lon, useType, type))
        }
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        if (throwable.errorCode == 40001) {
            showToast("当前订阅海域过多，请删除后再添加")
        }
    }

    override fun getViewModelClass() = SearchSeaAreaModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TextUtils.isEmpty(keyword)) {
            dataBinding.searchView.setText(keyword)
            viewModel.search(keyword)
            // The search has already run, so the keyboard is hidden.
            KeyboardUtils.hideSoftInput(dataBinding.searchView)
        }
    }
}
