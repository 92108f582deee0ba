/*
 * Integer view-type constants for banner and flow rows and for the title, empty, grid and feedback
 * rows of a weather area list.
 */
package com.welnonia.fisher.ui.weather;

public class ViewTypeConotant {
    public static final int BANNER = 1;
    public static final int FLOW = 2;

    public static final int WEATHEER_AREA_TYPE_TITLE = 16;
    public static final int WEATHEER_AREA_TYPE_EMPTY = 17;
    public static final int WEATHEER_AREA_TYPE_GRID = 18;
    public static final int WEATHEER_AREA_TYPE_FEEDBACK = 19;

}
