/*
 * Supplies the home screen with banners and the user's flow data from the API service. getUserFlow
 * and getUserFlowV1 use separate service calls and return different beans, HomePageData and
 * HomePageDataV1. The banner list and each of its entries may be null, so callers must check both.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.HomeContract
import com.welnonia.main.mvp.model.bean.HomeBannerDate
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.model.bean.HomePageDataV1
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

class HomePageModel : BaseModel(),HomeContract.Model{

    override fun queryBanner(): Observable<HttpResult<MutableList<HomeBannerDate?>?>> {
        return ApiHelper.getService().queryBanner()
    }

    override fun getUserFlow(): Observable<HttpResult<HomePageData?>> {
        return ApiHelper.getService().getUserFlow()
    }

    override fun getUserFlowV1(): Observable<HttpResult<HomePageDataV1?>> {
        return ApiHelper.getService().getUserFlowV1()
    }

}
