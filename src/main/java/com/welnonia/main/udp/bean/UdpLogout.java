/*
 * Logout message: like the heartbeat, it reads the MAC address and the current mobile when
 * constructed, logs the MAC and reports the LOGOUT type.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.UserManager;
import com.welnonia.main.utils.Util;

/**
 * 用户退出登录信息
 */
public class UdpLogout extends BaseUdpPushMessage {

    private String mac;
    private String userID;
    public UdpLogout(){
        mac = Util.getMacAddress();
        LogUtil.i("UdpService logout mac："+mac);
        userID = UserManager.INSTANCE.getMobile();
    }
    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.LOGOUT;
    }
}
