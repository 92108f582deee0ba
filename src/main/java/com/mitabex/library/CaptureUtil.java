/*
 * Offers a static init entry point that takes a Context.
 */
package com.mitabex.library;

import android.content.Context;

public class CaptureUtil {

    public static void init(Context context) {
    }

}
