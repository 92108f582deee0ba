/*
 * Implements IUdpPush by getting one IUdpPushMessages object for each request and calling start on
 * it. Heartbeat and login objects come from getInstance calls and are kept in fields so they can
 * be stopped later. TC, balance and logout objects are built anew on each call. App user deletion
 * goes over UDP only on the box network when the version check passes, and otherwise posts an
 * UpdatePwdEvent.
 */
package com.welnonia.main.udp.push;

import com.welnonia.main.app.App;
import com.welnonia.main.enums.EBoxVersion;
import com.welnonia.main.event.UpdatePwdEvent;
import com.welnonia.main.udp.impl.HeartBeatUdpPush;
import com.welnonia.main.udp.impl.IUdpPushMessages;
import com.welnonia.main.udp.impl.LoginUdpPush;
import com.welnonia.main.udp.impl.UdpGetTCPush;
import com.welnonia.main.udp.impl.UdpSetTCPush;
import com.welnonia.main.udp.impl.UpdAppUserDelPush;
import com.welnonia.main.udp.impl.UpdGetBalancePush;
import com.welnonia.main.udp.impl.UpdLogOutPush;
import com.welnonia.main.utils.BoxInfoManager;
import com.welnonia.main.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class UdpPush implements IUdpPush {
    private IUdpPushMessages mHeartBeatPush;
    private IUdpPushMessages mGetTCPush;
    private IUdpPushMessages mSetTCPush;
    private IUdpPushMessages mGetBalancePush;
    private LoginUdpPush mLoginPush;
    private IUdpPushMessages mLogoutPush;
    private IUdpPushMessages mAppUserDelPush;

    @Override
    public void heartBeat() {
        mHeartBeatPush = HeartBeatUdpPush.getInstance();
        mHeartBeatPush.start();
    }

    @Override
    public void login(String sessionTag) {
        // Uses the mobile and password held by UserManager, with software set to true and no
        // forced login.
        login(true, sessionTag, UserManager.INSTANCE.getMobile(), UserManager.INSTANCE.getPassword(), false);
    }

    @Override
    public void login(boolean software, String mSessionTag, String mobile, String password, boolean isForceLogin) {
        // A login push started by an earlier call on this object is stopped first, so only one
        // started login push is held at a time.
        if (mLoginPush != null) {
            mLoginPush.stop();
            mLoginPush = null;
        }

        mLoginPush = LoginUdpPush.getInstance();
        mLoginPush.setData(software, mSessionTag, mobile, password, isForceLogin);
        mLoginPush.start();
    }

    @Override
    public void getTC() {
        // A new push object is made on each call; one from an earlier call is not stopped, only
        // replaced in the field.
        mGetTCPush = new UdpGetTCPush();
        mGetTCPush.start();
    }

    @Override
    public void setTC(int tc) {
        mSetTCPush = new UdpSetTCPush(tc);
        mSetTCPush.start();
    }

    @Override
    public void getBalance() {
        mGetBalancePush = new UpdGetBalancePush();
        mGetBalancePush.start();
    }

    @Override
    public void logout() {
        mLogoutPush = new UpdLogOutPush();
        mLogoutPush.start();
    }

    @Override
    public void cancelHeartBeat() {
        // Only a heartbeat started through this object's heartBeat call can be stopped; without
        // one this does nothing.
        if (mHeartBeatPush != null) {
            mHeartBeatPush.stop();
            mHeartBeatPush = null;
        }
    }

    @Override
    public void appUserDel() {
        boolean boxVersion = BoxInfoManager.INSTANCE.checkVersion(EBoxVersion.B);
        //只有是B开头的盒子版本，才能走接口改密码
        if (App.Companion.isBoxingTongNet() && boxVersion) {
            // The delete push is created once and started again on later calls.
            if (mAppUserDelPush == null) {
                mAppUserDelPush = new UpdAppUserDelPush();
            }
            mAppUserDelPush.start();
        } else {
            EventBus.getDefault().post(new UpdatePwdEvent());
        }
    }
}
