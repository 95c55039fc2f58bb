/*
 * Runs the lottery screen's three network calls: activity info, a draw and the winners list. Each
 * method signs the view's parameter map with ParamsUtils.sign2 and runs the request on the io
 * scheduler. It then delivers the reply on the Android main thread to the matching View setter and
 * registers the subscription with RxApiManager under its own key. start must run first because it
 * supplies the ApiService every request uses, and stop cancels by the LotteryActivity tag.
 * Failures show a generic error toast and log the exception.
 */
package com.ny.workstation.activity.lottery;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class LotteryPresenter implements LotteryContract.Presenter {

    private LotteryContract.View mView;
    private ApiService mApiService;

    public LotteryPresenter(LotteryContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
        // Until this runs mApiService is null, so calling any request method earlier throws
        // NullPointerException.
        mApiService = RetrofitClient.getInstance().getApiService();

    }

    @Override
    public void stop() {
        // Each key registered below begins with this tag.
        RxApiManager.get().cancelAllByActivity("LotteryActivity");
    }

    @Override
    public void getLotteryInfoData() {
        Subscription subscription = mApiService.getLuckDrawUrl(ParamsUtils.sign2(mView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is not told about this failure, so it keeps whatever it showed
                        // before.
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(LotteryInfoBean bean) {
                        Log.d("轮播数据",bean.toString());
                        mView.setLotteryInfoData(bean);
                    }
                });


        RxApiManager.get().add("LotteryActivity_lottery_info", subscription);
    }

    @Override
    public void getLotteryLuckyDrawData() {
        Subscription subscription = mApiService.startLuckyDraw(ParamsUtils.sign2(mView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckyDrawBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other two requests, a failed draw also notifies the view,
                        // before the toast, so the view can react to the failed draw.
                        mView.setLotteryLuckyError();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(LuckyDrawBean bean) {
                        mView.setLotteryLuckyDrawData(bean);
                    }
                });


        RxApiManager.get().add("LotteryActivity_lottery_lucky_Draw", subscription);

    }

    @Override
    public void getLotteryLuckyUserData() {

        // Parameters come from getLuckyUserParams instead of getParams, so the winners request can
        // carry its own fields.
        Subscription subscription = mApiService.getWinningInfo(ParamsUtils.sign2(mView.getLuckyUserParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryLuckyUserBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(LotteryLuckyUserBean bean) {
                        mView.setLotteryLuckyUserData(bean);
                    }
                });


        RxApiManager.get().add("LotteryActivity_lottery_lucky_user", subscription);
    }

    /**
     * Prize-list requests for LotteryPrizeListActivity are made by LotteryPrizePresenter.
     */
    @Override
    public void getLotteryPrizesListData() {

    }


}
