/*
 * Login request message: the constructor takes the broadcast id, user id and plain password, keeps
 * only hashed forms of the password, fills device details (MAC, IMEI, model) from the utility
 * helpers, and turns the two boolean inputs into string fields.
 */
package com.welnonia.main.udp.bean;

import com.welnonia.main.app.App;
import com.welnonia.main.udp.enums.UdpReceiveType;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.fisher.utils.NewMD5Encrypt;
import com.welnonia.main.utils.Util;
import com.blankj.utilcode.util.EncryptUtils;

/**
 * 登录信息
 */

public class UdpLogin extends BaseUdpPushMessage {
    private String mac;
    private String broadcastID;
    private String isbird = "yes";
    private String userId;
    private String passwd;
    private String imei;
    private String model;
    private String hstpasswd;
    private String account;
    private String force = "0";

    public UdpLogin(String broadcastId,String userId,String password,boolean isForceLogin) {
        this.broadcastID = broadcastId;
        this.userId = userId;
        // The plain password goes into no field; passwd holds the project helper's hash of it.
        this.passwd = NewMD5Encrypt.MD5Encode(password);
        // Second hash of the same password, as a lowercase MD5 hex string, kept in its own field.
        this.hstpasswd = EncryptUtils.encryptMD5ToString(password).toLowerCase();
        // account is simply a copy of userId.
        this.account = userId;
        this.mac = Util.getMacAddress();
        this.imei = Util.getImei(App.Companion.getInstance());
        this.model = Util.getMobileModel();
        // The field defaults are overwritten here: isbird becomes "yes" or "no", and force becomes
        // "1" or "0".
        isbird = Util.isBird()?"yes":"no";
        force = isForceLogin?"1":"0";
        // toString also leaves out hstpasswd and account.
        LogUtil.i("UdpService UdpLogin ifno   ："+toString());
    }

    @Override
    public String toString() {
        // the password hash is a login credential and is kept out of the text
        return "UdpLogin{" +
                "mac='" + mac + '\'' +
                ", broadcastID='" + broadcastID + '\'' +
                ", isbird='" + isbird + '\'' +
                ", userId='" + userId + '\'' +
                ", passwd='***'" +
                ", imei='" + imei + '\'' +
                ", model='" + model + '\'' +
                ", force='" + force + '\'' +
                '}';
    }

    @Override
    protected UdpReceiveType getEType() {
        return UdpReceiveType.LOGIN;
    }
}
