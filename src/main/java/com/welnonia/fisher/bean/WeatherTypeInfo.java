/*
 * Describes one selectable weather area, or a section heading when built with a WeatherTypeTitle,
 * with a checked flag for selection. Identity rests on id alone: equals and hashCode compare only
 * id. getWeatherForm maps the Weather type to the matching FROM_ origin.
 */
package com.welnonia.fisher.bean;

import androidx.annotation.Nullable;

import com.welnonia.fisher.annotation.Weather;

public class WeatherTypeInfo {

    private int type;
    private int id;
    private String name;
    private boolean isChecked;
    private WeatherTypeTitle mWeatherTypeTitle;

    public WeatherTypeInfo() {
    }

    public WeatherTypeInfo(int id) {
        this.id = id;
    }

    /**
     * The id stays at its default 0 here, so every heading entry equals every other heading and
     * any entry with id 0.
     */
    public WeatherTypeInfo(WeatherTypeTitle weatherTypeTitle) {
        mWeatherTypeTitle = weatherTypeTitle;
    }

    public WeatherTypeTitle getWeatherTypeTitle() {
        return mWeatherTypeTitle;
    }

    public void setWeatherTypeTitle(WeatherTypeTitle weatherTypeTitle) {
        mWeatherTypeTitle = weatherTypeTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        return "WeatherTypeInfo{" +
                "name='" + name + '\'' +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof WeatherTypeInfo) {
            return ((WeatherTypeInfo) obj).getId() == getId();
        } else if (obj instanceof Integer) {
            // An Integer is compared by value, e.g. Integer 5 equals an entry with id 5; other
            // types fall back to identity equality.
            return Integer.parseInt(obj.toString()) == getId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which matches equals since both use only id.
        return 0 + getId();
    }

    public int getWeatherForm() {
        switch (type) {
            case Weather.WEATHER_TYPE_FISHERIES:
                return Weather.FROM_FISHERIES;
            case Weather.WEATHER_TYPE_SEACOAST:
                return Weather.FROM_SEACOAST;
            case Weather.WEATHER_TYPE_OFFSHORE:
                return Weather.FROM_OFFSHORE;
        }
        // Types other than the three list types, such as -1 or -2, return WEATHER_TYPE_FEED_BACK,
        // which is -2.
        return Weather.WEATHER_TYPE_FEED_BACK;
    }
}
