/*
 * Declares the callbacks between the lottery screens and their presenters: View takes draw-screen
 * results and supplies winner-request parameters, Presenter starts each request, and ListView
 * takes one page of won prizes.
 */
package com.ny.workstation.activity.lottery;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;

import java.util.Map;

public interface LotteryContract {

    /*function: 引用父级接口
     *
     */

    interface View extends BaseView {
        void setLotteryInfoData(LotteryInfoBean lotteryInfoBean);  // 设置获取抽奖活动数据

        void setLotteryLuckyDrawData(LuckyDrawBean luckyDrawBean);  //点击抽奖

        void setLotteryLuckyError();   //抽奖错误

        void setLotteryLuckyUserData(LotteryLuckyUserBean userBean);   //中奖用户信息

        /**
         * LotteryPresenter passes Data and signs the returned map before it requests the winners
         * list.
         */
        Map<String, String> getLuckyUserParams(String type); //点击抽奖中奖信息参数
    }

    /*function: Presenter与View交互接口
     *
     */

    interface Presenter extends BasePresenter {
        void getLotteryInfoData();  //获取抽奖活动数据

        void getLotteryLuckyDrawData(); //点击抽奖

        void getLotteryLuckyUserData(); //获取中奖用户消息

        void  getLotteryPrizesListData(); //点击我的奖品
    }

    interface ListView extends  BaseView {
        void setLotteryPrizesData(LotteryPrizeListBean bean);

    }
}
