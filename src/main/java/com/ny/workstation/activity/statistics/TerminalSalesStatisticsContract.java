/*
 * Declares the pairing for the terminal sales statistics screen: the presenter fetches the data,
 * and the view receives either the result or an error callback.
 */
package com.ny.workstation.activity.statistics;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.TerminalSalesStatisticsBean;

public interface TerminalSalesStatisticsContract {

    interface Presenter extends BasePresenter {

        void getTerminalSalesStatisticsData();
    }

    interface View extends BaseView {

        void setTerminalSalesStatisticsData(TerminalSalesStatisticsBean.ResultBean result);

        void setTerminalSalesStatisticsDataErr();
    }
}
