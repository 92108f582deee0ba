/*
 * Sends no fields of its own, so its JSON carries only the type from getEType.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;

/**
 * 获取船员上网配置
 */
public class UdpGetTC extends BaseUdpPushMessage {

    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.GET_TC;
    }
}
