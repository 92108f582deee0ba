/*
 * Foreground service that keeps the UDP link running: it holds a wake lock, watches connectivity
 * and screen-on, and carries out UdpManager calls requested through sticky EventBus events.
 * Callers use startService, which starts the service and posts a sticky event. Once onCreate
 * registers with EventBus, onUdpServiceEvent receives that event on the main thread, removes it,
 * and dispatches on its class to logout, heartbeat cancel, TC set or get, or alarm. A reconnect
 * after the first connectivity report, or any screen-on, triggers a network check whose result is
 * re-posted as NetChangeEvent. onDestroy undoes onCreate's registrations and closes the UDP
 * connection.
 */
package com.welnonia.main.udp.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.welnonia.main.app.App;
import com.welnonia.main.enums.UdpAlarmType;
import com.welnonia.main.service.ServiceHelper;
import com.welnonia.main.udp.BoxingtongNetConnect;
import com.welnonia.main.udp.NetMode;
import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.event.GetNetConfigEvent;
import com.welnonia.main.udp.event.NetChangeEvent;
import com.welnonia.main.udp.event.UdpAlarmEvent;
import com.welnonia.main.udp.event.UdpHeartBeatCancelEvent;
import com.welnonia.main.udp.event.UdpLogoutRequestEvent;
import com.welnonia.main.udp.event.UdpNetSettingEvent;
import com.welnonia.main.udp.event.UdpServiceEvent;
import com.welnonia.main.udp.receive.UdpReceive;
import com.welnonia.main.utils.BirdUtil;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.NetUtil;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;

/**
 * Udp 前台服务
 */
public class UdpService extends Service {

    /**
     * Screen-on receiver registered in onCreate and unregistered in onDestroy.
     */
    private MyReceiver mReceiver;
    //记录是否第一次收到网络状态，第一次不处理
    private boolean isFirstStart = true;

    /**
     * Connectivity subscription; disposed before re-subscribing and again in onDestroy.
     */
    private Disposable mNetChangeSubscribe;

    /**
     * Forwards each BoxingtongNetConnect result as a NetChangeEvent. The enable flag is not passed
     * on, and netMode may be null.
     */
    private BoxingtongNetConnect.BoxingtongNetChangeCallback networkListener = new BoxingtongNetConnect.BoxingtongNetChangeCallback() {
        @NotNull
        @Override
        public String tag() {
            return UdpService.class.getName();
        }

        @Override
        public void onChange(@Nullable NetMode netMode, boolean enable) {
            EventBus.getDefault().post(new NetChangeEvent(netMode));
        }
    };

    private Subscription subscribeAlarm;

    @Override
    public void onCreate() {
        super.onCreate();
        // The wake lock taken below is released in onDestroy, so the two calls must stay paired.
        LogUtil.i("UdpService onCreate");
        // 获取唤醒锁,保持cpu一直运行
        UdpReceive.acquireWakeLock();

        /* 注册接收器，监听亮屏 */
        mReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen-on broadcasts reach only receivers registered at runtime, not ones declared in
        // the manifest.
        registerReceiver(mReceiver, filter);

        registerNetChangeListener();

        // Registering triggers delivery of any sticky UdpServiceEvent that startService has
        // already posted.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i("UdpService onStartCommand");
        // Runs on every start command, so each startForegroundService call from startService is
        // followed by this promotion, which Android requires soon after such a start.
        ServiceHelper.INSTANCE.startForeground(this, 10003);
        // START_STICKY asks the system to recreate the service after it is killed; a fresh
        // instance runs onCreate again and again skips its first connectivity report.
        return START_STICKY;
    }

