// Stand-in for the FileDownloader library (org.wlf.filedownloader; not served by any registry here): only the members this project calls.
package org.wlf.filedownloader;

import java.io.File;

/** One download: its url, where it is saved, its size and how much of it is there. */
public class DownloadFileInfo {
    private final String url;
    private final String saveDir;
    private final String fileName;
    volatile long fileSize = -1;
    volatile long downloadedSize;

    DownloadFileInfo(String url, String saveDir, String fileName) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSizeLong() {
        return fileSize;
    }

    public long getDownloadedSizeLong() {
        return downloadedSize;
    }

    File file() {
        return new File(saveDir, fileName);
    }
}
