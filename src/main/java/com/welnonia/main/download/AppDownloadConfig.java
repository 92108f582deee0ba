/*
 * Adds a required package name to the download configuration. Its builder applies the same URL
 * check and defaults as the base builder, then also demands that name.
 */
package com.welnonia.main.download;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class AppDownloadConfig extends DownloadConfig {


    public String getPackageName() {
        return packageName;
    }

    private String packageName;

    public AppDownloadConfig(String packageName, String url, String parentFile, String md5, DownloadListener downloadListener) {
        super(url, parentFile, md5, downloadListener);
        this.packageName = packageName;
    }

    /**
     * The inherited setters return DownloadConfig.Builder, so in a chain call setPackageName
     * first, or cast the result before calling it.
     */
    static class Builder extends DownloadConfig.Builder {
        private String packageName;

        public AppDownloadConfig.Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        @Override
        public AppDownloadConfig build(Context context) {
            if (TextUtils.isEmpty(getUrl())) {
                throw new NullPointerException("down url must not null");
            }
            if (getParentFile() == null) {
                setParentFile(context.getApplicationContext().getExternalCacheDir() + File.separator + "download");
            }
            if (TextUtils.isEmpty(getmd5())) {
                setMd5(EncryptUtils.encryptMD5ToString(getUrl()));
            }

            // Checked after the defaults are written, so a missing name throws only when the
            // builder already holds the default directory and MD5.
            if (TextUtils.isEmpty(packageName)) {
                throw new NullPointerException("packageName must not null");
            }

            return new AppDownloadConfig(packageName, getUrl(), getParentFile(), getmd5(), getDownloadListener());
        }
    }


}
