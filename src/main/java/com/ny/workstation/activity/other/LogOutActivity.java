/*
 * Account-cancellation screen in which a checkbox gates a confirm button. Pressing the button asks
 * LogOutPresenter to send the device id; the response message is shown as a toast and the screen
 * closes. The activity serves as the presenter's view, so progress and login callbacks are
 * accepted but do nothing here.
 */
package com.ny.workstation.activity.other;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

public class LogOutActivity extends BaseActivity implements LogOutContract.View {

    @BindView(R.id.radiobutton1)
    public CheckBox mCheckBox;
    @BindView(R.id.btn_bangding_1)
    public Button mButton;


    private LogOutPresenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_log_out;
    }

    @Override
    public void initView() {
        // The presenter must be started before the confirm button is pressed, because start
        // supplies its ApiService.
        mPresenter = new LogOutPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {

    }

    @Override
    public Map<String, String> getParams(String key) {
        // Only the key "Data" fills the map, with the single deviceId entry; any other key returns
        // an empty map. TreeMap keeps the keys in sorted order.
        Map<String, String> map = new TreeMap<>();
        if ("Data".equals(key)) {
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
    public void setLoginResult() {

    }

    @Override
    public void setUserWriteOff(BaseBean bean) {
        // Called for any non-null response, so the screen closes whatever the message says.
        MyToastUtil.showShortMessage(bean.getMessage());
        finish();
    }

    @OnClick({R.id.layout_back, R.id.radiobutton1, R.id.btn_bangding_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.radiobutton1:
                // The click fires after the checkbox has toggled, so isChecked is the new state.
                // Checked enables the button with the checkbox_bt_2 drawable; unchecked disables
                // it with checkbox_bt_1.
                if (mCheckBox.isChecked()) {
                    Log.i("fffff", "2222");
                    mButton.setBackground(getResources().getDrawable(R.mipmap.checkbox_bt_2));
                    mButton.setEnabled(true);
                } else {
                    Log.i("dddd", "123");
                    mButton.setBackground(getResources().getDrawable(R.mipmap.checkbox_bt_1));
                    mButton.setEnabled(false);
                }
                break;
            case R.id.btn_bangding_1:
                Log.i("ddddd", "3333");
                mPresenter.getUserWriteOffData();
                break;
        }
    }

}
