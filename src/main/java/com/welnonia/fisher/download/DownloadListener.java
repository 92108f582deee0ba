/*
 * Callback contract for one download's life cycle: connection, length info, progress, then
 * completion, error or cancel. Each method receives the OkDownloader it reports on.
 */
package com.welnonia.fisher.download;

public interface DownloadListener {

    void downloadStart(OkDownloader downloader);

    void downloadComplete(OkDownloader downloader);

    void downloadError(OkDownloader downloader, Exception throwable);

    void connectStart(OkDownloader downloader);

    void connectEnd(OkDownloader downloader, int statusCode);

    void infoReady(OkDownloader downloader, Long totalLength);

    void progress(OkDownloader downloader, double progress);

    void downloadCancel(OkDownloader downloader);

}
