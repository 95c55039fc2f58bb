/*
 * Holds a message, a login flag and a result with an error message, an orderNos String and an
 * integer state. There is no top-level status field, so the numeric outcome here is result.state.
 */
package com.ny.workstation.bean;

public class OnlinePayMsgBean {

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

    /**
     * All three fields are set independently, so errorMsg may be null even when state is set.
     */
    public static class ResultBean {

        private String errorMsg;
        /**
         * A single String rather than a list. Any splitting of its contents is left to the reader.
         */
        private String orderNos;
        /**
         * A primitive int defaulting to 0, so a state that was never set reads as 0.
         */
        private int state;

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getOrderNos() {
            return orderNos;
        }

        public void setOrderNos(String orderNos) {
            this.orderNos = orderNos;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
