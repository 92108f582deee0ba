/*
 * Gson fills these private fields by their JSON keys when UdpManager decodes a datagram; after
 * that they are only read.
 */
package com.welnonia.main.udp.bean;

/**
 * 盒子的UDP回复或通知: "type" names the handler in assets/udp.xml; the other fields are those the
 * handlers read.
 */
public class UdpResponseModel {
    private String type;
    private String result;
    private String reason;
    private String cmd;
    private String status;
    private String message;
    private String isAuth;
    /**
     * A missing isNew key reads as false; missing string keys stay null.
     */
    private boolean isNew;

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getCmd() {
        return cmd;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public boolean isNew() {
        return isNew;
    }
}
