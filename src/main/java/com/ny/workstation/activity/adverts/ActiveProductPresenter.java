/*
 * Drives two network requests for an activity-product screen: adding an item to the cart and
 * loading product data. Each request takes its parameters from the view's getParams and signs them
 * with ParamsUtils.sign. It runs on the io scheduler and delivers its result on the Android main
 * thread. The view's progress dialog is shown before each call and dismissed in both onNext and
 * onError. start must run before getCGJData, which reads mApiService set there, and each
 * Subscription is registered with RxApiManager under a tag.
 */
package com.ny.workstation.activity.adverts;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class ActiveProductPresenter implements ActiveProductContract.Presenter {
    /**
     * Set only by start; null until then.
     */
    private ApiService mApiService;
    private ActiveProductContract.AdvertsView mAdvertsView;

    public ActiveProductPresenter(ActiveProductContract.AdvertsView mAdvertsView) {
        this.mAdvertsView = mAdvertsView;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {

        // Cancels the subscriptions that RxApiManager holds under tags starting with this name.
        RxApiManager.get().cancelAllByActivity("ActiveProductActivity");
    }

    @Override
    public void addCart() {
        mAdvertsView.showProgressDialog();


        // Fetches the service from RetrofitClient directly rather than through mApiService, so
        // this call does not depend on start having run.
        Subscription subscribe = RetrofitClient.getInstance().getApiService()
                .addCart(ParamsUtils.sign(mAdvertsView.getParams("addCart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        mAdvertsView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(UpdateCartBean data) {

                        mAdvertsView.dismissProgressDialog();
                        // Outcomes: not logged in calls the view's setLoginResult; logged in with
                        // status true passes getResult to setCartNum; logged in with status false
                        // shows the server message as a toast. A null body only dismisses the
                        // dialog.
                        if (data != null) {
                            if (data.isIsAppLogin()) {
                                if (data.isStatus()) {
                                    mAdvertsView.setCartNum(data.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(data.getMessage());
                                }
                            } else {

                                mAdvertsView.setLoginResult();

                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("ProductDetailActivity_addCart", subscribe);
    }

    @Override
    public void getCGJData() {
        mAdvertsView.showProgressDialog();

        Log.i("dddd", mAdvertsView.getParams("Data").toString());
        Subscription subscribe = mApiService.getSSTData(ParamsUtils.sign(mAdvertsView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActiveProductBean>() {

                    @Override
                    public void onError(Throwable e) {
                        mAdvertsView.dismissProgressDialog();
                        // On failure the view receives null, so setCGJData must accept null as the
                        // error signal; a null body in onNext, by contrast, leaves the view
                        // untouched.
                        mAdvertsView.setCGJData(null);

                    }

                    @Override
                    public void onNext(ActiveProductBean data) {
                        mAdvertsView.dismissProgressDialog();
                        if (data != null) {
                            mAdvertsView.setCGJData(data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // This tag begins with ActiveProductActivity, so stop cancels this request if it is still
        // running.
        RxApiManager.get().add("ActiveProductActivity_getlist", subscribe);


    }


}
