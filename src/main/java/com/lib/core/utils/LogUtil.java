/*
 * Forwards network-change log text to the private log helper along with a fixed file name.
 */
package com.lib.core.utils;

public class LogUtil {
    private final static String NET_CHANGE_LOG_1 = "/net_change_log1.txt";

    private static void log(String fileName, String content) {
    }

    public static void logNetChangeLog1(String content){
        log(NET_CHANGE_LOG_1, content);
    }
}
