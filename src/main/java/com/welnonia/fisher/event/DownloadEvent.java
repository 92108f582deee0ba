/*
 * Bus event that carries a download's state, its downloader and a progress value to subscribers.
 */
package com.welnonia.fisher.event;

import com.welnonia.fisher.download.EDownloadSataus;
import com.welnonia.fisher.download.OkDownloader;
import com.lib.core.event.BaseBusEvent;

public class DownloadEvent extends BaseBusEvent {
    /**
     * 下载状态
     */
    private EDownloadSataus downloadSataus;

    /**
     * 下载器
     */
    private OkDownloader downloader;

    /**
     * 进度
     */
    private double percent;

    /**
     * percent is stored as given; the service rounds it to two decimals before passing it.
     */
    public DownloadEvent(OkDownloader downloader, EDownloadSataus downloadSataus, double percent) {
        this.downloadSataus = downloadSataus;
        this.downloader = downloader;
        this.percent = percent;
    }

    /**
     * Events without progress, such as ERROR, PAUSE or INSTALL, carry a percent of 0.
     */
    public DownloadEvent(OkDownloader downloader, EDownloadSataus downloadSataus) {
        this(downloader, downloadSataus, 0);
    }

    public EDownloadSataus getDownloadSataus() {
        return downloadSataus;
    }


    public OkDownloader getDownloader() {
        return downloader;
    }

    public double getPercent() {
        return percent;
    }
}
