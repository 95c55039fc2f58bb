/*
 * Runs the invoice-request screen's two network calls through ApiService and passes the results
 * back to the view. start must run before either request, because it gets the ApiService both
 * requests use. Each request shows the progress dialog and builds its parameters with the view's
 * getParams, passing "detail" or "add". It then signs them, subscribes on the io scheduler,
 * delivers on the Android main thread, and registers the subscription with RxApiManager under its
 * own key. Both responses go through the same checks. A logged-out session sends the view to
 * login, a false status shows the server message, and only a successful body reaches the view.
 */
package com.ny.workstation.activity.invoice;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.InvoiceAddBean;
import com.ny.workstation.bean.InvoiceDetailBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.Map;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 申请开发票
 */
public class InvoiceDetailPresenter implements InvoiceDetailContract.Presenter {

    private InvoiceDetailContract.View mView;
    private ApiService mApiService;

    public InvoiceDetailPresenter(InvoiceDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("InvoiceDetailActivity");
    }

    @Override
    public void getInvoiceDetailData() {
        mView.showProgressDialog();

        Map<String, String> params = mView.getParams("detail");

        Observer<InvoiceDetailBean> subscriber = new Observer<InvoiceDetailBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing error only hides the dialog and shows the generic error
                // toast. The view gets no result call.
                mView.dismissProgressDialog();
                MyToastUtil.showErrorMessage();
            }

            @Override
            public void onNext(InvoiceDetailBean invoiceDetailBean) {
                // The dialog is hidden before any check, so it closes even when the body is null
                // or rejected.
                mView.dismissProgressDialog();
                if (invoiceDetailBean != null) {
                    // Login is checked before status, so a logged-out session goes to login even
                    // when status is also false.
                    if (invoiceDetailBean.isIsAppLogin()) {
                        if (invoiceDetailBean.isStatus()) {
                            mView.setInvoiceDetailData(invoiceDetailBean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(invoiceDetailBean.getMessage());
                        }
                    } else {
                        mView.setLoginResult();
                    }
                }
            }
        };

        // Delivering on the main thread lets onNext and onError touch the view directly.
        Subscription subscription = mApiService.getInvoiceDetail(ParamsUtils.sign(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Stored under a key so RxApiManager can cancel it later.
        RxApiManager.get().add("InvoiceDetail_detail", subscription);
    }

    @Override
    public void addInvoiceDetail() {
        mView.showProgressDialog();

        Map<String, String> params = mView.getParams("add");

        Observer<InvoiceAddBean> subscriber = new Observer<InvoiceAddBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.dismissProgressDialog();
                MyToastUtil.showErrorMessage();
            }

            @Override
            public void onNext(InvoiceAddBean invoiceAddBean) {
                mView.dismissProgressDialog();
                if (invoiceAddBean != null) {
                    if (invoiceAddBean.isIsAppLogin()) {
                        if (invoiceAddBean.isStatus()) {
                            // The view then checks the result's own status before it closes the
                            // screen.
                            mView.setAddInvoiceResult(invoiceAddBean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(invoiceAddBean.getMessage());
                        }
                    } else {
                        mView.setLoginResult();
                    }
                }
            }
        };

        // The add request is signed with ParamsUtils.sign2, while the detail request uses sign.
        Subscription subscription = mApiService.addInvoice(ParamsUtils.sign2(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        RxApiManager.get().add("InvoiceDetail_add", subscription);
    }
}
