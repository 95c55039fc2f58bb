/*
 * Shows the salesman contact details for the logged-in user. initView sets the title and creates
 * the presenter. initData then asks the presenter to load, so it depends on initView having run
 * first. The presenter pulls request parameters from getSalesmanParams and reports back through
 * the progress-dialog methods and setSalesmanData. Tapping the phone number opens the dialer with
 * that number.
 */
package com.ny.workstation.activity.salesman;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.SalesmanBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 业务员信息
 */
public class SalesmanActivity extends BaseActivity implements SalesmanContract.View {

    @BindView(R.id.tv_userName)
    public TextView mTvUserName;
    @BindView(R.id.tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.tv_email)
    public TextView mTvEmail;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    private SalesmanPresenter mPresenter;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_salesman;
    }

    /**
     * Only the "demo" type adds a deviceId; any other type returns an empty map. TreeMap keeps the
     * keys in sorted order.
     */
    @Override
    public Map<String, String> getParams(String type) {
        Map<String,String> map = new TreeMap<>();
        switch (type) {
            case "demo":
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
        }
        return map;
    }

    @Override
    public Map<String, String> getSalesmanParams() {
        Map<String,String> map = new TreeMap<>();
        map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        map.put("loginKey", LoginUtil.getLoginName());
        return map;
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }


    /**
     * The fields are filled only when the result flag is true and data is present. Otherwise the
     * text views keep whatever they showed before, and no message is given.
     */
    @Override
    public void setSalesmanData(SalesmanBean bean) {
        if(bean.isResult()) {
            SalesmanBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                mTvUserName.setText(dataBean.getUser_Name());
                mTvPhone.setText(dataBean.getMobile());
                mTvEmail.setText(dataBean.getEmail());
            }
        }
    }

    @Override
    public void showProgressDialog() {
        showLoadingDialog(this ,false);
    }

    @Override
    public void dismissProgressDialog() {
        dismissLoadingDialog(this);
    }

    @Override
    public void initData() {
        mPresenter.getSalesmanData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("业务员");
        mPresenter = new SalesmanPresenter(this);
    }


    @OnClick({R.id.layout_back, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_phone:
                // The dialer number comes from the displayed text. Before data arrives, that is
                // the layout's initial text. ACTION_DIAL only pre-fills the dialer and does not
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText().toString()));
                startActivity(intent);
                break;
        }
    }
}
