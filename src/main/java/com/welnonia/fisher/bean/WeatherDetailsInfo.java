/*
 * Carries one forecast period's text fields and alarm flags, plus the year, date and title needed
 * to label it. getDateTitle turns the year and date into a relative day label and joins it with
 * part of the title. It returns "--" when the title is empty or the day is out of range.
 */
package com.welnonia.fisher.bean;

import android.text.TextUtils;

import com.welnonia.fisher.utils.DateUtil;

import java.text.SimpleDateFormat;

public class WeatherDetailsInfo {
    private String title;
    private String wind;
    private String gust;
    private String wave;
    private String weather;
    private String visibility;
    private String date;
    private int bigFog;
    private int bigWave;
    private int bigWind;
    private String year;
    private String level;


    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBigWind() {
        return bigWind;
    }

    public void setBigWind(int bigWind) {
        this.bigWind = bigWind;
    }

    public int getBigFog() {
        return bigFog;
    }

    public void setBigFog(int bigFog) {
        this.bigFog = bigFog;
    }

    public int getBigWave() {
        return bigWave;
    }

    public void setBigWave(int bigWave) {
        this.bigWave = bigWave;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTitle() {
        if (TextUtils.isEmpty(title))
            return "--";
        String dayTitle = "";

        // Builds year + "/" + date for the yyyy/MM/dd pattern, so date is expected as month/day;
        // the day difference itself comes from DateUtil.
        int diff = DateUtil.INSTANCE.getDayOfDiff(getYear() + "/" + getDate(), new SimpleDateFormat("yyyy/MM/dd"));
        // Only differences from -2 to 2 get a label; a difference of 3 leaves dayTitle empty, and
        // the method then returns "--" below.
        if (diff == 0) {
            dayTitle = "今天";
        } else if (diff == -1) {
            dayTitle = "昨天";
        } else if (diff == -2) {
            dayTitle = "前天";
        } else if (diff == 1) {
            dayTitle = "明天";
        } else if (diff == 2) {
            dayTitle = "后天";
        }


        if (TextUtils.isEmpty(dayTitle))
            return "--";
        // Appends the title's characters at indexes 2 and 3, e.g. a difference of 1 and a
        // six-character title give 明天 followed by its third and fourth characters; a title shorter
        // than four characters makes substring throw.
        return dayTitle + title.substring(2, 4);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getGust() {
        return gust;
    }

    public void setGust(String gust) {
        this.gust = gust;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWave() {
        return wave;
    }

    public void setWave(String wave) {
        this.wave = wave;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
