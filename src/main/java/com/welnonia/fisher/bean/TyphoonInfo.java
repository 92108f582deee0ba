/*
 * Mutable bean for one typhoon notice, with a getter and setter per field and no checks. A new
 * instance has typhoon false, time 0 and every string null, so time 0 reads as never saved.
 */
package com.welnonia.fisher.bean;

/**
 * 台风提示：是否有台风、标题、内容和详情地址。time 为本地保存的时间(毫秒)，用于每天更新一次。
 */
public class TyphoonInfo {
    private boolean typhoon;
    private String title;
    private String content;
    private String url;
    private long time;

    public boolean isTyphoon() {
        return typhoon;
    }

    public void setTyphoon(boolean typhoon) {
        this.typhoon = typhoon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
