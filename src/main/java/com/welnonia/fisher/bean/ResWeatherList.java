/*
 * Describes one subscribed weather entry with text fields for wind, gust, wave and visibility, a
 * type from Weather, alarm flags and an optional image set. Equality and hashing depend only on
 * subscribeId, so two objects with different ids or names but the same subscribeId are equal.
 * getWeatherDes turns the text fields into a one-line summary whose layout depends on type.
 */
package com.welnonia.fisher.bean;

import androidx.annotation.Nullable;

import com.welnonia.fisher.annotation.Weather;

public class ResWeatherList {
    private int id;
    /**
     * The String fields start empty rather than null so getWeatherDes can run before any setter; a
     * null passed to setWave would make the startsWith call in getWave(String) throw.
     */
    private String name = "";
    private String weather = "";
    private String wind = "";
    private String gust = "";
    private String wave = "";
    private String visibility = "";
    private int type;
    private int subscribeId;
    private int bigWind;
    private int bigFog;
    private int bigWave;

    private WeatherImageInfo mWeatherImageInfo;

    public WeatherImageInfo getWeatherImageInfo() {
        return mWeatherImageInfo;
    }

    public void setWeatherImageInfo(WeatherImageInfo weatherImageInfo) {
        mWeatherImageInfo = weatherImageInfo;
    }

    public int getBigWave() {
        return bigWave;
    }

    public void setBigWave(int bigWave) {
        this.bigWave = bigWave;
    }

    public int getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(int subscribeId) {
        this.subscribeId = subscribeId;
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

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGust() {
        return gust;
    }

    public void setGust(String gust) {
        this.gust = gust;
    }

    public String getWave() {
        return wave;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    public int getBigFog() {
        return bigFog;
    }

    public void setBigFog(int bigFog) {
        this.bigFog = bigFog;
    }

    public int getBigWind() {
        return bigWind;
    }

    public void setBigWind(int bigWind) {
        this.bigWind = bigWind;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ResWeatherList) {
            return ((ResWeatherList) obj).getSubscribeId() == getSubscribeId();
        } else if (obj instanceof Integer) {
            // An Integer is compared by value, e.g. Integer 12 matches an entry whose subscribeId
            // is 12; any other type falls back to identity equality.
            return Integer.parseInt(obj.toString()) == getSubscribeId();
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the decimal text of subscribeId, e.g. 42 becomes "42".hashCode(), so objects
        // equal under equals get the same hash.
        return (getSubscribeId() + "").hashCode();
    }

    public String getWeatherDes() {
        StringBuffer mBuffer = new StringBuffer();
        // Fisheries joins wind, gust and wave; seacoast joins wind, wave and visibility; offshore
        // joins wind and visibility, with two spaces between parts. For example, fisheries with
        // wind W, gust G and wave H gives "W  阵风G  浪高H". Any other type, such as -1 or -2, matches
        // no case and yields an empty string.
        switch (getType()) {
            case Weather.WEATHER_TYPE_FISHERIES:
                mBuffer.append(getWind());
                mBuffer.append("  ");
                mBuffer.append("阵风");
                mBuffer.append(getGust());
                mBuffer.append("  ");
                mBuffer.append(getWave(getWave()));
                break;
            case Weather.WEATHER_TYPE_SEACOAST:
                mBuffer.append(getWind(getWind()));
                mBuffer.append("  ");
                mBuffer.append(getWave(getWave()));
                mBuffer.append("  ");
                mBuffer.append(getVisibility(getVisibility()));
                break;
            case Weather.WEATHER_TYPE_OFFSHORE:
                mBuffer.append(getWind(getWind()));
                mBuffer.append("  ");
                mBuffer.append(getVisibility(getVisibility()));
                break;
        }
        return mBuffer.toString();
    }

    private String getWave(String wave) {
        // The prefix is added only when missing, so a wave value that already carries it is not
        // doubled.
        if (!wave.startsWith("浪高"))
            wave = "浪高" + wave;
        return wave;
    }

    private String getVisibility(String visibility) {
        // Unlike the wave helper, this prefix is added every time.
        return "能见度" + visibility;
    }

    private String getWind(String wind) {
        return wind;
    }
}
