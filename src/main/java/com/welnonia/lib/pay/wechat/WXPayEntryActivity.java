/*
 * Receives WeChat SDK callbacks through an Activity. onCreate and onNewIntent hand each incoming
 * intent to the SDK, which calls onResp. A payment response is relayed to the listener held by
 * PayHelper.INSTANCE, and the screen closes.
 */
package com.welnonia.lib.pay.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welnonia.lib.pay.PayHelper;
import com.welnonia.lib.pay.PayType;
import com.welnonia.lib.pay.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            // The listener is gone when the process was recreated in the meantime; just close.
            if (PayHelper.INSTANCE.getPayListener() == null) {
                finish();
                return;
            }
            // Each branch calls finish before the listener, so the activity is already closing
            // when the callback runs.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                finish();
                PayHelper.INSTANCE.getPayListener().onSuccessful(PayType.WX);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                finish();
                // A user cancel is reported with code -101 and an empty message instead of the
                // SDK's own code.
                PayHelper.INSTANCE.getPayListener().onFail(PayType.WX, -101, "");
            } else {
                finish();
                PayHelper.INSTANCE.getPayListener().onFail(PayType.WX, baseResp.errCode, baseResp.errStr);
            }
        }
    }
}
