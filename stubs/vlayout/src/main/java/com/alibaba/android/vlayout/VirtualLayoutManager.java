// Stand-in for the vlayout library (com.alibaba.android.vlayout; not served by any registry here): only
// the members this project calls. Sub-adapters are shown one after another in a plain vertical list.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical LinearLayoutManager. */
public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context);
    }
}
