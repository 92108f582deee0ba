/*
 * Common bus-event base for the service events; it adds no members.
 */
package com.welnonia.main.udp.event;

import com.lib.core.event.BaseBusEvent;

public class UdpServiceEvent extends BaseBusEvent {
}
