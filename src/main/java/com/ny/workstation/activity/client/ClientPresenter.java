/*
 * Loads the client list for a ClientContract.View. start assigns the ApiService, and getClientData
 * signs getParams("ClientList"), calls it on the io scheduler and handles the reply on the main
 * thread. A reply first passes a login check, then a status check, and only then reaches
 * setClientData; every other outcome ends in setClientDataErr or setLoginResult. stop cancels
 * requests by the activity name that starts the subscription key.
 */
package com.ny.workstation.activity.client;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.ClientListBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClientPresenter implements ClientContract.Presenter {

    private ClientContract.View mView;
    /**
     * Null until start runs.
     */
    private ApiService mApiService;

    public ClientPresenter(ClientContract.View view) {
        mView = view;
    }

    @Override
    public void getClientData() {
        mView.showProgressDialog();
        // The parameters come from the view with type "ClientList", so the view decides what is
        // sent.
        Subscription subscription = mApiService.getClientData(ParamsUtils.sign(mView.getParams("ClientList")))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClientListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        // Unlike the detail presenter, errors also call setClientDataErr so the
                        // list view can leave its loading state.
                        mView.setClientDataErr();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(ClientListBean clientListBean) {
                        mView.dismissProgressDialog();
                        // A null response dismisses the dialog and gets the error callback.
                        if (null != clientListBean) {
                            // Login is checked before status: a reply with isIsAppLogin false goes
                            // to setLoginResult without setClientDataErr or a toast.
                            if (clientListBean.isIsAppLogin()) {
                                if (clientListBean.isStatus()) {
                                    mView.setClientData(clientListBean.getResult());
                                } else {
                                    // Status false marks the load as failed and shows the server's
                                    // message.
                                    mView.setClientDataErr();
                                    MyToastUtil.showShortMessage(clientListBean.getMessage());
                                }
                            } else {
                                mView.setLoginResult();
                            }
                        } else {
                            mView.setClientDataErr();
                        }
                    }
                });
        // Key starts with the "ClientActivity" name that stop passes to cancelAllByActivity.
        RxApiManager.get().add("ClientActivity_ClientList", subscription);
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("ClientActivity");
    }
}
