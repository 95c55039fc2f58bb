/*
 * Fetches one client's details for a DetailView. start takes the ApiService from RetrofitClient;
 * getClientDetailData must come after it. Each fetch shows the dialog, signs the view's
 * parameters, runs the call on the io scheduler and delivers on the main thread, where both
 * success and error dismiss the dialog. The subscription is registered with RxApiManager under a
 * key, and stop cancels by the activity name.
 */
package com.ny.workstation.activity.client;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.ClientDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientDetailPresenter implements ClientContract.DetailPresenter {

    private ClientContract.DetailView mDetailView;
    /**
     * Null until start runs.
     */
    private ApiService mApiService;

    public ClientDetailPresenter(ClientContract.DetailView detailView) {
        mDetailView = detailView;
    }

    @Override
    public void getClientDetailData() {
        mDetailView.showProgressDialog();
        // The request is subscribed on io, and observeOn moves callbacks to the main thread, so
        // the view methods below touch UI safely from there.
        Subscription subscription = mApiService.getClientDetailData(ParamsUtils.sign(mDetailView.getClientDetailParams()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure ends here with a generic toast; the view
                        // gets no data callback, so the screen keeps whatever it showed.
                        mDetailView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(ClientDetailBean clientDetailBean) {
                        mDetailView.dismissProgressDialog();

                        // The bean is passed on unchecked; the view handles null and result false
                        // itself.
                        mDetailView.setClientDetailData(clientDetailBean);
                    }
                });
        // The key begins with the same name that stop passes to cancelAllByActivity.
        RxApiManager.get().add("ClientDetailActivity_detail", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("ClientDetailActivity");
    }
}
