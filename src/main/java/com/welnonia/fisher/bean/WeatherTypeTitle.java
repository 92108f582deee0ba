/*
 * Each field is set once in the constructor and has only a getter, so a changed title or
 * description needs a new instance.
 */
package com.welnonia.fisher.bean;

/**
 * 天气订阅列表中的分组标题：分组类型、标题和说明
 */
public class WeatherTypeTitle {
    private int type;
    private String title;
    private String des;

    public WeatherTypeTitle(int type, String title, String des) {
        this.type = type;
        this.title = title;
        this.des = des;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
