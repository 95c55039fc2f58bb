/*
 * Loads and shows one client's details. initView reads the "id" extra, creates the presenter and
 * calls start, and initData asks the presenter to fetch. The presenter builds its request from
 * getClientDetailParams, shows and dismisses the loading dialog through this view, and passes the
 * response to setClientDetailData. That method fills the bound views and keeps the loaded
 * ClientBean in mData, which the phone row then uses to open the dialer.
 */
package com.ny.workstation.activity.client;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.bean.ClientBean;
import com.ny.workstation.bean.ClientDetailBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.util.Map;
import java.util.TreeMap;

public class ClientDetailActivity extends BaseActivity implements ClientContract.DetailView {

    @BindView(R.id.tv_edit)
    public TextView mTvEdit;

    @BindView(R.id.iv_head)
    public ImageView mIvHead;

    @BindView(R.id.tv_userName)
    public TextView mTvUserName;

    @BindView(R.id.tv_phone)
    public TextView mTvPhone;

    @BindView(R.id.et_remark)
    public EditText mEtRemark;

    @BindView(R.id.tv_email)
    public TextView mTvEmail;

    @BindView(R.id.tv_date)
    public TextView mTvDate;

    @BindView(R.id.tv_address)
    public TextView mTvAddress;

    @BindView(R.id.tv_profession)
    public TextView mTvProfession;

    @BindView(R.id.tv_skilled)
    public TextView mTvSkilled;

    @BindView(R.id.tv_sex)
    public TextView mTvSex;

    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;

    @BindView(R.id.tv_company)
    public TextView mTvCompany;

    @BindView(R.id.tv_customerService)
    public TextView mTvCustomerService;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Client id from the launching intent, sent as "id" in getClientDetailParams; null if the
     * intent carried no such extra.
     */
    private String mId;
    /**
     * Null until a response with result true and non-null data arrives; the phone click checks it
     * before dialing.
     */
    private ClientBean mData;
    /**
     * Created in initView; getClientDetailData needs the API service that start assigns.
     */
    private ClientDetailPresenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_client_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("客户详情");
        mTvEdit.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");

        // start runs before initData's fetch, because getClientDetailData calls the service that
        // start sets and would fail on a null service otherwise.
        mPresenter = new ClientDetailPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        mPresenter.getClientDetailData();
    }


    /**
     * Clicks on the three bound ids arrive here; an id with no matching case falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.layout_back, R.id.tv_edit, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_phone:
                // No client loaded yet, nothing to dial
                if (mData == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is involved.
                Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mData.getMobile()));
                startActivity(callPhoneIntent);
                break;
        }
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
    public Map<String, String> getParams(String type) {
        // Keys come out in sorted order from the TreeMap; only type "demo" adds the device id, and
        // any other type returns an empty map.
        TreeMap<String, String> map = new TreeMap<>();
        switch (type) {
            case "demo":
                map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
                break;
        }
        return map;
    }

    @Override
    public Map<String, String> getClientDetailParams() {
        // Sent by the presenter through ParamsUtils.sign: the client id, this device's id and the
        // login name, in sorted key order.
        Map<String, String> map = new TreeMap<>();
        map.put("id", mId);
        map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        map.put("loginKey", LoginUtil.getLoginName());
        return map;
    }

    @Override
    public void setClientDetailData(ClientDetailBean clientDetailBean) {
        // A null bean is ignored. Result false shows the server message. Result true with null
        // data still overwrites mData with null, so the views keep their old text and a phone
        // click afterwards does nothing.
        if (null != clientDetailBean) {
            if (clientDetailBean.isResult()) {
                mData = clientDetailBean.getData();
                if (null != mData) {

                    // Each field is copied straight into its view, e.g. getMobile() goes into
                    // mTvPhone, which is also the number dialed on click.
                    MyGlideUtils.loadCircleImage(this, mData.getHeadImg(), mIvHead);
                    mTvUserName.setText(mData.getUser_Name());
                    mTvPhone.setText(mData.getMobile());
                    mEtRemark.setText(mData.getRemarks());
                    mTvEmail.setText(mData.getEmail());
                    mTvDate.setText(mData.getAddDate());
                    mTvAddress.setText(mData.getRegisteredAddress());
                    mTvProfession.setText(mData.getPosition());
                    mTvSkilled.setText(mData.getField());
                    mTvSex.setText(mData.getSex());
                    mTvBirthday.setText(mData.getBirthday());
                    mTvCompany.setText(mData.getBindCompanyName());
                    mTvCustomerService.setText(mData.getBindClientName());
                }
            } else {
                MyToastUtil.showShortMessage(clientDetailBean.getMessage());
            }
        }
    }

    @Override
    public void setLoginResult() {
        // Hands over to BaseActivity's toLogin; the detail presenter shown here never calls this.
        toLogin();
    }
}
