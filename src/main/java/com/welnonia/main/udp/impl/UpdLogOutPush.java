/*
 * Each start sends a new UdpLogout, which reads the MAC address and mobile when built; stop does
 * nothing.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpLogout;

public class UpdLogOutPush extends AbsUdpPushMessages {
        @Override
        public void start() {
            UdpLogout udpLogout = new UdpLogout();
            UdpManager.getInstance().push(udpLogout);
        }
}
