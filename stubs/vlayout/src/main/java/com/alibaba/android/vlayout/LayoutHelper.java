// Stand-in for the vlayout library (com.alibaba.android.vlayout; not served by any registry here): only
// the members this project calls. Sub-adapters are shown one after another in a plain vertical list.
package com.alibaba.android.vlayout;

/** How a sub-adapter's items are laid out; in this stand-in every helper lays them out as a list. */
public abstract class LayoutHelper {
}
