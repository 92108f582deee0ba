package com.lib.core.event

/**
 * 全局事件总线事件基类
 */
open class BaseBusEvent {
}
