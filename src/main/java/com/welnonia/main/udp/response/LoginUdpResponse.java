/*
 * Handles a login reply. On success it stores the auth flag, posts a success UdpLoginEvent,
 * reports success to LoginUdpPush, destroys that push and starts the heartbeat through UdpManager.
 * On failure it maps the reason text to a UdpLoginResultType and only reports that to
 * LoginUdpPush.
 */
package com.welnonia.main.udp.response;

import com.welnonia.main.udp.UdpManager;
import com.welnonia.main.udp.bean.UdpResponseModel;
import com.welnonia.main.udp.enums.UdpLoginResultType;
import com.welnonia.main.udp.event.UdpLoginEvent;
import com.welnonia.main.udp.impl.LoginUdpPush;
import com.welnonia.main.utils.LogUtil;
import com.welnonia.main.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class LoginUdpResponse extends AbsBaseUdpResponse {

    @Override
    public void handle(UdpResponseModel model) {
        // Success is decided by AbsBaseUdpResponse: the result must equal "success".
        if (isSuccessful(model)) {
            // 保存登录信息
            UserManager.INSTANCE.saveUserAuth(model.getIsAuth());
            // 登录成功
            // 发送登录成功事件
            EventBus.getDefault().post(new UdpLoginEvent(UdpLoginResultType.SUCCESSED, model.isNew()));
            // 处理登录结果
            handleResponse(UdpLoginResultType.SUCCESSED);
            // 注销推送
            LoginUdpPush.getInstance().destroy();
            // 注册心跳
            UdpManager.getInstance().heartBeat();
        } else {
            // 登录失败
            String reason = model.getReason();
            LogUtil.iTag(getClass().getSimpleName(), "reason=" + reason);
            // Reasons are compared exactly and case-sensitively, so any other text, such as
            // "Passwd Error", becomes UNKNOWN_ERROR. A null reason throws NullPointerException
            // here, after it has been logged.
            if (reason.equals("sync account")) {
                handleResponse(UdpLoginResultType.SYNC_ACCOUNT);
            } else if (reason.equals("passwd error")) {
                handleResponse(UdpLoginResultType.PASSWD_ERROR);
            } else if (reason.equals("broadcastID error")) {
                handleResponse(UdpLoginResultType.BROADCAST_ID_ERROR);
            } else if (reason.equals("device error")) {
                handleResponse(UdpLoginResultType.DEVICE_ERROR);
            } else if (reason.equals("maxconn error")) {
                handleResponse(UdpLoginResultType.MAX_CONN_ERROR);
            } else {
                handleResponse(UdpLoginResultType.UNKNOWN_ERROR);
            }
            LogUtil.i("UDP service login reason" + model.getReason());
        }
    }

    /**
     * The success path and every failure path report through this one LoginUdpPush instance call.
     */
    private void handleResponse(UdpLoginResultType resultType) {
        LoginUdpPush.getInstance().handleResponse(resultType);
    }

}
