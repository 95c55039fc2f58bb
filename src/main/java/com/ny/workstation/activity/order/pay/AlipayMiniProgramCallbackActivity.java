/*
 * Handles the return from an Alipay mini program payment. onCreate fills a table of four-digit
 * result codes, then reads the errCode query parameter from the launching intent's data URI,
 * toasts the matching text and opens PurchasesOrderActivity with state 0. Any exception on that
 * path, including one from a missing data URI, is shown in a modal dialog instead.
 */
package com.ny.workstation.activity.order.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import com.ny.workstation.R;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.utils.MyToastUtil;

import java.util.HashMap;

public class AlipayMiniProgramCallbackActivity extends AppCompatActivity {
    /**
     * Maps each result code to its display text. initPayResultCode fills it and must run before
     * getResultMsg, or every lookup gets the fallback text.
     */
    public HashMap<String, String> payResultCode = new HashMap<>();

    /**
     * A non-empty code is trimmed before lookup, so " 2003 " finds the entry for 2003. A null,
     * empty or unlisted code such as 5555 gets the fallback text.
     */
    private String getResultMsg(String state) {
        if (!TextUtils.isEmpty(state)) {
            state = state.trim();
        }
        state = payResultCode.get(state);
        if (TextUtils.isEmpty(state)) {
            state = "状态不存在";
        }
        return state;
    }

    private void initPayResultCode() {
        payResultCode.put("0000", "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果。");
        payResultCode.put("1000", "用户取消支付");
        payResultCode.put("1001", "参数错误");
        payResultCode.put("1002", "网络连接错误");
        payResultCode.put("1003", "支付客户端未安装");
        payResultCode.put("2001", "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002", "订单号重复");
        payResultCode.put("2003", "订单支付失败");
        payResultCode.put("9999", "其他支付错误");
    }

    private void showMsg() {
        if (getIntent() != null) {
            try {
                // getData() is null when the activity is started without a URI, and the
                // NullPointerException that follows lands in the catch below.
                Uri uri = getIntent().getData();
                uri.toString();
                String errCode = uri.getQueryParameter("errCode");
                uri.getQueryParameter("errStr");
                MyToastUtil.showShortMessage(getResultMsg(errCode));
                Intent i = new Intent(AlipayMiniProgramCallbackActivity.this, PurchasesOrderActivity.class);
                i.putExtra("state", 0);
                startActivity(i);
            } catch (Exception e) {
                e.getStackTrace();
                showMsgDialog(e.getMessage());
            }
        }

    }

    /**
     * Posts to the UI thread. The dialog cannot be closed by touching outside it, only by its
     * single button.
     */
    private void showMsgDialog(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = new AlertDialog.Builder(AlipayMiniProgramCallbackActivity.this)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_mini_program_callback);
        initPayResultCode();
        showMsg();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
