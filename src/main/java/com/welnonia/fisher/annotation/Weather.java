/*
 * Holds three families of int constants: weather types, the origin a screen was opened from, and
 * area modes. Each family has a matching source-retention IntDef annotation that lets lint flag
 * ints outside the family. The families reuse the same numbers, so 2 means WEATHER_TYPE_OFFSHORE,
 * FROM_SEACOAST or AREA_ALL depending on context, and a raw int cannot tell them apart.
 */
package com.welnonia.fisher.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Weather {

    public static final int WEATHER_TYPE_UNKNOW = -1;
    public static final int WEATHER_TYPE_FEED_BACK = -2;

    public static final int WEATHER_TYPE_FISHERIES = 0;

    public static final int WEATHER_TYPE_SEACOAST = 1;

    public static final int WEATHER_TYPE_OFFSHORE = 2;


    /**
     * @see #FROM_ATTENTION
     * @see #FROM_FISHERIES
     * @see #FROM_SEACOAST
     * @see #FROM_OFFSHORE
     */
    @IntDef({FROM_ATTENTION, FROM_FISHERIES, FROM_SEACOAST, FROM_OFFSHORE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Form {
    }

    /**
     * Each origin sits one above the matching type (FISHERIES 0 to 1, SEACOAST 1 to 2, OFFSHORE 2
     * to 3), which is the mapping WeatherTypeInfo.getWeatherForm applies; FROM_ATTENTION takes 0
     * and has no matching type.
     */
    public static final int FROM_ATTENTION = 0;

    public static final int FROM_FISHERIES = 1;

    public static final int FROM_SEACOAST = 2;

    public static final int FROM_OFFSHORE = 3;

    /**
     * @see #AREA_ALL
     * @see #AREA_SUBSCIBE_LIST
     * @see #AREA_SUBSCIBE_LOGIN
     * @see #AREA_SUBSCIBE_UNLOGIN
     */
    @IntDef({AREA_ALL, AREA_SUBSCIBE_LIST, AREA_SUBSCIBE_LOGIN, AREA_SUBSCIBE_UNLOGIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Area {
    }

    public static final int AREA_ALL = 2;

    public static final int AREA_SUBSCIBE_LOGIN = 3;

    public static final int AREA_SUBSCIBE_UNLOGIN = 4;

    public static final int AREA_SUBSCIBE_LIST = 5;


    /**
     * @see #WEATHER_TYPE_UNKNOW
     * @see #WEATHER_TYPE_FEED_BACK
     * @see #WEATHER_TYPE_FISHERIES
     * @see #WEATHER_TYPE_SEACOAST
     * @see #WEATHER_TYPE_OFFSHORE
     */
    @IntDef({WEATHER_TYPE_UNKNOW, WEATHER_TYPE_FEED_BACK, WEATHER_TYPE_FISHERIES, WEATHER_TYPE_SEACOAST, WEATHER_TYPE_OFFSHORE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
