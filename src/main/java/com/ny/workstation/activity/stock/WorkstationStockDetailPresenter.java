/*
 * Fetches one page of stock change records for the view and turns each outcome into one view
 * callback. getStockDetailData reads the parameters from the view and signs them. It runs the
 * request on the io scheduler, delivers the result on the main thread, and files the subscription
 * with RxApiManager. start must run before any fetch, since it sets the API service the request
 * uses.
 */
package com.ny.workstation.activity.stock;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.WorkstationStockDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class WorkstationStockDetailPresenter implements WorkstationStockDetailContract.Presenter {

    private WorkstationStockDetailContract.View mView;
    private ApiService mApiService;

    public WorkstationStockDetailPresenter(WorkstationStockDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void getStockDetailData() {
        // Both onError and onNext dismiss this dialog first, before any view callback.
        mView.showProgressDialog();
        Subscription subscribe = mApiService.getWorkStationStockDetailData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WorkstationStockDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request resets the view's paging state and shows a
                        // generic error toast.
                        mView.dismissProgressDialog();
                        mView.setStockDetailDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(WorkstationStockDetailBean bean) {
                        mView.dismissProgressDialog();
                        if (bean != null) {
                            // A response that is not logged in goes to the login screen and leaves
                            // the view's paging state unchanged. A false status reports an error
                            // and toasts the server's message. A null bean reports an error
                            // without a toast.
                            if (bean.isIsAppLogin()) {
                                if (bean.isStatus()) {
                                    mView.setStockDetailData(bean.getResult());
                                } else {
                                    mView.setStockDetailDataErr();
                                    MyToastUtil.showShortMessage(bean.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setStockDetailDataErr();
                        }
                    }
                });

        RxApiManager.get().add("WorkStationStockDetailActivity_list", subscribe);

    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("WorkStationStockDetailActivity");
    }
}
