/*
 * Groups the image strings that go with one weather value: a small icon, a list background and a
 * detail background, each in a daytime and a nighttime form. It only holds values through getters
 * and setters, with every field null until set. It is attached to a ResWeatherList through
 * setWeatherImageInfo.
 */
package com.welnonia.fisher.bean;

public class WeatherImageInfo {
    private String weather;
    /**
     * Fields pair by size: smallDaytime with smallNight, listDaytimeBg with listNightBg, and
     * detailDaytimeBg with detailNightBg.
     */
    private String smallDaytime;
    private String smallNight;
    private String listDaytimeBg;
    private String listNightBg;
    private String detailDaytimeBg;
    private String detailNightBg;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getSmallDaytime() {
        return smallDaytime;
    }

    public void setSmallDaytime(String smallDaytime) {
        this.smallDaytime = smallDaytime;
    }

    public String getSmallNight() {
        return smallNight;
    }

    public void setSmallNight(String smallNight) {
        this.smallNight = smallNight;
    }

    public String getListDaytimeBg() {
        return listDaytimeBg;
    }

    public void setListDaytimeBg(String listDaytimeBg) {
        this.listDaytimeBg = listDaytimeBg;
    }

    public String getListNightBg() {
        return listNightBg;
    }

    public void setListNightBg(String listNightBg) {
        this.listNightBg = listNightBg;
    }

    public String getDetailDaytimeBg() {
        return detailDaytimeBg;
    }

    public void setDetailDaytimeBg(String detailDaytimeBg) {
        this.detailDaytimeBg = detailDaytimeBg;
    }

    public String getDetailNightBg() {
        return detailNightBg;
    }

    public void setDetailNightBg(String detailNightBg) {
        this.detailNightBg = detailNightBg;
    }
}
