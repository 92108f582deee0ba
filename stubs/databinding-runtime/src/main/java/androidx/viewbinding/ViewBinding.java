// Stand-in for androidx.databinding:viewbinding (not served by any registry here): what this project and the
// served libraries (BRVAH, PermissionX) call.
package androidx.viewbinding;

import android.view.View;

/** A binding that gives access to the root view of its layout. */
public interface ViewBinding {
    View getRoot();
}
