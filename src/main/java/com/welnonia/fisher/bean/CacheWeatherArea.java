/*
 * Stores one cached string per int key and user id as a LitePal row, together with when the entry
 * was made, so callers can read the values back and judge their age.
 */
package com.welnonia.fisher.bean;

import org.litepal.crud.LitePalSupport;

public class CacheWeatherArea extends LitePalSupport {

    private int key;
    private String values;
    private long timestamp;
    private int uid;

    public CacheWeatherArea() {
    }

    public CacheWeatherArea(int key, String values, int uid) {
        this.key = key;
        this.values = values;
        // The time is taken when the object is built, not when it is saved; setTimestamp can
        // replace it.
        this.timestamp = System.currentTimeMillis();
        this.uid = uid;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getKey() {
        return key;
    }

    public String getValues() {
        return values;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
