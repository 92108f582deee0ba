/*
 * Handles a network-config (TC) reply. It broadcasts the raw cmd, posts it as
 * UDPNetConfigChangeEvent, and then sends a GPS/WiFi status broadcast whose integer type is
 * derived from cmd.
 */
package com.welnonia.main.udp.response;

import android.content.Intent;

import com.welnonia.main.app.App;
import com.welnonia.main.event.UDPNetConfigChangeEvent;
import com.welnonia.main.udp.bean.UdpResponseModel;

import org.greenrobot.eventbus.EventBus;

public class GetTCUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        String cmd = model.getCmd();

        App.Companion.getInstance().sendBroadcast(new Intent("com.welnonia.configChanged").putExtra("cmd", cmd));

        EventBus.getDefault().post(new UDPNetConfigChangeEvent(cmd));
        int realType = 0;
        int networkStatus = -1;
        Intent intent = new Intent("bird.intent.action.BIRD_GPS_WIFI_STATUS");
        // Only "0" to "4" are recognised; anything else leaves networkStatus at -1. A null cmd
        // throws NullPointerException here, after the first broadcast and the event have already
        // been sent.
        switch (cmd) {
            case "0":
                networkStatus = 0;
                break;
            case "1":
                networkStatus = 1;
                break;
            case "2":
                networkStatus = 2;
                break;
            case "3":
                networkStatus = 3;
                break;
            case "4":
                networkStatus = 4;
                break;
        }
        // Statuses 0, 1 and 3 give type 0, and 2 and 4 give type 1. An unmatched -1 keeps the
        // default 0, so "4" sends 1 and "9" sends 0.
        switch (networkStatus) {
            case 0:
            case 1:
                realType = 0;
                break;
            case 2:
                realType = 1;
                break;
            case 3:
                realType = 0;
                break;
            case 4:
                realType = 1;
                break;
        }
        intent.putExtra("type", realType);
        App.Companion.getInstance().sendBroadcast(intent);
    }

}
