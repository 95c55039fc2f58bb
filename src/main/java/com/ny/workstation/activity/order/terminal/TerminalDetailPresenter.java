/*
 * Drives the terminal order detail screen. Each request asks the view for its parameters, signs
 * them, runs the API call on an IO thread and delivers the outcome to the view on the main thread.
 * start() must run first, because it is the only place the API service is fetched. Each
 * subscription is registered with RxApiManager under a key that begins with the activity name, and
 * stop() passes that same name to cancelAllByActivity. Detail and log responses are unwrapped in
 * order: a failed login check sends the view to login, a false status shows the server message,
 * and only otherwise does the result reach the view.
 */
package com.ny.workstation.activity.order.terminal;

import android.util.Log;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OrderPartShipmentBean;
import com.ny.workstation.bean.TerminalOrdersDetailBean;
import com.ny.workstation.bean.TerminalOrdersDetailLogBean;
import com.ny.workstation.utils.MyToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TerminalDetailPresenter implements TerminalContract.DetailPresenter {

    /**
     * The view supplies request parameters and receives every result and dialog call from this
     * presenter.
     */
    private TerminalContract.detailView mDetailView;
    /**
     * Null until start() runs, and every request method dereferences it.
     */
    private ApiService mApiService;

    public TerminalDetailPresenter(TerminalContract.detailView detailView) {
        this.mDetailView = detailView;
    }

    @Override
    public void start() {
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        // Uses the activity name that begins each key registered below through RxApiManager.add.
        RxApiManager.get().cancelAllByActivity("TerminalOrderDetailActivity");
    }

    @Override
    public void PartialShipment() {
        // The loading dialog is dismissed in both onError and onNext; onCompleted leaves it alone.
        mDetailView.showProgressDialog();
        Map<String, String> map = mDetailView.getParams("partShipment");
        // The "partShipment" key makes the view return OrderItemID and StationId. This request is
        // signed with sign2, while the detail and log requests use sign.
        Map<String, String> params = ParamsUtils.sign2(map);
        Subscription subscription = mApiService.PartialShipment(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderPartShipmentBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDetailView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                    }

                    @Override
                    public void onNext(OrderPartShipmentBean bean) {
                        // The whole bean goes to the view unchecked, and the view decides from its
                        // status and result what to report.
                        mDetailView.dismissProgressDialog();
                        mDetailView.setPartShipmentResult(bean);
                    }
                });
        RxApiManager.get().add("TerminalOrderDetailActivity_partShipment", subscription);
    }

    @Override
    public void getOrderDetailData() {
        mDetailView.showProgressDialog();
        // Detail and log both use the "oderDetail" parameter set, which holds orderId and
        // deviceId.
        Map<String, String> map = mDetailView.getParams("oderDetail");
        Map<String, String> params = ParamsUtils.sign(map);
        Subscription subscription = mApiService.getTerminalOrderDetailData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TerminalOrdersDetailBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDetailView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                        // The view ignores a null result, so content that is already on screen
                        // stays.
                        mDetailView.setOrderDetailData(null);
                    }

                    @Override
                    public void onNext(TerminalOrdersDetailBean bean) {
                        mDetailView.dismissProgressDialog();
                        // A null bean only dismisses the dialog. If isIsAppLogin is false, the
                        // view goes to login whatever the status. If login holds but status is
                        // false, the server message is toasted and the view is left unchanged.
                        if (bean != null) {
                            if (bean.isIsAppLogin()) {
                                if (bean.isStatus()) {
                                    mDetailView.setOrderDetailData(bean.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(bean.getMessage());
                                }
                            } else {
                                mDetailView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("TerminalOrderDetailActivity_oderDetail", subscription);
    }

    @Override
    public void getOrderDetailLogData() {
        // No progress dialog is shown here, so this request can run alongside getOrderDetailData
        // without a second dialog; only the detail request controls the loading dialog.
        Map<String, String> map = mDetailView.getParams("oderDetail");
        Map<String, String> params = ParamsUtils.sign(map);
        Subscription subscription = mApiService.getTerminalOrderDetailLogData(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TerminalOrdersDetailLogBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToastUtil.showErrorMessage();
                        Log.d("onError", e.toString());
                        mDetailView.setOrderDetailData(null);
                    }

                    @Override
                    public void onNext(TerminalOrdersDetailLogBean bean) {
                        if (bean != null) {
                            if (bean.isIsAppLogin()) {
                                if (bean.isStatus()) {
                                    mDetailView.setOrderDetailLogData(bean.getResult());
                                } else {
                                    MyToastUtil.showShortMessage(bean.getMessage());
                                }
                            } else {
                                mDetailView.setLoginResult();
                            }
                        }
                    }
                });
        RxApiManager.get().add("TerminalOrderDetailActivity_oderDetailLog", subscription);
    }

    @Override
    public String getState(int state) {
        // States outside 1 to 10, such as 0 or 11, fall through the switch and return the empty
        // string. The activity offers per-item shipment only for codes 3, 9 and 10.
        String stateText = "";
        switch (state) {
            case 1:
                stateText = "待改运费";
                break;
            case 2:
                stateText = "待支付";
                break;
            case 3:
                stateText = "已支付";
                break;
            case 4:
                stateText = "已发货";
                break;
            case 5:
                stateText = "交易成功";
                break;
            case 6:
                stateText = "交易关闭";
                break;
            case 7:
                stateText = "退款";
                break;
            case 8:
                stateText = "部分支付";
                break;
            case 9:
                stateText = "缺货(处理中)";
                break;
            case 10:
                stateText = "部分发货";
                break;
        }
        return stateText;
    }
}
