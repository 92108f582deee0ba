/*
 * Handles an alarm reply: logs its message and, when the message is non-empty, maps the text to an
 * alarm type and hands it to UdpService as a sticky UdpAlarmEvent.
 */
package com.welnonia.main.udp.response;

import android.text.TextUtils;

import com.welnonia.main.app.App;
import com.welnonia.main.enums.UdpAlarmType;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.event.UdpAlarmEvent;
import com.welnonia.main.udp.service.UdpService;
import com.welnonia.main.utils.UdpLogUtil;

public class AlarmUdpResponse implements BaseUdpResponse {
    @Override
    public void handle(UdpResponseModel model) {
        String message = model.getMessage();
        UdpLogUtil.INSTANCE.write("alarm", message);
        // An empty or null message is still logged, but starts nothing.
        if (!TextUtils.isEmpty(message)) {
            UdpService.startService(App.Companion.getInstance(), new UdpAlarmEvent(parse(message)));
        }
    }

    /**
     * Matching ignores case but needs the exact phrase: "Satellite Zero" gives SATELLITE_ZERO,
     * while "satellite  zero" with two spaces falls through to UNKNOWN.
     */
    private UdpAlarmType parse(String content) {
        if ("satellite alarm".equalsIgnoreCase(content)) {
            return UdpAlarmType.SATELLITE_ALARM;
        }
        if ("bsp alarm".equalsIgnoreCase(content)) {
            return UdpAlarmType.BSP_ALARM;
        }
        if ("satellite zero".equalsIgnoreCase(content)) {
            return UdpAlarmType.SATELLITE_ZERO;
        }
        if ("bsp zero".equalsIgnoreCase(content)) {
            return UdpAlarmType.BSP_ZERO;
        }
        return UdpAlarmType.UNKNOWN;
    }

}
