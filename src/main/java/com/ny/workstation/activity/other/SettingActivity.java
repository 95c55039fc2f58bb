/*
 * Settings screen that routes rows to other screens and acts as the view half of SettingContract
 * for SettingActivityPresenter. initView builds and starts the presenter, which creates its
 * ApiService, before initData asks it to load the recommendation state. The presenter pulls
 * request parameters through getParams. It pushes results back through setUserRecommend, setLogout
 * and setLoginResult, which update the switch, clear login state or open the login screen.
 */
package com.ny.workstation.activity.other;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import org.greenrobot.eventbus.EventBus;

import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.activity.splash.PrivacyPolicyActivity;
import com.ny.workstation.activity.userinfo.UserInfoActivity;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * <pre>
 * desc: 设置Activity
 * </pre>
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    /**
     * Null until initView runs.
     */
    private SettingActivityPresenter mPresenter;
    /**
     * Sent as OpenLight with each "Data" request; setUserRecommend also compares it with "1"
     * before toasting.
     */
    private String                   isQuery = "1";
    /**
     * True until the first recommendation result arrives, so that first result never shows a
     * toast.
     */
    private Boolean                  isFirst = true;
    /**
     * Assigned by SettingActivity_ViewBinding from sw_recommend.
     */
    public Switch                  mSwitch;

    @Override
    public int getLayoutRes()
    {
        return R.layout.activity_setting;
    }

    @Override
    public void initView()
    {
        mPresenter = new SettingActivityPresenter(this);
        mPresenter.start();
    }

    private void showChoosePicDialog() {
        Intent intent = new Intent(this, LogOutActivity.class);
        startActivity(intent);
    }

    @Override
    public void initData()
    {
        // Makes no request if the presenter was never created.
        if (null != mPresenter) {
            mPresenter.getUserRecommendData();
        }
    }

    @Override
    public void setLoginResult() {

    }

    @OnClick({R.id.layout_back, R.id.rl_info, R.id.tv_logout, R.id.rl_logout, R.id.rl_resetPayPwd_1, R.id.rl_PrivacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_PrivacyPolicy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.rl_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            // rl_logout opens LogOutActivity, while tv_logout calls the presenter's logout
            // straight away.
            case R.id.rl_logout:
                showChoosePicDialog();
                break;
            case R.id.rl_resetPayPwd_1:
                // A logged-out user is sent to LoginActivity instead of the password screen.
                if (LoginUtil.isLogin()) {
                    startActivity(new Intent(this, SetPayPwdActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
            default:
                break;
        }
    }

    @Override
    public Map<String, String> getParams(String so) {
        Map<String, String> map = new TreeMap<String, String>();
        if ("Data".equals(so)) {
            map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
            map.put("OpenLight", isQuery);
        } else if ("logout".equals(so)) {
            map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        }
        return map;
    }

    @Override
    public void showProgressDialog() {

    }


    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void toLogin() {
        // Marks the user logged out with an empty User, opens the login screen and closes this
        // one.
        LoginUtil.setLoginType(false, new User());
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setLoginResult(BaseBean baseBean) {
        toLogin();
    }

    @Override
    public void setLogout() {
        LoginUtil.setLoginType(false, new User());
        // Screens subscribed to the default EventBus receive the string "logOut".
        EventBus.getDefault().post("logOut");
         finish();
    }

    @Override
    public void setUserRecommend(BaseBean baseBean) {
        String result = baseBean.getMessage();
        // A message of "2" checks the switch, "3" unchecks it, and anything else leaves it as it
        // is.
        if ("2".equals(result)) {
            mSwitch.setChecked(true);
        } else if ("3".equals(result)) {
            mSwitch.setChecked(false);
        }

        // Trace: the first call only clears isFirst. Later calls toast the message when isQuery is
        // not "1".
        if ( ( !isFirst) && ( !"1".equals(isQuery))) {
            MyToastUtil.showShortMessage(baseBean.getMessage());
        } else {
            isFirst = false;
        }

    }
}
