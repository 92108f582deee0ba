/*
 * Bus event carrying the new NetMode; the mode is fixed at construction and only read afterward.
 */
package com.welnonia.main.udp.event;

import com.welnonia.main.udp.NetMode;
import com.lib.core.event.BaseBusEvent;

/**
 * 网络改变的事件
 */
public class NetChangeEvent extends BaseBusEvent {

    private final NetMode mode;

    public NetChangeEvent(NetMode mode) {
        this.mode = mode;
    }

    public NetMode getMode() {
        return mode;
    }
}
