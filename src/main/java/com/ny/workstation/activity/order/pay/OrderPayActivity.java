/*
 * Runs the order payment screen: it loads the order's balance details, lets the user pick at most
 * one of balance payment or three online payment options, and submits through OrderPayPresenter.
 * Checkbox clicks go through checkPayType, which keeps the boxes mutually exclusive and records
 * the choice in mPayType; checkIsPay then decides which panels show and whether the pay button is
 * enabled. Balance payment needs an operation password and an SMS code, and the code's resend
 * countdown runs on mHandler. Online payment hands the server's pay link to the Alipay, WeChat or
 * UnionPay SDK according to the stored platform code. mPresenter is created in initData and must
 * exist before any click or callback arrives.
 */
package com.ny.workstation.activity.order.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.order.purchases.PurchasesOrderActivity;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;
import com.ny.workstation.bean.PayMsgBean;
import com.ny.workstation.bean.PayResult;
import com.ny.workstation.bean.PaySendCodeBean;
import com.ny.workstation.bean.PaySubmitBean;
import com.ny.workstation.bean.PaySubmitResultBean;
import com.ny.workstation.utils.DoubleUtils;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.view.MyMsgDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the OrderPayContract.View. The presenter pulls request parameters from getParams and
 * getToPayParams and pushes responses back through the set* callbacks.
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_payType1)
    public RelativeLayout mRlPayType1;
    @BindView(R.id.cb_payType1)
    public CheckBox mCbPayType1;
    @BindView(R.id.rl_payType2)
    public RelativeLayout mRlPayType2;
    @BindView(R.id.cb_payType2)
    public CheckBox mCbPayType2;
    @BindView(R.id.rl_payType3)
    public RelativeLayout mRlPayType3;
    @BindView(R.id.cb_payType3)
    public CheckBox mCbPayType3;
    @BindView(R.id.rl_payType4)
    public RelativeLayout mRlPayType4;
    @BindView(R.id.cb_payType4)
    public CheckBox mCbPayType4;
    /**
     * Acts as the pay button; its enabled state is recomputed by checkIsPay after every checkbox
     * click and every text change in the password or code field.
     */
    @BindView(R.id.ll_pay)
    public LinearLayout mLlPay;
    @BindView(R.id.ll_toPayMoney)
    public LinearLayout mLlToPayMoney;
    @BindView(R.id.tv_myBalance)
    public TextView mTvMyBalance;
    @BindView(R.id.tv_totalMoney)
    public TextView mTvTotalMoney;
    @BindView(R.id.tv_payMoney)
    public TextView mTvPayMoney;
    @BindView(R.id.tv_availableBalance)
    public TextView mTvAvailableBalance;
    /**
     * Holds the password and code inputs; shown only while balance payment is selected and
     * affordable.
     */
    @BindView(R.id.ll_pwd)
    public LinearLayout mLlPwd;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.tv_getCode)
    public TextView mTvGetCode;

    /**
     * Shown instead of the password panel when a terminal purchase costs more than the available
     * margin.
     */
    @BindView(R.id.tv_balanceInsufficient)
    public TextView mTvBalanceInsufficient;

    @BindView(R.id.et_code)
    public EditText mEtCode;

    @BindView(R.id.tv_toPayMoney)
    public TextView mTvToPayMoney;

    private String mOrderId;//未支付订单id
    private PayMsgBean.ResultBean.FormBean mDataBean;//需要支付的货品信息
    private String mFrom;//从什么页面过来的


    /**
     * Sets msg.what for Alipay results posted from the background pay thread, so handleMessage can
     * tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Created in initData; clicks and onDestroy dereference it, so it must be set before either
     * runs.
     */
    private OrderPayPresenter mPresenter;
    private MyMsgDialog mDialog;//到账余额不足提示弹窗
    private MyMsgDialog mPayDialog;//支付结果提示弹窗


    /**
     * 支付需要传参的Map集合
     */
    private Map<String, Integer> mPayType = new TreeMap<>();//需要传输的支付类型的map集合

    /**
     * 支付宝支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private Handler mPayHandler = new Handler() {
        // Runs on the main thread, because the no-arg Handler binds to the looper of the thread
        // that builds the activity; this lets the Alipay result touch views and start activities.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in payByAliPay; PayResult reads
                    // the status and result fields from it.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The status code picks the toast; only "9000" counts as success and leaves
                    // this screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MyToastUtil.showShortMessage("支付成功");
                        // After success, opens the order list with state 0 and finishes, so back
                        // does not return to a paid order.
                        Intent intent = new Intent(OrderPayActivity.this, PurchasesOrderActivity.class);
                        intent.putExtra("state", 0);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // "8000" and "6004" both mean the outcome is unknown, so the user is
                            // told to check the order list instead of being shown a failure.
                            MyToastUtil.showShortMessage("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            MyToastUtil.showShortMessage("订单支付失败");
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            MyToastUtil.showShortMessage("重复请求");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            MyToastUtil.showShortMessage("用户中途取消");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            MyToastUtil.showShortMessage("网络连接出错");
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            MyToastUtil.showShortMessage("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        } else {
                            MyToastUtil.showShortMessage("其它支付错误");
                        }
                    }
                    // For every non-success status the screen stays open, so the user can choose a
                    // method and pay again.
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 验证码倒计时需要本的倒计时计时器
     */
    private double mTime = 120;
    /**
     * Drives the code-resend countdown; onDestroy removes mRunnable from it.
     */
    public Handler mHandler = new Handler();
    /**
     * Each run counts mTime down by one and reposts itself one second later. For example, with
     * mTime set to 60 by setCodeResult, the label reads 59, 58 and so on, and on the 60th tick
     * mTime hits 0, is reset to 120 and the button is re-enabled.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mTime--;
            if (mTime == 0) {
                mTime = 120;
                mTvGetCode.setEnabled(true);
                mTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_layout));
                mTvGetCode.setText("重新获取验证码");
                // Removes any copy still queued, so a countdown started by a second successful
                // send cannot keep ticking after the reset.
                mHandler.removeCallbacks(mRunnable);
            } else {
                mTvGetCode.setText((int) mTime + "秒后重新获取验证码");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay;
    }

    /**
     * Reads the order id and origin from the intent, then starts with the pay button disabled and
     * all optional panels hidden until a method is chosen.
     */
    @Override
    public void initView() {
        mTvTitle.setText("订单支付");
        // mOrderId feeds every request built in getParams and getToPayParams; it may be null if
        // the extra is missing.
        mOrderId = getIntent().getStringExtra("orderId");
        // mFrom decides where back navigation goes and whether the balance limit in checkIsPay
        // applies.
        mFrom = getIntent().getStringExtra("from");
        mLlPay.setEnabled(false);
        mLlPwd.setVisibility(View.GONE);
        mLlToPayMoney.setVisibility(View.GONE);
        mTvBalanceInsufficient.setVisibility(View.GONE);
        // Re-evaluates the pay button on each edit, since balance payment needs both a password
        // and a code.
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkIsPay();
            }
        });
        // Same check for the SMS code field.
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkIsPay();
            }
        });
    }

    @Override
    public void initData() {
        // The presenter is built before any request; getPayMsg's response arrives in
        // setBalanceData.
        mPresenter = new OrderPayPresenter(this);
        mPresenter.start();
        mPresenter.getPayMsg();
    }


    /**
     * Routes all clicks, including checkbox clicks; a checkbox has already toggled itself when
     * this runs, so checkPayType sees the new state.
     */
    @OnClick({R.id.layout_back, R.id.ll_pay, R.id.tv_getCode, R.id.cb_payType1, R.id.cb_payType2, R.id.cb_payType3, R.id.cb_payType4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回上一层
                // A terminal purchase returns by finishing; any other origin opens the order list
                // on tab 2.
                if ("TerminalToPurchasesActivity".equals(mFrom)) {//从终端采购过来
                    finish();
                } else {//从购买页面过来
                    toPurchasesOrderActivity(2);
                }
                break;
            case R.id.ll_pay://支付
                // Balance payment submits getToPayParams; any other selection starts an online
                // payment using the platform code stored in mPayType.
                if (mCbPayType1.isChecked()) {//余额支付
                    mPresenter.toPay();
                } else {//在线支付
                    Integer value = mPayType.get("paymentPlatform");
                    mPresenter.onlinePay();
                }
                break;
            // A code is sent only once a password is entered, because getParams("sendCode") sends
            // the trimmed password with the request.
            case R.id.tv_getCode://获取验证码
                if (mEtPassword.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showShortMessage("操作密码不能为空");
                } else {
                    mPresenter.getPhoneCode();
                }
                break;
            // Each checkbox passes its position so checkPayType can keep the choice exclusive.
            case R.id.cb_payType1://余额支付
                checkPayType(1);
                break;
            case R.id.cb_payType2://在线支付-云闪付
                checkPayType(2);
                break;
            case R.id.cb_payType3://在线支付-支付宝
                checkPayType(3);
                break;
            case R.id.cb_payType4://在线支付-微信
                checkPayType(4);
                break;
        }

    }

    /**
     * 返回按钮监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title-bar back button. Other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same origin check as the title-bar back button, and returning true stops
            // the default back action.
            if ("TerminalToPurchasesActivity".equals(mFrom)) {//从终端采购过来
                finish();
            } else {//从购买页面过来
                toPurchasesOrderActivity(2);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回订单列表
     *
     * @param check 展示的订单列表Tab
     */
    private void toPurchasesOrderActivity(int check) {
        // The check value picks the order list tab: 0 after a successful or insufficient-balance
        // outcome, 2 when leaving or after a failed info request.
        Intent intent = new Intent(OrderPayActivity.this, PurchasesOrderActivity.class);
        intent.putExtra("state", check);
        startActivity(intent);
        finish();
    }


    /**
     * 根据选择现在展示的内容以及点击支付按钮的条件
     */
    private void checkIsPay() {
        // Balance payment is the only method with extra panels; online methods need only a checked
        // box.
        if (mCbPayType1.isChecked()) {
            //终端进货时，待付款金额大于可用余额的时候不可支付

            if ("TerminalToPurchasesActivity".equals(mFrom) && mDataBean.getTotalPayMoney() > mDataBean.getMargin()) {
                // Reads mDataBean, filled by setBalanceData; when the total exceeds the margin on
                // a terminal purchase, the button stays disabled and the password panel is
                // replaced by the insufficient-balance note.
                mLlPay.setEnabled(false);
                mTvBalanceInsufficient.setVisibility(View.VISIBLE);
                mLlPwd.setVisibility(View.GONE);
                mLlToPayMoney.setVisibility(View.GONE);
            } else {
                // Both password and code must be non-blank after trimming before the pay button
                // enables.
                if (TextUtils.isEmpty(mEtPassword.getText().toString().trim()) || TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    mLlPay.setEnabled(false);
                } else {
                    mLlPay.setEnabled(true);
                }
                mLlPwd.setVisibility(View.VISIBLE);
                mLlToPayMoney.setVisibility(View.VISIBLE);
                mTvBalanceInsufficient.setVisibility(View.GONE);
            }
        } else {
            // Online payment enables the button as soon as any of boxes 2 to 4 is checked.
            if (mCbPayType2.isChecked() || mCbPayType3.isChecked() || mCbPayType4.isChecked()) {
                mLlPay.setEnabled(true);
            } else {
                mLlPay.setEnabled(false);
            }
            mLlPwd.setVisibility(View.GONE);
            mLlToPayMoney.setVisibility(View.GONE);
            mTvBalanceInsufficient.setVisibility(View.GONE);
        }

    }

    /**
     * 自定义选择支付方式
     *
     * @param position 点击位置
     */
    private void checkPayType(int position) {
        // Keeps at most one box checked and mirrors it into mPayType: "Balance" holds 1 for
        // balance, "paymentPlatform" holds the online platform code, and every branch removes the
        // key that does not apply.
        if (position == 1) {
            if (mCbPayType1.isChecked()) {
                // Selecting balance clears any online choice, so getToPayParams sees only
                // "Balance".
                mPayType.put("Balance", position);
                mPayType.remove("paymentPlatform");
                mCbPayType2.setChecked(false);
                mCbPayType3.setChecked(false);
                mCbPayType4.setChecked(false);
            } else {
                mPayType.remove("Balance");
            }
        } else if (position == 2 && mCbPayType2.isChecked()) {
            mCbPayType1.setChecked(false);
            mCbPayType3.setChecked(false);
            mCbPayType4.setChecked(false);
            mPayType.remove("Balance");
            // Writes 16, the code setOnlinePayResult routes to UnionPay.
            mPayType.put("paymentPlatform", 16);
        } else if (position == 3 && mCbPayType3.isChecked()) {
            mCbPayType1.setChecked(false);
            mCbPayType2.setChecked(false);
            mCbPayType4.setChecked(false);
            mPayType.remove("Balance");
            // Writes 1, the code setOnlinePayResult routes to Alipay.
            mPayType.put("paymentPlatform", 1);
        } else if (position == 4 && mCbPayType4.isChecked()) {
            mCbPayType1.setChecked(false);
            mCbPayType2.setChecked(false);
            mCbPayType3.setChecked(false);
            mPayType.remove("Balance");
            // Writes 5, the code setOnlinePayResult routes to WeChat.
            mPayType.put("paymentPlatform", 5);
        } else {
            // Reached when an online box was just unchecked; all boxes clear and no platform
            // remains, so checkIsPay disables the button.
            mCbPayType1.setChecked(false);
            mCbPayType2.setChecked(false);
            mCbPayType3.setChecked(false);
            mCbPayType4.setChecked(false);
            mPayType.remove("paymentPlatform");
        }
        Log.d("payType", "" + GsonUtils.getInstance().toJson(mPayType));
        // Runs after the map update so the panels and the button match the new choice.
        checkIsPay();
    }

    /**
     * 支付宝支付业务
     */
    private void toAliPay(String payStr) {
        // Runs payByAliPay off the main thread, because the PayTask call blocks until the payment
        // flow ends.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //支付宝
                payByAliPay(payStr);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // The thread exits after posting its result to mPayHandler; nothing in this activity holds
        // or joins it.
        payThread.start();
    }

    /**
     * 通过支付宝支付
     *
     * @param payStr
     */
    private void payByAliPay(String payStr) {
        // Opens the Alipay payment UI for the order string the server returned as payLink.
        PayTask alipay = new PayTask(this);
        // Blocks this background thread until the user finishes or leaves the payment flow, then
        // returns the result map.
        Map<String, String> result = alipay.payV2(payStr, true);
        Log.d("alipay", result.toString());
        // Hands the result to mPayHandler, since views can only be changed on the main thread.
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mPayHandler.sendMessage(msg);
    }


    /**
     * 微信支付业务
     */
    private void toWxPay(String payLink) {
        // A JSONException from a malformed or incomplete payLink is only printed; no toast is
        // shown and no request is sent.
        try {
            // A null or empty link shows a server error toast instead of starting WeChat.
            if (payLink != null && payLink.length() > 0) {
                // Strips a leading byte order mark, which would stop JSONObject from parsing the
                // text.
                String jsonString = jsonTokener(payLink);
                JSONObject json = new JSONObject(jsonString);

                // A "retcode" field marks an error response, and its "retmsg" is shown instead of
                // paying.
                if (json.has("retcode")) {
                    String retMsg = json.getString("retmsg");
                    Log.d("PAY_GET", "返回错误" + retMsg);
                    MyToastUtil.showShortMessage("返回错误" + retMsg);
                } else {
                    // Fills a WeChat PayReq from the server's appid, noncestr, partnerid,
                    // prepayid, timestamp and sign fields.
                    PayReq req = new PayReq();
                    String appId = json.getString("appid");
                    // Registers the app id before sending, so the request is tied to the id the
                    // server signed for.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderPayActivity.this, appId, true);
                    msgApi.registerApp(appId);
                    req.appId = json.getString("appid");
                    req.nonceStr = json.getString("noncestr");
                    req.partnerId = json.getString("partnerid");
                    req.prepayId = json.getString("prepayid");
                    // Uses the fixed package value that WeChat app payments expect.
                    req.packageValue = "Sign=WXPay";
                    req.timeStamp = json.getString("timestamp");
                    req.sign = json.getString("sign");
                    req.extData = "app data";
                    // Hands the request to the WeChat app; the payment result is not delivered to
                    // this activity.
                    msgApi.sendReq(req);

                }
            } else {
                Log.d("PAY_GET", "服务器请求错误");
                MyToastUtil.showShortMessage("服务器请求错误");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 云闪付支付业务
     */
    private void toYsfPay(String tn) {
        //环境参数
        String mode = "00";
        //判断是否安装了云闪付APP
        PackageManager pm = getPackageManager();

        // Checks for the UnionPay app by its package name; an absent package throws
        // NameNotFoundException, which shows the not-installed toast.
        try {
            // Needs the UnionPay package to be visible to this app's PackageManager queries.
            PackageInfo packageInfo = pm.getPackageInfo("com.unionpay", PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                //tn为从后台获取的tn,mode为环境参数
                String tn1 = "空";
                // tn is JSON whose "tn" field is the transaction number; if parsing fails the
                // placeholder text stays and is still passed to startPay.
                try {
                    JSONObject json = new JSONObject(tn);
                    tn1 = json.getString("tn");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Starts the UnionPay payment; its outcome comes back through onActivityResult.
                com.unionpay.UPPayAssistEx.startPay(this, null, null, tn1, mode);
                Log.d("test", "云闪付支付tn" + tn1);
            } else {
                MyToastUtil.showShortMessage("未安装云闪付APP");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            MyToastUtil.showShortMessage("未安装云闪付APP");
        }
    }

    /**
     * 云闪付支付返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A null intent returns without navigating, so the screen stays open.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //银联支付标准化返回字段
        String result = data.getExtras().getString("pay_result");
        // Stays empty for a pay_result other than success, fail or cancel, and the toast then
        // shows that empty text.
        String msg = "";
        // Compares without regard to case, so "SUCCESS" and "success" both count as success.
        if (result.equalsIgnoreCase("success")) {
            msg = "云闪付支付成功";
        } else if (result.equalsIgnoreCase("fail")) {
            msg = "云闪付支付失败！";
        } else if (result.equalsIgnoreCase("cancel")) {
            msg = "用户取消了云闪付支付";
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Every non-null result, including failure or cancel, opens the order list on tab 0 and
        // closes this screen.
        Intent intent = new Intent(OrderPayActivity.this, PurchasesOrderActivity.class);
        intent.putExtra("state", 0);
        startActivity(intent);
        finish();
    }


    /**
     * 将json字符串转换为Map
     */
    public Map<String, Object> jsonToMap(String content) {
        // Converts JSON text recursively: arrays become maps keyed by index strings, objects keep
        // their keys, and leaf values become strings. For example, [1,{"a":2}] gives
        // {"0":"1","1":{"a":"2"}}.
        content = content.trim();
        Map<String, Object> result = new HashMap<String, Object>();
        try {
            // The first character picks array or object parsing; any other start only logs an
            // error and returns an empty map.
            if (content.charAt(0) == '[') {
                JSONArray jsonArray = new JSONArray(content);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object value = jsonArray.get(i);
                    if (value instanceof JSONArray ||
                            value instanceof JSONObject) {
                        // Nested arrays and objects recurse, so each level becomes its own map.
                        result.put("" + i, jsonToMap(value.toString().trim()));
                    } else {
                        // Scalars in arrays are read with getString, so numbers and booleans
                        // become their text form.
                        result.put("" + i, jsonArray.getString(i));
                    }
                }
            } else if (content.charAt(0) == '{') {
                // Object keys are walked with the iterator from JSONObject.keys.
                JSONObject json = new JSONObject(content);
                @SuppressWarnings("unchecked")
                Iterator<String> keyIterator = json.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    Object value = json.get(key);
                    if (value instanceof JSONArray ||
                            value instanceof JSONObject) {
                        result.put(key, jsonToMap(value.toString().trim()));
                    } else {
                        // Object values are converted with toString and trimmed.
                        result.put(key, value.toString().trim());
                    }
                }
            } else {
                Log.e("异常", "json2Map: " + "字符串格式错误");
            }
        } catch (JSONException e) {
            // Any parse failure returns null rather than a partial map.
            result = null;
            Log.e("异常", "json2Map: ", e);
        }
        return result;
    }

    /**
     * Removes one leading U+FEFF byte order mark if present; null and other strings pass through
     * unchanged.
     */
    public String jsonTokener(String in) {
        // consume an optional byte order mark (BOM) if it exists
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }


    /////请求结果的回调


    /**
     * 设置请求需要的参数
     *
     * @param type 什么接口
     */
    @Override
    public Map<String, String> getParams(String type) {
        // Builds a sorted map for the request named by type; an unknown type returns an empty map.
        Map<String, String> map = new TreeMap<>();
        switch (type) {
            case "payMsg"://获取支付信息参数
                // Order payment info is requested with type 1 and the order id.
                map.put("type", "1");
                map.put("param", mOrderId);
                break;
            case "balance"://余额支付
                // Uses the same order id under capitalised keys for balance payment.
                map.put("OrderType", "1");
                map.put("OrderParam", mOrderId);
                break;
            case "sendCode"://发送验证码参数
                // Sends the trimmed operation password along with the code request.
                map.put("pwd", mEtPassword.getText().toString().trim());
                break;
            case "recharge"://充值接口
                // Passes the stored platform code (16, 1 or 5) as payType; it is meaningful only
                // after an online box was checked.
                map.put("payType", String.valueOf(mPayType.get("paymentPlatform")));//支付方式
                map.put("orderType", "1");//订单类型
                map.put("payPlatform", "2");//支付平台
                // A missing order id is sent as an empty string.
                map.put("orderParam", mOrderId == null ? "" : mOrderId);//订单号
                break;
        }
        return map;
    }

    /**
     * 设置点击余额支付的参数
     */
    @Override
    public PaySubmitBean getToPayParams() {
        // Builds the balance submission from the order id, the group and plan count from
        // mDataBean, the typed password and code, and the mode labels from mPayType.
        PaySubmitBean paySubmitBean = new PaySubmitBean();
        PaySubmitBean.ParamBean paramBean = new PaySubmitBean.ParamBean();
        paramBean.setPurchasesIds(mOrderId);

        // Stays 0 when setBalanceData has not stored a form, for example before the info response
        // or after an insufficient-balance reply.
        int convertGroupId = 0;
        int purchasesPlanCount = 0;
        if (mDataBean != null) {
            convertGroupId = mDataBean.getConvertGroupId();
            purchasesPlanCount = mDataBean.getPurchasesPlanCount();
        }
        paramBean.setConvertGroupId(convertGroupId);
        paramBean.setPurchasesPlanCount(purchasesPlanCount);

        String vCode = mEtCode.getText().toString().trim();
        String pwd = mEtPassword.getText().toString().trim();
        List<String> modes = new ArrayList<>();
        // Both keys present sends both labels; only "Balance" sends the balance label; otherwise,
        // including an empty map, only the online label is sent. checkPayType never leaves both
        // keys set at once.
        if (mPayType.containsKey("Balance") && mPayType.containsKey("paymentPlatform")) {
            modes.add("余额支付");
            modes.add("在线支付");
        } else if (mPayType.containsKey("Balance")) {
            modes.add("余额支付");
        } else {
            modes.add("在线支付");
        }

        paySubmitBean.setParam(paramBean);
        paySubmitBean.setPayMode(modes);
        paySubmitBean.setPwd(pwd);
        // Type 1 matches the order type sent in the other requests.
        paySubmitBean.setType(1);
        paySubmitBean.setVCode(vCode);
        return paySubmitBean;
    }


    @Override
    public void showProgressDialog() {
        // Shows the shared loading dialog; the false argument is passed on to BaseActivity.
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(OrderPayActivity.this);
    }

    /**
     * 返回支付信息
     *
     * @param bean 实体
     */
    @Override
    public void setBalanceData(PayMsgBean bean) {
        // A null bean is ignored and leaves the screen in its initial state.
        if (bean != null) {
            // getResult is dereferenced before the status check, so the response must carry a
            // result object.
            PayMsgBean.ResultBean.FormBean formBean = bean.getResult().getForm();
            String msg = bean.getMessage();
            if (bean.isStatus() && formBean != null) {
                // State "0" means the balance cannot cover this order; a non-cancelable dialog
                // then sends the user to the order list.
                if ("0".equals(formBean.getState())) {//当余额不足的时候不可支付
                    showInsufficientDialog(msg);
                } else {
                    // Keeps the form for checkIsPay and getToPayParams, and fills the balance,
                    // total and amount-to-pay labels.
                    mDataBean = formBean;
                    mTvMyBalance.setText(DoubleUtils.format2decimals2(formBean.getMargin()));
                    mTvAvailableBalance.setText(MyTextUtils.getString("可用余额", DoubleUtils.format2decimals2(mDataBean.getMargin()), "元"));
                    mTvTotalMoney.setText(mDataBean.getTotalMoney());
                    mTvPayMoney.setText(DoubleUtils.format2decimals2(mDataBean.getTotalPayMoney()));
                    String text;
                    // Builds the summary line. If the pay amount exceeds the margin, the margin is
                    // used and the rest is still due: a pay amount of 150 with a margin of 100
                    // shows 100 used and 50 still to pay.
                    if (mDataBean.getTotalPayMoney() > mDataBean.getMargin()) {
                        String remianMoney = DoubleUtils.format2decimals2(mDataBean.getTotalPayMoney() - mDataBean.getMargin());
                        String margin = DoubleUtils.format2decimals2(mDataBean.getMargin());
                        text = MyTextUtils.getString("本次使用余额支付", margin, "元，还需支付", remianMoney, "元");
                    } else {
                        String payMoney = DoubleUtils.format2decimals2(mDataBean.getTotalPayMoney());
                        text = MyTextUtils.getString("本次使用余额支付", payMoney, "元");
                    }
                    mTvToPayMoney.setText(text);
                }
            } else {
                MyToastUtil.showShortMessage(msg);
                toPurchasesOrderActivity(2);
            }
        }
    }

    /**
     * 余额不足提示弹窗
     *
     * @param message 内容
     */
    private void showInsufficientDialog(String message) {
        // Closing the dialog opens the order list on tab 0; it cannot be cancelled with back or an
        // outside tap.
        mDialog = new MyMsgDialog(OrderPayActivity.this, "系统提示", message, () -> {
            mDialog.dismiss();
            toPurchasesOrderActivity(0);
        }, null);
        mDialog.setCancelable(false);
        mDialog.show();
    }


    /**
     * 返回验证码结果
     *
     * @param bean 实体
     */
    @Override
    public void setCodeResult(PaySendCodeBean bean) {
        // Starts the countdown only when the server reports the code as sent; its toast is shown
        // either way.
        if (bean != null) {
            // A logged-out response goes to login before status or result are read.
            if (bean.isIsAppLogin()) {//是否登录
                if (bean.isStatus()) {
                    PaySendCodeBean.ResultBean resultBean = bean.getResult();
                    if (resultBean.isSendResult()) {
                        // The server's timeCount replaces the default of 120 as the countdown
                        // start.
                        mTime = resultBean.getTimeCount();
                        mTvGetCode.setEnabled(false);
                        mTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_phone_code_pressed_bg));
                        mTvGetCode.setText((int) mTime + "秒后重新获取验证码");
                        // The first tick is one second out, after the label already shows the full
                        // count.
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                    MyToastUtil.showShortMessage(resultBean.getMessage());
                } else {
                    MyToastUtil.showShortMessage(bean.getMessage());
                }
            } else {
                toLogin();
            }
        }
    }

    /**
     * 返回在线支付的基础信息
     *
     * @param bean
     */
    @Override
    public void setOnlinePayMsg(OnlinePayMsgBean bean) {
        // Retries the online payment request when the server reports state 1; other states show
        // the server's error message.
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                OnlinePayMsgBean.ResultBean resultBean = bean.getResult();
                if (resultBean != null) {
                    if (resultBean.getState() == 1) {
                        mPresenter.onlinePay();
                    } else {
                        MyToastUtil.showShortMessage(resultBean.getErrorMsg());
                    }
                } else {
                    MyToastUtil.showShortMessage(bean.getMessage());
                }
            } else {
                toLogin();
            }
        }
    }

    /**
     * 设置登录返回结果
     */
    @Override
    public void setLoginResult() {
        // Called by the presenter when the session is no longer valid.
        toLogin();
    }

    /**
     * 设置在线支付请求的结果
     *
     * @param bean
     */
    @Override
    public void setOnlinePayResult(OnlinePayResultBean bean) {
        // Dispatches the pay link to the SDK that matches the stored platform code; a code other
        // than 1, 5 or 16, or no code at all, does nothing.
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                OnlinePayResultBean.ResultBean resultBean = bean.getResult();
                if (resultBean != null) {
                    Log.i("getState", "" + resultBean.getState());
                    // Only state 1 carries a usable pay link; any other state shows the same
                    // generic error toast.
                    if (resultBean.getState() == 1) {
                        String payLink = resultBean.getPayLink();
                        if (!TextUtils.isEmpty(payLink)) {
                            if (mPayType.containsKey("paymentPlatform")) {
                                Integer value = mPayType.get("paymentPlatform");
                                if (value != null) {
                                    if (value == 1) {//支付宝
                                        toAliPay(payLink);
                                    } else if (value == 16) {//云闪付
                                        try {
                                            JSONObject head = null;
                                            // For UnionPay the pay link is JSON whose
                                            // "appPayRequest" string is passed on, and toYsfPay
                                            // parses that again for the "tn" field.
                                            head = new JSONObject(resultBean.getPayLink());
                                            toYsfPay(head.getString("appPayRequest"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (value == 5) {//微信
                                        toWxPay(payLink);
                                    }
                                }
                            }
                        } else {
                            MyToastUtil.showShortMessage("获取支付信息错误");
                        }
                    } else {
                        Log.i("msg", "出错了");
                        MyToastUtil.showShortMessage("获取支付信息错误");
                    }
                } else {
                    MyToastUtil.showShortMessage(bean.getMessage());
                }
            } else {
                toLogin();
            }
        }
    }


    /**
     * 支付结果的回调
     *
     * @param bean
     */
    @Override
    public void setPayResult(PaySubmitResultBean bean) {
        // Shows the balance payment result in a non-cancelable dialog; only a result state of "1"
        // leaves for the order list on tab 0.
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                if (bean.isStatus()) {
                    PaySubmitResultBean.ResultBean resultBean = bean.getResult();
                    String msg = resultBean.getMsg();
                    mPayDialog = new MyMsgDialog(OrderPayActivity.this, "系统提示", msg, () -> {
                        // Any state other than "1" only closes the dialog, so the user can correct
                        // the password or code and retry.
                        if ("1".equals(resultBean.getState())) {//状态为1表示支付成功
                            mPayDialog.dismiss();
                            toPurchasesOrderActivity(0);
                        } else {
                            mPayDialog.dismiss();
                        }
                    }, null);
                    mPayDialog.setCancelable(false);
                    mPayDialog.show();
                } else {
                    MyToastUtil.showShortMessage(bean.getMessage());
                }
            } else {
                toLogin();
            }
        }
    }


    /**
     * 销毁的时候停止presenter
     */

    @Override
    public void onDestroy() {
        // Stops the countdown so the runnable cannot update views after this activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
        // Stops the presenter after the activity is destroyed. Posts still queued on mPayHandler
        // are not removed here.
        mPresenter.stop();
    }

}
