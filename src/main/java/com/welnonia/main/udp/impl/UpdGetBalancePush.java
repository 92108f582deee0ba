/*
 * Each start sends a new UdpGetBalance, which picks up the mobile current at that moment.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpGetBalance;

public class UpdGetBalancePush extends AbsUdpPushMessages {
    @Override
    public void start() {
        UdpGetBalance getBalance = new UdpGetBalance();
        UdpManager.getInstance().push(getBalance);
    }
}
