// Stand-in for the FileDownloader library (org.wlf.filedownloader; not served by any registry here): only the members this project calls.
package org.wlf.filedownloader;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import org.wlf.filedownloader.listener.OnDeleteDownloadFileListener;
import org.wlf.filedownloader.listener.OnDeleteDownloadFileListener.DeleteDownloadFileFailReason;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener.DetectBigUrlFileFailReason;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener.FileDownloadStatusFailReason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files with OkHttp on background threads and reports to the registered listeners on the
 * main thread. A download started again resumes from the bytes already saved (HTTP Range).
 * The downloads are known for as long as the process lives.
 */
public final class FileDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "file-downloader");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern DISPOSITION_NAME = Pattern.compile("filename\\*?=\"?(?:UTF-8'')?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    /**
     * Downloads are kept only in this map and are forgotten when the process ends, unlike the
     * FileDownloader library, which keeps its download records in a database.
     */
    private static final Map<String, DownloadFileInfo> FILES = new ConcurrentHashMap<>();
    private static final Map<String, Call> RUNNING = new ConcurrentHashMap<>();
    private static final List<OnFileDownloadStatusListener> LISTENERS = new CopyOnWriteArrayList<>();

    private FileDownloader() {
    }

    /** Finds the file name and size behind a url (or that it is known already). */
    public static void detect(final String url, final OnDetectBigUrlFileListener listener) {
        if (FILES.containsKey(url)) {
            MAIN.post(() -> listener.onDetectUrlFileExist(url));
            return;
        }
        POOL.execute(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                final long size = body == null ? -1 : body.contentLength();
                final String name = fileName(response);
                final String saveDir = new File(Environment.getExternalStorageDirectory(), "FileDownloader").getPath();
                MAIN.post(() -> listener.onDetectNewDownloadFile(url, name, saveDir, size));
            } catch (IOException | IllegalArgumentException e) {
                MAIN.post(() -> listener.onDetectUrlFileFailed(url, new DetectBigUrlFileFailReason(e.getMessage(), e)));
            }
        });
    }

    public static void createAndStart(String url, String saveDir, String fileName) {
        FILES.put(url, new DownloadFileInfo(url, saveDir, fileName));
        start(url);
    }

    /** Starts, or resumes, a download made by {@link #createAndStart}. */
    public static void start(final String url) {
        final DownloadFileInfo info = FILES.get(url);
        if (info == null) {
            notifyListeners(l -> l.onFileDownloadStatusFailed(url, null,
                    new FileDownloadStatusFailReason("unknown download: " + url, null)));
            return;
        }
        if (RUNNING.containsKey(url)) {
            return;
        }
        File file = info.file();
        long have = file.isFile() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        final Call call = CLIENT.newCall(request.build());
        RUNNING.put(url, call);
        notifyListeners(l -> l.onFileDownloadStatusWaiting(info));
        POOL.execute(() -> run(info, call, have));
    }

    public static void delete(String url, final boolean deleteDownloadedFile, final OnDeleteDownloadFileListener listener) {
        final DownloadFileInfo info = FILES.remove(url);
        if (info == null) {
            MAIN.post(() -> listener.onDeleteDownloadFileFailed(null,
                    new DeleteDownloadFileFailReason("unknown download: " + url, null)));
            return;
        }
        Call call = RUNNING.remove(url);
        if (call != null) {
            call.cancel();
        }
        MAIN.post(() -> {
            listener.onDeleteDownloadFilePrepared(info);
            if (deleteDownloadedFile) {
                info.file().delete();
            }
            listener.onDeleteDownloadFileSuccess(info);
        });
    }

    public static void registerDownloadStatusListener(OnFileDownloadStatusListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterDownloadStatusListener(OnFileDownloadStatusListener listener) {
        LISTENERS.remove(listener);
    }

    /** Stops every running download; each reports Paused and can be started again. */
    public static void pauseAll() {
        for (Call call : RUNNING.values()) {
            call.cancel();
        }
    }

    /** Stops every download and forgets the listeners. */
    public static void release() {
        pauseAll();
        LISTENERS.clear();
    }

    private static void run(DownloadFileInfo info, Call call, long have) {
        String url = info.getUrl();
        notifyListeners(l -> l.onFileDownloadStatusPreparing(info));
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            boolean append = response.code() == 206;
            long done = append ? have : 0;
            long length = body.contentLength();
            info.fileSize = length < 0 ? -1 : done + length;
            info.downloadedSize = done;
            notifyListeners(l -> l.onFileDownloadStatusPrepared(info));
            File file = info.file();
            file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[16 * 1024];
                long lastTime = System.currentTimeMillis();
                long lastDone = done;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    info.downloadedSize = done;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= 200) {
                        float bytesPerSecond = (done - lastDone) * 1000f / (now - lastTime);
                        long remaining = info.fileSize < 0 || bytesPerSecond <= 0 ? -1 : (long) ((info.fileSize - done) / bytesPerSecond);
                        float kbPerSecond = bytesPerSecond / 1024f;
                        notifyListeners(l -> l.onFileDownloadStatusDownloading(info, kbPerSecond, remaining));
                        lastTime = now;
                        lastDone = done;
                    }
                }
            }
            info.fileSize = done;
            RUNNING.remove(url);
            notifyListeners(l -> l.onFileDownloadStatusCompleted(info));
        } catch (IOException e) {
            RUNNING.remove(url);
            if (call.isCanceled()) {
                if (FILES.containsKey(url)) {
                    notifyListeners(l -> l.onFileDownloadStatusPaused(info));
                }
            } else {
                notifyListeners(l -> l.onFileDownloadStatusFailed(url, info, new FileDownloadStatusFailReason(e.getMessage(), e)));
            }
        }
    }

    private static String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher m = DISPOSITION_NAME.matcher(disposition);
            if (m.find()) {
                return m.group(1).trim();
            }
        }
        HttpUrl url = response.request().url();
        List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download" : last;
    }

    private interface Notice {
        void send(OnFileDownloadStatusListener listener);
    }

    private static void notifyListeners(final Notice notice) {
        MAIN.post(() -> {
            for (OnFileDownloadStatusListener l : LISTENERS) {
                notice.send(l);
            }
        });
    }
}
