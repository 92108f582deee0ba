/*
 * Describes one list row with an optional title, a subtitle and a checked flag. The two-argument
 * constructor leaves title null, and isWeather reports true whenever title is null or empty, so
 * such rows count as weather rows.
 */
package com.welnonia.fisher.bean;

import android.text.TextUtils;

public class ItemWeatherDetailInfo {
    private String title;
    private boolean isChecked;
    private String titleSub;

    public ItemWeatherDetailInfo(String title, String titleSub, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
        this.titleSub = titleSub;
    }

    public ItemWeatherDetailInfo(String titleSub, boolean isChecked) {
        this.isChecked = isChecked;
        this.titleSub = titleSub;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public boolean isWeather() {
        return TextUtils.isEmpty(title);
    }
}
