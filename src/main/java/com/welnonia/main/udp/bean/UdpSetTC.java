/*
 * Sends one integer setting to the box in the field cmd.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;

/**
 * 设置船员上网配置
 */
public class UdpSetTC extends BaseUdpPushMessage {

    private final String cmd;

    public UdpSetTC(int cmd) {
        // Kept as text, so Gson writes it as a JSON string: 2 becomes "2".
        this.cmd = String.valueOf(cmd);
    }

    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.SET_TC;
    }
}
