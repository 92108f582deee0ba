/*
 * Handles a TC notice. It posts NotifyTCEvent with true only for status "allow". Then, unless
 * SystemUtil reports the CMD app installed, it broadcasts GPS/WiFi status type 0 for "allow" and 1
 * otherwise.
 */
package com.welnonia.main.udp.response;

import android.content.Intent;

import com.welnonia.main.app.App;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.event.NotifyTCEvent;
import com.welnonia.main.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class NotifyTCUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        EventBus.getDefault().post(new NotifyTCEvent("allow".equals(model.getStatus())));
        // The event above is posted in every case; only the broadcast is skipped.
        if (SystemUtil.isCMDInstalled()) {
            return;
        }
        String gpsStatus = model.getStatus();
        Intent intent = new Intent("bird.intent.action.BIRD_GPS_WIFI_STATUS");
        intent.putExtra("type", "allow".equals(gpsStatus) ? 0 : 1);
        App.Companion.getInstance().sendBroadcast(intent);
    }
}
