/*
 * Download states, each carrying a display label that getText returns.
 */
package com.welnonia.main.download;

public enum EDownloadSataus {

    DOWNLOAD("下载"),
    UPDATE("更新"),
    DOWNLOADING("下载中"),
    /**
     * Its label names the action that resumes the download, not the paused state.
     */
    PAUSE("继续"),
    INSTALL("安装"),
    OPEN("打开"),
    ERROR("下载失败");

    private String text;

    EDownloadSataus(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
