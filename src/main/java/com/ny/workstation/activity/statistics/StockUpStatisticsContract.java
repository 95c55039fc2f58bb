/*
 * Links the stock-up statistics screen and its presenter: the presenter's one request method
 * reports back through setStockUpStatisticsData on success or setStockUpStatisticsDataErr on
 * failure.
 */
package com.ny.workstation.activity.statistics;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.StockUpStatisticsBean;

/**
 * 备货统计
 */

public interface StockUpStatisticsContract
{
    interface View extends BaseView
    {
        /**
         * 备货统计
         *
         * @param data 数据
         */
        void setStockUpStatisticsData(StockUpStatisticsBean.ResultBean data);

        /**
         * 备货统计异常
         */
        void setStockUpStatisticsDataErr();
    }

    interface Presenter extends BasePresenter
    {
        /**
         * 备货统计
         */
        void getStockUpStatisticsData();
    }
}
