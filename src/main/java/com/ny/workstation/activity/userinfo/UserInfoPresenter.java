/*
 * Drives the user-info screen. Each request method builds parameters from the view, runs a
 * Retrofit call on the io scheduler and handles the reply on the Android main thread, where it
 * updates the view. start() must run before any request, because it is the only place mApiService
 * is assigned. Every subscription is stored in RxApiManager under a key that begins with the same
 * name stop() passes to cancelAllByActivity. getUserInfo and logout check the login flag and then
 * the status flag, while saveUserInfo and uploadPic hand the whole reply to the view.
 */
package com.ny.workstation.activity.userinfo;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.UserDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.io.File;

import rx.Observer;
import rx.Subscription;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class UserInfoPresenter implements UserInfoContract.Presenter {

    /**
     * Set once in the constructor and read from every Rx callback, which all run on the main
     * thread.
     */
    private UserInfoContract.View mUserInfoView;
    /**
     * Null until start() runs, and every request method dereferences it.
     */
    private ApiService mApiService;

    public UserInfoPresenter(UserInfoContract.View mUserInfoView){
        this.mUserInfoView = mUserInfoView;
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // The dialog is closed again in both onError and onNext.
        mUserInfoView.showProgressDialog();
        // Parameters come from the view's getParams for "userDetail" and are signed with sign,
        // whereas logout and saveUserInfo sign with sign2.
        Subscription mSubscribe = mApiService.getWorkstationBasicInfo(ParamsUtils.sign(mUserInfoView.getParams("userDetail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mUserInfoView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(UserDetailBean mXXX) {
                        mUserInfoView.dismissProgressDialog();
                        // A null reply is ignored. A lost login goes to setLoginResult, and a
                        // false status toasts the server message. Only a true status with a
                        // non-null result reaches setUserInfo.
                        if (mXXX != null) {
                            if (mXXX.isIsAppLogin()) {
                                if (mXXX.isStatus()){
                                    UserDetailBean.ResultBean mResult = mXXX.getResult();
                                    if (mResult != null) {
                                        mUserInfoView.setUserInfo(mResult);
                                    }
                                } else {
                                    MyToastUtil.showShortMessage(mXXX.getMessage());
                                }
                                // 结果正常
                            } else {
                                // 登录失效
                                mUserInfoView.setLoginResult();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Stored under a key that starts with the name stop() cancels by.
        RxApiManager.get().add("UserInfoActivity_userDetail",mSubscribe);
    }


    /**
     * 登出
     */
    @Override
    public void logout() {
        mUserInfoView.showProgressDialog();
        Subscription mSubscribe = mApiService.logout(ParamsUtils.sign2(mUserInfoView.getParams("logout")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mUserInfoView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(BaseBean mXXX) {
                        mUserInfoView.dismissProgressDialog();
                        if (mXXX != null) {
                            // Same decision chain as getUserInfo, but this bean's login flag is
                            // read through isAppLogin, and success calls setLogout with no
                            // payload.
                            if (mXXX.isAppLogin()) {
                                if (mXXX.isStatus()){
                                    mUserInfoView.setLogout();
                                } else {
                                    MyToastUtil.showShortMessage(mXXX.getMessage());
                                }
                                // 结果正常
                            } else {
                                // 登录失效
                                mUserInfoView.setLoginResult();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        RxApiManager.get().add("UserInfoActivity_logout",mSubscribe);
    }

    /**
     * 提交用户信息
     */
    @Override
    public void saveUserInfo() {
        mUserInfoView.showProgressDialog();
        // Signed with sign2 from the view's params for key "1". The reply is not checked here, so
        // setSaveResult receives it without any login or status test.
        Subscription mSubscribe = mApiService.saveWorkStationDetail(ParamsUtils.sign2(mUserInfoView.getParams("1")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure this closes the progress dialog and shows the error message.
                        mUserInfoView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(BaseBean mXXX) {
                        mUserInfoView.dismissProgressDialog();
                        mUserInfoView.setSaveResult(mXXX);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        RxApiManager.get().add("UserInfoActivity_save",mSubscribe);
    }

    @Override
    public void start() {
        // The only assignment of mApiService, so every request method depends on this running
        // first.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Uses the shared prefix of every key registered in this class.
        RxApiManager.get().cancelAllByActivity("UserInfoActivity");
    }

    /**
     * 上传图片
     */
    @Override
    public void uploadPic(File mFile) {
        // The file is the part body, sent under form field "Filedata" with the file's own name as
        // the filename.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Filedata",mFile.getName(), imageBody);
        // No progress dialog is shown for the upload, unlike the other requests.
        Subscription mSubscribe = mApiService.uploadPic(multipartBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Toasts the raw exception text instead of the generic error message used
                        // elsewhere.
                        MyToastUtil.showShortMessage(e.toString());
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        // The reply reaches the view unchecked, whatever its status or login flag.
                        mUserInfoView.setPicPath(mBaseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("UserInfoActivity_uploadPic",mSubscribe);
    }
}
