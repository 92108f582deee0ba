/*
 * Handles a set-TC reply: posts SetTCResultEvent telling whether the result equals "ok", and on
 * "ok" asks UdpService to fetch the network config.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.app.App;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.event.GetNetConfigEvent;
import com.welnonia.main.udp.event.SetTCResultEvent;
import com.welnonia.main.udp.service.UdpService;

import org.greenrobot.eventbus.EventBus;

public class SetTCUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        EventBus.getDefault().post(new SetTCResultEvent("ok".equals(model.getResult())));
        // Any result other than exactly "ok", including null, skips the config fetch.
        if ("ok".equals(model.getResult())) {
            UdpService.startService(App.Companion.getInstance(), new GetNetConfigEvent());
        }
    }
}
