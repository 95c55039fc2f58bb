// Stands in for the ChinaUMS UnifyPay plug-in's UnifyPayPlugin (com.chinaums.pppay.unify; vendor-distributed,
// no registry serves it). Billing stand-in: no UnifyPay payment is ever started, so the WeChat responses the
// app passes on have no one waiting for them and are dropped.
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();

    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    public WXListener getWXListener() {
        return (context, resp) -> { };
    }
}
