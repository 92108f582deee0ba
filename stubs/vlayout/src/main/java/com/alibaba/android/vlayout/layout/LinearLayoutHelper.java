// Stand-in for the vlayout library (com.alibaba.android.vlayout; not served by any registry here): only
// the members this project calls. Sub-adapters are shown one after another in a plain vertical list.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** Items one below the other. */
public class LinearLayoutHelper extends LayoutHelper {

    public LinearLayoutHelper() {
    }
}
