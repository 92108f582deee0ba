/*
 * Static logging helpers. The per-topic methods each hand their message to log with a fixed
 * relative file path. e and i write through LogUtils under the tag "fisher" only when
 * Util.isBird() is true, while both network methods write under "NetWork" on every call.
 */
package com.welnonia.main.utils;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {
   private static final String BOX_INFO="/boxinfo.txt";
   private static final String PAY_ALI="/pay/ali.txt";
   private static final String NET_CHANGE_LOG_1="/net_change_log1.txt";
   private static final String UDP_LOG_RECEIVE="/udp/receive.txt";
   private static final String UDP_LOG="/udp/request_response.txt";
   private static final String logout="/logout.txt";


    public static void logBoxInfo(String tag) {
        log(BOX_INFO,tag);

    }

    public static void logPayAli(String tag) {
        log(PAY_ALI,tag);
    }

    public static void logNetChangeLog1(String tag) {
        log(NET_CHANGE_LOG_1,tag);
    }

    public static void logUdpReceive(String tag) {
        log(UDP_LOG_RECEIVE,tag);
    }

    public static void logUdpRequestResponse(String tag) {
        log(UDP_LOG,tag);
    }


    public static void logLogout(String tag) {
        log(logout,tag);

    }

    /**
     * Uses an inline path in the udp folder instead of a constant.
     */
    public static void logUpdReceive1(String tag) {
        log("/udp/receive1.txt",tag);

    }

    private static void log(String outPutFilePath,String tag) {
    }

    /**
     * Logs nothing unless Util.isBird() is true, the same as i.
     */
    public static void e(String msg) {
        eTag("fisher", msg);
    }

    public static void eTag(String tag, Object... objects) {
        if (Util.isBird()) {
            LogUtils.eTag(tag, objects);
        }
    }


    public static void i(String msg) {
        iTag("fisher", msg);
    }

    public static void iTag(String tag, String msg) {
        if (Util.isBird()) {
            LogUtils.iTag(tag, msg);
        }
    }


    public static void network(String msg) {
        LogUtils.iTag("NetWork", msg);
    }

    /**
     * The exception goes to LogUtils as a second logged object after the message.
     */
    public static void network(String msg,Exception e) {
        LogUtils.eTag("NetWork", msg,e);
    }
}
