/*
 * Shows download progress in a dialog: onStart opens a non-cancelable horizontal ProgressDialog
 * titled with the update size, onProgress moves its bar, and onFinish dismisses it. mDialog is the
 * shared state, and while it is null, progress and finish calls do nothing.
 */
package com.welnonia.main.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.welnonia.main.mvp.model.bean.VersionInfo;

import ezy.boost.update.OnDownloadListener;

public class AppProgressDownloadListener implements OnDownloadListener {
    private Context mContext;
    private ProgressDialog mDialog;
    private VersionInfo versionCheck;
    /**
     * Only keeps references; versionCheck is read just for the size shown in the title.
     */
    public AppProgressDownloadListener(Context mContext, VersionInfo versionCheck){
        this.mContext=mContext;
        this.versionCheck=versionCheck;
    }
    @Override
    public void onStart() {
        // The dialog is only shown on a running Activity
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(mContext, 3);
        pd.setIcon(android.R.drawable.stat_sys_download);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the count text under the bar.
        pd.setProgressNumberFormat("");
        pd.setIndeterminate(false);
        pd.setTitle("正在下载更新" + "(大小:" + versionCheck.getSize() + "M)");
        pd.setCancelable(false);
        pd.show();
        mDialog = pd;
    }

    @Override
    public void onProgress(int progress) {
        if (mDialog == null) {
            return;
        }
        // With the dialog's default maximum of 100, progress is read as a percentage.
        mDialog.setProgress(progress);
    }

    @Override
    public void onFinish() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
