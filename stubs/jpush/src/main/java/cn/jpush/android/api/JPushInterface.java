// Stand-in for the JPush Android SDK (not served by any registry here; the real one needs its native core and a device): only the members this project calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * No push service is reached: init, stop and resume only log in debug mode, and the registration id
 * is made once per install and kept in SharedPreferences.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debug;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        log("init, registration id " + getRegistrationID(context));
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void stopPush(Context context) {
        log("stopPush");
    }

    public static void resumePush(Context context) {
        log("resumePush");
    }

    private static void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
