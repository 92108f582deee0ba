/*
 * Reports whether the device is interactive, calling PowerManager.isInteractive on API 20 and
 * above and the older isScreenOn below that.
 */
package com.welnonia.main.utils;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

public class ScreenUtil {

    public static boolean isScreenOn(Context context) {
        boolean flag = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= 20) {
            flag = powerManager.isInteractive();
        } else {
            flag = powerManager.isScreenOn();
        }
        return flag;
    }

}
