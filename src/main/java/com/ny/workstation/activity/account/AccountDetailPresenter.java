/*
 * Fetches one page of account history per getAccountData call and reports the outcome to its view.
 * start must run first because it creates the API service. The request is built from the view's
 * getParams("detail"), signed, run on an I/O thread and delivered on the main thread. Each
 * response leads to data, a server-reported failure, a login redirect or an error, and the
 * subscription is registered with RxApiManager so stop can cancel it.
 */
package com.ny.workstation.activity.account;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.AccountDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class AccountDetailPresenter
        implements AccountDetailContract.Presenter {
    private ApiService                mApiService;
    private AccountDetailContract.View    mView;

    public AccountDetailPresenter(AccountDetailContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("AccountDetailActivity");
    }

    @Override
    public void getAccountData() {
        // The dialog opened here is closed at the start of both onNext and onError.
        mView.showProgressDialog();
        Subscription subscription = mApiService.getAccountData(ParamsUtils.sign(mView.getParams("detail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.setAccountDataErr();
                        // Network or parse errors roll back the view's paging state and show a
                        // generic error toast.
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(AccountDetailBean bean) {
                        mView.dismissProgressDialog();
                        // The login check comes before the status check. A logged-out response
                        // goes to login without changing the view's paging state. A null bean gets
                        // the error callback.
                        if (bean != null) {
                            if (bean.isIsAppLogin()) {
                                if (bean.isStatus()) {
                                    mView.setAccountData(bean.getResult());
                                } else {
                                    mView.setAccountDataErr();
                                    // A false status rolls back paging like an error but shows the
                                    // server's own message.
                                    MyToastUtil.showShortMessage(bean.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setAccountDataErr();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Each request is registered under a key that begins with the activity name, which is the
        // name stop cancels by.
        RxApiManager.get().add("AccountDetailActivity_detail", subscription);
    }
}
