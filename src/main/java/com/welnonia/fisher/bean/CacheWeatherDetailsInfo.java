/*
 * Stores one cached content string for an area id and child id pair as a LitePal row, stamped with
 * the current time when built. It has no setters, so every field keeps its constructor value.
 */
package com.welnonia.fisher.bean;

import org.litepal.crud.LitePalSupport;

public class CacheWeatherDetailsInfo extends LitePalSupport {

    private int areaId;
    private int childId;
    private String content;
    private long time;

    public CacheWeatherDetailsInfo(int areaId, int childId, String content) {
        this.areaId = areaId;
        this.childId = childId;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public int getAreaId() {
        return areaId;
    }

    public int getChildId() {
        return childId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
