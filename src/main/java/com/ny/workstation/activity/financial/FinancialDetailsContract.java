/*
 * Pairs the finance-details screen with its presenter: the presenter exposes a single fetch, and
 * the view receives either the result object or a bare failure call.
 */
package com.ny.workstation.activity.financial;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.FinancialDetailsBean;

public class FinancialDetailsContract {
    public interface View extends BaseView {
        void setFinancialDetailsData(FinancialDetailsBean.ResultBean result);

        void setFinancialDetailsDataErr();
    }

    public interface Presenter extends BasePresenter {
        void getFinancialDetailsData();
    }
}
