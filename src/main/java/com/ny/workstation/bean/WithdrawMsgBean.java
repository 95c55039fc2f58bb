/*
 * Holds withdrawal information. The envelope of message, status and isAppLogin wraps a ResultBean
 * with a bank card number, its own message, a state and a workstation profit, all as Strings.
 * Because the envelope and the ResultBean each have a message field, getMessage() returns a
 * different value at each level.
 */
package com.ny.workstation.bean;

public class WithdrawMsgBean {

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
         * bankCardNo is returned exactly as it was set; nothing here masks or formats it.
         */
        private String bankCardNo;
        private String message;
        private String state;
        /**
         * workStation_Profit is a String, so using it as an amount means parsing it first.
         */
        private String workStation_Profit;

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getWorkStation_Profit() {
            return workStation_Profit;
        }

        public void setWorkStation_Profit(String workStation_Profit) {
            this.workStation_Profit = workStation_Profit;
        }
    }
}
