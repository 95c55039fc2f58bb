/*
 * Sends the three withdrawal requests through the app's API service using RxJava 1. Each request
 * shows the progress dialog, signs the parameters the view builds for its key, runs the call on
 * the io scheduler and delivers the result on the Android main thread. A reply hides the dialog
 * and passes the bean to the matching view setter; an error shows the generic error toast and
 * hides the dialog without calling the setter. start must run before any request because it
 * fetches the API service. Each subscription is registered with RxApiManager under a key, and stop
 * cancels by the activity name.
 */
package com.ny.workstation.activity.income.withdraw;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.bean.WithdrawPhoneCodeBean;
import com.ny.workstation.bean.WithdrawResultBean;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IncomeToWithdrawPresenter implements IncomeToWithdrawContract.Presenter {

    private IncomeToWithdrawContract.View mView;

    /**
     * Null until start is called; each request method dereferences it.
     */
    private ApiService mApiService;

    public IncomeToWithdrawPresenter(IncomeToWithdrawContract.View view) {
        mView = view;
    }

    @Override
    public void getPhoneCode() {
        mView.showProgressDialog();
        // The parameter map is signed before sending; toWithdraw uses sign2 instead of sign.
        Map<String, String> sign = ParamsUtils.sign(mView.getParams("sendCode"));
        Subscription subscription = mApiService.getWithdrawPhoneCode(sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithdrawPhoneCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure setCodeResult is not called, so no countdown starts and the
                        // get-code button stays enabled.
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(WithdrawPhoneCodeBean bean) {
                        mView.dismissProgressDialog();
                        mView.setCodeResult(bean);
                    }
                });
        // The keys of all three requests begin with "IncomeToWithdrawActivity", the name that stop
        // passes to cancelAllByActivity.
        RxApiManager.get().add("IncomeToWithdrawActivity_sendCode", subscription);
    }

    @Override
    public void getWithdrawMsg() {
        mView.showProgressDialog();
        Map<String, String> sign = ParamsUtils.sign(mView.getParams("withdrawMsg"));
        Subscription subscription = mApiService.getWithdrawMsg(sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithdrawMsgBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(WithdrawMsgBean bean) {
                        mView.dismissProgressDialog();
                        // The balance and bank card are only updated here, after the dialog is
                        // dismissed.
                        mView.setBalanceData(bean);
                    }
                });
        RxApiManager.get().add("IncomeToWithdrawActivity_payMsg", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // The activity calls this from onDestroy so that replies arriving later are not delivered.
        RxApiManager.get().cancelAllByActivity("IncomeToWithdrawActivity");
    }

    @Override
    public void toWithdraw() {
        mView.showProgressDialog();
        Map<String, String> sign = ParamsUtils.sign2(mView.getParams("toWithdraw"));
        Subscription subscription = mApiService.toWithdraw(sign)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WithdrawResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(WithdrawResultBean bean) {
                        mView.dismissProgressDialog();
                        // setPayResult reloads the balance through getWithdrawMsg when the
                        // withdrawal succeeds, which opens a second progress dialog.
                        mView.setPayResult(bean);
                    }
                });
        RxApiManager.get().add("IncomeToWithdrawActivity_toPay", subscription);
    }
}
