/*
 * Fetches one page of stock-up statistics and reports the result to the view. start must run
 * before getStockUpStatisticsData because it sets mApiService. Each request reads its parameters
 * from the view at call time, signs them, runs on the io scheduler and delivers its result on the
 * main thread. The subscription is registered with RxApiManager so that stop can cancel pending
 * work when the activity is destroyed.
 */
package com.ny.workstation.activity.statistics;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.StockUpStatisticsBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 备货统计
 */

public class StockUpStatisticsPresenter implements StockUpStatisticsContract.Presenter
{
    private StockUpStatisticsContract.View mView;
    /**
     * Null until start is called; a request made before then would fail on this field.
     */
    private ApiService mApiService;

    public StockUpStatisticsPresenter(StockUpStatisticsContract.View mView)
    {
        this.mView = mView;
    }

    @Override
    public void getStockUpStatisticsData()
    {
        // The dialog is shown before the request, and every branch of onNext and of onError
        // dismisses it first.
        mView.showProgressDialog();
        Subscription subscription = mApiService.getStockUpStatisticsData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StockUpStatisticsBean>()
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        mView.dismissProgressDialog();
                        mView.setStockUpStatisticsDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(StockUpStatisticsBean data)
                    {
                        mView.dismissProgressDialog();
                        if (data != null)
                        {
                            // The login check comes first: a logged-out response goes to the login
                            // screen. Only a logged-in response with status true delivers rows.
                            if (data.isIsAppLogin())
                            {
                                if (data.isStatus())
                                {
                                    StockUpStatisticsBean.ResultBean bean = data.getResult();
                                    mView.setStockUpStatisticsData(bean);
                                } else
                                {
                                    // A false status is handled like a failed request, and the
                                    // server's message is also shown as a short toast.
                                    mView.setStockUpStatisticsDataErr();
                                    MyToastUtil.showShortMessage(data.getMessage());
                                }
                            } else
                            {
                                mView.setLoginResult();
                            }
                        }
                        else
                        {
                            // A null body is treated as a failure, but without a toast.
                            mView.setStockUpStatisticsDataErr();
                        }
                    }
                });
        // Registered under this key so that the activity's stop call can cancel it.
        RxApiManager.get().add("StockUpStatisticsActivity_list", subscription);
    }

    @Override

    public void start()
    {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop()
    {
        RxApiManager.get().cancelAllByActivity("StockUpStatisticsActivity");
    }
}
