/*
 * Pairs the withdrawal screen with its presenter: getPhoneCode replies through setCodeResult,
 * getWithdrawMsg through setBalanceData, and toWithdraw through setPayResult, while parameters and
 * dialogs come from BaseView.
 */
package com.ny.workstation.activity.income.withdraw;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.WithdrawMsgBean;
import com.ny.workstation.bean.WithdrawPhoneCodeBean;
import com.ny.workstation.bean.WithdrawResultBean;

public interface IncomeToWithdrawContract {
    interface View extends BaseView {
        void setCodeResult(WithdrawPhoneCodeBean bean);
        void setPayResult(WithdrawResultBean bean);
        void setBalanceData(WithdrawMsgBean bean);
    }

    interface Presenter extends BasePresenter {
        void getPhoneCode();
        void getWithdrawMsg();
        void toWithdraw();
    }
}
