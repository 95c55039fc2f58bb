package com.ny.workstation.activity.order.pay;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;
import com.ny.workstation.bean.PayMsgBean;
import com.ny.workstation.bean.PaySendCodeBean;
import com.ny.workstation.bean.PaySubmitResultBean;
import com.ny.workstation.utils.GsonUtils;
import com.ny.workstation.utils.MyToastUtil;

import f9.c_2;

import n8.h_2;
import n8.o_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import q8.a_2;

/**
 * @Package: com.ny.workstation.activity.order.pay
 * @ClassName: OrderPayPresenter
 */
public class OrderPayPresenter implements OrderPayContract.Presenter {
    private OrderPayContract.View mView;

    /**
     * Null until start(). Every request method dereferences it, so start() must run first.
     */
    private ApiService mApiService;

    public OrderPayPresenter(OrderPayContract.View view) {
        this.mView = view;
    }

    @Override
    public void getOnlinePayMsg() {
        mView.showProgressDialog();
        // Same pattern in every request. Show the progress dialog and dismiss it in both onNext
        // and onError. The subscription is then registered under "OrderPayActivity_" plus a
        // suffix, the same name stop() cancels by.
        o_2 subscription = mApiService.getUnpaidOrder(ParamsUtils.sign(mView.getParams("balance")))
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<OnlinePayMsgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Only closes the dialog, with no message. getPayMsg, getPhoneCode and toPay
                    // also show the generic error toast.
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(OnlinePayMsgBean p0) {
                        mView.dismissProgressDialog();
                        mView.setOnlinePayMsg(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_balance", subscription);
    }

    @Override
    public void getPayMsg() {
        mView.showProgressDialog();
        // Signed with sign2, like onlinePay; getOnlinePayMsg and getPhoneCode use sign.
        o_2 subscription = mApiService.getPayMsg(ParamsUtils.sign2(mView.getParams("payMsg")))
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<PayMsgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(PayMsgBean p0) {
                        mView.dismissProgressDialog();
                        mView.setBalanceData(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_payMsg", subscription);
    }

    @Override
    public void getPhoneCode() {
        mView.showProgressDialog();
        o_2 subscription = mApiService.getPhoneCode(ParamsUtils.sign(mView.getParams("sendCode")))
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<PaySendCodeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(PaySendCodeBean p0) {
                        mView.dismissProgressDialog();
                        mView.setCodeResult(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_sendCode", subscription);
    }

    @Override
    public void onlinePay() {
        mView.showProgressDialog();
        o_2 subscription = mApiService.onlinePaySubmit(ParamsUtils.sign2(mView.getParams("recharge")))
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<OnlinePayResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(OnlinePayResultBean p0) {
                        mView.dismissProgressDialog();
                        mView.setOnlinePayResult(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_recharge", subscription);
    }

    @Override
    public void start() {
        // Fetched here rather than in the constructor, so the presenter can be built before
        // start().
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Every key added above begins with this name. A new request should keep that prefix to be
        // covered here.
        RxApiManager.get().cancelAllByActivity("OrderPayActivity");
    }

    @Override
    public void toPay() {
        mView.showProgressDialog();
        // Unlike the other requests, the pay parameters go as a JSON body, not through ParamsUtils
        // signing.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.getInstance().toJson(mView.getToPayParams()));
        o_2 subscription = mApiService.pay(requestBody)
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<PaySubmitResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(PaySubmitResultBean p0) {
                        mView.dismissProgressDialog();
                        mView.setPayResult(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_toPay", subscription);
    }
}
