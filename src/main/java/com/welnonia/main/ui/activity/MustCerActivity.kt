/*
 * Holds the user on this screen until real-name certification is done. The OK button and the back
 * key both lead to CertificationActivity. The screen closes itself only when an
 * UpdateUserInfoEvent arrives on the bus.
 */
package com.welnonia.main.ui.activity

import android.os.Bundle
import com.welnonia.main.R
import com.welnonia.main.event.UpdateUserInfoEvent
import com.welnonia.main.mvp.contract.DefaultContract
import com.welnonia.main.mvp.presenter.DefaultPresenter
import com.welnonia.fisher.ui.activity.CertificationActivity
import com.welnonia.main.ui.dialog.DialogSure
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.event.BaseBusEvent
import kotlinx.android.synthetic.main.activity_must_cer.*
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 必须实名认证
 */
class MustCerActivity : BaseBXTToolbarActivity<DefaultContract.View, DefaultContract.Presenter>(), DefaultContract.View, CancelAdapt {

    override fun useEventBus(): Boolean {
        return true
    }

    override fun createPresenter(): DefaultContract.Presenter  = DefaultPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_must_cer)
        setTitle("实名认证")

        txt_ok.setOnClickListener {
            ActivityUtils.startActivity(CertificationActivity::class.java)
        }
    }

    /**
     * super is never called, so the back key cannot leave this screen. It shows a prompt instead,
     * where confirm opens certification and cancel does nothing.
     */
    override fun onBackPressed() {
        val dia = DialogSure()
        dia.dialogWithAttestation(this)
        dia.setOnPopClickListenner(object : DialogSure.OnPopClickListenner {
            override fun onConfig() {
                ActivityUtils.startActivity(CertificationActivity::class.java)
            }

            override fun onCancle() {
            }
        })
    }

    /**
     * Any UpdateUserInfoEvent finishes this screen, and all other events reach only the base
     * handler.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        when (event) {
            is UpdateUserInfoEvent -> finish()
        }
    }
}
