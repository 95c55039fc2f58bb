/*
 * Holds a message, a login flag and a result with a payLink String and an integer state. There is
 * no top-level status field, so the numeric outcome is result.state, which reads 0 when unset.
 */
package com.ny.workstation.bean;

public class OnlinePayResultBean {

    private String message;
    private ResultBean result;
    private boolean isAppLogin;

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

    public static class ResultBean {

        /**
         * Null until set, so check it before using it as a link.
         */
        private String payLink;
        /**
         * A primitive int, so an unset value and an explicit 0 cannot be told apart.
         */
        private int state;

        public String getPayLink() {
            return payLink;
        }

        public void setPayLink(String payLink) {
            this.payLink = payLink;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
