/*
 * Loads terminal orders and updates an order's state for a view, turning each request into an
 * RxJava subscription that runs on the io scheduler and delivers on the Android main thread.
 * start() must run before either request, because it fetches the ApiService that both requests
 * use. Each request shows the progress dialog, signs the parameters the view supplies for a given
 * name, and hands the result or error back to the view. Each subscription is registered under a
 * tag beginning with TerminalOrdersActivity, the name stop() cancels by. getState turns numeric
 * order states into display labels.
 */
package com.ny.workstation.activity.order.terminal;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OrderUpdateStateBean;
import com.ny.workstation.bean.TerminalOrdersBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 终端订单
 * */

public class TerminalPresenter implements TerminalContract.Presenter {
    private TerminalContract.orderView mOrderView;
    /**
     * Null until start() runs, and both UpdateOrderState and getOrderData dereference it.
     */
    private ApiService mApiService;

    public TerminalPresenter(TerminalContract.orderView mOrderView) {
        this.mOrderView = mOrderView;
    }

    @Override
    public void UpdateOrderState() {
        mOrderView.showProgressDialog();

        // The view builds the parameters for the name "updateState", and ParamsUtils.sign receives
        // them before the call.
        Subscription subscribe = mApiService.UpdateOrderState(ParamsUtils.sign(mOrderView.getParams("updateState")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderUpdateStateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog opened at the start of the request is closed on
                        // failure as well as on success.
                        mOrderView.dismissProgressDialog();
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(OrderUpdateStateBean orderUpdateStateBean) {
                        mOrderView.dismissProgressDialog();
                        mOrderView.setUpdateResult(orderUpdateStateBean);
                    }
                });
        // The tag starts with the name that stop() passes to cancelAllByActivity.
        RxApiManager.get().add("TerminalOrdersActivity_updateState", subscribe);
    }

    @Override
    public void getOrderData() {
        mOrderView.showProgressDialog();
        Subscription subscribe = mApiService.getTerminalOrderData(ParamsUtils.sign(mOrderView.getParams("orderList")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalOrdersBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        // Unlike the update call, a failed list load also tells the view its data
                        // is unusable, so the view can reset its loading state.
                        mOrderView.setOrderDataErr();
                    }

                    @Override
                    public void onNext(TerminalOrdersBean response) {
                        mOrderView.dismissProgressDialog();
                        // A null response closes the dialog and reaches the view as an error.
                        if (response != null) {
                            // Login is checked before status: when isIsAppLogin is false the view
                            // is sent to login whatever status says, and otherwise a false status
                            // reports an error and toasts the server message.
                            if (response.isIsAppLogin()) {
                                if(response.isStatus()){
                                    mOrderView.setOrderData(response.getResult());
                                }else {
                                    mOrderView.setOrderDataErr();
                                    MyToastUtil.showShortMessage(response.getMessage());
                                }

                            }else {
                                mOrderView.setLoginResult();
                            }
                        } else {
                            mOrderView.setOrderDataErr();
                        }
                    }
                });
        RxApiManager.get().add("TerminalOrdersActivity_orderList", subscribe);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("TerminalOrdersActivity");
    }

    /**
     * Codes 1 to 10 map to fixed labels, for example getState(3) returns "已支付" and getState(10)
     * returns "部分发货"; any other code, including 0 or a negative value, returns an empty string.
     */
    @Override
    public String getState(int state) {
        String stateText;
        switch (state) {
            case 1:
                stateText = "待改运费";
                break;
            case 2:
                stateText = "待支付";
                break;
            case 3:
                stateText = "已支付";
                break;
            case 4:
                stateText = "已发货";
                break;
            case 5:
                stateText = "交易成功";
                break;
            case 6:
                stateText = "交易关闭";
                break;
            case 7:
                stateText = "退款";
                break;
            case 8:
                stateText = "部分支付";
                break;
            case 9:
                stateText = "缺货(处理中)";
                break;
            case 10:
                stateText = "部分发货";
                break;
            default:
                stateText = "";
        }
        return stateText;
    }
}
