/*
 * Stores one forecast text for a named fishery as a LitePal row, with its publish date, a time
 * value and a latest flag.
 */
package com.welnonia.fisher.bean;

import org.litepal.crud.LitePalSupport;

public class SevenDaysWeather extends LitePalSupport {
    private long time;
    private String fishery_name;
    private String contents;
    private String publishDate;
    private int isLatest;

    public boolean isLatest() {
        // The flag is kept as an int; only 1 counts as latest, so 0, 2 or any other value reads as
        // false.
        return isLatest == 1;
    }

    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getFishery_name() {
        return fishery_name;
    }

    public void setFishery_name(String fishery_name) {
        this.fishery_name = fishery_name;
    }

    public long getId() {
        // Exposes LitePal's row id under a shorter name.
        return getBaseObjId();
    }
}
