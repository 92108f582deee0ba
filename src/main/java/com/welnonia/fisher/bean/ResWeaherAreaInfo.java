/*
 * Holds five lists of WeatherTypeInfo entries grouped as attention, already, fisheries, offshore
 * and seacoast, each read and written through its own getter and setter. Setters keep the given
 * list reference, so later changes to that list show through the getter. A list that was never set
 * stays null, and its getter returns null.
 */
package com.welnonia.fisher.bean;

import java.util.List;

public class ResWeaherAreaInfo {
    private List<WeatherTypeInfo> attention;
    private List<WeatherTypeInfo> already;
    private List<WeatherTypeInfo> fisheries;
    private List<WeatherTypeInfo> offshore;
    private List<WeatherTypeInfo> seacoast;

    public List<WeatherTypeInfo> getAttention() {
        return attention;
    }

    public void setAttention(List<WeatherTypeInfo> attention) {
        this.attention = attention;
    }

    public List<WeatherTypeInfo> getAlready() {
        return already;
    }

    public void setAlready(List<WeatherTypeInfo> already) {
        this.already = already;
    }

    public List<WeatherTypeInfo> getFisheries() {
        return fisheries;
    }

    public void setFisheries(List<WeatherTypeInfo> fisheries) {
        this.fisheries = fisheries;
    }

    public List<WeatherTypeInfo> getOffshore() {
        return offshore;
    }

    public void setOffshore(List<WeatherTypeInfo> offshore) {
        this.offshore = offshore;
    }

    public List<WeatherTypeInfo> getSeacoast() {
        return seacoast;
    }

    public void setSeacoast(List<WeatherTypeInfo> seacoast) {
        this.seacoast = seacoast;
    }
}
