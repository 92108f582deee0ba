/*
 * Shows a remote web page with custom title bar colours and finishes itself when a MenuHiddenEvent
 * lists this screen's menu entry.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle

import com.welnonia.fisher.enums.EMenuEnter
import com.welnonia.fisher.event.MenuHiddenEvent
import com.welnonia.fisher.ext.qrcodeH5Url
import com.lib.core.event.BaseBusEvent

@Route(path = RouterActivityPath.WebView.WEB_REMOTE_AMUSEMENT_CENTER)
class AmusementCenterActivity : RemoteWebActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleBar(titleBarColor = Color.parseColor("#E0DAFF"), titleColor = Color.parseColor("#353946"))
    }

    /**
     * 链接
     */
    override fun getUrl(): String {
        // The escaped \${...} sequences stay literal text, and the whole string is passed to
        // qrcodeH5Url to build the address that gets loaded.
        return "http://\${env}qrcode.fishing-portal.example/yl-h5/?timestamp=\${timestamp}/#/main".qrcodeH5Url()
    }

    /**
     * Finishes when the hidden set contains the YLZX entry's ename. The event still reaches the
     * base handler afterwards.
     */
    override fun onBusEvent(event: BaseBusEvent) {
        if (event is MenuHiddenEvent) {
            if (event.hidden.contains(EMenuEnter.YLZX.ename)) {
                finish()
            }
        }
        super.onBusEvent(event)
    }
}
