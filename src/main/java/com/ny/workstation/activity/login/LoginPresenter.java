/*
 * Checks the login form, draws captcha images and runs the two login requests for a
 * LoginContract.View. start() must be called first because it fetches the ApiService that both
 * requests use. Each request is signed with ParamsUtils.sign2, runs on the io scheduler and
 * reports on the main thread. Each one closes the progress dialog before passing success or the
 * server's message back to the view. A login success leads the view to call loginAuthorize, and
 * stop() cancels registered requests through RxApiManager.
 */
package com.ny.workstation.activity.login;

import android.graphics.Bitmap;
import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.LoginAuthorizeBean;
import com.ny.workstation.bean.User;
import com.ny.workstation.utils.CodeUtils;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mLoginView;
    /**
     * Null until start() runs, and both login and loginAuthorize use it.
     */
    private ApiService mApiService;

    //依赖注入
    public LoginPresenter(LoginContract.View view) {
        this.mLoginView = view;
    }

    @Override
    public boolean checkData() {
        // Checks run in this order and stop at the first failure, each with its own toast: empty
        // name, empty password, empty captcha, then the captcha text compared by
        // CodeUtils.isEqualsIgnoreCase.
        if (mLoginView.getLoginName().isEmpty()) {
            MyToastUtil.showShortMessage("用户名为空！");
            return false;
        } else if (mLoginView.getPassword().isEmpty()) {
            MyToastUtil.showShortMessage("密码为空！");
            return false;
        } else if (mLoginView.getVerifyCode().isEmpty()) {
            MyToastUtil.showShortMessage("验证码为空！");
            return false;
        } else if (!CodeUtils.getInstance().isEqualsIgnoreCase(mLoginView.getVerifyCode())) {
            MyToastUtil.showShortMessage("验证码错误！");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void loadData() {
        // The image comes from the same CodeUtils singleton that checkData compares against.
        CodeUtils codeUtils = CodeUtils.getInstance();
        Bitmap bitmap = codeUtils.createBitmap();
        mLoginView.setVerifyCode(bitmap);
    }

    @Override
    public void loginAuthorize() {
        mLoginView.showProgressDialog();
        // Observing on the main thread lets the callbacks update views directly.
        Subscription subscribe = mApiService.loginAuthorize(ParamsUtils.sign2(mLoginView.getParams("loginAuthorize"))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginAuthorizeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(LoginAuthorizeBean loginAuthorizeBeanBaseBean) {
                        mLoginView.dismissProgressDialog();
                        // A null response only closes the dialog; no message or navigation
                        // follows.
                        if (loginAuthorizeBeanBaseBean != null) {
                            User user = new User();
                            if (loginAuthorizeBeanBaseBean.isStatus()) {
                                // The User gets a fixed id and the name currently in the field,
                                // not data from the response.
                                user.setId(1001L);
                                user.setLogin_Name(mLoginView.getLoginName());
                                mLoginView.setLoginAuthorizeSucceed(user);
                            } else {
                                mLoginView.setLoginErr(loginAuthorizeBeanBaseBean.getMessage());
                            }
                        }
                    }
                });
        // Registering under this tag lets stop() cancel the request. Both tags begin with
        // "LoginActivity", the name stop() passes.
        RxApiManager.get().add("LoginActivity_loginAuthorize",subscribe);
    }

    @Override
    public void login() {
        mLoginView.showProgressDialog();
        Subscription loginTag = mApiService.login(ParamsUtils.sign2(mLoginView.getParams("login"))).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        mLoginView.dismissProgressDialog();
                        if (baseBean != null) {
                            // Success here does not finish the login; the view answers by calling
                            // loginAuthorize.
                            if (baseBean.isStatus()) {
                                mLoginView.setLoginSucceed();
                            } else {
                                mLoginView.setLoginErr(baseBean.getMessage());
                            }
                        }
                    }
                });
        RxApiManager.get().add("LoginActivity_login",loginTag);
    }

    @Override
    public void start() {
        //创建网络请求的接口实例
        mApiService = RetrofitClient.getInstance().getApiService();

    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("LoginActivity");
    }
}
