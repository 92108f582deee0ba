// Stand-in for the android.support.v4 classes that refresh-layout-kernel 2.0.5 (built against the support library, not jetified) calls; support-v4 is not on the class path: only those members, handed to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
