/*
 * Saves a client remark for a RemarkView. start must run first to fetch the ApiService.
 * setRemarkData shows the dialog, signs getParams("edit"), sends it on the io scheduler and
 * handles the reply on the main thread. A reply with isIsYes true makes the view post its update
 * event and finish; the server message is toasted either way. The subscription's key begins with
 * the name that stop cancels by.
 */
package com.ny.workstation.activity.client;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.ClientRemarkBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientEditPresenter implements ClientContract.ClientEditPresenter {

    private ClientContract.RemarkView mRemarkView;
    /**
     * Null until start runs.
     */
    private ApiService mApiService;

    public ClientEditPresenter(ClientContract.RemarkView remarkView) {
        mRemarkView = remarkView;
    }

    @Override
    public void setRemarkData() {
        mRemarkView.showProgressDialog();
        Subscription subscription = mApiService.SetRemarkData(ParamsUtils.sign(mRemarkView.getParams("edit")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientRemarkBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures get a generic toast and the edit screen stays open, so the user
                        // can retry.
                        mRemarkView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(ClientRemarkBean clientRemarkBean) {
                        mRemarkView.dismissProgressDialog();
                        // A null reply only dismisses the dialog, with no toast and no change to
                        // the screen.
                        if (null != clientRemarkBean) {
                            if (clientRemarkBean.isIsYes()) {
                                // setReturnData finishes the activity, but the toast below still
                                // shows, e.g. a success message appears over the screen the user
                                // returns to.
                                mRemarkView.setReturnData();
                            }
                            MyToastUtil.showShortMessage(clientRemarkBean.getMessage());
                        }
                    }
                });
        // Shares the "ClientEditActivity" prefix that stop cancels by.
        RxApiManager.get().add("ClientEditActivity_edit", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("ClientEditActivity");
    }
}
