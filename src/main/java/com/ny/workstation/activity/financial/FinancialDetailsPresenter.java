/*
 * Fetches one page of finance records and reports it to the view. Each call shows the progress
 * dialog, signs the view's "list" parameters, runs the request on the io scheduler and delivers on
 * the main thread, where the response becomes data, a failure or a login prompt. start must run
 * first because it obtains the ApiService. Each subscription is registered under a key beginning
 * with the name stop passes to cancelAllByActivity.
 */
package com.ny.workstation.activity.financial;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.FinancialDetailsBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class FinancialDetailsPresenter implements FinancialDetailsContract.Presenter {
    private FinancialDetailsContract.View mView;
    /**
     * Null until start runs; getFinancialDetailsData dereferences it.
     */
    private ApiService mApiService;


    public FinancialDetailsPresenter(FinancialDetailsContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getFinancialDetailsData() {
        // Both onNext and onError dismiss this dialog; onCompleted does nothing.
        mView.showProgressDialog();
        // Parameters are read when the call is made, so the view's current page number is the one
        // sent.
        Subscription subscription = mApiService.getFinancialDetailsData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinancialDetailsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.setFinancialDetailsDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(FinancialDetailsBean data) {
                        mView.dismissProgressDialog();
                        // A null body hides the dialog and is reported to the view as a failure.
                        if (data != null) {
                            // The login flag is checked before status: a logged-out response calls
                            // setLoginResult only, with neither a data nor a failure call, so the
                            // view's loading state is left as the request set it.
                            if (data.isIsAppLogin()) {
                                if (data.isStatus()) {
                                    mView.setFinancialDetailsData(data.getResult());
                                } else {
                                    // A false status goes through the view's failure path, and the
                                    // server's message is shown as a toast.
                                    mView.setFinancialDetailsDataErr();
                                    MyToastUtil.showShortMessage(data.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setFinancialDetailsDataErr();
                        }
                    }
                });
        RxApiManager.get().add("FinancialDetailsActivity_list", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("FinancialDetailsActivity");
    }
}
