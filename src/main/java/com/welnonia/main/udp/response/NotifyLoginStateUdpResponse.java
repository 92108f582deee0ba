/*
 * Forwards the status string of a login-state notice unchanged, as a NotifyLoginStateEvent on the
 * default EventBus.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.event.NotifyLoginStateEvent;
import com.welnonia.main.udp.bean.UdpResponseModel;

import org.greenrobot.eventbus.EventBus;

public class NotifyLoginStateUdpResponse implements BaseUdpResponse {

    @Override
    public void handle(UdpResponseModel model) {
        String status = model.getStatus();
        EventBus.getDefault().post(new NotifyLoginStateEvent(status));
    }

}
