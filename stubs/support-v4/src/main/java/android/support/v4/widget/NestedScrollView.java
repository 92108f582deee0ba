// Stand-in for the android.support.v4 classes that refresh-layout-kernel 2.0.5 (built against the support library, not jetified) calls; support-v4 is not on the class path: only those members, handed to androidx.
package android.support.v4.widget;

import android.content.Context;

/** Tested with instanceof and flung: a support NestedScrollView is the androidx one under the old name. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
