/*
 * Reacts to a user-deletion reply by posting UpdatePwdEvent on the default EventBus, ignoring the
 * reply's contents.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.event.UpdatePwdEvent;
import com.welnonia.main.udp.bean.UdpResponseModel;

import org.greenrobot.eventbus.EventBus;

public class AppUserDelUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        EventBus.getDefault().post(new UpdatePwdEvent());
    }

}
