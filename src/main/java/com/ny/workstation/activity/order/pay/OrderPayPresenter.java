/*
 * Runs the payment screen's network requests through Retrofit and RxJava for an
 * OrderPayContract.View. start() must be called first, because it fetches the ApiService that
 * every request method uses. Each request shows the progress dialog, builds its parameters from
 * the view, runs on the IO scheduler and delivers on the Android main thread. The result goes to a
 * view setter, and the dialog is dismissed on either result or error. Every subscription is
 * registered with RxApiManager under a tag that starts with OrderPayActivity, the name that stop()
 * cancels by.
 */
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

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Package: com.ny.workstation.activity.order.pay
 * @ClassName: OrderPayPresenter
 */
public class OrderPayPresenter implements OrderPayContract.Presenter {
    private OrderPayContract.View mView;

    /**
     * Null until start() runs, so calling any request method earlier throws a
     * NullPointerException.
     */
    private ApiService mApiService;

    public OrderPayPresenter(OrderPayContract.View view) {
        // The view is held for the presenter's whole life and is called from main-thread
        // callbacks.
        this.mView = view;
    }

    @Override
    public void getOnlinePayMsg() {
        mView.showProgressDialog();
        // Parameters are requested from the view under the key "balance" and signed with
        // ParamsUtils.sign, whereas getPayMsg and onlinePay use sign2.
        Subscription subscription = mApiService.getUnpaidOrder(ParamsUtils.sign(mView.getParams("balance")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlinePayMsgBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure here only hides the dialog. No error toast is shown, unlike in the
                    // other four requests.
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
        // Registering the subscription lets stop() cancel it through RxApiManager if the screen
        // closes before the reply arrives.
        RxApiManager.get().add("OrderPayActivity_balance", subscription);
    }

    @Override
    public void getPayMsg() {
        mView.showProgressDialog();
        Subscription subscription = mApiService.getPayMsg(ParamsUtils.sign2(mView.getParams("payMsg")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayMsgBean>() {
                    // onCompleted does nothing, because the dialog is already dismissed in onNext
                    // or onError.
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
        // Sends the verification code request built from the "sendCode" parameters, and the view's
        // setCodeResult decides what to do with the reply.
        Subscription subscription = mApiService.getPhoneCode(ParamsUtils.sign(mView.getParams("sendCode")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaySendCodeBean>() {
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
        // The online payment submission uses the "recharge" parameter key and tag, and its
        // parameters are signed with sign2.
        Subscription subscription = mApiService.onlinePaySubmit(ParamsUtils.sign2(mView.getParams("recharge")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OnlinePayResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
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
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Cancels by the activity name, with which all five tags used here start.
        RxApiManager.get().cancelAllByActivity("OrderPayActivity");
    }

    @Override
    public void toPay() {
        mView.showProgressDialog();
        // toPay sends a JSON body instead of signed parameters: the view's PaySubmitBean is
        // serialized with Gson and posted as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                GsonUtils.getInstance().toJson(mView.getToPayParams()));
        Subscription subscription = mApiService.pay(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaySubmitResultBean>() {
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
                        // The dialog is dismissed before setPayResult, so the view handles the
                        // result with the dialog already gone.
                        mView.dismissProgressDialog();
                        mView.setPayResult(p0);
                    }
                });
        RxApiManager.get().add("OrderPayActivity_toPay", subscription);
    }
}
