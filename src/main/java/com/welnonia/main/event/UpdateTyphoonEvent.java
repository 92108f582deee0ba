/*
 * A bus event carrying typhoon information for subscribers to display or store.
 */
package com.welnonia.main.event;

import com.welnonia.fisher.bean.TyphoonInfo;
import com.lib.core.event.BaseBusEvent;

public class UpdateTyphoonEvent extends BaseBusEvent {
    private TyphoonInfo typehoonInfo;

    public UpdateTyphoonEvent(TyphoonInfo typehoonInfo) {
        this.typehoonInfo = typehoonInfo;
    }

    /**
     * Leaves the info null, so subscribers must allow getTypehoonInfo to return null.
     */
    public UpdateTyphoonEvent() {

    }

    public TyphoonInfo getTypehoonInfo() {
        return typehoonInfo;
    }

}
