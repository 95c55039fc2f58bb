/*
 * Declares the pairing for the user sales statistics screen: the presenter loads a page of data,
 * and the view receives the result or an error.
 */
package com.ny.workstation.activity.statistics;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.UserSalesStatisticsBean;

public interface UserSalesStatisticsContract {

    interface Presenter extends BasePresenter {

        void getUserSalesStatisticsData();
    }

    interface View extends BaseView {

        void setUserSalesStatisticsData(UserSalesStatisticsBean.ResultBean result);

        void setUserSalesStatisticsDataErr();
    }
}
