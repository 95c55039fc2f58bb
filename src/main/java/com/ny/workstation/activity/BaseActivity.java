/*
 * Runs a fixed start-up order for each screen: layout, view binding, setStatus, initView, then
 * initData. So initView can use bound views, and initData can rely on what initView built. It also
 * owns one loading dialog that subclasses show and hide, and toLogin, which resets the stored
 * login to an empty User and replaces the current screen with the login screen.
 */
package com.ny.workstation.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ny.workstation.activity.login.LoginActivity;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.LoginUtil;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        setStatus(savedInstanceState);
        initView();
        initData();
    }

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initData();

    /**
     * Status-bar hook, run after binding and before initView.
     */
    public void setStatus(Bundle savedInstanceState) {
    }

    public void toLogin() {
        // Several answers can report the same lost login: only the first opens the login screen.
        if (isFinishing()) {
            return;
        }
        LoginUtil.setLoginType(false, new User());
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The dialog is built once with the first context given and then reused. Later context
     * arguments are ignored and the message stays as first set, while cancelability is reapplied
     * on each call.
     */
    public void showLoadingDialog(Context context, boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.setCancelable(cancelable);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog(Context context) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
