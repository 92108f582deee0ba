/*
 * Holds one command value and, on each start, sends a new UdpSetTC built from it; stop is
 * inherited and empty.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpSetTC;

public class UdpSetTCPush extends AbsUdpPushMessages {

    private int _cmd;
    public UdpSetTCPush(int cmd){
        this._cmd = cmd;
    }

    @Override
    public void start() {
        UdpSetTC udpSetTC = new UdpSetTC(_cmd);
        UdpManager.getInstance().push(udpSetTC);
    }
}
