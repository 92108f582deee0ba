/*
 * Starts app downloads from an intent that carries a URL and an MD5, hands them to
 * DownloadManager.INSTANCE with one shared listener, and turns the listener callbacks into
 * DownloadEvent posts on the default EventBus. startService packs the two extras that
 * onStartCommand reads back. When a download finishes, the file is installed before the INSTALL
 * event is posted. The service can only be started, not bound.
 */
package com.welnonia.fisher.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.welnonia.fisher.event.DownloadEvent;
import com.welnonia.fisher.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class DownloadAppService extends Service {

    private static final String EXTRA_URL = "EXTRA_URL";

    private static final String EXTRA_APP_MD5 = "EXTRA_APP_MD5";

    /**
     * Each call sends a new start command; the service itself does not check whether the same URL
     * is already downloading.
     */
    public static void startService(Context context, String url, String appMd5) {
        Intent downloadIntent = new Intent(context, DownloadAppService.class);
        downloadIntent.putExtra(EXTRA_URL, url);
        downloadIntent.putExtra(EXTRA_APP_MD5, appMd5);
        context.startService(downloadIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service can receive a null intent, and then no download is started.
        if (intent != null) {
            String url = intent.getStringExtra(EXTRA_URL);
            String appMd5 = intent.getStringExtra(EXTRA_APP_MD5);
            // The single downloadListener field is shared by every download this service starts,
            // so each event tells them apart by the OkDownloader it carries.
            DownloadManager.INSTANCE.startDownload(url, appMd5, downloadListener);
        }
        // With Service's default this is START_STICKY, so the system may restart the service with
        // a null intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载监听事件
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void downloadStart(OkDownloader downloader) {
            EventBus.getDefault().post(new DownloadEvent(downloader, EDownloadSataus.DOWNLOADING));
        }

        @Override
        public void downloadComplete(OkDownloader downloader) {
            // Installation is requested first, so subscribers get INSTALL only after the install
            // call has returned.
            AppUtil.INSTANCE.installApp(downloader.getFilePath());
            EventBus.getDefault().post(new DownloadEvent(downloader, EDownloadSataus.INSTALL));
        }

        @Override
        public void downloadError(OkDownloader downloader, Exception throwable) {
            EventBus.getDefault().post(new DownloadEvent(downloader, EDownloadSataus.ERROR));
        }

        @Override
        public void connectStart(OkDownloader downloader) {

        }

        @Override
        public void connectEnd(OkDownloader downloader, int statusCode) {

        }

        @Override
        public void infoReady(OkDownloader downloader, Long totalLength) {

        }

        @Override
        public void progress(OkDownloader downloader, double progress) {
            // Rounds to two decimals, for example 0.4567 becomes "0.46" and then 0.46. Locale.US
            // keeps the decimal point, so parseDouble can read the text where a locale would write
            // a comma.
            EventBus.getDefault().post(new DownloadEvent(downloader, EDownloadSataus.DOWNLOADING, Double.parseDouble(String.format(Locale.US, "%.2f", progress))));
        }

        @Override
        public void downloadCancel(OkDownloader downloader) {
            EventBus.getDefault().post(new DownloadEvent(downloader, EDownloadSataus.PAUSE));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
