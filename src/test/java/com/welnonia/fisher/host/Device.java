package com.welnonia.fisher.host;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What a phone does and Robolectric's connectivity service does not: it tells the callbacks the
 * app registered that a network is up. On Wi-Fi the app then probes the box (box.host) to tell
 * the ship's network from another Wi-Fi.
 */
public final class Device {
    private Device() {
    }

    public static void networkUp(boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = Shadows.shadowOf(cm);
        int type = wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
    }

    /**
     * A phone has free storage; Robolectric's StatFs reports none, so a download of known length,
     * which first checks the space for its file, would fail. Gives the app's external storage 1 GiB free.
     */
    public static void freeStorage() {
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalCacheDir().getParentFile();
        org.robolectric.shadows.ShadowStatFs.registerStats(dir, 262144, 262144, 262144);
    }

    /**
     * A phone runs one Application per process; Robolectric makes one per test, while ARouter, once
     * initialised, keeps starting screens from the first. Points it at this test's application.
     */
    public static void onThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
