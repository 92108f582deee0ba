/*
 * Field-less service event; subscribers tell it apart by its class alone.
 */
package com.welnonia.main.udp.event;

public class UdpHeartBeatCancelEvent extends UdpServiceEvent {
}
