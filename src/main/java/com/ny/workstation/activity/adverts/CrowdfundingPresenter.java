/*
 * Sends the two crowdfunding requests and passes the replies back to the view. start must run
 * first, because it creates the API service that both requests use. Each request passes the view's
 * parameters through ParamsUtils.sign2, runs on an IO thread and delivers on the main thread. Each
 * also files its subscription in RxApiManager under a key that starts with the activity name, and
 * stop cancels by that name.
 */
package com.ny.workstation.activity.adverts;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrowdfundingPresenter implements CrowdfundingContract.Presenter {

    private ApiService mApiService;
    private CrowdfundingContract.CrowdfundingView mCrowdfundingView;

    public CrowdfundingPresenter(CrowdfundingContract.CrowdfundingView view) {
        this.mCrowdfundingView = view;
    }

    @Override
    public void getCrowdfundingListData() {
        Subscription subscribe0 = mApiService.crowdfundingInfo(ParamsUtils.sign2(mCrowdfundingView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CrowdfundingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the generic error toast and logs the error; the view is
                        // not called, so the screen keeps its previous state.
                        MyToastUtil.showErrorMessage();
                        Log.d("onError",e.toString());
                    }

                    @Override
                    public void onNext(CrowdfundingBean data) {
                        // The reply is delivered on the main thread, so the view may update its
                        // widgets directly.
                        mCrowdfundingView.setCrowdfundingList(data);
                    }
                });
        RxApiManager.get().add("CrowdfundingActivity_Crowdfunding_1",subscribe0);
    }

    @Override
    public void getCrowdfundingProductState() {
        // Uses the "Data1" parameters, which carry the product id the view stored before this
        // call.
        Subscription subscribe0 = mApiService.isCrowaAct(ParamsUtils.sign2(mCrowdfundingView.getParams("Data1")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CrowdfundingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError",e.toString());
                    }

                    @Override
                    public void onNext(CrowdfundingBean data) {
                        mCrowdfundingView.setCrowdfundingProductState(data);
                    }
                });
        RxApiManager.get().add("CrowdfundingActivity_Crowdfunding_2",subscribe0);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance()
                .getApiService();
    }

    @Override
    public void stop() {
        // Cancels by the activity name, which both request keys begin with.
        RxApiManager.get().cancelAllByActivity("CrowdfundingActivity");
    }
}
