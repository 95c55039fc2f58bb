/*
 * Login screen that collects a user name, password and captcha text, and hands checks and network
 * calls to LoginPresenter through the LoginContract.View callbacks. The presenter is created and
 * started wherever it is first needed, and onResume draws a fresh captcha each time. A login press
 * needs the privacy checkbox, then the presenter's checks, then a login request. Success leads to
 * an authorize request, and that request's success saves the user through LoginUtil, opens
 * MainActivity and closes this screen. Leaving with the back key takes two presses within two
 * seconds.
 */
package com.ny.workstation.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.main.MainActivity;
import com.ny.workstation.activity.splash.PrivacyPolicyActivity;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyMD5Utils;
import com.ny.workstation.utils.MyToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.et_userName)
    public EditText mEtUserName;
    @BindView(R.id.et_password)
    public EditText mEtPassword;
    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.iv_code)
    public ImageView mIvCode;
    @BindView(R.id.btn_login)
    public Button mBtnLogin;
    @BindView(R.id.login_ys_text)
    public TextView mYsTextView;
    @BindView(R.id.radiobutton11)
    public CheckBox mCheckBox;
    /**
     * Null until initView or the first lazy creation. Every path that uses it creates and starts
     * it first, because start() supplies the API service the requests need.
     */
    private LoginPresenter mPresenter;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long startTime = 0L;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {


    }

    /**
     * The same watcher logic goes on all three fields, so the login button's enabled state is
     * checked again after every edit to any of them.
     */
    private void initEvent() {
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkIsEmpty();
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
            checkIsEmpty();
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
            checkIsEmpty();
        }
    });
    }

    /**
     * 验证输入框是否为空值
     */
    private void checkIsEmpty(){
        String userName = mEtUserName.getText().toString();
        String pass = mEtPassword.getText().toString();
        String code = mEtCode.getText().toString();
        // Untrimmed text is tested here while the getters trim. A name of only spaces therefore
        // enables the button, yet checkData still rejects it as empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pass) || TextUtils.isEmpty(code)) {
            mBtnLogin.setEnabled(false);
        }else{
            mBtnLogin.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        // Watchers are attached first so every later text change keeps the button state in step.
        initEvent();
        String string = getString(R.string.privacy_tips_login);
        SpannableString spannableString = new SpannableString(string);
        String privacy = "《隐私政策》";
        // The resource text must contain this marker. If it is absent, start is -1 and setSpan
        // throws. With the marker at index 5 the span runs from 5 to 11, since the marker is six
        // characters.
        int start = string.indexOf(privacy);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorBlue));
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        spannableString.setSpan(clickableSpan, start, start + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // ClickableSpan receive touches; without it the link would not respond.
        mYsTextView.setHighlightColor(Color.TRANSPARENT);
        mYsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        mYsTextView.setText(spannableString);

        // start() must come before any request because it fetches the API service.
        mPresenter = new LoginPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop() asks RxApiManager to cancel the requests registered under this screen's name.
        if (mPresenter!=null){
            mPresenter.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long tempTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 is
            // 1500 ms later, under 2000, so the screen finishes. A press at 12500 instead would
            // show the hint again.
            if (tempTime - startTime >= 2000) {
                MyToastUtil.showShortMessage("再按一次退出登陆界面");
                startTime = tempTime;
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter==null){
            mPresenter = new LoginPresenter(this);
            mPresenter.start();
        }
        // Each resume redraws the captcha, so returning to the screen always shows a new image.
        mPresenter.loadData();
    }

    @OnClick({R.id.iv_code, R.id.btn_login,R.id.radiobutton11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the captcha image replaces it with a new one.
            case R.id.iv_code:
                if (mPresenter==null){
                    mPresenter = new LoginPresenter(this);
                    mPresenter.start();
                }
                mPresenter.loadData();
                break;
            case R.id.btn_login:
                // The privacy checkbox gates login before any field checks. Its own click has no
                // case here, so tapping it only toggles its checked state.
                if (!mCheckBox.isChecked()){
                    MyToastUtil.showShortMessage("请勾选"+getString(R.string.privacy_tips_login));
                    return;
                }
                if (mPresenter==null){
                    mPresenter = new LoginPresenter(this);
                    mPresenter.start();
                }
                // checkData shows its own toast at the first failing check, so nothing more is
                // needed on false.
                if (mPresenter.checkData()) {
                    mPresenter.login();
                }
                break;

        }
    }

    @Override
    public String getLoginName() {
        Log.i("username", mEtUserName.getText().toString().trim());
        return mEtUserName.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return mEtCode.getText().toString().trim();
    }

    @Override
    public Map<String, String> getParams(String type) {
        Map<String, String> map = new TreeMap<>();
        switch (type) {
            case "login":
                String decode = null;
                try {
                    // The name is URL-encoded as UTF-8. If that failed, loginName would be stored
                    // as null, which TreeMap accepts as a value.
                    decode = URLEncoder.encode(getLoginName(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The password is sent as an upper-cased string from MyMD5Utils.StrToMd5, not as
                // typed.
                String password = MyMD5Utils.StrToMd5(getPassword()).toUpperCase();
                map.put("loginName", decode);
                map.put("password", password);
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
            case "loginAuthorize":
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
        }
        return map;
    }


    @Override
    public void setVerifyCode(Bitmap bitmap) {
        mIvCode.setImageBitmap(bitmap);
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
    public void setLoginSucceed() {
        // Called after the login request reports success. Login is a two-step exchange, and only
        // the following authorize call produces the User and moves on.
        if (mPresenter == null) {
            mPresenter = new LoginPresenter(this);
            mPresenter.start();
        }
        mPresenter.loginAuthorize();
    }

    @Override
    public void setLoginAuthorizeSucceed(User user) {
        // The logged-in state is recorded before MainActivity starts. finish() then removes this
        // screen, so back does not return to it.
        LoginUtil.setLoginType(true, user);
        startActivity(new Intent(this, MainActivity.class));
        finish();
        MyToastUtil.showShortMessage("登陆成功");
    }

    @Override
    public void setLoginErr(String err) {
        initData();
        MyToastUtil.showShortMessage(err);
    }

    /**
     * 登陆结果
     */
    @Override
    public void setLoginResult() {
        toLogin();
    }
}
