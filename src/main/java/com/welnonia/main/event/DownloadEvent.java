/*
 * A bus event that reports a downloader's status along with a progress percentage. No setters
 * exist, so the values fixed at construction are what subscribers read.
 */
package com.welnonia.main.event;

import com.welnonia.main.download.EDownloadSataus;
import com.welnonia.main.download.OkDownloader;
import com.lib.core.event.BaseBusEvent;

public class DownloadEvent extends BaseBusEvent {

    private EDownloadSataus downloadSataus;
    private OkDownloader downloader;
    private double percent;

    public DownloadEvent(OkDownloader downloader, EDownloadSataus downloadSataus,double percent) {
        this.downloadSataus = downloadSataus;
        this.downloader = downloader;
        this.percent=percent;
    }

    public DownloadEvent(OkDownloader downloader, EDownloadSataus downloadSataus) {
        // For events that carry no progress value, percent is set to 0.
        this(downloader,downloadSataus,0);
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
