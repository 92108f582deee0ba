// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update apk with OkHttp on a background thread into the cache folder "update",
 * reports progress on the main thread, checks the md5 when one is given, then asks the system to
 * install it.
 */
public class AppDownloader {
    private static final String TAG = "AppDownloader";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AppDownloader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    void download(final UpdateInfo info, final OnDownloadListener listener) {
        final File file = new File(new File(context.getCacheDir(), "update"),
                (info.md5 == null || info.md5.isEmpty() ? "update" : info.md5) + ".apk");
        post(() -> { if (listener != null) listener.onStart(); });
        new Thread(() -> {
            boolean ok = false;
            try {
                fetch(info.url, file, listener);
                ok = info.md5 == null || info.md5.isEmpty() || info.md5.equalsIgnoreCase(FileUtils.getFileMD5ToString(file));
                if (!ok) {
                    Log.e(TAG, "md5 mismatch for " + info.url);
                    file.delete();
                }
            } catch (IOException e) {
                Log.e(TAG, "download failed: " + info.url, e);
            }
            final boolean installable = ok;
            post(() -> {
                if (listener != null) listener.onFinish();
                if (installable) {
                    try {
                        AppUtils.installApp(file);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "cannot start the install of " + file, e);
                    }
                }
            });
        }, "update-download").start();
    }

    private void fetch(String url, File file, final OnDownloadListener listener) throws IOException {
        file.getParentFile().mkdirs();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int last = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[16 * 1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        post(() -> { if (listener != null) listener.onProgress(percent); });
                    }
                }
            }
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
