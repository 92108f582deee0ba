/*
 * Bus event reporting a login result. The one-argument constructor sets isNewUser to false, and
 * isAutoLogin starts false until setAutoLogin is called. setAutoLogin returns the same event, so
 * it can be built, flagged and posted in one expression.
 */
package com.welnonia.main.udp.event;

import com.welnonia.main.udp.enums.UdpLoginResultType;
import com.lib.core.event.BaseBusEvent;

public class UdpLoginEvent extends BaseBusEvent {

    private UdpLoginResultType mUdpLoginResultType;
    private boolean isAutoLogin;
    private final boolean isNewUser;
    public UdpLoginEvent(UdpLoginResultType udpLoginResultType){
        this(udpLoginResultType,false);
    }

    public UdpLoginEvent(UdpLoginResultType udpLoginResultType,boolean isNewUser){
        mUdpLoginResultType = udpLoginResultType;
        this.isNewUser = isNewUser;
    }

    public UdpLoginResultType getUdpLoginResultType() {
        return mUdpLoginResultType;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public UdpLoginEvent setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
        return this;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }
}
