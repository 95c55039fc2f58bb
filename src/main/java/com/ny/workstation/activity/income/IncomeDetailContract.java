/*
 * Pairs the income list presenter, which fetches one page per call, with the view that takes the
 * page or an error signal.
 */
package com.ny.workstation.activity.income;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.IncomeDetailBean;

public interface IncomeDetailContract {
    interface Presenter extends BasePresenter {
        //获取收入明细
        void getIncomeData();
    }
    interface View extends BaseView {
        void setIncomeData(IncomeDetailBean.ResultBean result);
        void setIncomeDataErr();
    }
}
