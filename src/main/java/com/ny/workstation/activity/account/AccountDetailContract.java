/*
 * Pairs the account-history presenter, which fetches a page, with the view that receives either
 * the result or a failure notice.
 */
package com.ny.workstation.activity.account;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.AccountDetailBean;

public interface AccountDetailContract {
    public interface Presenter extends BasePresenter {
        void getAccountData();
    }

    public interface View extends BaseView {
        void setAccountData(AccountDetailBean.ResultBean bean);
        void setAccountDataErr();
    }
}
