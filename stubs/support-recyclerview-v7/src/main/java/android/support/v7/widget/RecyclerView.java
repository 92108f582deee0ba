// Stand-in for com.android.support:recyclerview-v7, which refresh-layout-kernel 2.0.5 (not jetified) calls; it is not on the class path: only those members, handed to androidx.
package android.support.v7.widget;

import android.content.Context;

/** Tested with instanceof and flung: a support RecyclerView is the androidx one under the old name. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
