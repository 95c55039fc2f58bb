/*
 * Pairs the transfer presenter's two requests, one loading the available amount and one making the
 * transfer, with the view callbacks that take each result.
 */
package com.ny.workstation.activity.income.balance;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.IncomeToBalanceResultBean;
import com.ny.workstation.bean.WithdrawMsgBean;

public interface IncomeTransferBalanceContract {
    interface Presenter extends BasePresenter {
        //获取收入提现数据
        void getIncomeMsg();

        //提现至余额
        void toBalance();
    }
    interface View extends BaseView {
        void setIncomeData(WithdrawMsgBean.ResultBean result);
        /**
         * Called only when the transfer request returns a successful status.
         */
        void setToBalanceResult(IncomeToBalanceResultBean.ResultBean result);
    }
}
