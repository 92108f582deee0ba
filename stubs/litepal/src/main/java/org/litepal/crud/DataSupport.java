// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal.crud;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

/** The older name of {@link LitePalSupport}, with its static query entry. */
public class DataSupport extends LitePalSupport {
    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }
}
