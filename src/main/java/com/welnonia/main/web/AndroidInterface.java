/*
 * JavaScript bridge that page scripts reach as the object named android once addJavaObject
 * registers it on an AgentWeb instance. Getters expose the signed-in user's mobile, token and
 * account from UserManager, recharge opens PayActivity, and get and post forward commands to
 * WebCmdManager. LAST_RECHARGE_MOBILE and PAY_EXTRA_MSG are static, so every bridge instance
 * shares them. Methods marked JavascriptInterface are invoked on a WebView background thread, so
 * goRecharge moves its work onto the UI thread and post hands its work to a Handler.
 */
package com.welnonia.main.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.welnonia.main.app.App;
import com.welnonia.main.constant.UrlConstant;
import com.welnonia.main.event.HomeTabChangeEvent;
import com.welnonia.main.udp.NetMode;
import com.welnonia.fisher.ui.activity.MainActivity;
import com.welnonia.main.ui.activity.PayActivity;
import com.welnonia.main.utils.UserManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

public class AndroidInterface {
    /**
     * Bound to the looper of the thread that constructs the bridge; post uses it to run commands
     * there.
     */
    private Handler handler = new Handler();
    private Handler mHandler = new Handler(Looper.getMainLooper());  //创建于主线程的handler
    private AgentWeb agent;
    private Context context;
    public static String LAST_RECHARGE_MOBILE = "";
    public static String PAY_EXTRA_MSG = "";

    /**
     * Private, so instances are made only through addJavaObject.
     */
    private AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    public static void addJavaObject(AgentWeb agentWeb, Context context) {
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(agentWeb, context));
    }

    /**
     * h5请求接口获取手机号
     */
    @JavascriptInterface
    public String getUserMobile() {
        // A non-empty last recharge number wins. doRecharge resets it to empty, so after a
        // recharge the user's own mobile is returned until something sets it again.
        if (!TextUtils.isEmpty(LAST_RECHARGE_MOBILE)) {
            //最后充值的手机号
            return LAST_RECHARGE_MOBILE;
        }
        return UserManager.INSTANCE.getMobile();
    }

    /**
     * h5请求接口获取自己的手机号
     */
    @JavascriptInterface
    public String getOwnerMobile() {
        return UserManager.INSTANCE.getMobile();
    }

    @JavascriptInterface
    public String getToken() {
        return UserManager.INSTANCE.getToken();
    }

    @JavascriptInterface
    public String getUserAccount() {
        return UserManager.INSTANCE.getCid();
    }

    @JavascriptInterface
    public void recharge(String mobile, String amount, String orderId, String extraMsg) {
        doRecharge(mobile, amount, orderId, extraMsg);
        UserManager.INSTANCE.isAuthed();
    }

    public void doRecharge(String mobile, String amount, String orderId, String extraMsg) {
        PAY_EXTRA_MSG = extraMsg;
        LAST_RECHARGE_MOBILE = "";
        PayActivity.Companion.launch(context, mobile, amount, orderId);
    }

    @JavascriptInterface
    public void goHome() {
        ActivityUtils.startActivity(MainActivity.class);
        // context must be an Activity here, since the cast fails otherwise.
        ActivityUtils.finishActivity((Activity) context);
    }

    @JavascriptInterface
    public String getBaseUrl() {
        return UrlConstant.INSTANCE.getRechargeBaseUrl();
    }

    /**
     * 当前网络类型是否为 BOXINGTONG
     */
    @JavascriptInterface
    public boolean isBoxingtongNet() {
        return App.Companion.getInstance().getNetType() == NetMode.BOXINGTONG;
    }

    @JavascriptInterface
    public void copy(String content) {
        try {
            // Any exception, including a failed cast or a null clipboard service, is caught, so
            // the call returns quietly to the page.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void rechargeSuccessful(String orderNo, String state) {
    }

    @JavascriptInterface
    public void rechargeFailed(String mobile, String orderId, String message) {
    }

    @JavascriptInterface
    public void goRecharge(final int index) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread: the hosting activity closes, and HomeTabChangeEvent
                // carries the tab index to event bus subscribers.
                ActivityUtils.finishActivity((Activity) context);
                EventBus.getDefault().post(new HomeTabChangeEvent(index));
            }
        });
    }

    @JavascriptInterface
    public String get(String cmd) {
        // Runs synchronously on the JavaScript bridge thread and returns the command result to the
        // page.
        return WebCmdManager.getInstance().exec(cmd);
    }

    @JavascriptInterface
    public void post(String cmd, String data) {
        // The command is queued on handler, so JavaScript returns at once and the work runs later
        // on that handler's thread.
        handler.post(() -> WebCmdManager.getInstance().exec(cmd, data));
    }

    @JavascriptInterface
    public String getVersion() {
        // Reports a fixed string rather than reading the package version.
        return "2.2.5";
    }
}
