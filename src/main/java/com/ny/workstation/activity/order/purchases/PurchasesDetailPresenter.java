/*
 * Loads one purchase order's details for the detail view and turns numeric order states into
 * display labels. start must run before getOrderDetailData, because it fetches the ApiService that
 * the request uses. The request parameters come from the view's getParams("orderDetail") and are
 * signed. The call runs on the IO scheduler, and its result reaches the view on the main thread as
 * detail data, a login prompt or a toast. The subscription is registered with RxApiManager so that
 * stop can cancel it.
 */
package com.ny.workstation.activity.order.purchases;

import android.content.Context;
import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.PurchasesOrdersDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchasesDetailPresenter implements PurchasesContract.DetailPresenter {
    private PurchasesContract.DetailView mDetailView;
    private ApiService mApiService;

    public PurchasesDetailPresenter(PurchasesContract.DetailView detailView) {
        mDetailView = detailView;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Cancels by the activity name that also begins the key used in getOrderDetailData.
        RxApiManager.get().cancelAllByActivity("PurchasesOrderDetailActivity");
    }

    @Override
    public String getState(int state) {
        // Codes 1 to 8 have labels; any other value, including 0, returns an empty string.
        String stateStr = "";
        switch (state) {
            case 1:
                stateStr = "待改运费";
                break;
            case 2:
                stateStr = "待支付";
                break;
            case 3:
                stateStr = "已支付";
                break;
            case 4:
                stateStr = "已发货";
                break;
            case 5:
                stateStr = "交易成功";
                break;
            case 6:
                stateStr = "交易关闭";
                break;
            case 7:
                stateStr = "订单缺货";
                break;
            case 8:
                stateStr = "部分支付";
                break;
        }
        return stateStr;
    }

    @Override
    public void getOrderDetailData(Context context) {
        // The progress dialog is closed in both onError and onNext; onCompleted does nothing.
        mDetailView.showProgressDialog();
        Subscription orderList = mApiService.getPurchasesOrderDetailData(ParamsUtils.sign(mDetailView.getParams("orderDetail")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchasesOrdersDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDetailView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        // On failure the view gets null through the same call that carries real
                        // data.
                        mDetailView.setOrderDetailData(null);
                    }

                    @Override
                    public void onNext(PurchasesOrdersDetailBean orderListBean) {
                        mDetailView.dismissProgressDialog();
                        // A null body only closes the dialog. Login is checked before status, so a
                        // logged-out response opens login whatever its status flag says.
                        if (orderListBean != null) {
                            if (orderListBean.isIsAppLogin()) {
                                if (orderListBean.isStatus()) {
                                    mDetailView.setOrderDetailData(orderListBean.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(orderListBean.getMessage());
                                }
                            } else {
                                mDetailView.setLoginResult();
                            }
                        }
                    }
                });
        // Stored under a key that starts with the activity name that stop() cancels by.
        RxApiManager.get().add("PurchasesOrderDetailActivity_orderList", orderList);
    }
}
