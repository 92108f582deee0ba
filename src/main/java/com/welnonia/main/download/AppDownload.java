/*
 * Downloads files through the FileDownloader library and, for APK files, drives a progress dialog
 * and opens the system installer once the file is complete. One shared instance keeps the context,
 * target directory and dialog in fields; init registers a status listener that reads them, and
 * startDownload updates them before probing the URL. Call init before startDownload so that
 * progress and completion are handled, and call release at the end to pause all tasks and free the
 * framework.
 */
package com.welnonia.main.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.UriUtils;
import com.welnonia.main.utils.LogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.wlf.filedownloader.DownloadFileInfo;
import org.wlf.filedownloader.FileDownloader;
import org.wlf.filedownloader.listener.OnDeleteDownloadFileListener;
import org.wlf.filedownloader.listener.OnDetectBigUrlFileListener;
import org.wlf.filedownloader.listener.OnFileDownloadStatusListener;
import org.wlf.filedownloader.listener.simple.OnSimpleFileDownloadStatusListener;

public class AppDownload {

    private static AppDownload instance;
    /**
     * Set by the call that creates the instance; later getInstance calls do not replace it.
     */
    private static Context mContext;
    /**
     * Shared by all downloads; passing null to startDownload keeps the dialog from an earlier
     * call.
     */
    private ProgressDialog mProgressDialog;
    private OnFileDownloadStatusListener mOnFileDownloadStatusListener;
    /**
     * Directory from the latest startDownload call. Completion and install resolve files against
     * it when their callbacks run, so a newer call changes where an earlier download is looked
     * for.
     */
    private String mDir;


    public static AppDownload getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDownload.class) {
                instance = new AppDownload();
                mContext = context;
            }
        }
        return instance;
    }

    private AppDownload() {
    }


    /**
     * Must run before any download starts; without the registered listener no progress is shown
     * and a finished APK is not installed.
     */
    public void init() {
        registDownloadListener();
    }


    /**
     * 开启下载
     *
     * @param url      下载的url地址
     * @param dir      下载文件存放路径
     * @param progress 进度
     */
    public synchronized void startDownload(final String dir, final String url, ProgressDialog progress) {

        mDir = dir;

        if (progress != null) {
            mProgressDialog = progress;
        }

        // Probes the URL first. A new file is created and started in mDir under the detected name,
        // a known URL is resumed, and a failed probe closes the dialog and shows a toast.
        FileDownloader.detect(url, new OnDetectBigUrlFileListener() {
            @Override
            public void onDetectNewDownloadFile(String downloadUrl, String fileName, String saveDir, long fileSize) {
                // Uses the mDir field as it is when the callback fires, not the detected saveDir.
                FileDownloader.createAndStart(downloadUrl, mDir, fileName);
                LogUtil.i("开始下载" + fileName + "，文件大小：" + fileSize);
            }

            @Override
            public void onDetectUrlFileExist(String downloadUrl) {
                FileDownloader.start(downloadUrl);
            }

            @Override
            public void onDetectUrlFileFailed(String downloadUrl, DetectBigUrlFileFailReason failReason) {
                LogUtil.i("AppDownload download fail url=" + downloadUrl);
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 注册下载监听
     */
    private void registDownloadListener() {
        // Only the downloading, completed and failed states act; the other callbacks are left
        // empty.
        mOnFileDownloadStatusListener = new OnSimpleFileDownloadStatusListener() {
            @Override
            public void onFileDownloadStatusWaiting(DownloadFileInfo downloadFileInfo) {

            }

            @Override
            public void onFileDownloadStatusPreparing(DownloadFileInfo downloadFileInfo) {

            }

            @Override
            public void onFileDownloadStatusPrepared(DownloadFileInfo downloadFileInfo) {

            }

            @Override
            public void onFileDownloadStatusDownloading(DownloadFileInfo downloadFileInfo, float downloadSpeed, long remainingTime) {
                try {
                    //如果是app更新的情况，显示进度条
                    if (downloadFileInfo.getFileName().endsWith(".apk")) {
                        // The ratio is rounded to two decimals before it is scaled, so progress
                        // moves in whole percent: 500 of 2000 bytes gives 0.25, formatted as
                        // "0.25", times 100 gives 25.
                        double total = downloadFileInfo.getFileSizeLong();
                        double current = downloadFileInfo.getDownloadedSizeLong();
                        // Locale.US keeps a dot as the decimal separator, so Float.parseFloat can
                        // read the text whatever the device locale is.
                        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                        float result = Float.parseFloat(df.format(current * 1.0 / total)) * 100;
                        int progress = (int) result;
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.setProgress(progress);
                        }
                    }
                } catch (Exception e) {
                    // A formatting or parsing error only logs; the dialog keeps its last value.
                    LogUtil.e("下载进度异常：" + e.getMessage());
                }
            }

            @Override
            public void onFileDownloadStatusPaused(DownloadFileInfo downloadFileInfo) {

            }

            @Override
            public void onFileDownloadStatusCompleted(final DownloadFileInfo downloadFileInfo) {
                //下载完成后检查文件是否存在
                try {
                    // Completed files whose names do not end in .apk are ignored.
                    String fileName = downloadFileInfo.getFileName();
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".apk")) {
                        // If the file is missing from mDir, the download record is deleted and the
                        // same URL is downloaded again with the current dialog.
                        File file = new File(mDir, fileName);
                        if (file.exists()) {
                            //如果存在进度对话框关闭
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            //安装
                            installApk(new File(mDir, fileName), fileName);
                        } else {
                            //如果文件不存在，重新下载
                            FileDownloader.delete(downloadFileInfo.getUrl(), true, new OnDeleteDownloadFileListener() {
                                @Override
                                public void onDeleteDownloadFilePrepared(DownloadFileInfo info) {

                                }

                                @Override
                                public void onDeleteDownloadFileSuccess(DownloadFileInfo info) {
                                    // The new download starts only after the delete succeeds; a
                                    // failed delete does nothing further.
                                    startDownload(mDir, downloadFileInfo.getUrl(), mProgressDialog);
                                }

                                @Override
                                public void onDeleteDownloadFileFailed(DownloadFileInfo info, DeleteDownloadFileFailReason failReason) {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("安装异常 = " + e.getMessage());
                }
            }

            @Override
            public void onFileDownloadStatusFailed(String downloadUrl, DownloadFileInfo downloadFileInfo, FileDownloadStatusFailReason failReason) {
                LogUtil.e("下载失败");
                // Failure only closes the dialog; unlike a failed probe, no toast is shown.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFileDownloadStatusRetrying(DownloadFileInfo downloadFileInfo, int retryTimes) {

            }
        };
        FileDownloader.registerDownloadStatusListener(mOnFileDownloadStatusListener);
    }

    /**
     * 安装app
     *
     * @param fileName
     */
    private void installApk(File file, String fileName) {
        // Existence is checked on a path rebuilt from mDir while the URI comes from the file
        // argument; the only caller passes the same path for both.
        File apkfile = new File(mDir, fileName);
        if (apkfile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a context that is not an activity start the installer; the read grant
            // lets the installer open the URI it is given.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri data = UriUtils.file2Uri(file);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "未找到该文件", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 释放资源
     */
    public void release() {
        // Pauses every task in the framework, not only ones started here, then detaches the
        // listener before the framework is released.
        FileDownloader.pauseAll();

        // Null if init was never called.
        if (mOnFileDownloadStatusListener != null) {
            FileDownloader.unregisterDownloadStatusListener(mOnFileDownloadStatusListener);
        }

        /**
         * 释放框架资源
         */
        FileDownloader.release();
    }


}
