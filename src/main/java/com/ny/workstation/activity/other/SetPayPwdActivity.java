/*
 * Lets the user set a payment password using two password fields, an SMS code field, a send-code
 * button and a confirm button. A send-code click validates both passwords, then requests an SMS
 * code with the device id. On success the button is disabled and mRunnable counts mTime down once
 * a second on mHandler until it re-enables the button. A confirm click validates again, checks
 * that the code is filled, and submits all four values; a successful reply closes the screen.
 * Network calls run on an IO thread, results arrive on the main thread, and each subscription is
 * handed to RxApiManager under a fixed tag.
 */
package com.ny.workstation.activity.other;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyTextUtils;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 * desc: 设置支付密码 Activity
 * </pre>
 */
public class SetPayPwdActivity extends BaseActivity {

    /**
     * Assigned by SetPayPwdActivity_ViewBinding. Each clean view is shown only while its paired
     * password field holds text, and clicking it empties that field.
     */
    @BindView(R.id.et_payPwd)
    public EditText     mEtPayPwd;
    @BindView(R.id.view_payPwdClean)
    public View         mViewPayPwdClean;
    @BindView(R.id.et_payPwdAgain)
    public EditText     mEtPayPwdAgain;
    @BindView(R.id.view_payPwdAgainClean)
    public View         mViewPayPwdAgainClean;
    @BindView(R.id.et_msgCode)
    public EditText     mEtMsgCode;
    @BindView(R.id.btn_sendCode)
    public Button       mBtnSendCode;
    /**
     * Created in initView, so sendPhoneCode or setPayPwd called before that would find it null.
     */
    private ApiService  mApiService;
    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs the
     * activity. That is the main thread, where the countdown can touch the button.
     */
    public Handler     mHandler = new Handler();
    /**
     * Seconds left in the countdown. It is set to 120 in initView and reset to 120 when the
     * countdown reaches zero, so each new countdown starts from 120.
     */
    private int        mTime;

