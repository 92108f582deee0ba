/*
 * Carries no data, so receivers learn only that a change happened.
 */
package com.welnonia.fisher.event

import com.lib.core.event.BaseBusEvent
import org.greenrobot.eventbus.EventBus

/**
 * 自己会员等级变化
 */
class SelfVipLevelChangedEvent : BaseBusEvent() {
    companion object {
        /**
         * Posts a new instance to the default EventBus.
         */
        fun post() {
            EventBus.getDefault().post(SelfVipLevelChangedEvent())
        }
    }
}
