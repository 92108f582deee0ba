package com.welnonia.main.udp.bean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnonia.main.udp.enums.UdpReceiveType;

/**
 * 发给盒子的UDP消息: the message's fields as one JSON object, with the command's name in "type".
 */
public abstract class BaseUdpPushMessage {

    protected abstract UdpReceiveType getEType();

    public String toJson() {
        JsonObject json = new Gson().toJsonTree(this).getAsJsonObject();
        json.addProperty("type", getEType().getType());
        return json.toString();
    }
}
