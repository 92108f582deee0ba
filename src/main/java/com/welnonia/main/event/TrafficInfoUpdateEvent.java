/*
 * A bus event with no data; its type alone signals a traffic-info update.
 */
package com.welnonia.main.event;

import com.lib.core.event.BaseBusEvent;

public class TrafficInfoUpdateEvent extends BaseBusEvent {

    public TrafficInfoUpdateEvent() {
    }

}
