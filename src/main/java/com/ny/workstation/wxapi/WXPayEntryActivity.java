/*
 * Receives WeChat Pay results and turns them into navigation, a toast and a call to the payment
 * plugin. onCreate registers the SDK api, passes the launch intent to handleIntent and opens the
 * purchases order screen with state 0. onNewIntent passes later intents to the same api. onResp
 * holds all the result logic, and onReq does nothing.
 */
package com.ny.workstation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.chinaums.pppay.unify.UnifyPayPlugin;

/**
 * Receives the WeChat Pay result callback.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private ImageButton btn_jixugouwu;
    private LinearLayout layout_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        Intent intent = new Intent(this, PurchasesOrderActivity.class);
        intent.putExtra("state", 0);
        startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Passes the new intent directly. The setIntent call above still keeps getIntent in step
        // for later callers.
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "";
        // errCode is read from the base response with no type check first, so any response type
        // with code 0, -1 or -2 opens MainActivity.
        int errCode = resp.errCode;
        if (errCode == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            result = "支付成功";
        } else if (errCode == -1) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            result = "支付失败";
        } else if (errCode == -2) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            result = "已取消支付";
        }

        // Only pay responses show the toast. For a pay response whose code is not 0, -1 or -2,
        // result is still the empty string here.
        if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            MyToastUtil.showShortMessage(result);
        }
        Log.d("onError", GsonUtils.getInstance().toJson(resp));
        // Every response reaches the plugin's WeChat listener, whatever its type or code.
        UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, resp);
    }

    @Override
    public void onReq(BaseReq req) {
    }

}
