/*
 * Pairs the home screen's two requests, user flow and banners, each with a Presenter trigger, a
 * Model Observable and a View success callback.
 */
package com.welnonia.main.mvp.contract

import com.welnonia.main.mvp.model.bean.HomeBannerDate
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.model.bean.HomePageDataV1
import com.lib.core.base.IModel
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.lib.core.mvp.model.bean.HttpResult
import io.reactivex.Observable

interface HomeContract {

    /**
     * @Description  UI操作接口
     */
    interface View : IView {
        fun loadFlowSuccess(homePageData: HomePageData)
        fun queryBannerSuccess(homeBannerDateList: MutableList<HomeBannerDate>)
    }

    /**
     * @Description  业务操作接口
     */
    interface Presenter : IPresenter<View> {
        fun getUserFlow()
        fun queryBanner()
    }

    /**
     * @Description  数据操作接口
     */
    interface Model : IModel {
        /**
         * The data may be null here, but View.loadFlowSuccess requires non-null HomePageData.
         */
        fun getUserFlow(): Observable<HttpResult<HomePageData?>>
        /**
         * Returns HomePageDataV1 and has no matching Presenter method or View callback in this
         * contract.
         */
        fun getUserFlowV1():Observable<HttpResult<HomePageDataV1?>>
        /**
         * Both the list and its items may be null, yet queryBannerSuccess takes a non-null list of
         * non-null items, so nulls must be removed before that call.
         */
        fun queryBanner(): Observable<HttpResult<MutableList<HomeBannerDate?>?>>
    }
}
