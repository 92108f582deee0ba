/*
 * Message for the appUserDel type, carrying the current user's mobile, read when the object is
 * created, as its user id.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;
import com.welnonia.main.utils.UserManager;

public class UdpAppUserDel extends BaseUdpPushMessage{

    private String userId = UserManager.INSTANCE.getMobile();

    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.APP_USER_DEL;
    }


}
