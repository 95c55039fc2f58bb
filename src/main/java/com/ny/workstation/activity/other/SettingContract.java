/*
 * Pairs a settings screen's view callbacks with the presenter actions that feed them: the
 * presenter logs out and loads recommendations, and the view receives those results.
 */
package com.ny.workstation.activity.other;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.BaseBean;

public interface SettingContract {
    interface View extends BaseView {

        void setLoginResult(BaseBean loginBean);

        void setUserRecommend(BaseBean loginBean);

        void setLogout();
    }

    interface Presenter extends BasePresenter {

        void logout();

        void getUserRecommendData();
    }
}
