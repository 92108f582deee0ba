/*
 * A bus event carrying a login status string, with checks for two specific statuses.
 */
package com.welnonia.main.event;

import com.lib.core.event.BaseBusEvent;

public class NotifyLoginStateEvent  extends BaseBusEvent {
    private String status;
    public NotifyLoginStateEvent(String status){
        this.status = status;
    }

    // 密码错误
    public boolean isPasswdError(){
        // Matches exact, case-sensitive text only. A null status throws NullPointerException here.
        return status.equals("passwd error");
    }

    // 已达最大连接错误
    public boolean isMaxconnError() { return status.equals("maxconn error"); }
}
