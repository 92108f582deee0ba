/*
 * Callbacks through which a downloader reports start, connection, size, progress, completion,
 * cancel and error events, each one passing that downloader.
 */
package com.welnonia.main.download;

public interface DownloadListener {

    void connectStart(OkDownloader downloader);

    void connectEnd(OkDownloader downloader, int code);

    void infoReady(OkDownloader downloader, Long length);

    void progress(OkDownloader downloader, double progress);

    void downloadError(OkDownloader downloader, Exception e);

    void downloadComplete(OkDownloader downloader);

    void downloadCancel(OkDownloader downloader);

    void downloadStart(OkDownloader downloader);

}
