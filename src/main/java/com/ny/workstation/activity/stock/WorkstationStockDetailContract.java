/*
 * Pairs the stock detail screen with its presenter. The presenter fetches a page with
 * getStockDetailData and answers through setStockDetailData on success or setStockDetailDataErr on
 * failure.
 */
package com.ny.workstation.activity.stock;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.WorkstationStockDetailBean;

public interface WorkstationStockDetailContract {
    interface View extends BaseView {

        /**
         * 设置数据
         * @param data
         */
        void setStockDetailData(WorkstationStockDetailBean.ResultBean data);

        /**
         * 数据获取失败
         */
        void setStockDetailDataErr();

    }

    interface Presenter extends BasePresenter {

        /**
         * 获取数据
         */
        void getStockDetailData();

    }
}
