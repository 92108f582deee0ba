package com.welnonia.main.udp

/**
 * The network the device is on; type is what the HTTP header BIRD-NET_TYPE carries
 * (1 the box's network, 0 an ordinary one, like enums.NetType).
 */
enum class NetMode(val type: Int) {
    BOXINGTONG(1),
    NORMAL(0),
    NONE(-1),
    UNCONNECTED(-2),
    NO_IP_ADDRESS(-3);

    companion object {
        @JvmStatic
        fun isBoxingTongNet(mode: NetMode?): Boolean = mode == BOXINGTONG
    }
}
