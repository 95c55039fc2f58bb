/*
 * Presenter for the settings screen; it runs two requests and hands their results back to
 * SettingContract.View. start must run before getUserRecommendData or logout, since it creates the
 * ApiService they both call. Each request takes its parameters from the view's getParams and signs
 * them. It runs on an IO thread, delivers on the main thread and registers its subscription with
 * RxApiManager. The recommendation reply goes to setUserRecommend; the logout reply is routed by
 * isAppLogin and isStatus to setLogout, a toast or setLoginResult.
 */
package com.ny.workstation.activity.other;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 * desc: 设置 Activity Presenter
 * </pre>
 */
public class SettingActivityPresenter implements SettingContract.Presenter {

    /**
     * The screen this presenter reports to, fixed at construction.
     */
    private SettingContract.View mView;
    /**
     * Null until start runs.
     */
    private ApiService           mApiService;

    public SettingActivityPresenter(SettingContract.View view)
    {
        this.mView = view;
    }

    @Override
    public void start()
    {
        mApiService = RetrofitClient.getInstance()
                                    .getApiService();
    }

    @Override
    public void stop()
    {

    }

    /**
     * 获取推荐设置
     */
    @Override
    public void getUserRecommendData() {

        // Shown before the request; the error path below dismisses it.
        mView.showProgressDialog();

        // getParams builds a fresh map on each call, so the logged map and the one sent are built
        // separately with the same contents.
        Log.i("dddd",mView.getParams("Data").toString());

        // This request is signed with ParamsUtils.sign; the logout request uses sign2.
        Subscription subscription = mApiService.getWorkStationRecommend(ParamsUtils.sign(mView.getParams("Data")))
                                               .subscribeOn(Schedulers.io())
                                               .unsubscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Subscriber<BaseBean>() {

                                                   @Override
                                                   public void onCompleted() {

                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       mView.dismissProgressDialog();
                                                   }

                                                   @Override
                                                   public void onNext(BaseBean baseBean) {
                                                       // A null reply is ignored and the view is not
                                                       // called.
                                                       if (baseBean != null) {
                                                           mView.setUserRecommend(baseBean);
                                                       }
                                                   }
                                               });
        RxApiManager.get()
                    .add("TrialInfoList_list_222", subscription);
    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {

        mView.showProgressDialog();

        // Only the device id is sent, taken from getParams("logout").
        Subscription subscription = mApiService.logout(ParamsUtils.sign2(mView.getParams("logout")))
                                               .subscribeOn(Schedulers.io())
                                               .unsubscribeOn(Schedulers.io())
                                               .observeOn(AndroidSchedulers.mainThread())
                                               .subscribe(new Subscriber<BaseBean>() {

                                                   @Override
                                                   public void onCompleted() {

                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       mView.dismissProgressDialog();
                                                       MyToastUtil.showErrorMessage();
                                                   }

                                                   @Override
                                                   public void onNext(BaseBean baseBean) {
                                                       // Dismissed before the reply is examined, so every
                                                       // non-error outcome hides the dialog.
                                                       mView.dismissProgressDialog();
                                                       if (baseBean != null) {
                                                           // Cases: isAppLogin false calls setLoginResult().
                                                           // isAppLogin true with status true calls setLogout.
                                                           // isAppLogin true with status false toasts the
                                                           // server message.
                                                           if (baseBean.isAppLogin()) {
                                                               if (baseBean.isStatus()) {
                                                                   mView.setLogout();
                                                               } else {
                                                                   MyToastUtil.showShortMessage(baseBean.getMessage());
                                                               }
                                                           } else {
                                                               mView.setLoginResult();
                                                           }
                                                       }
                                                   }
                                               });
        // Registered with RxApiManager under this tag, separate from the recommendation request.
        RxApiManager.get()
                    .add("UserInfoActivity_logout", subscription);
    }

}
