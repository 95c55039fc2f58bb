/*
 * Drives the product detail screen over the network with RxJava. Each action shows a progress
 * dialog, signs the parameters the view supplies for a key, runs the Retrofit call on an IO thread
 * and handles the result on the main thread. The dialog is closed on both the success and the
 * error path. Each subscription is registered with RxApiManager under a tag that starts with the
 * activity name, so that stop() can cancel the requests as a group.
 */
package com.ny.workstation.activity.product.detail;

import android.util.Log;

import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.Retrofit.UrlContact;
import com.ny.workstation.bean.ProductDetailBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProDetailPresenter implements ProDetailContract.Presenter {

    /**
     * The view supplies the request parameters, shows and hides the dialog, and receives the
     * results, so it must stay valid while requests are pending.
     */
    private ProDetailContract.ProductView mProductView;

    public ProDetailPresenter(ProDetailContract.ProductView productView) {
        mProductView = productView;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Cancels the requests that RxApiManager holds under this activity name; call it when the
        // view is torn down.
        RxApiManager.get().cancelAllByActivity("ProductDetailActivity");
    }

    @Override
    public void addCart() {
        // onCompleted does nothing, so onNext and onError must each dismiss this dialog
        // themselves.
        mProductView.showProgressDialog();

        //rxjava发起网络请求
        Subscription subscription = RetrofitClient.getInstance().getApiService()
                .addCart(ParamsUtils.sign(mProductView.getParams("addCart")))//加入购物车网络请求
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateCartBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        mProductView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(UpdateCartBean response) {
                        mProductView.dismissProgressDialog();
                        if (response != null) {
                            // There are three outcomes: a logged-out session goes to the view's
                            // login handling, a false status shows the server message as a toast,
                            // and otherwise the cart result goes to the view. A null response only
                            // closes the dialog.
                            if (response.isIsAppLogin()) {
                                if (response.isStatus()) {
                                    mProductView.setCartNum(response.getResult());
                                } else
                                    MyToastUtil.showShortMessage(response.getMessage());
                            } else {
                                mProductView.setLoginResult();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The tag joins the activity name with the same key given to getParams, which keeps this
        // call apart from the detail request.
        RxApiManager.get().add("ProductDetailActivity_addCart", subscription);
    }

    @Override
    public void getProData() {
        mProductView.showProgressDialog();
        //rxjava发起网络请求
        Subscription subscription = RetrofitClient.getInstance(null, UrlContact.BASE_URL).getApiService()
                .getProductDetailData(ParamsUtils.sign(mProductView.getParams("detail")))//获得商品详情
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        mProductView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(ProductDetailBean bean) {
                        mProductView.dismissProgressDialog();
                        // Unlike addCart, there is no null, login or status check here, so the
                        // view gets whatever bean the server returned.
                        mProductView.setProductData(bean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        RxApiManager.get().add("ProductDetailActivity_detail", subscription);
    }
}
