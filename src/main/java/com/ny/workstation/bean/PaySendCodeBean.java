/*
 * Holds an outer message and two flags, plus an inner result with its own message, a numeric
 * timeCount and a sendResult flag. The inner message is separate from the outer one, so the two
 * can differ, and each is read through its own getter.
 */
package com.ny.workstation.bean;

public class PaySendCodeBean {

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

        private String message;
        /**
         * A double, so a whole count such as 60 is stored as 60.0. Casting to int truncates, so
         * 59.9 becomes 59.
         */
        private double timeCount;
        /**
         * Defaults to false when unset and is independent of the outer status.
         */
        private boolean sendResult;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public double getTimeCount() {
            return timeCount;
        }

        public void setTimeCount(double timeCount) {
            this.timeCount = timeCount;
        }

        public boolean isSendResult() {
            return sendResult;
        }

        public void setSendResult(boolean sendResult) {
            this.sendResult = sendResult;
        }
    }
}
