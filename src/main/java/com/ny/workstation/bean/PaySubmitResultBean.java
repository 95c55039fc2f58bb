/*
 * Holds an outer message and two flags, plus an inner result with a msg String and a state String,
 * all read and written directly.
 */
package com.ny.workstation.bean;

public class PaySubmitResultBean {

    private String message;
    private ResultBean result;
    private boolean isAppLogin;
    private boolean status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isIsAppLogin() {
        return isAppLogin;
    }

    public void setIsAppLogin(boolean isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class ResultBean {

        /**
         * Separate from the outer message. It is named msg, so its accessors are getMsg and
         * setMsg.
         */
        private String msg;
        /**
         * Text here, while OnlinePayMsgBean and OnlinePayResultBean use an int state. Compare it
         * with equals: the String "1" and the int 1 never match.
         */
        private String state;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
