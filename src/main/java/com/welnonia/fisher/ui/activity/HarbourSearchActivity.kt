/*
 * Harbour search screen built on BaseSearchActivity, which supplies the search flow; this class
 * only sets the hint and empty-result text. Picking a result subscribes to that harbour by id, and
 * the other fields passed to itemClick are ignored.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.R
import com.welnonia.fisher.base.BaseSearchActivity
import com.welnonia.fisher.ui.viewmodel.HarbourSearchViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.ext.getErrorCode
import com.lib.core.ext.showToast

class HarbourSearchActivity : BaseSearchActivity<HarbourSearchViewModel>() {

    override fun getViewModelClass(): Class<HarbourSearchViewModel> =
        HarbourSearchViewModel::class.java

    override fun getSearchViewHint(): String {
        return resources.getString(R.string.harbour_search_hint)
    }

    override fun getSearchEmptyText(): String {
        return "未搜索到该港口，请重新输入"
    }

    override fun itemClick(code:String?,  id: Int, content: String,lat:String?,lon:String?,useType: Int?,type:Int?) {
        viewModel.addHarbour(id)
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        super.onShowError(tag, throwable)
        // Error code 40001 gets a specific toast saying too many harbours are subscribed, on top
        // of the base class's error handling.
        if (throwable.getErrorCode() == 40001) {
            showToast("您订阅的港口过多，请删除后操作")
        }
    }

    companion object {
        fun launch() {
            ActivityUtils.startActivity(HarbourSearchActivity::class.java)
        }
    }

}
