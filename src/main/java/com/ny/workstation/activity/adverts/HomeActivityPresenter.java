/*
 * Fetches lottery info for a home screen over the network and hands the reply back to its view.
 * start() must run before getAdLotteryInfoData, because it assigns the API service the request
 * goes through. The view supplies the request parameters through getParams("Data"), and they pass
 * through ParamsUtils.sign2 before the call. Each request is registered under a tag so that stop()
 * can cancel it.
 */
package com.ny.workstation.activity.adverts;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class HomeActivityPresenter implements HomeActivityContract.Presenter {

    private ApiService mApiService;
    private HomeActivityContract.HomeActivityView mHomeActivityView;

    public HomeActivityPresenter (HomeActivityContract.HomeActivityView homeActivityView) {
        this.mHomeActivityView = homeActivityView;
    }

    /**
     * Shows the progress dialog first. onError and onNext each dismiss it, and onNext then
     * forwards the parsed reply to the view; onCompleted does nothing.
     */
    @Override
    public void getAdLotteryInfoData() {
        mHomeActivityView.showProgressDialog();
        // The call runs on an IO thread and its callbacks arrive on the Android main thread, so
        // the view can update its UI directly from them.
        Subscription subscription = mApiService.getLuckDrawUrl(ParamsUtils.sign2(mHomeActivityView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mHomeActivityView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(LotteryInfoBean lotteryInfoBean) {
                        Log.d("抽奖详情数据", lotteryInfoBean.toString());
                        mHomeActivityView.dismissProgressDialog();
                        mHomeActivityView.setAdLotteryInfoData(lotteryInfoBean);
                    }
                });

        // The tag is "HomeActivity", the same tag that stop() cancels.
        // Every request from either activity uses this same tag.
        RxApiManager.get().add("HomeActivity", subscription);

    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("HomeActivity");
    }

}
