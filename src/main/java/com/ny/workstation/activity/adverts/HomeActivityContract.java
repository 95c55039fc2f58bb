/*
 * Pairs the view and presenter roles for the home screens: the presenter fetches lottery info and
 * pushes the reply to the view through setAdLotteryInfoData.
 */
package com.ny.workstation.activity.adverts;

import com.ny.workstation.activity.lottery.LotteryInfoBean;
import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;

public interface HomeActivityContract {
    interface HomeActivityView extends BaseView {

        void setAdLotteryInfoData(LotteryInfoBean lotteryInfoBean);
    }

    interface Presenter extends BasePresenter {


        void getAdLotteryInfoData();
    }
}
