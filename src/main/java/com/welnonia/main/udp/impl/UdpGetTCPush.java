/*
 * Sends a fresh UdpGetTC through the push path each time start runs; stop does nothing.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpGetTC;

public class UdpGetTCPush extends AbsUdpPushMessages {
        @Override
        public void start() {
            UdpGetTC udpGetTC = new UdpGetTC();
            UdpManager.getInstance().push(udpGetTC);
        }


}
