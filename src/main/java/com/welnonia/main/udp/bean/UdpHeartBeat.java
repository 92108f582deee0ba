/*
 * Heartbeat message built fresh for each send; the constructor reads the device MAC address and
 * the current user's mobile at that moment and logs the MAC.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.udp.enums.UdpReceiveType;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.UserManager;
import com.welnonia.main.utils.Util;

public class UdpHeartBeat extends BaseUdpPushMessage{

    private String mac;
    private String userID;
    public UdpHeartBeat(){
        mac = Util.getMacAddress();
        LogUtil.i("UdpService heartbeat mac："+mac);
        userID = UserManager.INSTANCE.getMobile();
    }

    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.HEARTBEAT;
    }
}
