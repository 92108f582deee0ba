/*
 * Base push with an empty stop, so subclasses need only start.
 */
package com.welnonia.main.udp.impl;

public abstract class AbsUdpPushMessages implements IUdpPushMessages{

    @Override
    public void stop() {

    }
}
