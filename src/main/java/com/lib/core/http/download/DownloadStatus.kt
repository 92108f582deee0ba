/*
 * Possible states of a download: idle, running, paused or completed.
 */
package com.lib.core.http.download

enum class DownloadStatus {

    /**
     * 初始状态
     */
    IDLE,

    /**
     * 下载中
     */
    RUNNING,

    /**
     * 暂停中
     */
    PAUSE,

    /**
     * 下载完成
     */
    COMPLETED,

}
