/*
 * Loads one page of product invoicing data for a ProductInvoicingContract.View.
 * getProductInvoicingData signs the view's "list" parameters, calls the API on an IO thread, and
 * delivers the answer on the Android main thread. The view then gets the result, an error
 * callback, or a login prompt. start must run before any fetch, because it alone sets mApiService.
 * Each request is filed with RxApiManager, and stop asks it to cancel requests filed under the
 * activity name.
 */
package com.ny.workstation.activity.invoicing;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.ProductInvoicingBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class ProductInvoicingPresenter implements ProductInvoicingContract.Presenter {
    private ProductInvoicingContract.View mView;
    private ApiService mApiService;

    public ProductInvoicingPresenter(ProductInvoicingContract.View view) {
        mView = view;
    }

    @Override
    public void getProductInvoicingData() {
        // The dialog opens before the request; every onError and onNext path closes it.
        mView.showProgressDialog();
        // The page number and search name are read from the view when the request is built, so the
        // request matches the state the view set just before this call.
        Subscription subscription = mApiService.getProInvoicingData(ParamsUtils.sign(mView.getParams("list")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInvoicingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the error toast shows before the dialog closes; then the view
                        // undoes its page increment or clears its list.
                        MyToastUtil.showErrorMessage();
                        mView.dismissProgressDialog();
                        mView.setProductInvoicingDataErr();
                    }

                    @Override
                    public void onNext(ProductInvoicingBean productInvoicingBean) {
                        mView.dismissProgressDialog();
                        // A null body closes the dialog and reaches the view as an error.
                        if (productInvoicingBean != null) {
                            // A logged-out response goes only to setLoginResult, so the view's
                            // loading state is left as it was.
                            if (productInvoicingBean.isIsAppLogin()) {
                                if (productInvoicingBean.isStatus()) {
                                    // getResult may be null; the view handles a null result by
                                    // returning to idle.
                                    mView.setProductInvoicingData(productInvoicingBean.getResult());
                                } else {
                                    mView.setProductInvoicingDataErr();
                                    MyToastUtil.showShortMessage(productInvoicingBean.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setProductInvoicingDataErr();
                        }
                    }
                });
        // The subscription is filed under a fixed key so RxApiManager can cancel it.
        RxApiManager.get().add("ProductInvoicingActivity_list", subscription);
    }

    @Override
    public void start() {
        // This sets the service that getProductInvoicingData uses, so start must run before the
        // first fetch.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Cancelling here keeps late responses from calling into a destroyed activity.
        RxApiManager.get().cancelAllByActivity("ProductInvoicingActivity");
    }
}
