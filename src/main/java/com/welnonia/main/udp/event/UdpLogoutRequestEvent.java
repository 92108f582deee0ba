/*
 * Field-less service event; its class alone is the whole message.
 */
package com.welnonia.main.udp.event;

public class UdpLogoutRequestEvent extends UdpServiceEvent {
}
