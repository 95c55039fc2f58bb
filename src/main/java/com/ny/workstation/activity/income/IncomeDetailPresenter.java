/*
 * Fetches one page of income records for the list screen. Parameters come from the view, are
 * signed, and are sent on the io thread; results arrive on the main thread. A null body or a
 * failed status calls setIncomeDataErr. A lapsed login calls setLoginResult, and anything else
 * goes to setIncomeData. Each request is filed with RxApiManager under a screen-prefixed key that
 * stop cancels by.
 */
package com.ny.workstation.activity.income;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.IncomeDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.Map;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class IncomeDetailPresenter implements IncomeDetailContract.Presenter {

    private IncomeDetailContract.View mView;
    private ApiService mApiService;

    public IncomeDetailPresenter(IncomeDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        // Must run before getIncomeData, or mApiService is still null when the request is built.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("IncomeDetailActivity");
    }

    @Override
    public void getIncomeData() {
        // The dialog is shown before the request; every onNext and onError path dismisses it.
        mView.showProgressDialog();

        String name = "detail";

        // The view builds the map, and the "detail" name is passed through to it.
        Map<String, String> params = ParamsUtils.sign(mView.getParams(name));

        Subscription result = mApiService.getIncomeData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncomeDetailBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                mView.dismissProgressDialog();
                // Lets the view roll back its page and loading state before the error toast.
                mView.setIncomeDataErr();
                MyToastUtil.showErrorMessage();
            }

            @Override
            public void onNext(IncomeDetailBean bean) {
                mView.dismissProgressDialog();
                if (bean != null) {
                    if (bean.isIsAppLogin()) {
                        if (bean.isStatus()) {
                            mView.setIncomeData(bean.getResult());
                        } else {
                            mView.setIncomeDataErr();
                            MyToastUtil.showShortMessage(bean.getMessage());
                        }
                    } else {
                        // On a lapsed login, setLoginResult is the only view call made.
                        mView.setLoginResult();
                    }
                } else {
                    mView.setIncomeDataErr();
                }
            }
        });
        // The key becomes "IncomeDetailActivity_detail"; its prefix matches the name that stop
        // cancels by.
        RxApiManager.get().add("IncomeDetailActivity_" + name, result);
    }
}
