// Stand-in for the support design library's CoordinatorLayout (not in the build): SmartRefreshLayout's
// kernel (DesignUtil) checks its content against this class; a plain frame otherwise.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
