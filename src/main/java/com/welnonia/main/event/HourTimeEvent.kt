/*
 * Bus event with an operation string; the two-argument constructor sets the delete flag, which
 * otherwise starts false.
 */
package com.welnonia.main.event

import com.lib.core.event.BaseBusEvent

//整点监测事件
class HourTimeEvent(val operate: String) : BaseBusEvent() {

    var isNeedDeleteFile = false         //整点文件是否需要删除

    constructor(operate: String, flag: Boolean) : this(operate) {
        isNeedDeleteFile = flag
    }
}
