// Stand-in for the android.support.v4 classes that refresh-layout-kernel 2.0.5 (built against the support library, not jetified) calls; support-v4 is not on the class path: only those members, handed to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
