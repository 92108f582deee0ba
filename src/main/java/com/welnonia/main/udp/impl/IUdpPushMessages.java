/*
 * Start/stop contract that the push classes implement through AbsUdpPushMessages.
 */
package com.welnonia.main.udp.impl;

public interface IUdpPushMessages {
    void start();
    void stop();
}
