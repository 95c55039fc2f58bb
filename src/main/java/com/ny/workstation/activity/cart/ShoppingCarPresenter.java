/*
 * Presenter for the shopping cart screen. Each request method shows the view's progress dialog,
 * signs the parameters the view returns for a flag, runs the service call on the io scheduler and
 * handles the reply on the Android main thread. A reply is checked for null, then for the
 * app-login flag, and in most methods for a status flag before its result reaches the view; a
 * false login flag sends the view to its login handling instead. start must run before any
 * request, because it is the only place mApiService is assigned. Each subscription is registered
 * under a key beginning with "ShoppingCarActivity_", the prefix that stop passes to
 * cancelAllByActivity.
 */
package com.ny.workstation.activity.cart;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OrderSubmitBean;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class ShoppingCarPresenter implements ShoppingCarContract.Presenter {

    /**
     * The screen that supplies request parameters and receives results. Every callback below runs
     * on the main thread, so it may update views.
     */
    private ShoppingCarContract.View mShoppingCartView;

    /**
     * Null until start() runs, so any request method called before then fails on this field.
     */
    private ApiService mApiService;

    public ShoppingCarPresenter(ShoppingCarContract.View mShoppingCartView) {
        this.mShoppingCartView = mShoppingCartView;
    }

    @Override
    public void clearCart() {
        mShoppingCartView.showProgressDialog();

        // The "clearCart" flag selects which parameters the view returns, and the call receives
        // the signed map.
        Subscription subscription = mApiService.clearCart(ParamsUtils.sign(mShoppingCartView.getParams("clearCart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        // The dialog is closed before any checks, so a null reply still clears it
                        // but gives no other feedback.
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean != null) {
                            // A false login flag skips the status check and hands control to the
                            // view's login handling.
                            if (updateCartBean.isIsAppLogin()) {
                                if (updateCartBean.isStatus()) {
                                    mShoppingCartView.updateCart(updateCartBean.getResult());
                                } else {
                                    // With a false status, the server's message is shown and
                                    // updateCart is not called.
                                    MyToastUtil.showShortMessage(updateCartBean.getMessage());
                                }
                            } else {
                                mShoppingCartView.setLoginResult();
                            }
                        }
                    }
                });
        // Registered under a key with the prefix used in stop. A later clearCart call registers
        // under the same key.
        RxApiManager.get().add("ShoppingCarActivity_clearCart", subscription);
    }

    @Override
    public void delCartPro() {
        mShoppingCartView.showProgressDialog();

        // Follows the same flow as clearCart, with the "delCartPro" parameter set and its own
        // subscription key.
        Subscription subscription = mApiService.delCartPro(ParamsUtils.sign(mShoppingCartView.getParams("delCartPro")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean != null) {
                            if (updateCartBean.isIsAppLogin()) {
                                if (updateCartBean.isStatus()) {
                                    mShoppingCartView.updateCart(updateCartBean.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(updateCartBean.getMessage());
                                }
                            } else {
                                mShoppingCartView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("ShoppingCarActivity_delCartPro", subscription);
    }

    @Override
    public void getShoppingCart() {
        mShoppingCartView.showProgressDialog();

        // Loads the cart list. Unlike the update calls, a failure here is reported through
        // setShoppingCartErr rather than a toast.
        Subscription subscription = mApiService.getShoppingCartData(ParamsUtils.sign(mShoppingCartView.getParams("cart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PurchasesListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mShoppingCartView.dismissProgressDialog();
                        mShoppingCartView.setShoppingCartErr();
                    }

                    @Override
                    public void onNext(PurchasesListBean purchasesListBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (purchasesListBean != null) {
                            if (purchasesListBean.isIsAppLogin()) {
                                // A false status is ignored here: no message is shown and
                                // setShoppingCart is not called.
                                if (purchasesListBean.isStatus()) {
                                    mShoppingCartView.setShoppingCart(purchasesListBean.getResult());
                                }
                            } else {
                                mShoppingCartView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("ShoppingCarActivity_cart", subscription);
    }

    @Override
    public void start() {
        // Takes the service from the RetrofitClient singleton. This must happen before any request
        // method is called.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Passes the prefix shared by the five subscription keys registered in this class.
        RxApiManager.get().cancelAllByActivity("ShoppingCarActivity");
    }

    @Override
    public void submitOrder() {
        mShoppingCartView.showProgressDialog();

        // Order submission signs its parameters with sign2 instead of sign, and the view receives
        // the whole reply object rather than only its result.
        Subscription subscription = mApiService.submitOrder(ParamsUtils.sign2(mShoppingCartView.getParams("submit")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderSubmitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submit clears the dialog and shows the shared error message.
                        mShoppingCartView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(OrderSubmitBean orderSubmitBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (orderSubmitBean != null) {
                            if (orderSubmitBean.isIsAppLogin()) {
                                // There is no status check here. When logged in, setSubmitResult
                                // gets the reply whatever its status, so the view has to read the
                                // status itself.
                                mShoppingCartView.setSubmitResult(orderSubmitBean);
                            } else {
                                mShoppingCartView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("ShoppingCarActivity_submit", subscription);
    }

    @Override
    public void updateCartNum() {
        mShoppingCartView.showProgressDialog();

        // Quantity changes follow the clearCart flow with the "updateCartNum" parameters. A
        // successful reply refreshes the cart through updateCart.
        Subscription subscription = mApiService.updateCartNum(ParamsUtils.sign(mShoppingCartView.getParams("updateCartNum")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateCartBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        mShoppingCartView.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        mShoppingCartView.dismissProgressDialog();
                        if (updateCartBean != null) {
                            if (updateCartBean.isIsAppLogin()) {
                                if (updateCartBean.isStatus()) {
                                    mShoppingCartView.updateCart(updateCartBean.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(updateCartBean.getMessage());
                                }
                            } else {
                                mShoppingCartView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("ShoppingCarActivity_updateCartNum", subscription);
    }
}
