/*
 * Fetches one page of fund detail data for a FundChangeContract.View. setContext must run before
 * getFundChangeData, because it creates the ApiService that the request uses. The activity calls
 * it in initView, ahead of initData. Each call shows the progress dialog, then signs the view's
 * parameters and sends the request on an io thread. The result is delivered on the main thread.
 */
package com.ny.workstation.activity.fund;

import android.content.Context;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.bean.FundChangeBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description：获取资金明细
 */
public class FundChangePresenter implements FundChangeContract.Presenter {

    private ApiService mApiService;
    private FundChangeContract.View mView;

    public FundChangePresenter(FundChangeContract.View mView) {
        this.mView = mView;
    }

    public void setContext(Context context) {
        mApiService = RetrofitClient.getInstance(context).getApiService();
    }

    //获取资金明细
    @Override
    public void getFundChangeData() {
        mView.showProgressDialog();
        // The parameters are read when the call is made, so the view's current page and filters
        // are sent.
        mApiService.getFundChangeData(ParamsUtils.sign(mView.getFundChangeParams()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundChangeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only toasts and closes the dialog. setFundChangeData is not
                        // called, so the view's load state is left as it was.
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(FundChangeBean bean) {
                        // The dialog is closed before the bean is passed on, so a null bean also
                        // reaches the view.
                        mView.dismissProgressDialog();
                        mView.setFundChangeData(bean);
                    }
                });
    }
}
