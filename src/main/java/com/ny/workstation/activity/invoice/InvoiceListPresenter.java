/*
 * Fetches the invoice list for an InvoiceListContract.View and reports the outcome back to that
 * view. getInvoiceListData takes the view's "list" parameters, signs them, and calls the API on an
 * IO thread. The response is delivered on the Android main thread, so the view callbacks can touch
 * widgets. start must run before any fetch because it is the only place mApiService is set. The
 * subscription is registered with RxApiManager, and stop asks that manager to cancel requests
 * filed under the activity name.
 */
package com.ny.workstation.activity.invoice;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.InvoiceListBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class InvoiceListPresenter implements InvoiceListContract.Presenter {

    private InvoiceListContract.View mView;
    private ApiService mApiService;

    public InvoiceListPresenter(InvoiceListContract.View view) {
        mView = view;
    }

    @Override
    public void getInvoiceListData() {
        // Every onError and onNext path dismisses this dialog again, so a request never leaves it
        // open.
        mView.showProgressDialog();

        // The parameters come from the view at call time, so they reflect its current state;
        // ParamsUtils.sign turns that map into the request argument.
        Subscription subscription = mApiService.getInvoiceList(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InvoiceListBean>() {
                    // Completion needs no work, because onNext or onError has already closed the
                    // dialog and updated the view.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        mView.setInvoiceListDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(InvoiceListBean invoiceListBean) {
                        mView.dismissProgressDialog();
                        // A null body closes the dialog and reaches the view as an error.
                        if (invoiceListBean != null) {
                            // The login flag is checked before status: a logged-out response goes
                            // only to setLoginResult and does not reach setInvoiceListDataErr or
                            // the toast.
                            if (invoiceListBean.isIsAppLogin()) {
                                if (invoiceListBean.isStatus()) {
                                    mView.setInvoiceListData(invoiceListBean.getResult());
                                } else {
                                    mView.setInvoiceListDataErr();
                                    MyToastUtil.showShortMessage(invoiceListBean.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setInvoiceListDataErr();
                        }
                    }
                });
        // The subscription is stored under a fixed key so RxApiManager can cancel it later.
        RxApiManager.get().add("InvoiceListActivity_list", subscription);
    }

    @Override
    public void start() {
        // This creates the API service that getInvoiceListData uses; calling getInvoiceListData
        // before start dereferences a null service.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Cancelling on stop means no callback can reach a view that has gone away.
        RxApiManager.get().cancelAllByActivity("InvoiceListActivity");
    }

}
