/*
 * Fetches one page of user sales statistics and hands the outcome to the contract view. start sets
 * the ApiService, so it must run before getUserSalesStatisticsData. The request signs the view's
 * "list" parameters, which carry the page number, runs on an io thread and answers on the main
 * thread. The subscription is kept in RxApiManager under a key that begins with the activity name
 * that stop cancels by.
 */
package com.ny.workstation.activity.statistics;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.UserSalesStatisticsBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class UserSalesStatisticsPresenter implements UserSalesStatisticsContract.Presenter {

    private UserSalesStatisticsContract.View mView;
    /**
     * Null until start is called.
     */
    private ApiService mApiService;

    public UserSalesStatisticsPresenter(UserSalesStatisticsContract.View view) {
        this.mView = view;
    }

    @Override
    public void getUserSalesStatisticsData() {
        mView.showProgressDialog();
        Subscription subscription = mApiService.getUserSalesStatisticsData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserSalesStatisticsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reporting the error lets the view roll back its page number or clear a
                        // failed first load. The toast here is generic rather than a server
                        // message.
                        mView.dismissProgressDialog();
                        mView.setUserSalesStatisticsDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(UserSalesStatisticsBean object) {
                        mView.dismissProgressDialog();
                        // A null response closes the dialog and reaches the view as an error.
                        if (object != null) {
                            // A not-logged-in response calls setLoginResult and skips both data
                            // callbacks, so the view's loading state is not changed here.
                            if (object.isIsAppLogin()) {
                                if (object.isStatus()) {
                                    mView.setUserSalesStatisticsData(object.getResult());
                                } else {
                                    mView.setUserSalesStatisticsDataErr();
                                    // A false status shows the server's message as a toast after
                                    // the view's error callback.
                                    MyToastUtil.showShortMessage(object.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setUserSalesStatisticsDataErr();
                        }
                    }
                });
        RxApiManager.get().add("UserSalesStatisticsActivity_list", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("UserSalesStatisticsActivity");
    }
}
