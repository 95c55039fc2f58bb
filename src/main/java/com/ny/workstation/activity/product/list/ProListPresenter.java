/*
 * Drives the product list screen. It saves the search word into a comma-separated history in
 * preferences, loads the product list, and adds items to the cart through Retrofit calls run as
 * RxJava subscriptions. start() must run before either request, because it fetches the ApiService
 * they use. Each request signs the view's parameters, runs on the io scheduler and delivers
 * results on the main thread. Each is registered with RxApiManager under a key beginning with the
 * name stop() cancels by. Responses are checked for login state first, then status, before the
 * view gets data.
 */
package com.ny.workstation.activity.product.list;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.PurchasesListBean;
import com.ny.workstation.bean.UpdateCartBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProListPresenter implements ProListContract.Presenter {

    private ProListContract.View mProListView;
    /**
     * Null until start() runs; getProListData and addCart both dereference it.
     */
    private ApiService mApiService;

    public ProListPresenter(ProListContract.View proListView) {
        this.mProListView = proListView;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void saveSearchHistory() {
        SharedPreferences sharedPreferences = mProListView.getSharedPreferences();
        String searchWord = mProListView.getSearchWord();
        // History is one string of words, each followed by a comma, newest first. A missing key
        // reads as empty.
        String historyKeyWord = sharedPreferences.getString("history_keyWord", "");
        // A null or empty search word saves nothing.
        if (!TextUtils.isEmpty(searchWord)) {
            // The write is skipped whenever the stored string already holds the word as a whole entry.
            if (!("," + historyKeyWord).contains("," + searchWord + ",")) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Prepends the word with its trailing comma. For example, history "rice," plus
                // "wheat" gives "wheat,rice,". Saving "rice" again finds ",rice," inside
                // ",wheat,rice," and writes nothing. The leading comma added before the check lets
                // the first entry match as well.
                edit.putString("history_keyWord", searchWord + "," + historyKeyWord);
                edit.apply();
            }
        }
    }


    @Override
    public void getProListData() {
        // Each exit of this request dismisses the dialog. A null body dismisses it and reaches
        // the view as an error.
        mProListView.showProgressDialog();
        // getParams("proList") builds the request fields, which ParamsUtils.sign processes before
        // sending. Observing on the main thread is what lets the callbacks update the view.
        Subscription subscription = mApiService.getProList(ParamsUtils.sign(mProListView.getParams("proList")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PurchasesListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mProListView.dismissProgressDialog();
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                        // Besides the toast, the list view gets an explicit error signal so it can
                        // leave its loading state.
                        mProListView.setProListDataErr();
                    }

                    @Override
                    public void onNext(PurchasesListBean purchasesListBean) {
                        mProListView.dismissProgressDialog();
                        if (purchasesListBean!=null){
                            // A response with isAppLogin false goes to setLoginResult, and its
                            // status and data are not looked at.
                            if (purchasesListBean.isIsAppLogin()){
                                if (purchasesListBean.isStatus()){
                                    mProListView.setProListData(purchasesListBean.getResult());
                                }else {
                                    // A logged-in response with status false shows the list error
                                    // and toasts the server's message.
                                    mProListView.setProListDataErr();
                                    MyToastUtil.showShortMessage(purchasesListBean.getMessage());
                                }
                            }else {
                                //未登录
                                mProListView.setLoginResult();
                            }

                        } else {
                            mProListView.setProListDataErr();
                        }
                    }
                });
        //加入管理
        RxApiManager.get().add("ProductListActivity_proList", subscription);
    }

    @Override
    public void addCart() {
        // Unlike the list request, no progress dialog is shown. A null body is ignored, and a
        // failure only logs and toasts without notifying the view.
        Subscription subscription = mApiService.addCart(ParamsUtils.sign(mProListView.getParams("addCart")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdateCartBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.toString());
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(UpdateCartBean updateCartBean) {
                        if (updateCartBean!=null){
                            if (updateCartBean.isIsAppLogin()){
                                if (updateCartBean.isStatus()){
                                    mProListView.setCartNum(updateCartBean.getResult());
                                }else {
                                    MyToastUtil.showShortMessage(updateCartBean.getMessage());
                                }
                            }else {
                                mProListView.setLoginResult();
                            }
                        }

                    }
                });
        //加入管理
        RxApiManager.get().add("ProductListActivity_addCart", subscription);
    }


    @Override
    public void stop() {
        // Cancels by the activity name; both subscription keys registered above start with this
        // name.
        RxApiManager.get().cancelAllByActivity("ProductListActivity");
    }
}
