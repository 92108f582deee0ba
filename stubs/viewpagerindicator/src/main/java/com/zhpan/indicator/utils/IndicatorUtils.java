// Stand-in for the viewpagerindicator library by zhpan (not served by any registry here): only the members this project calls.
package com.zhpan.indicator.utils;

import android.content.res.Resources;

public class IndicatorUtils {

    /** Converts dp to whole pixels with the system display density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
