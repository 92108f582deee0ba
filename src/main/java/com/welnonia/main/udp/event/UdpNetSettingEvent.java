/*
 * Service event carrying one integer command, fixed when the event is built.
 */
package com.welnonia.main.udp.event;

public class UdpNetSettingEvent extends UdpServiceEvent {
    private final int cmd;

    public UdpNetSettingEvent(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }
}
