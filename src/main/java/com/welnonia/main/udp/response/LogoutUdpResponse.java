/*
 * Handles a logout reply by asking UdpService, through a sticky UdpHeartBeatCancelEvent, to cancel
 * the heartbeat, and then posting UdpLogoutSuccessEvent; the reply's contents are not read.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.app.App;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.event.UdpHeartBeatCancelEvent;
import com.welnonia.main.udp.event.UdpLogoutSuccessEvent;
import com.welnonia.main.udp.service.UdpService;
import com.welnonia.main.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class LogoutUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        LogUtil.i("UdpService logout success");
        // Routed through startService so the cancel is delivered even if the service is not
        // running yet.
        UdpService.startService(App.Companion.getInstance(), new UdpHeartBeatCancelEvent());
        EventBus.getDefault().post(new UdpLogoutSuccessEvent());
    }
}
