/*
 * Runs the income-withdrawal screen: it loads the available balance and bank card, enables the
 * withdraw button only when amount, password and SMS code are all filled, requests an SMS code
 * with a resend countdown, and submits the withdrawal. A presenter created in initData sends the
 * requests, reads their inputs back through getParams by key ("withdrawMsg", "sendCode",
 * "toWithdraw") and returns replies through setBalanceData, setCodeResult and setPayResult. The
 * countdown state mTime is shared: setCodeResult seeds it from the server and mRunnable counts it
 * down once a second on mHandler. onDestroy drops pending ticks and then stops the presenter's
 * requests.
 */
package com.ny.workstation.activity.income.withdraw;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.bean.WithdrawPhoneCodeBean;
import com.ny.workstation.bean.WithdrawResultBean;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

//收入提现
public class IncomeToWithdrawActivity extends BaseActivity implements IncomeToWithdrawContract.View {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_availableBalance)
    public TextView mTvAvailableBalance;
    @BindView(R.id.tv_bankMsg)
    public TextView mTvBankMsg;
    @BindView(R.id.et_money)
    public EditText mEtMoney;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.tv_getCode)
    public TextView mTvGetCode;
    @BindView(R.id.tv_withdraw)
    public TextView mTvWithdraw;

    private IncomeToWithdrawPresenter mPresenter;

    private String mWorkStationProfit;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_income_to_withdraw;
    }

    @Override
    public void initView() {
        mTvTitle.setText("收入提现");
        // The button stays disabled until checkIsPay sees all three fields non-empty.
        mTvWithdraw.setEnabled(false);

        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.contains(".")) {
                    String substring = str.substring(str.indexOf("."));
                    if (substring.length() > 3) {
                        mEtMoney.setText(str.substring(0, str.indexOf(".") + 3));
                        mEtMoney.setSelection(str.substring(0, str.indexOf(".") + 3).length());
                    }
                }

                checkIsPay();
            }
        });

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

    /**
     * 检验数据是否完整
     */
    private void checkIsPay() {
        // Each field is trimmed first, so a field holding only spaces counts as empty and keeps
        // the button disabled.
        if (TextUtils.isEmpty(mEtMoney.getText().toString().trim())
                || TextUtils.isEmpty(mEtPassword.getText().toString().trim())
                || TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
            mTvWithdraw.setEnabled(false);
        } else {
            mTvWithdraw.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        // start must run before getWithdrawMsg, because start is what assigns the presenter's API
        // service.
        mPresenter = new IncomeToWithdrawPresenter(this);
        mPresenter.start();
        mPresenter.getWithdrawMsg();
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this, false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        // Removing callbacks first stops the countdown from reposting itself and writing to views
        // after the screen is destroyed.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
        mPresenter.stop();
    }

    /**
     * Seconds left before a new code may be requested; setCodeResult replaces it with the server's
     * timeCount, and the runnable resets it to 120 when it reaches zero.
     */
    private double mTime = 120;

    public Handler mHandler = new Handler();
    /**
     * One countdown tick; e.g. with mTime 2 it drops to 1, shows "1秒后重新获取验证码" and reposts itself,
     * and on the next tick it reaches 0, resets to 120, and re-enables the button with its normal
     * background.
     */
    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mTime--;
            if (mTime == 0) {
                mTime = 120;//重置时间
                mTvGetCode.setEnabled(true);
                mTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_layout));
                mTvGetCode.setText("重新获取验证码");
                mHandler.removeCallbacks(mRunnable);
            } else {
                mTvGetCode.setText((int) mTime + "秒后重新获取验证码");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @OnClick({R.id.layout_back, R.id.tv_getCode, R.id.tv_withdraw})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_getCode:
                // The password is required here because the "sendCode" parameters carry it as pwd.
                if (TextUtils.isEmpty(mEtPassword.getText().toString().trim())) {
                    MyToastUtil.showShortMessage("请输入操作密码");
                } else {
                    //获取短信验证码，开始倒计时，倒计时结束后才可以继续请求发送验证码接口
                    mPresenter.getPhoneCode();
                }
                break;
            case R.id.tv_withdraw:

                String str_money = mEtMoney.getText().toString().trim();
                // A lone "." is excluded before parsing, since Double.valueOf(".") would throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(str_money) && !".".equals(str_money)) {
                    // An amount of exactly 2000 passes this check; anything lower stops here with
                    // a toast.
                    if (Double.valueOf(str_money) < 2000) {
                        MyToastUtil.showShortMessage("提现金额须大于2000元");
                    } else if (str_money.contains(".")) {
                        String substring = str_money.substring(str_money.indexOf("."));
                        // More than two decimals is normally already trimmed by the amount
                        // watcher, so this branch only catches text that got past it.
                        if (substring.length() > 3) {
                            MyToastUtil.showShortMessage("提现金额最多只保留2位小数");
                        } else {
                            // A trailing dot such as "2000." (substring "." of length 1) is
                            // stripped to "2000" before submitting, so getParams reads the amount
                            // without the dot.
                            if (substring.length() == 1) {
                                mEtMoney.setText(str_money.substring(0, str_money.indexOf(".")));
                            }
                            mPresenter.toWithdraw();
                        }
                    } else {
                        mPresenter.toWithdraw();
                    }
                }
                break;

            default:
                break;
        }
    }

    //请求参数
    @Override
    public Map<String, String> getParams(String param) {
        // TreeMap iterates keys in sorted order; an unknown param returns an empty map.
        Map<String, String> maps = new TreeMap<>();
        switch (param) {
            case "withdrawMsg":
                maps.put("type", "1");
                break;
            case "sendCode":
                maps.put("pwd", mEtPassword.getText().toString().trim());
                break;
            case "toWithdraw":
                String finaceMoney = mEtMoney.getText().toString().trim();
                String vCode = mEtCode.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                maps.put("type", "1");
                maps.put("finaceMoney", finaceMoney);
                maps.put("pwd", pwd);
                maps.put("vCode", vCode);
                break;
            default:
                break;
        }
        return maps;
    }

    //验证码结果
    @Override
    public void setCodeResult(WithdrawPhoneCodeBean bean) {
        // A null bean is ignored; a reply not logged in to the app sends the user to login
        // instead.
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                if (bean.isStatus()) {
                    WithdrawPhoneCodeBean.ResultBean result = bean.getResult();
                    // Only state "1" starts the countdown, but the server message is toasted
                    // whatever the state.
                    if ("1".equals(result.getState())) {
                        mTime = result.getTimeCount();

                        mTvGetCode.setEnabled(false);
                        mTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_phone_code_pressed_bg));
                        mTvGetCode.setText((int) mTime + "秒后重新获取验证码");
                        // The first tick runs one second later, and each tick schedules the next
                        // until mTime hits zero.
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                    MyToastUtil.showShortMessage(result.getMsg());
                } else {
                    MyToastUtil.showShortMessage(bean.getMessage());
                }
            } else {
                toLogin();
            }
        }
    }

    //提现信息结果
    @Override
    public void setBalanceData(WithdrawMsgBean bean) {
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                if (bean.isStatus()) {
                    WithdrawMsgBean.ResultBean result = bean.getResult();
                    if (result != null) {
                        // A state other than "1" shows the server message and closes the screen; a
                        // reply whose status is false changes nothing.
                        if ("1".equals(result.getState())) {
                            mWorkStationProfit = result.getWorkStation_Profit();
                            mTvAvailableBalance.setText(mWorkStationProfit);
                            mTvBankMsg.setText(result.getBankCardNo());
                        } else {
                            MyToastUtil.showShortMessage(result.getMessage());
                            finish();
                        }
                    }
                }
            } else {
                toLogin();
            }
        }
    }

    //提现结果
    @Override
    public void setPayResult(WithdrawResultBean bean) {
        if (bean != null) {
            if (bean.isIsAppLogin()) {
                if (bean.isStatus()) {
                    WithdrawResultBean.ResultBean result = bean.getResult();
                    if (result != null) {
                        MyToastUtil.showShortMessage(result.getMessage());
                        // After a successful withdrawal the balance is reloaded; the input fields
                        // keep their values.
                        if (result.isStatus()) {
                            mPresenter.getWithdrawMsg();
                        }
                    }
                }
            } else {
                toLogin();
            }
        }
    }
}
