/*
 * Drives the try-out screen's four network requests through an ApiService taken from
 * RetrofitClient, and builds each request the same way. It shows the view's progress dialog, takes
 * a parameter map from the view by key and signs it. It then runs the call on the io scheduler,
 * delivers callbacks on the Android main thread and stores the Subscription in RxApiManager under
 * a fixed tag. A non-null result goes to the matching view setter, and an error only dismisses the
 * progress dialog. start must run before any request, because it is the only place that assigns
 * mApiService.
 */
package com.ny.workstation.activity.adverts;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class TryOutPresenter implements TryOutContract.Presenter{

        /**
         * The view supplies the request parameters by key and receives the results and the
         * progress-dialog calls.
         */
        private TryOutContract.TryOutView mTryOutView;
        private    ApiService mApiService;

        public TryOutPresenter(TryOutContract.TryOutView goodsAttrView) {
            mTryOutView = goodsAttrView;
        }
    @Override
    public void getTrialInfoList() {
        mTryOutView.showProgressDialog();
        Log.i("dddd",mTryOutView.getParams("Data").toString());
        // The request runs on an io thread and its callbacks switch to the main thread, so onNext
        // and onError can update the view directly.
        Subscription s = mApiService.getTrialInfo(
                ParamsUtils.sign2(mTryOutView.getParams("Data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryOutBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog closes, and the view gets no result.
                        mTryOutView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(TryOutBean result) {

                        // A null result is dropped, and a non-null one is passed to the view.
                        if (result!=null)
                        mTryOutView.setTrialInfoList(result);
                    }

                });
        // Each request type keeps its subscription in RxApiManager under its own fixed tag.
        RxApiManager.get().add("TrialInfoList_list", s);
    }

    @Override
    public void getTrailApply() {
        mTryOutView.showProgressDialog();
        // Sends the "Data1" parameters, signed with sign2 like the list request, and passes the
        // result to setTrailApply.
        Subscription s = mApiService.getTrailApply(
                ParamsUtils.sign2(mTryOutView.getParams("Data1")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryOutApplyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mTryOutView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(TryOutApplyBean result) {
                        if (result!=null)
                        mTryOutView.setTrailApply(result);

                    }

                });
        RxApiManager.get().add("TrialInfoList_getlist", s);
    }

    @Override
    public void getMyApplication() {
        mTryOutView.showProgressDialog();
        Log.i("dddd",mTryOutView.getParams("Data3").toString());
        // Signs the "Data3" parameters with sign rather than sign2. The TryOutApplicationBean
        // result type is shared with getWinnersList.
        Subscription s = mApiService.getTryOutApplication(
                ParamsUtils.sign(mTryOutView.getParams("Data3")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryOutApplicationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mTryOutView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(TryOutApplicationBean result) {
                        if (result!=null)
                            mTryOutView.setMyApplicationList(result);
                    }

                });
        RxApiManager.get().add("TrialInfoList_application", s);
    }

    @Override
    public void getWinnersList() {
        mTryOutView.showProgressDialog();
        Log.i("dddd",mTryOutView.getParams("Data").toString());
        // Sends the "Data4" parameters, signed with sign, and passes the result to setWinnersList.
        Subscription s = mApiService.getTryOutWinningInfo(
                ParamsUtils.sign(mTryOutView.getParams("Data4")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryOutApplicationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mTryOutView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(TryOutApplicationBean result) {
                        if (result!=null)
                        mTryOutView.setWinnersList(result);
                    }

                });
        RxApiManager.get().add("TrialInfoList_winneraList", s);
    }

    @Override
        public void start() {
        // Assigns the ApiService that every request method calls, so this must run before any get
        // method.
        mApiService = RetrofitClient.getInstance().getApiService();
        }

        @Override
        public void stop() {

        }
}
