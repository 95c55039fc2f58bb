/*
 * Pairs the user-info screen's view callbacks with the presenter requests that feed them. On
 * success, the presenter's getUserInfo, saveUserInfo, logout and uploadPic end in setUserInfo,
 * setSaveResult, setLogout and setPicPath respectively.
 */
package com.ny.workstation.activity.userinfo;

import com.ny.workstation.base.BasePresenter;
import com.ny.workstation.base.BaseView;
import com.ny.workstation.bean.BaseBean;
import com.ny.workstation.bean.UserDetailBean;

import java.io.File;

public interface UserInfoContract {
    interface View extends BaseView {
        //退出登录的结果
        void setLogout();
        //提交信息的结果
        void setSaveResult(BaseBean mResult);
        //显示信息
        void showMsg(String msg);
        //设置结果
        void setUserInfo(UserDetailBean.ResultBean mResult);
        //上传图片的结果
        void setPicPath(BaseBean mResult);
    }

    interface Presenter extends BasePresenter {
        //提交用户信息
        void saveUserInfo();

        //获取用户信息
        void getUserInfo();

        //登出
        void logout();

        //上传用户图像
        void uploadPic(File mFile);
    }
}
