/*
 * Reports whether Wi-Fi is the connected network and turns its RSSI into a coarse signal level
 * between 0 and 3. Both methods use the app context from Utils.getApp().
 */
package com.welnonia.fisher.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

public class WifiUtils {
    public static int getCurrentNetworkLevel() {
        WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (isWifiConnected(Utils.getApp()) && wifiInfo != null) {
            //获取信号强度等级（0-4）
            int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
            if (level == 0 || level == 1) {
                return 0;
            } else {
                return level - 1;
            }
        }
        // No Wi-Fi connection or no connection info also reports level 0.
        return 0;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Type 1 is ConnectivityManager.TYPE_WIFI.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(1);
        return networkInfo != null && networkInfo.isConnected();
    }
}
