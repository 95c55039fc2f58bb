package com.ny.workstation.activity.salesman;

import com.ny.workstation.Retrofit.ParamsUtils;
import com.ny.workstation.Retrofit.RetrofitClient;
import com.ny.workstation.bean.SalesmanBean;
import com.ny.workstation.utils.MyToastUtil;

import f9.c_2;

import n8.h_2;

import q8.a_2;

public class SalesmanPresenter  implements SalesmanContract.Presenter {
    private SalesmanContract.View mView;
    public SalesmanPresenter(SalesmanContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getSalesmanData() {
        // The dialog is dismissed in both onNext and onError, but not in onCompleted.
        mView.showProgressDialog();
        // The parameter map is passed through ParamsUtils.sign before it is sent.
        RetrofitClient.getInstance().getApiService()
                .getSalesmanData(ParamsUtils.sign(mView.getSalesmanParams()))
                .w5(c_2.e())
                .K6(c_2.e())
                .I3(a_2.c())
                .q5(new h_2<SalesmanBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgressDialog();
                        // Any failure shows only a generic message, and the displayed fields stay
                        // unchanged.
                        MyToastUtil.showErrorMessage();
                    }

                    @Override
                    public void onNext(SalesmanBean bean) {
                        mView.dismissProgressDialog();
                        // The bean is passed as is, and the view checks its result flag.
                        mView.setSalesmanData(bean);
                    }
                });
    }
}
