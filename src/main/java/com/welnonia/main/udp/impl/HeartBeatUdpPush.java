/*
 * Singleton that sends heartbeats and runs a timeout timer. Each start sends a new heartbeat, and
 * if no timer is live it starts one that ticks every 30 seconds for three ticks. Ticks 0 and 1
 * call start again to resend. Tick 2 triggers auto-login and cancels the timer. stop disposes the
 * timer, so the next start begins a fresh cycle.
 */
package com.welnonia.main.udp.impl;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpHeartBeat;
import com.welnonia.main.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HeartBeatUdpPush extends AbsUdpPushMessages{

    private static HeartBeatUdpPush mInstance;

    private Disposable timeOutTimer;
    private  boolean isConnection = false;
    private boolean isConnected = false;
    private HeartBeatUdpPush(){

    }

    /**
     * Creates the single instance on first call, checking again under the class lock.
     */
    public static HeartBeatUdpPush getInstance(){
        if (mInstance == null) {
            synchronized (HeartBeatUdpPush.class) {
                if (mInstance == null) {
                    mInstance = new HeartBeatUdpPush();
                }
            }
        }
        return mInstance;
    }

    @Override
    public synchronized void start() {
        LogUtil.i("heartbeat start");
        UdpHeartBeat heartBeat = new UdpHeartBeat();
        UdpManager.getInstance().push(heartBeat);
        // When a timer is already live, start only sends the heartbeat, so the resends from tick
        // callbacks don't stack new timers.
        if (timeOutTimer != null && !timeOutTimer.isDisposed()){
            return;
        }
        LogUtil.i("heartbeat timer start");
        // Ticks at 30, 60 and 90 seconds emit 0, 1 and 2; take(3) completes the sequence after 2.
        timeOutTimer = Observable.interval(30,30, TimeUnit.SECONDS)
                .take(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips a tick that arrives after cancelTimeoutTimer has cleared the
                        // field.
                        if (timeOutTimer == null){
                            return;
                        }
                        LogUtil.i("heartbeat time is ="+aLong);
                        // Value 2 is the third tick, about 90 seconds after the timer began; by
                        // then three heartbeats have gone out: the first one and two resends.
                        if (aLong == 2){
                            LogUtil.i("heartbeat time end");
                            UdpManager.getInstance().autoLogin();
                            cancelTimeoutTimer();
                        }else{
                            LogUtil.i("heartbeat time restart");
                            HeartBeatUdpPush.this.start();
                        }
                    }
                });
    }

    /**
     * 取消定时器
     */
    private  void cancelTimeoutTimer(){
        isConnection  = false;
        // Disposing and nulling the field lets the next start create a new timer.
        if (timeOutTimer != null && !timeOutTimer.isDisposed()){
            timeOutTimer.dispose();
            timeOutTimer = null;
        }
    }

    @Override
    public void stop() {
        LogUtil.i("heartbeat time cancel");
        cancelTimeoutTimer();
    }
}
