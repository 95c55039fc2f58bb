/*
 * Fetches terminal sales statistics over the API and reports the outcome to a contract view. start
 * must run before getTerminalSalesStatisticsData, because start sets the ApiService that the
 * request uses. The request signs the view's "list" parameters, runs on an io thread and delivers
 * its results on the main thread. Each request's subscription is stored in RxApiManager, and stop
 * cancels subscriptions by the activity name.
 */
package com.ny.workstation.activity.statistics;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.TerminalSalesStatisticsBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class TerminalSalesStatisticsPresenter implements TerminalSalesStatisticsContract.Presenter {

    private TerminalSalesStatisticsContract.View mView;
    /**
     * Null until start is called.
     */
    private ApiService mApiService;

    public TerminalSalesStatisticsPresenter(TerminalSalesStatisticsContract.View view) {
        this.mView = view;
    }


    @Override
    public void getTerminalSalesStatisticsData() {
        mView.showProgressDialog();
        // The progress dialog opened above is closed in both onError and onNext, so a delivered
        // outcome always hides it.
        Subscription subscription = mApiService.getTerminalSalesStatisticsData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalSalesStatisticsBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.setTerminalSalesStatisticsDataErr();
                        MyToastUtil.showErrorMessage();
                        Log.e("onError", e.toString());
                    }

                    @Override
                    public void onNext(TerminalSalesStatisticsBean object) {
                        mView.dismissProgressDialog();
                        // A null response closes the progress dialog and reports an error to the view.
                        if (object != null) {
                            // A response flagged as not logged in goes to setLoginResult instead
                            // of the data or error callbacks. Only a logged-in response with a
                            // true status delivers its result.
                            if (object.isIsAppLogin()) {
                                if (object.isStatus()) {
                                    mView.setTerminalSalesStatisticsData(object.getResult());
                                } else {
                                    mView.setTerminalSalesStatisticsDataErr();
                                    MyToastUtil.showShortMessage(object.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setTerminalSalesStatisticsDataErr();
                        }
                    }
                });
        // The key begins with the activity name that stop passes to cancelAllByActivity.
        RxApiManager.get().add("TerminalSalesStatisticsActivity_list", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("TerminalSalesStatisticsActivity");
    }
}
