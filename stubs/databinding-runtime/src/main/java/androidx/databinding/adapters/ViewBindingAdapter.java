// Stand-in for androidx.databinding:databinding-adapters (not served by any registry here): only the members
// this project's bindings call.
package androidx.databinding.adapters;

import android.view.View;

/** Binding adapter for android:paddingTop given as a dimension in pixels. */
public class ViewBindingAdapter {

    public static void setPaddingTop(View view, float paddingTop) {
        view.setPadding(view.getPaddingLeft(), toPixelSize(paddingTop), view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Rounds like Resources.getDimensionPixelSize: a non-zero size never becomes 0. */
    private static int toPixelSize(float pixels) {
        int rounded = (int) (pixels + 0.5f);
        if (rounded != 0 || pixels == 0) {
            return rounded;
        }
        return pixels > 0 ? 1 : -1;
    }
}
