/*
 * Loads salesman data for a view. It shows a progress dialog, signs the view's parameters, and
 * calls the API on the IO scheduler. The response is delivered on the main thread, where the
 * dialog is dismissed and the bean passed to the view. A failure dismisses the dialog and shows a
 * generic error toast instead.
 */
package com.ny.workstation.activity.salesman;

import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.bean.SalesmanBean;
import com.ny.workstation.utils.MyToastUtil;

import rx.schedulers.Schedulers;

import rx.Observer;

import rx.android.schedulers.AndroidSchedulers;

public class SalesmanPresenter  implements SalesmanContract.Presenter {
    private SalesmanContract.View mView;
    public SalesmanPresenter(SalesmanContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getSalesmanData() {
        // The dialog opens before the request starts. Both onNext and onError close it, which is
        // why onCompleted has nothing to do.
        mView.showProgressDialog();
        RetrofitClient.getInstance().getApiService()
                .getSalesmanData(ParamsUtils.sign(mView.getSalesmanParams()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SalesmanBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(SalesmanBean bean) {
                        mView.dismissProgressDialog();
                        // The bean is handed over whatever its result flag says; setSalesmanData
                        // decides whether to show it.
                        mView.setSalesmanData(bean);
                    }
                });
    }
}
