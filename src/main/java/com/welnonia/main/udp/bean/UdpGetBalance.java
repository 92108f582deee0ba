/*
 * Balance request message: reports the GET_BALANCE type and captures the current user's mobile
 * when the object is created.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;
import com.welnonia.main.utils.UserManager;

public class UdpGetBalance extends BaseUdpPushMessage {

    private String userID = UserManager.INSTANCE.getMobile();
    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.GET_BALANCE;
    }


}
