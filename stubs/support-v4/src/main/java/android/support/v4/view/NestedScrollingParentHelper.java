// Stand-in for the android.support.v4 classes that refresh-layout-kernel 2.0.5 (built against the support library, not jetified) calls; support-v4 is not on the class path: only those members, handed to androidx.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/** Nested scrolling axes of a parent view, kept by androidx.core's helper. */
public class NestedScrollingParentHelper {
    private final androidx.core.view.NestedScrollingParentHelper helper;

    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        helper = new androidx.core.view.NestedScrollingParentHelper(viewGroup);
    }

    public void onNestedScrollAccepted(View child, View target, int axes) {
        helper.onNestedScrollAccepted(child, target, axes);
    }

    public void onStopNestedScroll(View target) {
        helper.onStopNestedScroll(target);
    }

    public int getNestedScrollAxes() {
        return helper.getNestedScrollAxes();
    }
}
