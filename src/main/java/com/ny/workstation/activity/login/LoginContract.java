/*
 * Pairs the login screen's view with its presenter. The view supplies the typed name, password and
 * captcha text and receives the captcha image and each request's outcome. The presenter checks
 * input, draws captchas and runs the login and authorize requests.
 */
package com.ny.workstation.activity.login;

import android.graphics.Bitmap;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.User;

public interface LoginContract {

    interface View extends BaseView {
        String getLoginName();

        String getPassword();

        String getVerifyCode();

        void setLoginSucceed();

        void setLoginAuthorizeSucceed(User user);

        void setLoginErr(String err);

        void setVerifyCode(Bitmap bitmap);
    }

    interface Presenter extends BasePresenter {

        boolean checkData();

        void loadData();

        void loginAuthorize();

        void login();

    }
}
