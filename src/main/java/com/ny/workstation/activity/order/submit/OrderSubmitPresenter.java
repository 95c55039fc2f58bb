/*
 * Sends the confirm-order request for OrderSubmitActivity and passes the reply to its view.
 * start() sets the ApiService and must run before submitOrder(). The request runs on an IO thread,
 * reports on the main thread, and is stored under a key that stop() cancels by its
 * OrderSubmitActivity prefix.
 */
package com.ny.workstation.activity.order.submit;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Describe:采购提交订单界面网络请求
 */
public class OrderSubmitPresenter implements OrderSubmitContract.Presenter {

    private OrderSubmitContract.View mView;

    private ApiService mApiService;

    public OrderSubmitPresenter(OrderSubmitContract.View view){
        this.mView = view;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("OrderSubmitActivity");
    }

    @Override
    public void submitOrder() {
        mView.showProgressDialog();
        // The "submit" parameters are signed with ParamsUtils.sign2, not the sign used by the
        // purchase-order presenter.
        Subscription subscription = mApiService.submitOrder(ParamsUtils.sign2(mView.getParams("submit")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderSubmitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed and the failure toasted; the screen stays open.
                        mView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(OrderSubmitBean mOrderSubmitBean) {
                        mView.dismissProgressDialog();
                        // Login state and status are not checked here; the bean goes to the view
                        // even with status false, and the view decides what to show.
                        mView.setSubmitResult(mOrderSubmitBean);
                    }
                });
        // Stored so that stop() can cancel a submit still in flight when the screen is destroyed.
        RxApiManager.get().add("OrderSubmitActivity_submit", subscription);
    }

}