    @androidx.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressLint("MissingPermission")
    private void registerNetChangeListener() {
        // Disposes any earlier subscription so only one is active at a time.
        cancelNetSubscribe();

        ReactiveNetwork.create();
        mNetChangeSubscribe = ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    // The first emission is the state at subscription time rather than a change,
                    // so it is skipped.
                    if (isFirstStart) { //第一次进入
                        isFirstStart = false;
                    } else {
                        NetworkInfo.State mNetWork = connectivity.state();
                        // States other than CONNECTED and DISCONNECTED, such as CONNECTING, are
                        // ignored.
                        if (mNetWork == NetworkInfo.State.CONNECTED) {
                            LogUtil.logNetChangeLog1("状态：网络连接成功" + "\n" + "SSID:" + NetUtil.getSSID() + "\n" + "开始检测网络类型");
                            checkoutBoxingtongNet();
                        } else if (mNetWork == NetworkInfo.State.DISCONNECTED) {
                            LogUtil.logNetChangeLog1("状态：网络断开连接");
                            // On disconnect, the stored bird IP is cleared through BirdUtil.
                            BirdUtil.INSTANCE.setBirdIp(App.Companion.getInstance(), "");
                        }
                    }
                });
    }

    /**
     * Called on reconnect and on each screen-on; the check's result reaches EventBus through
     * networkListener.
     */
    private void checkoutBoxingtongNet() {
        BoxingtongNetConnect.INSTANCE.registerNetChangeListener(networkListener);
        BoxingtongNetConnect.INSTANCE.checkNet(false);
    }

    private void cancelNetSubscribe() {
        if (mNetChangeSubscribe != null && !mNetChangeSubscribe.isDisposed()) {
            mNetChangeSubscribe.dispose();
        }
    }

    /**
     * Undoes what onCreate set up and also closes the UDP connection.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // 关闭 UDP 连接
        UdpManager.getInstance().udpDissConnected();
        // 释放唤醒锁
        UdpReceive.releaseWakeLock();

        // onCreate always registers, so this unregister has a matching registration.
        EventBus.getDefault().unregister(this);

        cancelNetSubscribe();

        BoxingtongNetConnect.INSTANCE.unregisterNetChangeListener(networkListener);

    }

    /**
     * With sticky = true, the latest sticky UdpServiceEvent is delivered at registration. EventBus
     * keeps one sticky event per class, so two events of the same class posted before the service
     * registers arrive as only the later one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUdpServiceEvent(UdpServiceEvent event) {
        // Removed first so that a later registration, for example after the service is recreated,
        // does not run the same request again.
        EventBus.getDefault().removeStickyEvent(event);
        // Dispatch is by concrete event class; a UdpServiceEvent of any other class is consumed
        // and does nothing.
        if (event instanceof UdpLogoutRequestEvent) {
            // 注销请求事件
            UdpManager.getInstance().logout();
        } else if (event instanceof UdpHeartBeatCancelEvent) {
            // 心跳取消事件
            UdpManager.getInstance().cancelHeartBeat();
        } else if (event instanceof UdpNetSettingEvent) {
            // 网络设置事件
            int cmd = ((UdpNetSettingEvent) event).getCmd();
            UdpManager.getInstance().setTC(cmd);
        } else if (event instanceof GetNetConfigEvent) {
            // 获取网络设置事件
            UdpManager.getInstance().getTC();
        } else if (event instanceof UdpAlarmEvent) {
            UdpAlarmType alarmType = ((UdpAlarmEvent) event).getAlarmType();
            showAlarmDialog(alarmType);
        }
    }

    /**
     * Starts the service and then posts the event. Posting is sticky, so the service still
     * receives it once it registers. A null event only starts the service.
     */
    public static void startService(Context context, Object event) {
        Intent intent = new Intent(context, UdpService.class);
        // From Android O, a background app must use startForegroundService, which obliges the
        // service to call startForeground soon after; onStartCommand does that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

        if (event != null) {
            EventBus.getDefault().postSticky(event);
        }
    }

    private void showAlarmDialog(UdpAlarmType alarmType) {
    }

    /**
     * Inner, non-static class so onReceive can call the service's checkoutBoxingtongNet.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtil.i("UdpService MyReceiver change action：" + action);
            Log.i("debug", "UdpService MyReceiver change action：" + action);
            // The filter admits only ACTION_SCREEN_ON, so this branch runs for every delivered
            // intent.
            if (action.equals(Intent.ACTION_SCREEN_ON)) {//亮屏
                LogUtil.i("UdpService   ACTION_SCREEN_ON");
                checkoutBoxingtongNet();
            }
        }
    }

}
