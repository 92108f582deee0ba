// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal;

import android.app.Application;
import android.content.Context;

/** Holds the application context given to {@link LitePal#initialize(Context)}. */
public class LitePalApplication extends Application {
    static Context sContext;

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return sContext;
    }
}
