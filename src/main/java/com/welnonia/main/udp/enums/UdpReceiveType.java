/*
 * Message kinds, each mapped to the short string returned by getType; for example SET_TC gives
 * "setTC".
 */
package com.welnonia.main.udp.enums;

public enum UdpReceiveType {
    HEARTBEAT("heartbeat"),LOGIN("login"),LOGOUT("logout"),SET_TC("setTC"),GET_TC("getTC"),GET_BALANCE("getBalance"),APP_USER_DEL("appUserDel");
    private final String type;
    UdpReceiveType(String type){
        this.type = type;
    }
    public String getType() {
        return type;
    }
}
