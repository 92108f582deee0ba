// Stand-in for the com.ms.banner library (not served by any registry here): only the members this project calls.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page from its data. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
