/*
 * Declares the four requests the trial screen's presenter can make and the four view setters that
 * take the parsed beans back. TryOutActivity implements the view: it loads the trial info at
 * start, applies for a product on an item click, and fetches the records or winners from its
 * header buttons.
 */
package com.ny.workstation.activity.adverts;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;

public interface TryOutContract {

    /**
     * The requests take no arguments. The applied-for item is held by the view instead.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取试用信息
         */
        void getTrialInfoList();

        /**
         * 申请试用
         */
        void getTrailApply();

        /**
         * 获取申请记录
         */
        void getMyApplication();


        /**
         * 获取中奖名单
         */
        void getWinnersList();

    }

    /**
     * Each setter receives a whole bean and checks its status itself before using the result.
     */
    interface TryOutView extends BaseView {
        /**
         * 填充试用信息
         *
         * @param tryOutBean
         */
        void setTrialInfoList(TryOutBean tryOutBean);

        /**
         * 填充试用申请结果
         *
         * @param tryOutApplyBean
         */
        void setTrailApply(TryOutApplyBean tryOutApplyBean);

        /**
         * 填充申请记录
         *
         * @param tryOutApplicationBean
         */
        void setMyApplicationList(TryOutApplicationBean tryOutApplicationBean);


        /**
         * 填充中奖名单
         *
         * @param tryOutApplicationBean
         */
        void setWinnersList(TryOutApplicationBean tryOutApplicationBean);


    }
}
