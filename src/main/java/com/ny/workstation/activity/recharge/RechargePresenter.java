/*
 * Sends the recharge screen's two network requests. Each request shows the view's progress dialog,
 * takes parameters from the view and signs them. It then subscribes on the io scheduler, observes
 * on the main thread, dismisses the dialog on a reply or an error, and passes the reply to the
 * view. Each subscription is registered with RxApiManager under a key, so stop can cancel them.
 * start must run before either request, because it fetches the ApiService.
 */
package com.ny.workstation.activity.recharge;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.OnlinePayMsgBean;
import com.ny.workstation.bean.OnlinePayResultBean;

import rx.schedulers.Schedulers;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class RechargePresenter implements RechargeContract.Presenter {

	private RechargeContract.View mView;
	private ApiService mApiService;

	public RechargePresenter(RechargeContract.View view) {
		mView = view;
	}

	@Override
	public void getOnlinePayMsg() {
		mView.showProgressDialog();
		Map<String, String> params = mView.getParams("balance");
		Map<String, String> sign = ParamsUtils.sign(params);
		Subscription subscription = mApiService.getUnpaidOrder(sign)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<OnlinePayMsgBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.dismissProgressDialog();
					}

					@Override
					public void onNext(OnlinePayMsgBean bean) {
						mView.dismissProgressDialog();
						mView.setOnlinePayMsg(bean);
					}
				});
		RxApiManager.get().add("RechargeActivity_balance", subscription);
	}

	@Override
	public void rechargeMoney() {
		mView.showProgressDialog();
		Map<String, String> params = mView.getParams("recharge");
		// The recharge request is signed with sign2, while the balance request uses sign.
		Map<String, String> sign = ParamsUtils.sign2(params);
		Subscription subscription = mApiService.onlinePaySubmit(sign)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<OnlinePayResultBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						mView.dismissProgressDialog();
					}

					@Override
					public void onNext(OnlinePayResultBean bean) {
						mView.dismissProgressDialog();
						mView.setRechargeResult(bean);
					}
				});
		RxApiManager.get().add("RechargeActivity_recharge", subscription);
	}

	@Override
	public void start() {
		mApiService = RetrofitClient.getInstance().getApiService();
	}

	@Override
	public void stop() {
		// The keys passed to add both begin with RechargeActivity, the name given to this cancel
		// call.
		RxApiManager.get().cancelAllByActivity("RechargeActivity");
	}
}
