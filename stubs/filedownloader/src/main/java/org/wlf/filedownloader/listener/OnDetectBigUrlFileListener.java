// Stand-in for the FileDownloader library (org.wlf.filedownloader; not served by any registry here): only the members this project calls.
package org.wlf.filedownloader.listener;

/** Result of {@link org.wlf.filedownloader.FileDownloader#detect}, called on the main thread. */
public interface OnDetectBigUrlFileListener {
    void onDetectNewDownloadFile(String url, String fileName, String saveDir, long fileSize);

    void onDetectUrlFileExist(String url);

    void onDetectUrlFileFailed(String url, DetectBigUrlFileFailReason failReason);

    class DetectBigUrlFileFailReason extends Exception {
        public DetectBigUrlFileFailReason(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
