package com.welnonia.lib.network.monitor;

/**
 * 网络3种状态
 * NETWORK_BXT_WIFI WIFI网络
 *  NETWORK_NORMAL 非WIFI网络
 *   NETWORK_NONE 无网络
 */
public enum NetworkType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NETWORK_BXT_WIFI, NETWORK_NORMAL, NETWORK_NONE
}
