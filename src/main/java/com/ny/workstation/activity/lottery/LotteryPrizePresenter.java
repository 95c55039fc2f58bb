/*
 * Presenter for the prize-list screen. Of the shared contract's request methods, only
 * getLotteryPrizesListData does work. It signs the view's Data parameters with ParamsUtils.sign
 * and calls postLuckyUserRecordUrl on the io scheduler. A non-null reply goes to
 * setLotteryPrizesData on the main thread. start must run before that call to supply the
 * ApiService.
 */
package com.ny.workstation.activity.lottery;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class LotteryPrizePresenter implements LotteryContract.Presenter {

    private LotteryContract.ListView mView;
    private ApiService mApiService;

    public LotteryPrizePresenter(LotteryContract.ListView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();

    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("LotteryActivity");
    }

    @Override
    public void getLotteryInfoData() {

    }

    @Override
    public void getLotteryLuckyDrawData() {

    }

    @Override
    public void getLotteryLuckyUserData() {

    }

    @Override
    public void getLotteryPrizesListData() {
        // Uses sign, whereas LotteryPresenter uses sign2 for its requests.
        Subscription subscription = mApiService.postLuckyUserRecordUrl(ParamsUtils.sign(mView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LotteryPrizeListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called on both the error and the reply path, so a progress indicator
                        // closes either way.
                        mView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(LotteryPrizeListBean data) {
                        mView.dismissProgressDialog();
                        // A null reply reaches no view callback.
                        if (data == null) {
                            return;
                        }
                        mView.setLotteryPrizesData(data);
                    }
                });
        // Registered under a key starting with LotteryActivity, the tag that stop passes to
        // RxApiManager.
        RxApiManager.get().add("LotteryActivity_prize_list", subscription);

    }
}
