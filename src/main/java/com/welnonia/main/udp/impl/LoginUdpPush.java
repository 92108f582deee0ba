/*
 * Singleton that sends the login message and reacts to the result code. setData stores the
 * credentials, broadcast id and flags that start uses to build a UdpLogin. start then schedules a
 * one-second wait poll, and handleResponse cancels it and, depending on the code, retries or posts
 * a UdpLoginEvent. The retry counters are static, and every handler runs on the main looper.
 */
package com.welnonia.main.udp.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpLogin;
import com.welnonia.main.udp.enums.UdpLoginResultType;
import com.welnonia.main.udp.event.UdpLoginEvent;
import com.welnonia.main.udp.ex.UdpException;
import com.welnonia.main.udp.receive.UdpReceive;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class LoginUdpPush extends AbsUdpPushMessages {

    private static LoginUdpPush mInstance;
    private boolean isForceLogin;
    public static LoginUdpPush getInstance() {
        if (mInstance == null) {
            synchronized (LoginUdpPush.class) {
                if (mInstance == null) {
                    mInstance = new LoginUdpPush();
                }
            }
        }
        return mInstance;
    }

    /**
     * Counts are compared with ">", so a limit of 5 allows six retries before a report.
     */
    private static final int MAX_SYNC_ACCOUNT_COUNT = 5;
    private static final int MAX_BROADCAST_ID_ERROR_COUNT = 5;
    private static final int MAX_WAIT_RESPONSE_COUNT = 5;
    private static int syncAccountCount = 0;
    private static int broadcastIdErrorCount = 0;
    private static int waitResponseCount = 0;
    private String mobile;
    private String password;
    private String lastBroadCastId;

    private Handler syncAccountHandler = new Handler(Looper.getMainLooper());
    private boolean isAutoLogin;
    /**
     * Resends the login using whatever setData last stored.
     */
    private Runnable syncAccountRunnable = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };
    private Handler broadcastIdErrorHandler = new Handler(Looper.getMainLooper());
    /**
     * Registers a callback that, on the next received packet, replaces only the broadcast id
     * through setData, keeping the stored credentials and flags, and then starts receiving. It
     * does not itself resend the login.
     */
    private Runnable broadcastIdErrorRunnable = new Runnable() {
        @Override
        public void run() {
            //重新接收broadcastID并更新登录数据
            UdpReceive.getInstance().addOnUdpReceiveCallback((s, remoteAddress, broadcastId) -> setData(isAutoLogin,broadcastId,mobile,password,isForceLogin));
            UdpReceive.getInstance().receive();
        }
    };

    /**
     * Must run before start; start returns silently while mobile or password is empty.
     */
    public void setData(boolean autoLogin,String lastBroadCastId, String mobile, String password,boolean isForceLogin) {
        this.lastBroadCastId = lastBroadCastId;
        this.mobile = mobile;
        this.password = password;
        this.isAutoLogin = autoLogin;
        this.isForceLogin = isForceLogin;
    }

    private LoginUdpPush() {
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            return;
        }
        // An auto-login is skipped when the user manager reports no logged-in user.
        if (isAutoLogin && !UserManager.INSTANCE.isLogin()) {
            return;
        }
        UdpLogin loginUdpSend = new UdpLogin(lastBroadCastId, mobile, password,isForceLogin);
        UdpManager.getInstance().push(loginUdpSend);
        // After destroy the handler is null, so no wait poll is scheduled.
        if (waitResponseHandler != null) {
            waitResponseHandler.postDelayed(waitResponseRunnable, 1000);
        }
    }

    private boolean checkAccount() throws Exception{
        // Only auto-login is checked: it throws when the user is not logged in or the stored
        // mobile or password is empty, and otherwise it returns true.
        if (isAutoLogin){
            if (!UserManager.INSTANCE.isLogin()){
                throw new UdpException("帐号未登录");
            }
            String mobile = UserManager.INSTANCE.getMobile();
            String password = UserManager.INSTANCE.getPassword();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)){
                throw new UdpException("帐号或密码不存在");
            }
        }
       return true;
    }

    private Handler waitResponseHandler = new Handler(Looper.getMainLooper());
    private Runnable waitResponseRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run is one second after start with count 0, and each run increments
            // and reposts until the count is 6. The seventh run resets the count to 0, about seven
            // seconds in, and the poll only logs. handleResponse removes the pending run but
            // leaves the static count, so a later wait carries on from it.
            if (waitResponseCount > MAX_WAIT_RESPONSE_COUNT) {
                waitResponseCount = 0;
            } else {
                waitResponseCount++;
                LogUtil.i("UDP service login wait response count " + waitResponseCount);
                waitResponseHandler.postDelayed(this, 1000);
            }
        }
    };

    public void handleResponse(UdpLoginResultType udpLoginResultType) {
        LogUtil.iTag(this.getClass().getSimpleName(),"handleResponse="+udpLoginResultType.getType());
        // Cancels the wait poll first, whatever the code. SUCCESSED falls to default and gets no
        // handling here.
        waitResponseHandler.removeCallbacks(waitResponseRunnable);
        switch (udpLoginResultType) {
            case SYNC_ACCOUNT:
                syncAccount();
                break;
            case PASSWD_ERROR:
                passwordError();
                break;
            case UNKNOWN_ERROR:
                unknowError();
                break;
            case BROADCAST_ID_ERROR:
                broadcastIdError();
                break;
            case DEVICE_ERROR:
                deviceError();
                break;
            case MAX_CONN_ERROR:
                maxConnError();
                break;
            default:
                break;
        }
    }

    private void maxConnError() {

        // Only this event and DEVICE_ERROR carry the auto-login flag; the other error events leave
        // it false.
        EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.MAX_CONN_ERROR).setAutoLogin(isAutoLogin));

    }

    private void deviceError() {
        EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.DEVICE_ERROR).setAutoLogin(isAutoLogin));
    }

    private void broadcastIdError() {
        // Trace: errors 1 to 6 raise the count to 6, each with a one-second re-receive, and error
        // 7 posts the event. The count is then left at 5, not 0, so later errors alternate one
        // retry with one report.
        if (broadcastIdErrorCount > MAX_BROADCAST_ID_ERROR_COUNT) {
            broadcastIdErrorCount = MAX_BROADCAST_ID_ERROR_COUNT;
            EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.BROADCAST_ID_ERROR));
            return;
        }
        broadcastIdErrorCount++;
        broadcastIdErrorHandler.postDelayed(broadcastIdErrorRunnable,1000);
    }

    private void unknowError() {
        LogUtil.i("UDP service login unknowError");
        EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.UNKNOWN_ERROR));
    }

    private void passwordError() {
        EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.PASSWD_ERROR));
        LogUtil.i("UDP service login password error ");
    }


    private void syncAccount() {
        // Trace: responses 1 to 6 raise the count to 6, each with a resend a second later, and
        // response 7 posts the event and resets the count to 0, so a new round of six retries
        // follows.
        if (syncAccountCount > MAX_SYNC_ACCOUNT_COUNT) {
            syncAccountCount = 0;
            EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.SYNC_ACCOUNT));
            LogUtil.i("UDP service login syncAccountCount" + syncAccountCount);
        } else {
            syncAccountCount++;
            syncAccountHandler.postDelayed(syncAccountRunnable, 1000);
        }
    }

    /**
     * Clears the singleton so getInstance builds a fresh one, and removes pending runnables before
     * nulling each handler, so nothing queued runs later.
     */
    public void destroy(){
        mInstance = null;
        syncAccountHandler.removeCallbacks(syncAccountRunnable);
        syncAccountHandler = null;
        broadcastIdErrorHandler.removeCallbacks(broadcastIdErrorRunnable);
        broadcastIdErrorHandler = null;
        waitResponseHandler.removeCallbacks(waitResponseRunnable);
        waitResponseHandler = null;
    }
}
