// Stand-in for androidx.databinding:databinding-adapters (not served by any registry here): only the members
// this project's bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Binding adapter for android:checked. */
public class CompoundButtonBindingAdapter {

    /** Changes the state only when it differs, so checked-change listeners do not fire for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
