/*
 * Receives push callbacks. A successful registration posts PushSuccessEvent with the resolved
 * channel. Pass-through messages are handled only while logged in: they are deduplicated by
 * message id and stored, then dispatched on a numeric "code" to network-control, logout and dialog
 * actions. Notification clicks are routed by code to the main screen, a landing page or a click
 * helper. Arriving notifications are deduplicated and stored, then handed to the superclass. The
 * state involved lives in UserCacheUtils (login) and AppRepository (seen-ID cache and message
 * center).
 */
package com.welnonia.fisher.push;

import android.content.Context;
import android.util.Log;

import com.welnonia.fisher.data.AppRepository;
import com.welnonia.fisher.enums.EMenuEnter;
import com.welnonia.fisher.enums.NetControlState;
import com.welnonia.fisher.event.BobyNotEnoughEvent;
import com.welnonia.fisher.event.NetworkControlChangeEvent;
import com.welnonia.fisher.event.PushSuccessEvent;
import com.welnonia.fisher.event.SelfVipLevelChangedEvent;
import com.welnonia.fisher.helper.PushMessageClickHelper;
import com.welnonia.fisher.ui.activity.DeviceDialogActivity;
import com.welnonia.fisher.ui.activity.LoginActivity;
import com.welnonia.fisher.ui.activity.LoginAgainDialogActivity;
import com.welnonia.fisher.ui.activity.MainActivity;
import com.welnonia.fisher.ui.activity.MaxConnectedDialogActivity;
import com.welnonia.fisher.ui.activity.NerWorkExceptionDialogActivity;
import com.welnonia.fisher.ui.activity.NetworkControlDialogActivity;
import com.welnonia.fisher.ui.activity.UpdatePwdDialogActivity;
import com.welnonia.fisher.utils.BroadcastUtils;
import com.welnonia.fisher.utils.LandingPageHelper;
import com.welnonia.fisher.utils.mmkv.UserCacheUtils;
import com.welnonia.lib.push.CommandMessage;
import com.welnonia.lib.push.MessageIntentHelper;
import com.welnonia.lib.push.PushChannel;
import com.welnonia.lib.push.PushClient;
import com.welnonia.lib.push.PushMessage;
import com.welnonia.lib.push.PushMessageReceiver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.lib.core.bean.TargetInfo;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyMessageReceiver extends PushMessageReceiver {


    @Override
    public void onCommandResult(Context context, CommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, CommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        if (AppUtils.isAppDebug()) {
            LogUtils.e("推送：" + GsonUtils.toJson(message));
        }
        // A result code of 0 means registration succeeded; other codes are logged in debug builds
        // only.
        if (message.getResultCode() == 0) {
            PushChannel channel = PushChannel.Companion.getChannel(message.getChannelId());
            Log.e("debug", "JPushUPSManager:regId:" + channel + "   " + PushClient.INSTANCE.getRegId(context, channel));
            EventBus.getDefault().post(new PushSuccessEvent(channel));
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, PushMessage message) {

        super.onReceivePassThroughMessage(context, message);
        if (AppUtils.isAppDebug()) {
            LogUtils.e("推送：进入透传消息方法:" + GsonUtils.toJson(message));
        }

        if (!UserCacheUtils.INSTANCE.isLogin()) {
            return;
        }

        /*保存重复数据*/
        boolean isSave = AppRepository.INSTANCE.saveRepeatPushMessageCache(message.getMessageId());
        // A false result means this message id was already recorded, so a repeated delivery stops
        // here and is neither stored nor acted on twice.
        if (!isSave) {
            return;
        }


        Map extra = message.getExtra();
        // Messages without extras have no code to dispatch on, so they return before being saved
        // to the message center.
        if (extra == null || extra != null && extra.size() == 0) {
            return;
        }


        if (AppUtils.isAppDebug()) {
            LogUtils.e("推送：接收到消息 透传：" + GsonUtils.toJson(message));
        }

        /*保存推送信息*/
        AppRepository.INSTANCE.saveMessageCenterInfo(message, extra);


        /*1001  开启/关闭网络管控
        1003  账号其他设备登录
        1004  已经达到最大并发
        1005  密码修改

                透传*/
        try {
            // Parsing through Float accepts a decimal text such as "1001.0" as well as "1001"; a
            // missing code throws a NullPointerException, which the catch below absorbs.
            int code = (int) Float.valueOf(extra.get("code").toString()).intValue();
            Map<String, Object> params = MessageIntentHelper.INSTANCE.getParams(extra);
            if (code == 1001) {
                // Same decimal-tolerant parsing as code; a missing cmd becomes "null" and fails to
                // parse.
                int cmd = (int) Double.parseDouble(String.valueOf(params.get("cmd")));
                BroadcastUtils.INSTANCE.setBirdIp(cmd);
                /*关闭*/
                if (cmd == NetControlState.CLOSE.getCmd()) {
                    NetworkControlDialogActivity.Companion.launch();
                } else {
                    // Any cmd other than CLOSE closes the control dialog, and the event below
                    // reports true only when cmd equals OPEN.
                    ActivityUtils.finishActivity(NetworkControlDialogActivity.class);
                }
                EventBus.getDefault().post(new NetworkControlChangeEvent(cmd == NetControlState.OPEN.getCmd()));
            } else if (code == 1003) {/*账号其他设备登录*/
                // The session is cleared before the UI choice, so the user is logged out whether
                // the app is in the foreground or not.
                UserCacheUtils.INSTANCE.logout();
                if (AppUtils.isAppForeground()) {
                    DeviceDialogActivity.Companion.launch();
                } else {
                    ActivityUtils.finishAllActivities();
                }
            } else if (code == 1004) {/*已经达到最大并发*/
                UserCacheUtils.INSTANCE.logout();
                if (AppUtils.isAppForeground()) {
                    MaxConnectedDialogActivity.Companion.launch();
                } else {
                    ActivityUtils.finishAllActivities();
                }
            } else if (code == 1005) {/*密码修改*/
                if (!UserCacheUtils.INSTANCE.isLogin()) {
                    LoginActivity.Companion.launch(0);
                    return;
                }
                UserCacheUtils.INSTANCE.logout();
                if (AppUtils.isAppForeground()) {
                    UpdatePwdDialogActivity.Companion.launch();
                } else {
                    ActivityUtils.finishAllActivities();
                }
            } else if (code == 3001) {

                // Without a "content" parameter the network-exception dialog is not shown.
                if (params != null && params.containsKey("content")) {
                    String s = params.get("content").toString();
                    NerWorkExceptionDialogActivity.Companion.launch(context, s);
                }

            } else if (code == 3002) {

                if (!UserCacheUtils.INSTANCE.isLogin()) {
                    return;
                }

                UserCacheUtils.INSTANCE.logout();
                // Logout has already happened at this point, so missing params still end the
                // session and close every activity.
                if (params == null) {
                    ActivityUtils.finishAllActivities();
                    return;
                }
                // Each of these keys must be present: a missing isForceShow fails the Boolean
                // unboxing and a missing title throws, and the catch below swallows the exception
                // after logout.
                boolean isForeceShow = (boolean) params.get("isForceShow");
                String title = params.get("title").toString();
                String content = params.get("content").toString();
                String btnText = params.get("btnText").toString();
                int btnEvent = (int) Double.parseDouble(String.valueOf(params.get("btnEvent")));
                // A forced prompt is shown even in the background; otherwise a background app only
                // closes its activities.
                if (isForeceShow) {/*强制登录*/
                    LoginAgainDialogActivity.Companion.launch(context, title, content, btnText, btnEvent);
                } else {
                    if (AppUtils.isAppForeground()) {/*不是强制登录*/
                        LoginAgainDialogActivity.Companion.launch(context, title, content, btnText, btnEvent);
                    } else {
                        ActivityUtils.finishAllActivities();
                    }
                }

            } else if (code == 3100) {
                /*vip等级修改 通知我的模块刷新数据*/
                EventBus.getDefault().post(new SelfVipLevelChangedEvent());
            } else if (code == 3110) {
                /*我的模块入口显示*/
                EMenuEnter.pushPost(GsonUtils.fromJson(
                        params.get("menuItems").toString(),
                        GsonUtils.getListType(String.class)));
            }

        } catch (Exception e) {
            if (AppUtils.isAppDebug()) {
                LogUtils.e("推送：接收到消息 透传：发生异常：" + e.getMessage());
            }
            e.printStackTrace();
        }

    }

    /*点击通知横幅时回调*/
    @Override
    public void onNotificationMessageClicked(Context context, PushMessage message) {
        /*点击是让通知消息消失掉*/
        NotificationUtils.cancel(message.getNotifyId());

        Map extra = message.getExtra();
        // Clicks without extras only cancel the notification.
        if (extra != null && extra.size() != 0) {
            try {
                int code = (int) Double.parseDouble(extra.get("code").toString());

                /*1000 UI切换
                3000 广播
                0 通知栏提醒*/
                if (code == 1000) {/*UI切换*/
                    // Code 1000 opens the main screen when logged in and the login screen
                    // otherwise.
                    if (UserCacheUtils.INSTANCE.isLogin()) {
                        MainActivity.Companion.launch(1, -1, true);
                    } else {
                        LoginActivity.Companion.launch(0);
                    }
                } else if (code == 3000) {/*广播*/
                    String scheme = extra.get("scheme").toString();
                    TargetInfo info = new TargetInfo();
                    info.setTargetUrl(scheme);
                    // The scheme string is wrapped as a TargetInfo target URL and resolved by the
                    // landing-page helper.
                    LandingPageHelper.INSTANCE.handle(null, info, false);
                } else if (code == 0) {/*通知栏提醒*/
                    PushMessageClickHelper.INSTANCE.start(null, extra);
                }
            } catch (Exception e) {
                // A parse or routing failure still cancels the notification again before the trace
                // is printed.
                NotificationUtils.cancel(message.getNotifyId());
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onNotificationMessageArrived(Context context, PushMessage message) {
        if (AppUtils.isAppDebug()) {
            LogUtils.e("推送：接收到消息 通知：" + GsonUtils.toJson(message) + "\nareNotificationsEnabled:" + NotificationUtils.areNotificationsEnabled());
        }

        // While logged out, super is not called for any notification.
        if (!UserCacheUtils.INSTANCE.isLogin()) {
            return;
        }

        /*保存重复数据*/
        boolean isSave = AppRepository.INSTANCE.saveRepeatPushMessageCache(message.getMessageId());
        if (!isSave) {
            return;
        }

         /*保存推送信息*/
        Map extra = message.getExtra();
        // Unlike the pass-through path, the message is saved before the extras check, so
        // notifications without extras still reach the message center.
        AppRepository.INSTANCE.saveMessageCenterInfo(message, extra);

        // With no extras, the notification goes straight to the superclass with no code handling.
        if (extra == null || extra != null && extra.size() == 0) {
            super.onNotificationMessageArrived(context, message);
            return;
        }


        // When the system has notifications disabled, the method returns without calling super and
        // without posting an event.
        if (!NotificationUtils.areNotificationsEnabled()) {
            return;
        }



        /*1000  提示余额不足，弹出充值弹层*/
        try {

            int code = (int) Double.parseDouble(extra.get("code").toString());

            // Code 1000 also posts BobyNotEnoughEvent; every parsed code then reaches super.
            if (code == 1000) {/*提示余额不足，弹出充值弹层*/
                EventBus.getDefault().post(new BobyNotEnoughEvent());
                super.onNotificationMessageArrived(context, message);
            } else {
                super.onNotificationMessageArrived(context, message);
            }

        } catch (Exception e) {
            // When parsing fails, super is never reached for this message.
            e.printStackTrace();

            if (AppUtils.isAppDebug()) {
                LogUtils.e("推送：接收到消息 透传：发生异常：" + e.getMessage());
            }
        }

    }
}
