/*
 * Holds int constants for list item types: BANNER and FLOW, plus four weather-area types numbered
 * 16 to 19; all six values are distinct.
 */
package com.welnonia.main.ui.helper;

public class ViewTypeConotant {

    public static final  int BANNER=1;
    public static final  int FLOW=2;


    /**
     * 天气区域的列表标题
     */
    public static final  int WEATHEER_AREA_TYPE_TITLE=16;
    /**
     * 天气区域的空白
     */
    public static final  int WEATHEER_AREA_TYPE_EMPTY=17;
    /**
     * 天气区域的网格
     */
    public static final  int  WEATHEER_AREA_TYPE_GRID=18;
    /**
     * 天气区域的 意见
     */
    public static final  int WEATHEER_AREA_TYPE_FEEDBACK=19;
}
