/*
 * Runs the network requests for the terminal-to-purchases order screen. Each request method shows
 * the view's progress dialog, builds parameters from the view by key, sends them through
 * ApiService on an IO thread and hands the parsed bean back to the view on the main thread. start
 * must run before any request, because it is the only place mApiService is assigned; an earlier
 * request throws NullPointerException. Each Subscription is registered with RxApiManager under a
 * string tag, and stop asks RxApiManager to cancel by the activity name.
 */
package com.ny.workstation.activity.order.terminal2purchases;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.TerminalToPurchasesBean;
import com.ny.workstation.bean.TerminalToPurchasesCheckBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class TerminalToPurchasesPresenter implements TerminalToPurchasesContract.Presenter{

    /**
     * Assigned only in start, so it is null until then.
     */
    private ApiService mApiService;
    /**
     * The view supplies request parameters through getParams and receives every result and dialog
     * call.
     */
    private TerminalToPurchasesContract.orderView mOrderView;

    public TerminalToPurchasesPresenter(TerminalToPurchasesContract.orderView orderView) {
        this.mOrderView = orderView;
    }

    /**
     *  返回 TerminalToPurchasesActivity 订单信息
     */
    @Override
    public void getOrderData() {
        mOrderView.showProgressDialog();
        // The "data" parameter set is signed by ParamsUtils.sign before it is sent. subscribeOn
        // and unsubscribeOn keep network work and cancellation on IO threads, while observeOn
        // delivers callbacks on the main thread, where the view may touch widgets.
        Subscription subscription = mApiService.getWorkStationInfoListPage(ParamsUtils.sign(mOrderView.getParams("data")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalToPurchasesBean>() {
                    @Override
                    public void onError(Throwable t) {
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", t.toString());
                        // Passing null tells the view the load failed, the same value used when
                        // the server reports a failed status.
                        mOrderView.setOrderData(null);
                    }

                    @Override
                    public void onNext(TerminalToPurchasesBean bean) {
                        mOrderView.dismissProgressDialog();
                        // There are three outcomes. A null bean only closes the dialog. If
                        // isIsAppLogin is false, the call goes to setLoginResult with no data.
                        // Otherwise isStatus chooses between the result and null, and the null
                        // case also shows the server message as a toast.
                        if (bean != null) {
                            if (bean.isIsAppLogin()) {
                                if (bean.isStatus()) {
                                    mOrderView.setOrderData(bean.getResult());
                                } else {
                                    mOrderView.setOrderData(null);
                                    MyToastUtil.showShortMessage(bean.getMessage());
                                }
                            } else {
                                mOrderView.setLoginResult();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Registering the tag lets RxApiManager cancel this request later; each of the five
        // requests in this class uses a distinct tag.
        RxApiManager.get().add( "TerminalToPurchasesActivity_data" , subscription);
    }

    /**
     *  返回 TerminalToPurchasesActivity 查询是否是采销单
     */
    @Override
    public void checkIsPurchasesOrder() {
        mOrderView.showProgressDialog();
        // Uses the view's "check" parameter set. checkExistOnlyTransport signs the same key, so
        // both checks send the same parameters to different endpoints.
        Subscription subscription = mApiService.checkIsPurchasesOrder(ParamsUtils.sign(mOrderView.getParams("check")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalToPurchasesCheckBean>() {
                    @Override
                    public void onError(Throwable t) {
                        // On failure the view gets no callback; only the dialog closes and a
                        // generic error toast shows.
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(TerminalToPurchasesCheckBean bean) {
                        mOrderView.dismissProgressDialog();
                        if (bean != null) {
                            // The whole bean goes to the view, which decides from its fields; no
                            // status or login check happens here.
                            mOrderView.returnCheckIsPurchasesOrderResult(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add( "TerminalToPurchasesActivity_check" , subscription);
    }

    @Override
    public void checkExistOnlyTransport() {
        mOrderView.showProgressDialog();
        Subscription subscription = mApiService.checkExistOnlyTransport(ParamsUtils.sign(mOrderView.getParams("check")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalToPurchasesCheckBean>() {
                    @Override
                    public void onError(Throwable t) {
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(TerminalToPurchasesCheckBean bean) {
                        mOrderView.dismissProgressDialog();
                        if (bean != null) {
                            mOrderView.returnCheckExistOnlyTransportResult(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add( "ExistOnlyTransport_check" , subscription);
    }

    /**
     *  返回 TerminalToPurchasesActivity 采销单
     */
    @Override
    public void batchPurchasesOrder() {
        mOrderView.showProgressDialog();
        // Signs the "batch" parameter set, the same key batchOnlyTransportOrder reads.
        Subscription subscription = mApiService.batchPurchasesOrder(ParamsUtils.sign(mOrderView.getParams("batch")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalToPurchasesCheckBean>() {
                    @Override
                    public void onError(Throwable t) {
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(TerminalToPurchasesCheckBean bean) {
                        mOrderView.dismissProgressDialog();
                        if (bean != null) {
                            mOrderView.returnBatchPurchasesOrderResult(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add( "TerminalToPurchasesActivity_batch" , subscription);
    }

    @Override
    public void batchOnlyTransportOrder() {
        mOrderView.showProgressDialog();
        // Only the orderIds entry of the "batch" map is sent, as a plain unsigned string. The cast
        // throws ClassCastException if that entry holds another type, and a missing entry yields
        // null.
        String batch = (String) mOrderView.getParams("batch").get("orderIds");
        Subscription subscription = mApiService.batchOnlyTransportOrder(batch)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalToPurchasesCheckBean>() {
                    @Override
                    public void onError(Throwable t) {
                        mOrderView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(TerminalToPurchasesCheckBean bean) {
                        mOrderView.dismissProgressDialog();
                        if (bean != null) {
                            mOrderView.returnBatchOnlyTransportOrderResult(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add( "BatchOnlyTransportOrder_batch" , subscription);
    }

    @Override
    public void start() {
        // Fetches the ApiService from the RetrofitClient instance; this must be called before any
        // request method.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Cancels by the activity name rather than by each request's tag; which tags match is
        // decided inside RxApiManager.
        RxApiManager.get().cancelAllByActivity("TerminalToPurchasesActivity");
    }
}
