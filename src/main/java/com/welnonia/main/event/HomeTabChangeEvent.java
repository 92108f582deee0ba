/*
 * A bus event carrying the index of the home tab to switch to.
 */
package com.welnonia.main.event;

import com.lib.core.event.BaseBusEvent;

public class HomeTabChangeEvent extends BaseBusEvent {

    private final int index;

    public HomeTabChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
