/*
 * Service event wrapping one UdpAlarmType, set once in the constructor and exposed through
 * getAlarmType.
 */
package com.welnonia.main.udp.event;

import com.welnonia.main.enums.UdpAlarmType;

public class UdpAlarmEvent extends UdpServiceEvent {
    private final UdpAlarmType alarmType;
    public UdpAlarmEvent(UdpAlarmType alarmType){
        this.alarmType = alarmType;
    }
    public UdpAlarmType getAlarmType() {
        return alarmType;
    }
}
