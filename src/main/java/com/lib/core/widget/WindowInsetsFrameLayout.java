/*
 * FrameLayout that hands the same window insets to each child rather than letting one child
 * consume them. Every constructor reaches the three-argument one, which installs a hierarchy
 * listener so that adding a child requests a fresh inset pass. onApplyWindowInsets then passes the
 * insets to each child in turn.
 */
package com.lib.core.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** A FrameLayout that dispatches the window insets to every child view. */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // ensure all children get an inset
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // no-op
            }
        });
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        // Each child receives the original insets object, so one child consuming them does not
        // hide them from later siblings.
        for (int index = 0; index < childCount; index++) {
            getChildAt(index).dispatchApplyWindowInsets(insets);                     //子view都实现自己的onApplyWindowInsets即可
        }
        // The insets are returned as received.
        return insets;
    }
}
