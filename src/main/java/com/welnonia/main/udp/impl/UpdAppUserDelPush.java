/*
 * Each start builds a new UdpAppUserDel, so the current mobile is read at send time.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpAppUserDel;

public class UpdAppUserDelPush extends AbsUdpPushMessages {

    @Override
    public void start() {
        UdpAppUserDel updAppUserDel = new UdpAppUserDel();
        UdpManager.getInstance().push(updAppUserDel);
    }
}
