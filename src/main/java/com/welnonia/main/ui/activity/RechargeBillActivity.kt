/*
 * Web screen that loads the recharge-bill list URL under the title "充值账单". initView registers
 * AndroidInterface on agentWeb after the base initView has run.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.web.AndroidInterface
import me.jessyan.autosize.internal.CancelAdapt

class RechargeBillActivity:BXTWebActivity(), CancelAdapt {

    override fun getUrl(): String {
        return UrlConstant.getRechargeBillListUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //添加标题
        title = "充值账单"
    }

    override fun initView() {
        super.initView()
        AndroidInterface.addJavaObject(agentWeb, this)
    }
}
