/*
 * Copies launch-intent extras into a MobileCaptchaActivity when ARouter's inject is called for it.
 * A field keeps its current value when its extra is absent, so the defaults declared on the
 * activity survive.
 */
package com.welnonia.fisher.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name
class `MobileCaptchaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MobileCaptchaActivity; a null or other object makes this cast
        // throw.
        val substitute = target as MobileCaptchaActivity
        // The Elvis operator keeps the field's value when there is no "mobile" string extra.
        substitute.mobile = substitute.intent.getStringExtra("mobile") ?: substitute.mobile
        // The current field value is the fallback, so a missing extra leaves the field unchanged;
        // for example, numberSegment stays -1.
        substitute.mainIndex = substitute.intent.getIntExtra("mainIndex", substitute.mainIndex)
        substitute.numberSegment = substitute.intent.getIntExtra("numberSegment", substitute.numberSegment)
    }
}
