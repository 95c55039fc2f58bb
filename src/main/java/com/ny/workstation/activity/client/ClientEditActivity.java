/*
 * Edits the remark of one client. initView prefills the name and remark from the "userId",
 * "userName" and "Remarks" extras, and initData creates and starts the presenter. Pressing sure
 * submits only a non-blank remark; the presenter reads getParams("edit") and on success calls
 * setReturnData, which posts "updateClientData" on EventBus and closes the screen. onDestroy stops
 * the presenter so a pending request is cancelled.
 */
package com.ny.workstation.activity.client;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;
import java.util.TreeMap;

public class ClientEditActivity extends BaseActivity implements ClientContract.RemarkView {

    @BindView(R.id.tv_userName)
    public TextView mTvUserName;

    @BindView(R.id.ed_remark)
    public EditText mEdRemark;

    /**
     * Sent as "User_Id"; null when the intent had no "userId" extra.
     */
    private String mUserId;
    private ClientEditPresenter mPresenter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_client_edit;
    }

    @Override
    public void initView() {
        mUserId = getIntent().getStringExtra("userId");
        String userName = getIntent().getStringExtra("userName");
        String Remarks = getIntent().getStringExtra("Remarks");

        mTvUserName.setText(userName);
        mEdRemark.setText(Remarks);
    }

    @Override
    public void initData() {
        mPresenter = new ClientEditPresenter(this);
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests registered under this activity's name, so no callback reaches a
        // destroyed screen.
        mPresenter.stop();
    }

    @OnClick({R.id.layout_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_sure:
                // Trimming means a remark of only spaces counts as empty and gets the prompt toast
                // instead of a request.
                if (!TextUtils.isEmpty(mEdRemark.getText().toString().trim())) {
                    mPresenter.setRemarkData();
                } else {
                    MyToastUtil.showShortMessage("请输入备注");
                }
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
        TreeMap<String, String> map = new TreeMap<>();
        switch (type) {
            case "edit":
                // Falls back to "0" when no user id was passed; Content is trimmed, e.g. "  hi  "
                // is sent as "hi".
                map.put("User_Id", null == mUserId ? "0" : mUserId);
                map.put("Content", mEdRemark.getText().toString().trim());
                break;
        }
        return map;
    }

    @Override
    public void setReturnData() {
        // Posts a plain string event; subscribers listening for String on the default bus receive
        // it before this screen finishes.
        EventBus.getDefault().post("updateClientData");
        finish();
    }

    @Override
    public void setLoginResult() {
        toLogin();
    }
}
