/*
 * Handles WeChat callbacks that follow a mini-program launch. onCreate registers the SDK api,
 * passes the launch intent to handleIntent, and then opens the purchases order screen with state
 * 0. onNewIntent sends later intents through the same api. onResp ignores any other response type,
 * turns the errCode into navigation and a toast, and forwards the response to UnifyPayPlugin's
 * WeChat listener.
 */
package com.ny.workstation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.ny.workstation.R;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.chinaums.pppay.unify.UnifyPayPlugin;

/**
 * Receives WeChat callbacks, e.g. the result of launching a mini program.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "debug";
    private Button button;

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"WXEntryActivity --- onCreate");
        setContentView(R.layout.activity_wxpay_entry);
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
        Log.d(TAG,"WXEntryActivity --- onNewIntent");
        // Replacing the stored intent makes getIntent on the next line return this new intent
        // rather than the one that first launched the activity.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG,"WXEntryActivity --- onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG,"WXEntryActivity --- onResp");
        // Responses of any other type return here, so they get no toast and are not forwarded to
        // the payment plugin.
        if(baseResp.getType() != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)
            return;

        WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
        String text = "";
        int errCode = launchMiniProResp.errCode;
        // Codes 0, -1 and -2 are the SDK's success, general-error and user-cancel codes. Each
        // returns to MainActivity with its own message.
        if (errCode == 0) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            text = "支付成功";
        } else if (errCode == -1) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            text = "支付失败";
        } else if (errCode == -2) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            text = "已取消支付";
        }

        // Empty only when errCode matched none of the three branches, and then no toast is shown.
        if(!text.isEmpty()){
            MyToastUtil.showShortMessage(text);
        }
        Log.d("onError", GsonUtils.getInstance().toJson(launchMiniProResp));
        // Every mini-program response is forwarded here, whatever its errCode.
        UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, launchMiniProResp);
    }

}
