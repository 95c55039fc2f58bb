/*
 * Fetches earnings records for a view. getEarningsData shows the progress dialog, signs the params
 * the view builds, runs the request on an IO thread and delivers the result on the main thread.
 * Both the success and error paths dismiss the dialog, but only success passes the reply to
 * setEarningsData. setContext must be called before getEarningsData, because it creates the API
 * service.
 */
package com.ny.workstation.activity.earnings;

import android.content.Context;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.bean.EarningsBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;

import rx.android.schedulers.AndroidSchedulers;

public class EarningsPresenter implements EarningsContract.Presenter {

    private EarningsContract.View mView;

    private ApiService mApiService;

    public EarningsPresenter(EarningsContract.View view) {
        mView = view;
    }

    @Override
    public void getEarningsData() {
        mView.showProgressDialog();

        // The params are read from the view when each request starts, so they reflect the page and
        // filters at that moment.
        mApiService
                .getEarningsData(ParamsUtils.sign(mView.getEarningsParams()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EarningsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(EarningsBean bean) {
                        mView.dismissProgressDialog();
                        mView.setEarningsData(bean);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void setContext(Context context) {
        // Gets the API service from the RetrofitClient instance for this context; mApiService
        // stays null until this runs.
        mApiService = RetrofitClient.getInstance(context).getApiService();
    }
}
