/*
 * Reads Wi-Fi details: getewayIpL formats the DHCP gateway address as dotted text through long2ip,
 * and getSSID returns the connected network name without its quotes, or an empty string.
 */
package com.welnonia.main.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.welnonia.main.app.App;

public class NetUtil {
    public static String getewayIpL(Context context) {
        // 获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(context.WIFI_SERVICE);
        DhcpInfo ip = wifiManager.getDhcpInfo();
        long getewayIpL =  ip.gateway;
        long serverIplong = ip.serverAddress;
        String geteWayIp = long2ip(getewayIpL);
        String serverIp = long2ip(serverIplong);
        return geteWayIp;
    }

    /**
     * 将ip的整数形式转换成ip形式
     *
     * @param ipInt
     * @return
     */
    private static String long2ip(long ipInt) {
        // Takes the lowest byte as the first octet, so 0x0101A8C0 gives 192.168.1.1. A negative
        // int widened to long still yields the right octets, since each shift is masked to 8 bits.
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int) (ipInt & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ipInt >> 8) & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ipInt >> 16) & 0xFF)));
        sb.append('.');
        sb.append(String.valueOf((int) ((ipInt >> 24) & 0xFF)));
        return sb.toString();
    }

    public static String getSSID() {
        WifiManager wifiManager = (WifiManager) App.Companion.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info != null) {
                // A quoted name such as "home" (6 characters) returns home; an empty quoted name,
                // or a value without quotes, returns an empty string.
                String ssid = info.getSSID();
                // Only a quoted SSID is returned, without its quotes
                if (ssid.length() > 2 && ssid.charAt(0) == '"'
                        && ssid.charAt(ssid.length() - 1) == '"') {
                    return ssid.substring(1, ssid.length() - 1);
                }
            }
        }
        return "";
    }
}
