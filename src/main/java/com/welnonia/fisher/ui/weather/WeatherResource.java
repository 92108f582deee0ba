/*
 * Three parallel lookups turn a warning level for wind, fog or waves into the flag mipmap for that
 * hazard. Each accepts only levels 1 through 4; any other value, including 0 or a negative one,
 * leaves the initial -1, which is not a resource id, so callers must check for it.
 */
package com.welnonia.fisher.ui.weather;

import com.welnonia.fisher.R;

/** 天气资源 */
public class WeatherResource {

    /** 风过滤 */
    public static int getBigWindResId(int windLeval) {
        // 风(1蓝2黄3橙4红)
        int mWindBgResId = -1;
        // For example, level 3 returns ic_weather_flag_wind_orange and level 5 returns -1.
        switch (windLeval) {
            case 1:
                mWindBgResId = R.mipmap.ic_weather_flag_wind_blue;
                break;
            case 2:
                mWindBgResId = R.mipmap.ic_weather_flag_wind_yellow;
                break;
            case 3:
                mWindBgResId = R.mipmap.ic_weather_flag_wind_orange;
                break;
            case 4:
                mWindBgResId = R.mipmap.ic_weather_flag_wind_red;
                break;
        }
        return mWindBgResId;
    }

    /** 雾过滤 */
    public static int getBigFogResId(int fogLeval) {
        // 雾(1蓝2黄3橙4红)
        int mFogBgResId = -1;
        // The same level mapping as wind, using the fog flags.
        switch (fogLeval) {
            case 1:
                mFogBgResId = R.mipmap.ic_weather_flag_fog_blue;
                break;
            case 2:
                mFogBgResId = R.mipmap.ic_weather_flag_fog_yellow;
                break;
            case 3:
                mFogBgResId = R.mipmap.ic_weather_flag_fog_orange;
                break;
            case 4:
                mFogBgResId = R.mipmap.ic_weather_flag_fog_red;
                break;
        }
        return mFogBgResId;
    }

    /** 浪过滤 */
    public static int getBigWaveResId(int waveLevel) {
        // 浪(1蓝2黄3橙4红)
        int mWaveBgResId = -1;
        // The same mapping again for wave flags; level 4 gives the red wave flag.
        switch (waveLevel) {
            case 1:
                mWaveBgResId = R.mipmap.ic_weather_flag_wave_blue;
                break;
            case 2:
                mWaveBgResId = R.mipmap.ic_weather_flag_wave_yellow;
                break;
            case 3:
                mWaveBgResId = R.mipmap.ic_weather_flag_wave_orange;
                break;
            case 4:
                mWaveBgResId = R.mipmap.ic_weather_flag_wave_red;
                break;
        }
        return mWaveBgResId;
    }
}
