/*
 * Drives the purchase-order screen: it loads the order list, sends a state update, and turns
 * numeric order states into display text. start() must run first, because it sets the ApiService
 * that both requests call. Each request shows the view's progress dialog, runs on an IO thread and
 * reports back to the view on the main thread. Every Subscription is stored in RxApiManager under
 * a key beginning with PurchasesOrderActivity, the same name stop() passes to cancelAllByActivity
 * when the screen closes.
 */
package com.ny.workstation.activity.order.purchases;

import android.content.Context;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.PurchasesOrderBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Describe:采购下单的接口交互
 */
public class PurchasesPresenter implements PurchasesContract.Presenter {

    /**
     * The screen this presenter reports to; it also supplies the request parameters through
     * getParams, keyed by request type.
     */
    private PurchasesContract.OrderView mPurchasesView;

    private ApiService mApiService;

    public PurchasesPresenter(PurchasesContract.OrderView purchasesView){
        this.mPurchasesView = purchasesView;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("PurchasesOrderActivity");
    }

    //获取订单列表数据
    @Override
    public void getOrderData(Context context) {
        mPurchasesView.showProgressDialog();
        // Parameters come from the view for the type "orderList" and are signed by ParamsUtils
        // before the call is made.
        Subscription subscription = mApiService.getPurchasesOrderData(ParamsUtils.sign(mPurchasesView.getParams("orderList")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PurchasesOrderBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure closes the dialog, shows the generic error
                        // toast, then tells the view the list could not be loaded.
                        mPurchasesView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        mPurchasesView.setOrderDataErr();
                    }

                    @Override
                    public void onNext(PurchasesOrderBean mPurchasesOrderBean) {
                        mPurchasesView.dismissProgressDialog();
                        // A null body reaches the view as an error, with no toast.
                        if(mPurchasesOrderBean != null){
                            // Login is checked before status, so a response with appLogin false
                            // goes to setLoginResult whatever its status is.
                            if(mPurchasesOrderBean.isAppLogin()){
                                if(mPurchasesOrderBean.isStatus()){
                                    //获取订单列表数据成功
                                    mPurchasesView.setOrderData(mPurchasesOrderBean.getResult());
                                } else {
                                    // A server-side refusal reaches the view as an error, followed
                                    // by the server's own message as a short toast.
                                    mPurchasesView.setOrderDataErr();
                                    MyToastUtil.showShortMessage(mPurchasesOrderBean.getMessage());
                                }
                            } else {
                                //未登录
                                mPurchasesView.setLoginResult();
                            }
                        } else {
                            mPurchasesView.setOrderDataErr();
                        }
                    }
                });
        RxApiManager.get().add("PurchasesOrderActivity_orderList", subscription);
    }

    @Override
    public void UpdateState(Context context) {
        mPurchasesView.showProgressDialog();
        // Same flow as the order list, with parameters for the type "UpdateState"; the reply is a
        // plain BaseBean.
        Subscription subscription = mApiService.updatePurchasesState(ParamsUtils.sign(mPurchasesView.getParams("UpdateState")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the list request, a failure here sends no result callback to the
                        // view; only the dialog is closed and the error toasted.
                        mPurchasesView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(BaseBean mBaseBean) {
                        mPurchasesView.dismissProgressDialog();
                        if (mBaseBean.isAppLogin()) {
                            // When logged in, the whole bean goes to the view whatever its status,
                            // so the view decides between success and failure.
                            mPurchasesView.setUpdateResult(mBaseBean);
                        } else {
                            //未登录
                            mPurchasesView.setLoginResult();
                        }
                    }
                });
        RxApiManager.get().add("PurchasesOrderActivity_UpdateState", subscription);
    }

    @Override
    public String getState(int intState) {
        // Example: getState(4) returns "已发货", while 0 or 9 match no case and keep this initial
        // value.
        String strState = "";
        //订单状态码转换为显示文字,未知状态返回空串
        switch (intState){
            case  1 :
                strState = "待改运费";
                break;
            case 2:
                strState = "待支付";
                break;
            case 3:
                strState = "已支付";
                break;
            case 4:
                strState = "已发货";
                break;
            case 5:
                strState = "交易成功";
                break;
            case 6:
                strState = "交易关闭";
                break;
            case 7:
                strState = "订单缺货";
                break;
            case 8:
                strState = "部分支付";
                break;
        }
        return strState;
    }

}
