/*
 * Maps numeric ids to push channels, 0 for the library's own socket and 1 for JPush.
 */
package com.welnonia.lib.push

enum class PushChannel(val channelId: Int) {
    OWNER(0), JPUSH(1);

    companion object {
        /**
         * Any unknown id, such as 2, yields null.
         */
        fun getChannel(channelId: Int): PushChannel? {
            PushChannel.values().forEach {
                if (it.channelId == channelId) {
                    return it
                }
            }
            return null
        }
    }
}
