/*
 * A shared click handler that posts HomeTabChangeEvent(1) on the default EventBus when clicked.
 */
package com.welnonia.main.ui.adapter

import android.view.View
import com.welnonia.main.event.HomeTabChangeEvent
import org.greenrobot.eventbus.EventBus

internal object HomeTabChangeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventBus.getDefault().post(HomeTabChangeEvent(1))
    }
}
