/*
 * Runs the two requests of the transfer screen. getIncomeMsg loads the available amount with an
 * empty signed map. toBalance sends the amount the view supplies. Both use the io thread and
 * return on the main thread. A lapsed login calls setLoginResult, a failed status shows the server
 * message, and only a successful status reaches the view's setter. Each subscription is filed
 * under an "IncomeTransferBalanceActivity_" key, the name stop cancels by.
 */
package com.ny.workstation.activity.income.balance;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.Retrofit.RxApiManager;
import com.ny.workstation.bean.IncomeToBalanceResultBean;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import rx.Observer;
import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

public class IncomeTransferBalancePresenter implements IncomeTransferBalanceContract.Presenter {

    private IncomeTransferBalanceContract.View mView;
    private ApiService mApiService;

    public IncomeTransferBalancePresenter(IncomeTransferBalanceContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        // Must run before either request, or mApiService is still null.
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void stop() {
        RxApiManager.get().cancelAllByActivity("IncomeTransferBalanceActivity");
    }

    @Override
    public void getIncomeMsg() {
        mView.showProgressDialog();

        String name = "IncomeMsg";

        // This request carries no fields of its own, only what signing adds to the empty map.
        Map<String, String> params = ParamsUtils.sign(new TreeMap<String, String>());

        Subscription result = mApiService.getProfitMoney(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawMsgBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // A network error only shows a toast; the view is not told, so the balance text
                // stays as it was.
                MyToastUtil.showErrorMessage();
                mView.dismissProgressDialog();
            }

            @Override
            public void onNext(WithdrawMsgBean bean) {
                mView.dismissProgressDialog();
                // A null body just leaves the dialog dismissed with nothing shown.
                if (bean != null) {
                    if (bean.isIsAppLogin()) {
                        if (bean.isStatus()) {
                            mView.setIncomeData(bean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(bean.getMessage());
                        }
                    } else {
                        mView.setLoginResult();
                    }
                }
            }
        });
        RxApiManager.get().add("IncomeTransferBalanceActivity_" + name, result);
    }

    @Override
    public void toBalance() {
        mView.showProgressDialog();

        String name = "toBalance";

        // Signed with ParamsUtils.sign2, unlike getIncomeMsg, which uses sign.
        Map<String, String> params = ParamsUtils.sign2(mView.getParams(name));

        Subscription result = mApiService.toBalance(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncomeToBalanceResultBean>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                MyToastUtil.showErrorMessage();
                // The dialog is dismissed on error as well, so the screen stays usable for another
                // try.
                mView.dismissProgressDialog();
            }

            @Override
            public void onNext(IncomeToBalanceResultBean bean) {
                mView.dismissProgressDialog();
                if (bean != null) {
                    if (bean.isIsAppLogin()) {
                        if (bean.isStatus()) {
                            // Only this path reaches setToBalanceResult, which closes the screen
                            // when the inner result reports success.
                            mView.setToBalanceResult(bean.getResult());
                        } else {
                            MyToastUtil.showShortMessage(bean.getMessage());
                        }
                    } else {
                        mView.setLoginResult();
                    }
                }
            }
        });
        // Keys differ by name ("IncomeMsg" or "toBalance"), so the two requests are filed
        // separately under the same prefix.
        RxApiManager.get().add("IncomeTransferBalanceActivity_" + name, result);
    }
}
