/*
 * Pairs the cancellation screen's view, which receives the server response, with a presenter that
 * starts the request.
 */
package com.ny.workstation.activity.other;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.BaseBean;

public interface LogOutContract {

    interface View extends BaseView {

        void setUserWriteOff(BaseBean bean);

    }

    interface Presenter extends BasePresenter {

        void getUserWriteOffData();

    }
}
