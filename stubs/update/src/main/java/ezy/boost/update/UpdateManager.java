// Stand-in for the ezy.boost.update library (not served by any registry here): only the members this project calls.
package ezy.boost.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Checks for an update: the checker runs on a background thread and hands its text to the parser;
 * when the parsed info has an update it is downloaded at once (silent) or offered through the
 * prompter, whose {@link IUpdateAgent#update()} starts the download.
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private int notifyId;
        private String url;
        private boolean manual;
        private boolean wifiOnly;
        private IUpdateChecker checker;
        private IUpdatePrompter prompter;
        private IUpdateParser parser;
        private OnDownloadListener downloadListener;
        private AppDownloader downloader;

        Builder(Context context) {
            this.context = context;
        }

        /** Id of the download notification; the stand-in reports progress only through the listener. */
        public Builder setNotifyId(int notifyId) {
            this.notifyId = notifyId;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** A manual check shows a "checking" dialog and says when there is no update. */
        public Builder setManual(boolean manual) {
            this.manual = manual;
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder setChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder setPrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public Builder setParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder setOnDownloadListener(OnDownloadListener listener) {
            this.downloadListener = listener;
            return this;
        }

        public Builder setDownloader(AppDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public void check() {
            if (wifiOnly && !onWifi()) {
                return;
            }
            final ProgressDialog checking = manual && context instanceof Activity ? ProgressDialog.show(context, null, "正在检查更新…") : null;
            final Agent agent = new Agent(checking);
            new Thread(() -> {
                try {
                    checker.check(agent, url);
                } catch (RuntimeException e) {
                    agent.fail(e);
                }
            }, "update-check").start();
        }

        private boolean onWifi() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }

        private final class Agent implements ICheckAgent, IUpdateAgent {
            private final ProgressDialog checking;
            private UpdateInfo info;

            Agent(ProgressDialog checking) {
                this.checking = checking;
            }

            @Override
            public void setInfo(String source) {
                final UpdateInfo parsed;
                try {
                    parsed = parser.parse(source);
                } catch (Exception e) {
                    fail(e);
                    return;
                }
                main.post(() -> {
                    dismiss();
                    info = parsed;
                    if (parsed == null || !parsed.hasUpdate) {
                        if (manual) {
                            Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    } else if (parsed.isSilent || prompter == null) {
                        update();
                    } else {
                        prompter.prompt(this);
                    }
                });
            }

            @Override
            public void update() {
                if (info == null) {
                    return;
                }
                (downloader != null ? downloader : new AppDownloader(context)).download(info, downloadListener);
            }

            void fail(Exception e) {
                Log.e(TAG, "update check failed", e);
                main.post(() -> {
                    dismiss();
                    if (manual) {
                        Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            private void dismiss() {
                if (checking != null && checking.isShowing()) {
                    checking.dismiss();
                }
            }
        }
    }
}
