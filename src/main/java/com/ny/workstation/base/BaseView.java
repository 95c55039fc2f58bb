/*
 * View contract: request parameters per method name, progress dialog toggling and a login result
 * callback.
 */
package com.ny.workstation.base;

import java.util.Map;

/**
 * View基类
 */
public interface BaseView {

    Map<String, String> getParams(String methodName);

    void dismissProgressDialog();
    void setLoginResult();
    void showProgressDialog();

}
