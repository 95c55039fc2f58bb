/*
 * Sends the account-cancellation request. getUserWriteOffData reads the view's "Data" parameters,
 * signs them with ParamsUtils.sign2 and calls getCancelAccount on an IO thread, with callbacks
 * returned on the main thread. start must run first, because it alone assigns mApiService.
 */
package com.ny.workstation.activity.other;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.BaseBean;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class LogOutPresenter implements LogOutContract.Presenter {

    private ApiService mApiService;
    private LogOutContract.View mView;

    public LogOutPresenter(LogOutContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
    }

    @Override
    public void getUserWriteOffData() {
        mView.showProgressDialog();
        // getParams is called twice, once for logging and once for the request; LogOutActivity
        // builds a new map on each call.
        Log.i("dddd", mView.getParams("Data").toString());
        Subscription subscription = mApiService.getCancelAccount(ParamsUtils.sign2(mView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // Failure only closes the dialog; the view gets no message and stays open.
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A null bean is ignored; any other bean is handed to the view whatever
                        // its status.
                        if (bean != null) {
                            mView.setUserWriteOff(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Registers the subscription with RxApiManager under its tag.
        RxApiManager.get().add("TrialInfoList_list_2223", subscription);
    }
}
