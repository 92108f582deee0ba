/*
 * Loads home-screen data through the model and hands it to the view. queryBanner passes the banner
 * list on. getUserFlow turns a flow response into a HomePageData: for type 0 the presenter builds
 * six HomePageInfoData entries itself, all sharing unitFlow and sizeFlag. For type 1 it parses the
 * JSON held in result. A null data field, or any other type, leads to no view call.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import android.text.TextUtils
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.HomeContract
import com.welnonia.main.mvp.model.HomePageModel
import com.welnonia.main.mvp.model.bean.HomePageData
import com.welnonia.main.mvp.model.bean.HomePageInfoData
import com.welnonia.main.utils.FlowUtil
import com.google.gson.Gson
import com.lib.core.base.BasePresenter
import java.util.ArrayList

class HomePresenter(context: Context) : BasePresenter<HomeContract.Model, HomeContract.View>(context),
        HomeContract.Presenter {

    override fun queryBanner() {
        mModel?.queryBanner()?.ss(mModel, mView, false, "/appDownload/queryBanner") {
            // Null elements are dropped and a null list becomes an empty ArrayList, so the view
            // gets a non-null mutable list.
            mView?.queryBannerSuccess(it.data?.filterNotNull()?.toMutableList() ?: ArrayList())
        }
    }

    override fun createModel(): HomeContract.Model = HomePageModel()

    override fun getUserFlow() {
        FlowUtil.satelliteFlow = "" // 清空卫星流量
        mModel?.getUserFlowV1()?.ss(mModel, mView, false) { result ->
            val it = result.data ?: return@ss
            // Each flow field and unitFlow is read with !!, so a type 0 response lacking any of
            // them throws here before the view is called.
            if (it.type == 0) {
                val homePageDataV1 = it;
                //用V1数据组装流量信息
                val data: HomePageData = HomePageData(
                        HomePageInfoData(homePageDataV1.basicUseFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.basicUseFlow!!), homePageDataV1.sizeFlag),
                        HomePageInfoData(homePageDataV1.directUseFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.directUseFlow!!), homePageDataV1.sizeFlag),
                        HomePageInfoData(homePageDataV1.timedUseFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.timedUseFlow!!), homePageDataV1.sizeFlag),
                        HomePageInfoData(homePageDataV1.basicSurFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.basicSurFlow!!), homePageDataV1.sizeFlag),
                        HomePageInfoData(homePageDataV1.directSurFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.directSurFlow!!), homePageDataV1.sizeFlag),
                        HomePageInfoData(homePageDataV1.timedSurFlow!!, homePageDataV1.unitFlow!!, isFlowEnough(homePageDataV1.timedSurFlow!!), homePageDataV1.sizeFlag), ArrayList());
                mView?.loadFlowSuccess(data)
            } else if (it.type == 1) {
                // A null or empty result skips the view call, and Gson fills the whole
                // HomePageData, list included, from that text.
                if (!TextUtils.isEmpty(it.result)) {
                    val data = Gson().fromJson(it.result, HomePageData::class.java);
                    mView?.loadFlowSuccess(data)
                }
            }
        }
    }

    private fun isFlowEnough(flowText: String): Boolean {
        return try {
            flowText.toDouble() >= 100
        } catch (e: Exception) {
            true
        }
    }
}
