/*
 * Holds a download's URL, target directory, MD5 string and listener, and offers a nested builder
 * that rejects an empty URL and fills in the directory and MD5 when they are absent. Only the
 * listener can be changed after construction.
 */
package com.welnonia.main.download;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class DownloadConfig {

    private String parentFile;
    private String url;
    private String md5;
    private DownloadListener downloadListener;

    public String getParentFile() {
        return parentFile;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public DownloadConfig(String url, String parentFile, String md5, DownloadListener downloadListener) {
        this.parentFile = parentFile;
        this.url = url;
        this.md5 = md5;
        this.downloadListener = downloadListener;
    }

    /**
     * Its getters are protected so that a subclass builder can repeat the same checks and
     * defaults.
     */
    static class Builder {
        private String parentFile;
        private String url;
        private String md5;

        private DownloadListener downloadListener;

        public Builder setParentFile(String parentFile) {
            this.parentFile = parentFile;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }


        public Builder setDownloadListener(DownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public DownloadListener getDownloadListener() {
            return downloadListener;
        }

        protected String getParentFile() {
            return parentFile;
        }

        protected String getUrl() {
            return url;
        }

        protected String getmd5() {
            return md5;
        }

        public DownloadConfig build(Context context) {
            // Throws a NullPointerException for an empty URL as well as a null one.
            if (TextUtils.isEmpty(getUrl())) {
                throw new NullPointerException("down url must not null");
            }
            // Only null triggers the default, so an empty string is kept. The default is a
            // download folder under the app's external cache directory.
            if (getParentFile() == null) {
                setParentFile(context.getApplicationContext().getExternalCacheDir() + File.separator + "download");
            }
            // Without a given MD5, the MD5 hex string of the URL itself is stored, so the same URL
            // always yields the same value.
            if (TextUtils.isEmpty(getmd5())) {
                setMd5(EncryptUtils.encryptMD5ToString(url));
            }


            return new DownloadConfig(getUrl(), getParentFile(), getmd5(), downloadListener);
        }
    }

}
