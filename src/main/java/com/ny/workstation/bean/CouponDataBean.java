/*
 * Response envelope whose Data is typed Object, so its runtime type depends on whatever filled it.
 * Message holds text, and Result and IsLogin are flags that are both false when unset.
 */
package com.ny.workstation.bean;

public class CouponDataBean  {

    /**
     * Data : null
     * Message : 要领取的优惠券超过限领数！
     * Result : false
     * IsLogin : true
     */

    private Object Data;
    private String Message;
    private boolean Result;
    private boolean IsLogin;

    public Object getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isIsLogin() {
        return IsLogin;
    }

    public boolean isResult() {
        return Result;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public void setIsLogin(boolean IsLogin) {
        this.IsLogin = IsLogin;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }
}
