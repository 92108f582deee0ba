/*
 * Fills ConfirmOrderOfBobyActivity's routed fields when that activity calls ARouter inject.
 * packageInfo is parsed from a JSON string extra through ARouter's SerializationService. Without a
 * registered service, packageInfo stays null and only an error is logged.
 */
package com.welnonia.fisher.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.bean.BobyPackageInfo

class `ConfirmOrderOfBobyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ConfirmOrderOfBobyActivity?
        if (null != serializationService) {
            substitute!!.packageInfo = serializationService!!.parseObject(
                substitute.intent.getStringExtra("PARCELABLE_OBJECT"),
                object : TypeWrapper<BobyPackageInfo>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'packageInfo' in class 'ConfirmOrderOfBobyActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Runs whether or not the service exists; mobile is null when the extra is absent.
        substitute!!.mobile = substitute.intent.getStringExtra("mobile")
    }
}
