/*
 * Maps network-control command codes, given as text, to open and close states.
 */
package com.welnonia.fisher.enums

/**
 * @Description:   断网还原网络控制状态
 */
enum class NetControlState(val cmd: Int) {
    OPEN(1),
    CLOSE(3);
    companion object {
        /**
         * 根据cmd获取网络控制状态
         */
        fun getNetControlState(cmd:String):NetControlState? {
            var mNetState: NetControlState? = null
            for (mNetControlState in values()) {
                // toInt() throws NumberFormatException for non-numeric text. For example, "3"
                // gives CLOSE, while "2" matches nothing and returns null.
                if (mNetControlState.cmd == cmd.toInt()) {
                    mNetState = mNetControlState
                    break
                }
            }
            return mNetState
        }
    }
}