    @Override
    public int getLayoutRes()
    {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public void initView()
    {
        mTime = 120;
        mApiService = RetrofitClient.getInstance()
                                    .getApiService();
        initEvent();
    }

    @Override
    public void initData()
    {

    }

    @Override
    protected void onDestroy()
    {
        // Drops any queued countdown step so mRunnable does not run against the button after the
        // activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    /**
     * Adds one TextWatcher per password field; only afterTextChanged does work, toggling the
     * matching clean view.
     */
    private void initEvent() {

        mEtPayPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: deleting the last character leaves length 0, so the clean view goes
                // GONE and takes no layout space.
                if (editable.length() > 0) {
                    mViewPayPwdClean.setVisibility(View.VISIBLE);
                } else {
                    mViewPayPwdClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before,
                                      int count) {
            }

        });

        mEtPayPwdAgain.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    mViewPayPwdAgainClean.setVisibility(View.VISIBLE);
                } else {
                    mViewPayPwdAgainClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before,
                                      int count) {

            }

        });

    }

    /**
     * 验证码倒计时，每秒更新一次按钮文字，结束后恢复按钮
     */
    public Runnable mRunnable = new Runnable(){
        @Override
        public void run() {
            // Trace: onNext shows 120 and posts the first step, which makes 119 and reposts. This
            // repeats until the step that turns 1 into 0 re-enables the button, about 120 seconds
            // after the send succeeded.
            mTime--;
            if (mTime == 0) {
                mTime = 120;
                mBtnSendCode.setEnabled(true);
                mBtnSendCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.view_filter_item_pressed_bg));
                mBtnSendCode.setText("重新获取验证码");
                // This branch does not repost; the call also clears any other queued post of this
                // runnable.
                mHandler.removeCallbacks(mRunnable);
            }else {
                mBtnSendCode.setText(MyTextUtils.getString(String.valueOf(mTime), "秒后重新获取验证码"));
                // Reposts itself after one second. The mTime == 0 branch or onDestroy stops the chain.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Every bound click listener forwards here. The view id selects the action, and ids not listed
     * fall to the empty default.
     */
    @OnClick({R.id.layout_back, R.id.view_payPwdAgainClean, R.id.view_payPwdClean, R.id.btn_sendCode, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.view_payPwdAgainClean:
                mEtPayPwdAgain.setText("");
                break;
            case R.id.view_payPwdClean:
                mEtPayPwd.setText("");
                break;
            case R.id.btn_sendCode:
                // Checks run in order and only the first failure is reported: empty first field,
                // empty second field, either length outside 6–20, then a mismatch. Example:
                // "12345" and "12346" get the length message, not the mismatch one.
                String payPwd_6         = mEtPayPwd.getText().toString();
                String rePayPwd_6      = mEtPayPwdAgain.getText().toString();
                // 判断是否为空
                if ("".equals(payPwd_6)) {
                    MyToastUtil.showShortMessage("请输入支付密码");
                } else if ("".equals(rePayPwd_6)) {
                    MyToastUtil.showShortMessage("请重新输入支付密码");
                } else if (payPwd_6.length() <6 || payPwd_6.length() > 20) {
                    MyToastUtil.showShortMessage("请输入长度为6-20的密码");
                } else if (rePayPwd_6.length() <6 || rePayPwd_6.length() > 20) {
                    MyToastUtil.showShortMessage("请输入长度为6-20的密码");
                } else if (!payPwd_6.equals(rePayPwd_6)) {
                    MyToastUtil.showShortMessage("两次新密码输入不一致");
                } else {
                    // Only reached when both fields pass; no SMS code is needed at this point.
                    sendPhoneCode();
                }
                break;
            case R.id.btn_sure:
                // Same checks as for send-code, but the mismatch test comes before the length
                // tests, and a final non-empty check on the SMS code is added. Example: "abc" and
                // "abcd" get the mismatch message here.
                payPwd_6         = mEtPayPwd.getText().toString();
                rePayPwd_6      = mEtPayPwdAgain.getText().toString();
                // 判断是否为空
                if ("".equals(payPwd_6)) {
                    MyToastUtil.showShortMessage("请输入支付密码");
                } else if ("".equals(rePayPwd_6)) {
                    MyToastUtil.showShortMessage("请重新输入支付密码");
                } else if (!payPwd_6.equals(rePayPwd_6)) {
                    MyToastUtil.showShortMessage("两次新密码输入不一致");
                } else if (payPwd_6.length() <6 || payPwd_6.length() > 20) {
                    MyToastUtil.showShortMessage("请输入长度为6-20的密码");
                } else if (rePayPwd_6.length() <6 || rePayPwd_6.length() > 20) {
                    MyToastUtil.showShortMessage("请输入长度为6-20的密码");
                } else if ("".equals(mEtMsgCode.getText().toString())) {
                    MyToastUtil.showShortMessage("请输入手机验证码");
                } else {
                    setPayPwd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendPhoneCode() {

        LoginUtil.getUser();
        // TreeMap orders entries by key, so the map handed to ParamsUtils.sign2 iterates in sorted
        // key order.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));

        // The request runs on an IO thread and the subscriber's callbacks run on the main thread,
        // so they can update views directly.
        Subscription subscription = mApiService.getSmsvcode(ParamsUtils.sign2(map))
                                              .subscribeOn(Schedulers.io())
                                              .unsubscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Subscriber<BaseBean>() {

                                                  @Override
                                                  public void onCompleted() {

                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      // The button is left enabled, so the user can retry.
                                                      MyToastUtil.showErrorMessage();
                                                  }

                                                  @Override
                                                  public void onNext(BaseBean bean) {
                                                      Boolean status = bean.isStatus();
                                                      String message = bean.getMessage();
                                                      // Only a true status starts the countdown; the
                                                      // server message is toasted in both cases. The first
                                                      // post is delayed one second, so 120 stays visible
                                                      // for a full second.
                                                      if (status) {
                                                          mBtnSendCode.setEnabled(false);
                                                          mBtnSendCode.setBackgroundColor(Color.parseColor("#b5b5b5"));
                                                          mBtnSendCode.setText(MyTextUtils.getString(String.valueOf(mTime), "秒后重新获取验证码"));
                                                          mHandler.postDelayed(mRunnable, 1000);
                                                      }
                                                      MyToastUtil.showShortMessage(message);
                                                  }
                                              });
        // Registered with RxApiManager under this tag.
        RxApiManager.get()
                    .add("set_pay_pwd_action", subscription);
    }


    /**
     * 设置支付密码
     */
    private void setPayPwd() {

        LoginUtil.getUser();

        // Read again from the fields. Since this runs straight from the confirm click, they hold
        // the text that was just validated.
        String payPwd    = mEtPayPwd.getText().toString();
        String rePayPwd = mEtPayPwdAgain.getText().toString();

        // Sorted by key like the send-code map, holding the device id, both passwords and the SMS
        // code as entered.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        map.put("payPwd", payPwd);
        map.put("rePayPwd", rePayPwd);
        map.put("smsVCode", mEtMsgCode.getText().toString());

        // Signed with ParamsUtils.sign3 rather than sign2, and sent through getReset.
        Subscription subscription = mApiService.getReset(ParamsUtils.sign3(map))
                                              .subscribeOn(Schedulers.io())
                                              .unsubscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Subscriber<BaseBean>() {

                                                  @Override
                                                  public void onCompleted() {

                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      MyToastUtil.showErrorMessage();
                                                  }

                                                  @Override
                                                  public void onNext(BaseBean bean) {
                                                      Boolean status = bean.isStatus();
                                                      String message = bean.getMessage();
                                                      // On success the screen finishes. The message is
                                                      // toasted whatever the status, and on failure the
                                                      // user stays on the screen to correct the input.
                                                      if (status) {
                                                          SetPayPwdActivity.this.finish();
                                                      }
                                                      MyToastUtil.showShortMessage(message);
                                                  }
                                              });
        // Registered under a different tag from the send-code request.
        RxApiManager.get()
                    .add("set_pay_pwd_action_1", subscription);
    }

}
