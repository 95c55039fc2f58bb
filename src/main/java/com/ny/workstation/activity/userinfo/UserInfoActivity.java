/*
 * Loads the workstation profile into nine views and lets the user change the three storehouse
 * fields and the avatar before saving. initView registers with EventBus and creates and starts the
 * presenter, and initData then asks that presenter for the profile, so initView has to run first.
 * Answers come back through the view callbacks, while outgoing requests read their values through
 * getParams. mHeadImg links the two sides: setPicPath stores the uploaded address and getParams
 * sends it with a save.
 */
package com.ny.workstation.activity.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

import com.ny.workstation.MyApplication;
import com.ny.workstation.R;
import com.ny.workstation.activity.BaseActivity;
import com.ny.workstation.activity.edit.EditActivity;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.BaseEventBean;
import com.ny.workstation.bean.User;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.utils.DeviceIdFactory;
import com.ny.workstation.utils.LoginUtil;
import com.ny.workstation.utils.MyToastUtil;
import com.ny.workstation.utils.img.MyGlideUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;

/**
 * 工作站信息: shows the workstation profile, edits the storehouse fields through EditActivity
 * (which posts BaseEventBean(title, text) back), changes the avatar, saves, and logs out.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoContract.View {

    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_workstationNo)
    public TextView mTvWorkstationNo;
    @BindView(R.id.tv_principal)
    public TextView mTvPrincipal;
    @BindView(R.id.tv_principalPhone)
    public TextView mTvPrincipalPhone;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.tv_storehousePrincipal)
    public TextView mTvStorehousePrincipal;
    @BindView(R.id.tv_storehouseMobile)
    public TextView mTvStorehouseMobile;
    @BindView(R.id.tv_storehouseAddress)
    public TextView mTvStorehouseAddress;

    /**
     * Created in initView; every click handler and onDestroy use it, so nothing may touch it
     * before initView.
     */
    private UserInfoPresenter mPresenter;
    /**
     * Address of the uploaded avatar, sent as "HeadImg" on save; empty while none was uploaded.
     */
    private String mHeadImg = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // Registering here lets setEditResult receive the values EditActivity posts; onDestroy
        // unregisters, since the bus otherwise keeps a reference to this activity.
        EventBus.getDefault().register(this);
        mPresenter = new UserInfoPresenter(this);
        mPresenter.start();
    }

    @Override
    public void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPresenter.stop();
    }

    @OnClick({R.id.layout_back, R.id.iv_head, R.id.tv_storehousePrincipal, R.id.tv_storehouseMobile, R.id.tv_storehouseAddress, R.id.tv_save, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_head:
                // Any app that can return an image may answer; the picked picture comes back as
                // the data Uri in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                break;
            // The titles are the ones EditActivity posts back; "仓库联系电话" also gets its
            // mobile-number check there.
            case R.id.tv_storehousePrincipal:
                toEdit("仓库负责人");
                break;
            case R.id.tv_storehouseMobile:
                toEdit("仓库联系电话");
                break;
            case R.id.tv_storehouseAddress:
                toEdit("仓库地址");
                break;
            case R.id.tv_save:
                mPresenter.saveUserInfo();
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
        }
    }

    /**
     * The title must equal one of the case labels in setEditResult, or the edited value is never
     * shown.
     */
    private void toEdit(String title) {
        startActivity(new Intent(this, EditActivity.class).putExtra("title", title));
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whichever thread posted, so the TextViews can be
     * set directly; a null type would make the string switch throw NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEditResult(BaseEventBean event) {
        // Other BaseEventBean types (cart events) are ignored.
        switch (event.getType()) {
            case "仓库负责人":
                mTvStorehousePrincipal.setText(event.getValue());
                break;
            case "仓库联系电话":
                mTvStorehouseMobile.setText(event.getValue());
                break;
            case "仓库地址":
                mTvStorehouseAddress.setText(event.getValue());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an answer without a Uri is ignored, leaving the avatar and
        // mHeadImg as they were.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // uploadPic sends a File, so the picked picture is copied into the cache first.
            File file = new File(getCacheDir(), "head.jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB steps until read returns -1; a 20000-byte picture goes across as
                // 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                MyToastUtil.showErrorMessage();
                // Returning here skips the upload, so a partly copied file is never sent.
                return;
            }
            // Runs after the try block has closed both streams, so the file is complete when it is
            // uploaded.
            mPresenter.uploadPic(file);
        }
    }

    @Override
    public Map<String, String> getParams(String methodName) {
        // "userDetail" and "logout" send the device id only; "1" (save) adds the edited fields.
        Map<String, String> map = new TreeMap<>();
        // The TreeMap keeps its keys sorted with capitals first, so a save sends HeadImg,
        // Storehouse_Address, Storehouse_Mobile, Storehouse_Principal, deviceId in that order.
        map.put("deviceId", DeviceIdFactory.getDeviceID(MyApplication.sContext));
        if ("1".equals(methodName)) {
            // Values are read from the TextViews, so whatever setEditResult last wrote there is
            // what gets saved.
            map.put("Storehouse_Principal", mTvStorehousePrincipal.getText().toString());
            map.put("Storehouse_Mobile", mTvStorehouseMobile.getText().toString());
            map.put("Storehouse_Address", mTvStorehouseAddress.getText().toString());
            map.put("HeadImg", mHeadImg);
        }
        return map;
    }

    @Override
    public void setUserInfo(UserDetailBean.ResultBean mResult) {
        // The storehouse fields are refilled here as well, so a profile answer arriving after the
        // user edited them overwrites those edits.
        mTvName.setText(mResult.getS_Name());
        mTvWorkstationNo.setText(mResult.getWorkStation_No());
        mTvPrincipal.setText(mResult.getPrincipal());
        mTvPrincipalPhone.setText(mResult.getPrincipal_Phone());
        mTvAddress.setText(mResult.getAddress());
        mTvStorehousePrincipal.setText(mResult.getStorehouse_Principal());
        mTvStorehouseMobile.setText(mResult.getStorehouse_Mobile());
        mTvStorehouseAddress.setText(mResult.getStorehouse_Address());
    }

    @Override
    public void setSaveResult(BaseBean mResult) {
        // The presenter passes the raw answer on, so the login and status checks are made here.
        if (mResult != null) {
            // A null answer does nothing. A not-logged-in answer goes to login whatever its
            // status. Otherwise the message is shown and the screen closes only when status is
            // true, so a failed save stays open for another try.
            if (mResult.isAppLogin()) {
                MyToastUtil.showShortMessage(mResult.getMessage());
                if (mResult.isStatus()) {
                    finish();
                }
            } else {
                toLogin();
            }
        }
    }

    @Override
    public void setPicPath(BaseBean mResult) {
        // A stored picture's address comes back as the message.
        if (mResult != null) {
            if (mResult.isStatus()) {
                // Only a successful upload replaces mHeadImg; on failure the earlier address
                // stays, and that is what a save sends.
                mHeadImg = mResult.getMessage();
                MyGlideUtils.loadCircleImage(this, mHeadImg, mIvHead);
            } else {
                MyToastUtil.showShortMessage(mResult.getMessage());
            }
        }
    }

    @Override
    public void setLogout() {
        // Clears the stored login with an empty User, then posts the string "logOut" to other
        // subscribers before this screen closes.
        LoginUtil.setLoginType(false, new User());
        EventBus.getDefault().post("logOut");
        finish();
    }

    @Override
    public void showMsg(String msg) {
        MyToastUtil.showShortMessage(msg);
    }

    @Override
    public void setLoginResult() {
        // Both this and a not-logged-in save answer end in toLogin.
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
}
